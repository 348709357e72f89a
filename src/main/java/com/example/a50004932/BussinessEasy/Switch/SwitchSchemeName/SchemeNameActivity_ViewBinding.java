/*
 * Fills SchemeNameActivity's homebackground field from the view with id relative, throwing if that
 * view is absent or not a RelativeLayout, and clears the field again on unbind.
 */
package com.example.a50004932.BussinessEasy.Switch.SwitchSchemeName;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SchemeNameActivity_ViewBinding implements Unbinder {
  private SchemeNameActivity target;

  public SchemeNameActivity_ViewBinding(SchemeNameActivity target, View source) {
    this.target = target;

    target.homebackground = Utils.findRequiredViewAsType(source, R.id.relative, "field 'homebackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SchemeNameActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homebackground = null;
  }
}
