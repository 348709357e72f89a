/*
 * Binds sixteen views of OTBM_RegistrationFragment by id and releases them again. The constructor
 * assigns each found view directly into the fragment's fields: three as LinearLayout and the rest
 * as TextView, including edtMandateAmount. unbind clears the stored fragment reference and then
 * nulls every field, so the fragment holds no views once its layout is released. The field types
 * here must match those declared in the fragment, and each id must exist in the inflated layout.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTBM_RegistrationFragment_ViewBinding implements Unbinder {
  private OTBM_RegistrationFragment target;

  /**
   * Runs when the fragment binds its inflated layout in onCreateView. Any missing or mistyped id
   * throws here, before the fragment first touches its views.
   */
  public OTBM_RegistrationFragment_ViewBinding(OTBM_RegistrationFragment target, View source) {
    this.target = target;

    target.txtInvestorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'txtInvestorName'", TextView.class);
    target.txtPanNumber = Utils.findRequiredViewAsType(source, R.id.txtPanNumber, "field 'txtPanNumber'", TextView.class);
    target.txtFolioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'txtFolioNumber'", TextView.class);
    target.txtArnNumber = Utils.findRequiredViewAsType(source, R.id.txtArnNumber, "field 'txtArnNumber'", TextView.class);
    target.txtEUINNo = Utils.findRequiredViewAsType(source, R.id.txtEUINNo, "field 'txtEUINNo'", TextView.class);
    target.txtSubDistributorArn = Utils.findRequiredViewAsType(source, R.id.txtSubDistributorArn, "field 'txtSubDistributorArn'", TextView.class);
    target.txtIFSC = Utils.findRequiredViewAsType(source, R.id.txtIFSC, "field 'txtIFSC'", TextView.class);
    target.txtMICR = Utils.findRequiredViewAsType(source, R.id.txtMICR, "field 'txtMICR'", TextView.class);
    target.edtMandateAmount = Utils.findRequiredViewAsType(source, R.id.edtMandateAmount, "field 'edtMandateAmount'", TextView.class);
    target.linearMandateAmount = Utils.findRequiredViewAsType(source, R.id.linearMandateAmount, "field 'linearMandateAmount'", LinearLayout.class);
    target.txtMandateExpiryDate = Utils.findRequiredViewAsType(source, R.id.txtMandateExpiryDate, "field 'txtMandateExpiryDate'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    target.txt_bankName = Utils.findRequiredViewAsType(source, R.id.txt_bankName, "field 'txt_bankName'", TextView.class);
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
    target.txtViewEligiableBank = Utils.findRequiredViewAsType(source, R.id.txtViewEligiableBank, "field 'txtViewEligiableBank'", TextView.class);
    target.linearParent = Utils.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OTBM_RegistrationFragment target = this.target;
    // Clearing this.target before the fields makes a repeated call throw instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInvestorName = null;
    target.txtPanNumber = null;
    target.txtFolioNumber = null;
    target.txtArnNumber = null;
    target.txtEUINNo = null;
    target.txtSubDistributorArn = null;
    target.txtIFSC = null;
    target.txtMICR = null;
    target.edtMandateAmount = null;
    target.linearMandateAmount = null;
    target.txtMandateExpiryDate = null;
    target.txtSubmit = null;
    target.txt_bankName = null;
    target.linearLayoutSpinner = null;
    target.txtViewEligiableBank = null;
    target.linearParent = null;
  }
}
