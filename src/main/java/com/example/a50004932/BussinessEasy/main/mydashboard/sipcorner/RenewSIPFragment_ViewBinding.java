package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Binds RenewSIPFragment's views by id and clears them in unbind. Field names and types here must
 * match that fragment's fields.
 */
public class RenewSIPFragment_ViewBinding implements Unbinder {
  private RenewSIPFragment target;

  public RenewSIPFragment_ViewBinding(RenewSIPFragment target, View source) {
    this.target = target;

    target.dividendSpinner = Utils.findRequiredViewAsType(source, R.id.dividend_spinner, "field 'dividendSpinner'", Spinner.class);
    target.schemeOptionSpinner = Utils.findRequiredViewAsType(source, R.id.scheme_option_spinner, "field 'schemeOptionSpinner'", Spinner.class);
    target.sipFrequencySpinner = Utils.findRequiredViewAsType(source, R.id.sip_frequency_spinner, "field 'sipFrequencySpinner'", Spinner.class);
    // Despite its name, sipDueDateSpinner is bound as a TextView. The fragment field therefore has
    // to be declared as TextView or a supertype, not Spinner.
    target.sipDueDateSpinner = Utils.findRequiredViewAsType(source, R.id.sip_due_date_spinner, "field 'sipDueDateSpinner'", TextView.class);
    target.sipTenureSpinner = Utils.findRequiredViewAsType(source, R.id.sip_tenure_spinner, "field 'sipTenureSpinner'", Spinner.class);
    // btnConfirm is bound to the btnSubmit id, so the layout keeps the name btnSubmit.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.distributorDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributorDetails, "field 'distributorDetails'", EditText.class);
    target.investorName = Utils.findRequiredViewAsType(source, R.id.txt_investorName, "field 'investorName'", TextView.class);
    target.folioNumber = Utils.findRequiredViewAsType(source, R.id.txtFolioNumber, "field 'folioNumber'", TextView.class);
    target.sipStartDate = Utils.findRequiredViewAsType(source, R.id.sip_start_date, "field 'sipStartDate'", TextView.class);
    target.sipEndDate = Utils.findRequiredViewAsType(source, R.id.sip_end_date, "field 'sipEndDate'", TextView.class);
    target.imgCalendarStartSip = Utils.findRequiredViewAsType(source, R.id.imgCalendarStartSip, "field 'imgCalendarStartSip'", ImageView.class);
    target.imgCalendarEndSip = Utils.findRequiredViewAsType(source, R.id.imgCalendarEndSip, "field 'imgCalendarEndSip'", ImageView.class);
    target.rel_start_sip = Utils.findRequiredViewAsType(source, R.id.rel_start_sip, "field 'rel_start_sip'", RelativeLayout.class);
    target.rel_end_sip = Utils.findRequiredViewAsType(source, R.id.rel_end_sip, "field 'rel_end_sip'", RelativeLayout.class);
    target.fundName = Utils.findRequiredViewAsType(source, R.id.txtFundName, "field 'fundName'", TextView.class);
    target.distributionEditImg = Utils.findRequiredViewAsType(source, R.id.imgEditDetails, "field 'distributionEditImg'", ImageView.class);
    // sipAmount is the EditText with id txtStepAmount. The field name and the id do not match.
    target.sipAmount = Utils.findRequiredViewAsType(source, R.id.txtStepAmount, "field 'sipAmount'", EditText.class);
    // This id comes from the support design library's R class, not the app's. The layout must use
    // that library id for the scroll view.
    target.mainScrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mainScrollView'", ScrollView.class);
    target.editAmountText = Utils.findRequiredViewAsType(source, R.id.imgEditAmountDetails, "field 'editAmountText'", ImageView.class);
    target.fixedAmount1000 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_1000, "field 'fixedAmount1000'", TextView.class);
    target.fixedAmount1500 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_1500, "field 'fixedAmount1500'", TextView.class);
    target.fixedAmount2500 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_2500, "field 'fixedAmount2500'", TextView.class);
    target.fixedAmount5000 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_5000, "field 'fixedAmount5000'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.relativeAmount = Utils.findRequiredViewAsType(source, R.id.relativeAmount, "field 'relativeAmount'", RelativeLayout.class);
    target.checkBoxFirstInsatllment = Utils.findRequiredViewAsType(source, R.id.checkBoxFirstInsatllment, "field 'checkBoxFirstInsatllment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RenewSIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works only once. Clearing target first makes a repeated call throw above instead of
    // nulling the fields a second time.
    this.target = null;

    // Every field is nulled, including the spinners and the checkbox. Nothing on RenewSIPFragment
    // may read these fields after unbind until it is bound again.
    target.dividendSpinner = null;
    target.schemeOptionSpinner = null;
    target.sipFrequencySpinner = null;
    target.sipDueDateSpinner = null;
    target.sipTenureSpinner = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.distributorDetails = null;
    target.investorName = null;
    target.folioNumber = null;
    target.sipStartDate = null;
    target.sipEndDate = null;
    target.imgCalendarStartSip = null;
    target.imgCalendarEndSip = null;
    target.rel_start_sip = null;
    target.rel_end_sip = null;
    target.fundName = null;
    target.distributionEditImg = null;
    target.sipAmount = null;
    target.mainScrollView = null;
    target.editAmountText = null;
    target.fixedAmount1000 = null;
    target.fixedAmount1500 = null;
    target.fixedAmount2500 = null;
    target.fixedAmount5000 = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_toolbar_title = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
    target.relativeAmount = null;
    target.checkBoxFirstInsatllment = null;
  }
}
