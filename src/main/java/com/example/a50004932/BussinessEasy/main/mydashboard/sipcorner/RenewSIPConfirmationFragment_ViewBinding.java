package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RenewSIPConfirmationFragment_ViewBinding implements Unbinder {
  private RenewSIPConfirmationFragment target;

  public RenewSIPConfirmationFragment_ViewBinding(RenewSIPConfirmationFragment target,
      View source) {
    this.target = target;

    // Several field names differ from their ids. For example, distributorsDetails is bound to
    // txtDistributerDetails and toolbarTitle to txt_toolbar_title. When editing the layout, search
    // by id, not by field name.
    target.fundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'fundName'", TextView.class);
    target.typeOfTransaction = Utils.findRequiredViewAsType(source, R.id.txtTypeofTransaction, "field 'typeOfTransaction'", TextView.class);
    target.sipAmountValue = Utils.findRequiredViewAsType(source, R.id.sip_amount_value, "field 'sipAmountValue'", TextView.class);
    target.sipFrequencyValue = Utils.findRequiredViewAsType(source, R.id.sip_frequency_value, "field 'sipFrequencyValue'", TextView.class);
    target.sipDueDateValue = Utils.findRequiredViewAsType(source, R.id.sip_duedate_value, "field 'sipDueDateValue'", TextView.class);
    target.sipTenureValue = Utils.findRequiredViewAsType(source, R.id.sip_tenure_value, "field 'sipTenureValue'", TextView.class);
    target.sipStartDateValue = Utils.findRequiredViewAsType(source, R.id.sip_start_date_value, "field 'sipStartDateValue'", TextView.class);
    target.sipEndDateValue = Utils.findRequiredViewAsType(source, R.id.sip_end_date_value, "field 'sipEndDateValue'", TextView.class);
    target.transactionDateTime = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Date_Time, "field 'transactionDateTime'", TextView.class);
    target.transactionValidDate = Utils.findRequiredViewAsType(source, R.id.txtTransaction_Valid_Date, "field 'transactionValidDate'", TextView.class);
    target.distributorsDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'distributorsDetails'", TextView.class);
    target.investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'investorName'", TextView.class);
    target.folioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'folioNumber'", TextView.class);
    target.refNo = Utils.findRequiredViewAsType(source, R.id.txtRefNo, "field 'refNo'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'mobileNo'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'email'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtBackToSIPCorner = Utils.findRequiredViewAsType(source, R.id.txtBackToSIPCorner, "field 'txtBackToSIPCorner'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewSIPConfirmationFragment target = this.target;
    // target is cleared before the fields, so unbind works once and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null. populateTransactionDetails and the click handlers must
    // not run on this fragment until it is bound again.
    target.fundName = null;
    target.typeOfTransaction = null;
    target.sipAmountValue = null;
    target.sipFrequencyValue = null;
    target.sipDueDateValue = null;
    target.sipTenureValue = null;
    target.sipStartDateValue = null;
    target.sipEndDateValue = null;
    target.transactionDateTime = null;
    target.transactionValidDate = null;
    target.distributorsDetails = null;
    target.investorName = null;
    target.folioNumber = null;
    target.refNo = null;
    target.mobileNo = null;
    target.email = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.frm_birthday = null;
    target.toolbarTitle = null;
    target.txtBackToSIPCorner = null;
  }
}
