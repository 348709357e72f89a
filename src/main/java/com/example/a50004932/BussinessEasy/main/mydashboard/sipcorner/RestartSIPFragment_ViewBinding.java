/*
 * Attaches RestartSIPFragment's widget fields to views inside an inflated layout and detaches them
 * again. The constructor resolves each resource id under source, checks the view's class, and
 * assigns the view into target. unbind resets the same fields, in the same order, to null. The
 * binding holds target only between these two calls and throws if target is already gone, so each
 * instance is unbound at most once.
 */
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

public class RestartSIPFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is the guard against a double
   * unbind.
   */
  private RestartSIPFragment target;

  /**
   * Every lookup is required. A missing id, or a view of another class, makes
   * findRequiredViewAsType throw an IllegalStateException that names the quoted field. The layout
   * passed as source must therefore carry all of these ids with matching widget types.
   */
  public RestartSIPFragment_ViewBinding(RestartSIPFragment target, View source) {
    this.target = target;

    target.dividendSpinner = Utils.findRequiredViewAsType(source, R.id.dividend_spinner, "field 'dividendSpinner'", Spinner.class);
    target.schemeOptionSpinner = Utils.findRequiredViewAsType(source, R.id.scheme_option_spinner, "field 'schemeOptionSpinner'", Spinner.class);
    target.sipFrequencySpinner = Utils.findRequiredViewAsType(source, R.id.sip_frequency_spinner, "field 'sipFrequencySpinner'", Spinner.class);
    // The due-date field is bound as a TextView, not a Spinner, despite its name. Code in the
    // fragment must treat it as plain text.
    target.sipDueDateSpinner = Utils.findRequiredViewAsType(source, R.id.sip_due_date_spinner, "field 'sipDueDateSpinner'", TextView.class);
    target.sipTenureSpinner = Utils.findRequiredViewAsType(source, R.id.sip_tenure_spinner, "field 'sipTenureSpinner'", Spinner.class);
    // The field btnConfirm is wired to the view with id btnSubmit, so the layout id and the field
    // name differ. Renaming either side has to keep this pairing.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.distributorDetails = Utils.findRequiredViewAsType(source, R.id.txtDistributerDetails, "field 'distributorDetails'", TextView.class);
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
    // sipAmount is the editable amount box, resolved from the txtStepAmount id as an EditText.
    target.sipAmount = Utils.findRequiredViewAsType(source, R.id.txtStepAmount, "field 'sipAmount'", EditText.class);
    // This id comes from the support design library's R class instead of the app's own R. The
    // scroll view in the layout must therefore use that library's scrollView id.
    target.mainScrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mainScrollView'", ScrollView.class);
    target.editAmountText = Utils.findRequiredViewAsType(source, R.id.imgEditAmountDetails, "field 'editAmountText'", ImageView.class);
    // Each fixed amount is its own TextView with its own id, not a list. Adding another preset
    // needs a new field plus matching lines here and in unbind.
    target.fixedAmount1000 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_1000, "field 'fixedAmount1000'", TextView.class);
    target.fixedAmount1500 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_1500, "field 'fixedAmount1500'", TextView.class);
    target.fixedAmount2500 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_2500, "field 'fixedAmount2500'", TextView.class);
    target.fixedAmount5000 = Utils.findRequiredViewAsType(source, R.id.fixed_amount_5000, "field 'fixedAmount5000'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    // The notification count badge is bound on this screen only. The confirmation binding has no
    // such field.
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.relativeAmount = Utils.findRequiredViewAsType(source, R.id.relativeAmount, "field 'relativeAmount'", RelativeLayout.class);
    target.checkBoxFirstInsatllment = Utils.findRequiredViewAsType(source, R.id.checkBoxFirstInsatllment, "field 'checkBoxFirstInsatllment'", CheckBox.class);
  }

  /**
   * Drops target first and then nulls each bound field in the constructor's order. A second call
   * finds target null and throws. After unbind the fragment must not use these fields until it is
   * bound again.
   */
  @Override
  public void unbind() {
    RestartSIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.txt_notification_count = null;
    target.frm_birthday = null;
    target.relativeAmount = null;
    target.checkBoxFirstInsatllment = null;
  }
}
