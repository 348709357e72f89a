/*
 * Points SwitchSchemeActivity's homebackground at the RelativeLayout with id relative in the
 * source view, and nulls it on unbind.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchScheme;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SwitchSchemeActivity_ViewBinding implements Unbinder {
  private SwitchSchemeActivity target;

  public SwitchSchemeActivity_ViewBinding(SwitchSchemeActivity target, View source) {
    this.target = target;

    // If the source has no view with id relative, or that view is not a RelativeLayout, this
    // lookup fails instead of leaving the field null.
    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SwitchSchemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
