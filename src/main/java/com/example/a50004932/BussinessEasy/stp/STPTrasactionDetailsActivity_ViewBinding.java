/*
 * Binds STPTrasactionDetailsActivity's homebackground to the relative view in the given source,
 * failing if that view is missing or of another type. unbind clears the field; it works once, and
 * a second call throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPTrasactionDetailsActivity_ViewBinding implements Unbinder {
  private STPTrasactionDetailsActivity target;

  public STPTrasactionDetailsActivity_ViewBinding(STPTrasactionDetailsActivity target, View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    STPTrasactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what makes any later unbind call throw.
    this.target = null;

    target.homebackground = null;
  }
}
