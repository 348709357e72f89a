/*
 * Wires the nine TextView fields of STPConfirmationFragment to views found by id under an inflated
 * root, and clears them again on unbind. Each lookup is required, so a missing id fails at bind
 * time with the quoted field name in the message, and the constructor can only run after the
 * layout has been inflated.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPConfirmationFragment_ViewBinding implements Unbinder {
  private STPConfirmationFragment target;

  public STPConfirmationFragment_ViewBinding(STPConfirmationFragment target, View source) {
    this.target = target;

    target.confirm_amount = Utils.findRequiredViewAsType(source, R.id.confirm_amount, "field 'confirm_amount'", TextView.class);
    // Field and id names differ here, as they do for btn_confirmation and tv_Cdate below, so a
    // renamed layout id must be changed in the id argument and not in the field name.
    target.investor_name = Utils.findRequiredViewAsType(source, R.id.confirm_investor_name, "field 'investor_name'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.txt_folio_details = Utils.findRequiredViewAsType(source, R.id.txt_folio_details, "field 'txt_folio_details'", TextView.class);
    target.txt_fromscheme = Utils.findRequiredViewAsType(source, R.id.txt_fromscheme, "field 'txt_fromscheme'", TextView.class);
    target.txt_toscheme = Utils.findRequiredViewAsType(source, R.id.txt_toscheme, "field 'txt_toscheme'", TextView.class);
    target.btn_confirmation = Utils.findRequiredViewAsType(source, R.id.stp_confirmation, "field 'btn_confirmation'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_Cdate = Utils.findRequiredViewAsType(source, R.id.tv_c_date, "field 'tv_Cdate'", TextView.class);
  }

  @Override
  public void unbind() {
    STPConfirmationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_amount = null;
    target.investor_name = null;
    target.txt_details = null;
    target.txt_folio_details = null;
    target.txt_fromscheme = null;
    target.txt_toscheme = null;
    target.btn_confirmation = null;
    target.tv_date = null;
    target.tv_Cdate = null;
  }
}
