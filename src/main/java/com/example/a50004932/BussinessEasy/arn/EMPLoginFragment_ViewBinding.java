/*
 * Connects an EMPLoginFragment to its layout. The constructor finds the submit button, the SAP ID
 * field and the password field in the source view, casts them to their types and assigns them.
 * unbind clears them, and no click listeners are attached here.
 */
package com.example.a50004932.BussinessEasy.arn;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.reliance.businesseasy2.R;

public class EMPLoginFragment_ViewBinding implements Unbinder {
  private EMPLoginFragment target;

  public EMPLoginFragment_ViewBinding(EMPLoginFragment target, View source) {
    this.target = target;

    target.Submit_Arn = Utils.findRequiredViewAsType(source, R.id.submit_arn2, "field 'Submit_Arn'", Button.class);
    target.et_sapid = Utils.findRequiredViewAsType(source, R.id.et_sapid, "field 'et_sapid'", CustomEditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    EMPLoginFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.Submit_Arn = null;
    target.et_sapid = null;
    target.et_pass = null;
  }
}
