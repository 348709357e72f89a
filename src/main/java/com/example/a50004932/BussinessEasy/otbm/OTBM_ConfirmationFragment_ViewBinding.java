/*
 * Wires ten TextView fields of OTBM_ConfirmationFragment to views in an inflated layout and later
 * lets them go. The constructor looks up each view by id in the source view and assigns it
 * directly into the fragment's fields, so those fields must be visible to this class. unbind drops
 * its own fragment reference first and then nulls every field, so a binding can be released only
 * once.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTBM_ConfirmationFragment_ViewBinding implements Unbinder {
  private OTBM_ConfirmationFragment target;

  /**
   * Each lookup throws an exception naming the field if the layout lacks that id or holds a view
   * of another type. The layout ids and these fields must therefore stay in step.
   */
  public OTBM_ConfirmationFragment_ViewBinding(OTBM_ConfirmationFragment target, View source) {
    this.target = target;

    target.txt_investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txt_investorName'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtRefNo = Utils.findRequiredViewAsType(source, R.id.txtRefNo, "field 'txtRefNo'", TextView.class);
    target.txt_email_id = Utils.findRequiredViewAsType(source, R.id.txt_email_id, "field 'txt_email_id'", TextView.class);
    target.txt_user_mobile_no = Utils.findRequiredViewAsType(source, R.id.txt_user_mobile_no, "field 'txt_user_mobile_no'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtAccountNO = Utils.findRequiredViewAsType(source, R.id.txtAccountNO, "field 'txtAccountNO'", TextView.class);
    target.txtBackToNotification = Utils.findRequiredViewAsType(source, R.id.txtBackToNotification, "field 'txtBackToNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    OTBM_ConfirmationFragment target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_investorName = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.txtFolioNumber = null;
    target.txtRefNo = null;
    target.txt_email_id = null;
    target.txt_user_mobile_no = null;
    target.txtBankName = null;
    target.txtAccountNO = null;
    target.txtBackToNotification = null;
  }
}
