/*
 * Connects RestartSIPConfirmationFragment's view fields to widgets in an inflated layout and later
 * releases them. The constructor looks up each widget by resource id under the given source view
 * and writes it into the matching field of target. It keeps target so that unbind can find the
 * fragment again. unbind sets every one of those fields back to null and forgets target, so each
 * binding instance can be unbound only once.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RestartSIPConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It becomes null after unbind, and that null is how a
   * second unbind call is detected.
   */
  private RestartSIPConfirmationFragment target;

  /**
   * Every lookup here is required. findRequiredViewAsType throws an IllegalStateException naming
   * the quoted field when a view is absent or not of the requested class. A layout change that
   * drops or retypes one of these ids therefore fails as soon as the fragment binds, not later.
   */
  public RestartSIPConfirmationFragment_ViewBinding(RestartSIPConfirmationFragment target,
      View source) {
    this.target = target;

    // The quoted strings appear only in the failure message. They should match the field being
    // assigned so the error points at the right member.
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
    // The toolbar controls are bound here as well, so the layout given as source must include the
    // toolbar with these ids.
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtBackToSIPCorner = Utils.findRequiredViewAsType(source, R.id.txtBackToSIPCorner, "field 'txtBackToSIPCorner'", TextView.class);
  }

  /**
   * Clears target before nulling the fields, so a repeated call hits the null check and throws
   * instead of quietly succeeding. After this the fragment must not touch any of these fields
   * until it is bound again.
   */
  @Override
  public void unbind() {
    RestartSIPConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
