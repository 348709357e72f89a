/*
 * Binds the details activity's homebackground field to the RelativeLayout under the relative id;
 * unbind clears it once and throws if called again.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SWPTransactionDetailsActivity_ViewBinding implements Unbinder {
  private SWPTransactionDetailsActivity target;

  public SWPTransactionDetailsActivity_ViewBinding(SWPTransactionDetailsActivity target, View source) {
    this.target = target;

    // The field name differs from the view id, so a failure message names homebackground rather
    // than relative.
    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SWPTransactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
