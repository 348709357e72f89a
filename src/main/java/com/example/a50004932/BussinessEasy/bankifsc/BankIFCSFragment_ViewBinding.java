/*
 * Connects the fragment's four view fields to the views in an inflated layout and clears them
 * again on unbind. Each lookup passes the view id and the expected type, and the field name is
 * used in the message when the view is missing or of the wrong type.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BankIFCSFragment_ViewBinding implements Unbinder {
  private BankIFCSFragment target;

  public BankIFCSFragment_ViewBinding(BankIFCSFragment target, View source) {
    this.target = target;

    target.submit_empanelment = Utils.findRequiredViewAsType(source, R.id.submit_empanelment, "field 'submit_empanelment'", Button.class);
    target.ifsccode = Utils.findRequiredViewAsType(source, R.id.ifsccode, "field 'ifsccode'", EditText.class);
    target.bankaccount = Utils.findRequiredViewAsType(source, R.id.bankaccount, "field 'bankaccount'", EditText.class);
    target.account_radio = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'account_radio'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BankIFCSFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_empanelment = null;
    target.ifsccode = null;
    target.bankaccount = null;
    target.account_radio = null;
  }
}
