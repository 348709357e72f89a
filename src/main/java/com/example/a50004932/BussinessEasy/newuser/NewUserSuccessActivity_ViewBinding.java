/*
 * Binds the message text view and continue button of NewUserSuccessActivity and clears both in
 * unbind.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.design.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewUserSuccessActivity_ViewBinding implements Unbinder {
  private NewUserSuccessActivity target;

  public NewUserSuccessActivity_ViewBinding(NewUserSuccessActivity target, View source) {
    this.target = target;

    // The message id comes from the imported android.support.design.R, while the button id is
    // taken from the app's own R class.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, com.reliance.businesseasy2.R.id.btn_continue, "field 'btn_continue'", Button.class);
  }

  @Override
  public void unbind() {
    NewUserSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.btn_continue = null;
  }
}
