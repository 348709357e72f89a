/*
 * ButterKnife binding for LoginActivity: the constructor looks up both tab views in the source
 * view and assigns them to the activity, and unbind sets them back to null.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.reliance.businesseasy2.R;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.sw_mpin = Utils.findRequiredViewAsType(source, R.id.et_mpin, "field 'sw_mpin'", TextView.class);
    target.sw_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'sw_pass'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target means a second unbind call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_mpin = null;
    target.sw_pass = null;
  }
}
