/*
 * Connects ConfirmMPINFragment's submit button and MPIN field to views in its layout. The
 * constructor assigns both from the inflated view, and unbind sets them back to null.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ConfirmMPINFragment_ViewBinding implements Unbinder {
  private ConfirmMPINFragment target;

  public ConfirmMPINFragment_ViewBinding(ConfirmMPINFragment target, View source) {
    this.target = target;

    target.mpin_submit = Utils.findRequiredViewAsType(source, R.id.mpin_submit, "field 'mpin_submit'", Button.class);
    // The MPIN field is found under the input_layout_password id and must be an EditText, or the
    // lookup throws.
    target.etMPIN = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'etMPIN'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfirmMPINFragment target = this.target;
    // Because the target is cleared first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpin_submit = null;
    target.etMPIN = null;
  }
}
