/*
 * Generated ButterKnife binding that fills MPINLoginFragment's submit button and forgot-PIN text
 * fields from the inflated view, and nulls them on unbind.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class MPINLoginFragment_ViewBinding implements Unbinder {
  private MPINLoginFragment target;

  /**
   * Looks up each view by id and casts it to the declared type.
   */
  public MPINLoginFragment_ViewBinding(MPINLoginFragment target, View source) {
    this.target = target;

    target.bnt_submitmpin = Utils.findRequiredViewAsType(source, R.id.bnt_submitmpin, "field 'bnt_submitmpin'", Button.class);
    target.tv_forgot_mpin = Utils.findRequiredViewAsType(source, R.id.tv_forgot_mpin, "field 'tv_forgot_mpin'", TextView.class);
  }

  @Override
  public void unbind() {
    MPINLoginFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnt_submitmpin = null;
    target.tv_forgot_mpin = null;
  }
}
