/*
 * ButterKnife binding for SignupFragment: the constructor fetches nine views from the inflated
 * layout and stores them in the fragment's fields. unbind sets each one back to null and clears
 * its own target, after which a further unbind throws.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SignupFragment_ViewBinding implements Unbinder {
  private SignupFragment target;

  public SignupFragment_ViewBinding(SignupFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, with the quoted
    // field name in the message; each field's Java type must match the class given.
    target.et_arn = Utils.findRequiredViewAsType(source, R.id.et_arn, "field 'et_arn'", EditText.class);
    target.et_pan = Utils.findRequiredViewAsType(source, R.id.et_pan, "field 'et_pan'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    // The button field binds to the id submit, so the layout must keep that id.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'btn_submit'", Button.class);
    target.tvForgotPass = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pass, "field 'tvForgotPass'", TextView.class);
    target.tvPassexp = Utils.findRequiredViewAsType(source, R.id.tv_passexp, "field 'tvPassexp'", TextView.class);
    target.tvPassexpTxt = Utils.findRequiredViewAsType(source, R.id.tv_passexptxt, "field 'tvPassexpTxt'", TextView.class);
    target.tv_min_length = Utils.findRequiredViewAsType(source, R.id.tv_min_length, "field 'tv_min_length'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is listed here; a field left out would keep its view referenced after
    // unbind.
    target.et_arn = null;
    target.et_pan = null;
    target.et_password = null;
    target.et_confirm_password = null;
    target.btn_submit = null;
    target.tvForgotPass = null;
    target.tvPassexp = null;
    target.tvPassexpTxt = null;
    target.tv_min_length = null;
  }
}
