/*
 * Connects AccountDetailFragment's five annotated fields to views in its inflated layout. The
 * constructor looks up each view by id and assigns it to the fragment, and unbind clears them all
 * again.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AccountDetailFragment_ViewBinding implements Unbinder {
  private AccountDetailFragment target;

  public AccountDetailFragment_ViewBinding(AccountDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.btn_account = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'btn_account'", Button.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_ifsccode = Utils.findRequiredViewAsType(source, R.id.et_ifsccode, "field 'et_ifsccode'", EditText.class);
    target.et_bankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'et_bankname'", EditText.class);
    target.et_bankcity = Utils.findRequiredViewAsType(source, R.id.et_bankcity, "field 'et_bankcity'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountDetailFragment target = this.target;
    // The target is cleared first, so calling unbind a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_account = null;
    target.et_account = null;
    target.et_ifsccode = null;
    target.et_bankname = null;
    target.et_bankcity = null;
  }
}
