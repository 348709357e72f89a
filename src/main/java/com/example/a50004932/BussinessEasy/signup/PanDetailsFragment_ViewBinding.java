/*
 * ButterKnife binding for PanDetailsFragment: the constructor looks up six views in the inflated
 * layout and assigns them to the fragment's fields. unbind nulls the same fields so the fragment
 * stops holding its views.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PanDetailsFragment_ViewBinding implements Unbinder {
  private PanDetailsFragment target;

  public PanDetailsFragment_ViewBinding(PanDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.btncontinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btncontinue'", Button.class);
    target.ed_mobile_no = Utils.findRequiredViewAsType(source, R.id.ed_mobile_no, "field 'ed_mobile_no'", EditText.class);
    target.ed_email_id = Utils.findRequiredViewAsType(source, R.id.ed_email_id, "field 'ed_email_id'", EditText.class);
    target.ed_pan_no = Utils.findRequiredViewAsType(source, R.id.ed_pan_no, "field 'ed_pan_no'", EditText.class);
    target.et_arn_broker = Utils.findRequiredViewAsType(source, R.id.et_arn_broker, "field 'et_arn_broker'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PanDetailsFragment target = this.target;
    // unbind may run once; target is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btncontinue = null;
    target.ed_mobile_no = null;
    target.ed_email_id = null;
    target.ed_pan_no = null;
    target.et_arn_broker = null;
    target.checkBox = null;
  }
}
