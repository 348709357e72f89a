/*
 * Connects a TransactionSummaryFilterFragment to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each view by id in source, checks its type, and
 * stores it in the matching fragment field, so the fragment can use those fields only after this
 * binding exists. unbind reverses the step: it nulls the same fields and drops the binding's hold
 * on the fragment, and it can run only once per binding. A view field added to one of the two
 * methods has to be added to the other.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * One instance serves one bind. The caller releases the views through unbind, as Butter Knife's
 * Unbinder contract expects.
 */
public class TransactionSummaryFilterFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the views can be cleared there; null afterwards marks the binding as
   * spent.
   */
  private TransactionSummaryFilterFragment target;

  /**
   * source is the root view searched for every id. Each lookup throws IllegalStateException if the
   * id is absent or the view has another type, and the quoted field description appears in the
   * message. So a layout missing any of these ids fails here, not later where the field is used.
   */
  public TransactionSummaryFilterFragment_ViewBinding(TransactionSummaryFilterFragment target,
      View source) {
    this.target = target;

    // Views come in groups whose id and field share a stem: equity, otbm, sip, fatca, kyc, the
    // sort labels, debt, liquid, gold, retirement, nfo and nill balance.
    target.ll_main_equity = Utils.findRequiredViewAsType(source, R.id.ll_main_equity, "field 'll_main_equity'", LinearLayout.class);
    target.ll_equity = Utils.findRequiredViewAsType(source, R.id.ll_equity, "field 'll_equity'", LinearLayout.class);
    target.iv_equity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'iv_equity'", ImageView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    // Field and id names differ here, as rgequity against rg_equity and radioButtonequity against
    // radio_equit. The lookup goes by the id; the string only labels the error.
    target.rgequity = Utils.findRequiredViewAsType(source, R.id.rg_equity, "field 'rgequity'", RadioGroup.class);
    target.radioButtonequity = Utils.findRequiredViewAsType(source, R.id.radio_equit, "field 'radioButtonequity'", RadioButton.class);
    // The otbm, sip, fatca and kyc groups are bound before their buttons. The order has no effect,
    // as each call searches source on its own.
    target.radioGroupOtbm = Utils.findRequiredViewAsType(source, R.id.radio_group_otbm, "field 'radioGroupOtbm'", RadioGroup.class);
    target.radioGroupSip = Utils.findRequiredViewAsType(source, R.id.radio_group_sip, "field 'radioGroupSip'", RadioGroup.class);
    target.radioGroupFatca = Utils.findRequiredViewAsType(source, R.id.radio_group_fataca, "field 'radioGroupFatca'", RadioGroup.class);
    target.radioGroupKYC = Utils.findRequiredViewAsType(source, R.id.radio_group_kyc, "field 'radioGroupKYC'", RadioGroup.class);
    target.radioButtonOTMB = Utils.findRequiredViewAsType(source, R.id.radio_btn_otbm, "field 'radioButtonOTMB'", RadioButton.class);
    // radioButtonSip is found through the group_sip id, while the otbm button uses a radio_btn id.
    target.radioButtonSip = Utils.findRequiredViewAsType(source, R.id.group_sip, "field 'radioButtonSip'", RadioButton.class);
    target.radioButtonFatca = Utils.findRequiredViewAsType(source, R.id.group_btn_fatca, "field 'radioButtonFatca'", RadioButton.class);
    target.radioButtonKYC = Utils.findRequiredViewAsType(source, R.id.group_btn_kyc, "field 'radioButtonKYC'", RadioButton.class);
    // Label and container for each of the otbm, sip, fatca and kyc rows.
    target.tv_otbm = Utils.findRequiredViewAsType(source, R.id.tv_otbm, "field 'tv_otbm'", TextView.class);
    target.ll_otbm = Utils.findRequiredViewAsType(source, R.id.ll_otbm, "field 'll_otbm'", LinearLayout.class);
    target.tv_sip = Utils.findRequiredViewAsType(source, R.id.tv_sip, "field 'tv_sip'", TextView.class);
    target.ll_sip = Utils.findRequiredViewAsType(source, R.id.ll_sip, "field 'll_sip'", LinearLayout.class);
    target.tv_fatca = Utils.findRequiredViewAsType(source, R.id.tv_fatca, "field 'tv_fatca'", TextView.class);
    target.ll_fatca = Utils.findRequiredViewAsType(source, R.id.ll_fatca, "field 'll_fatca'", LinearLayout.class);
    target.tv_kyc = Utils.findRequiredViewAsType(source, R.id.tv_kyc, "field 'tv_kyc'", TextView.class);
    target.ll_kyc = Utils.findRequiredViewAsType(source, R.id.ll_kyc, "field 'll_kyc'", LinearLayout.class);
    // Icons for the same four rows; the kyc icon goes into the iv_kyc_complaint field.
    target.iv_otbm = Utils.findRequiredViewAsType(source, R.id.iv_otbm, "field 'iv_otbm'", ImageView.class);
    target.iv_sip = Utils.findRequiredViewAsType(source, R.id.iv_sip, "field 'iv_sip'", ImageView.class);
    target.iv_fatca = Utils.findRequiredViewAsType(source, R.id.iv_fatca, "field 'iv_fatca'", ImageView.class);
    target.iv_kyc_complaint = Utils.findRequiredViewAsType(source, R.id.iv_kyc_complaint, "field 'iv_kyc_complaint'", ImageView.class);
    // Apply button, then the sort-by and filter containers; the four TextViews after them are the
    // sort options.
    target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", Button.class);
    target.ll_sort_by = Utils.findRequiredViewAsType(source, R.id.ll_sort_by, "field 'll_sort_by'", LinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tvAtoZ = Utils.findRequiredViewAsType(source, R.id.tv_a_to_z, "field 'tvAtoZ'", TextView.class);
    target.tvZtoA = Utils.findRequiredViewAsType(source, R.id.tv_z_to_a, "field 'tvZtoA'", TextView.class);
    target.tvLowtoHigh = Utils.findRequiredViewAsType(source, R.id.tv_low_to_high, "field 'tvLowtoHigh'", TextView.class);
    target.tvHighoLow = Utils.findRequiredViewAsType(source, R.id.tv_high_to_low, "field 'tvHighoLow'", TextView.class);
    // Inner rows for five categories, then their main containers, then their icons. Note that the
    // gold main container's field is llmailgold.
    target.lldebt = Utils.findRequiredViewAsType(source, R.id.ll_debt, "field 'lldebt'", LinearLayout.class);
    target.llliquid = Utils.findRequiredViewAsType(source, R.id.ll_liquid, "field 'llliquid'", LinearLayout.class);
    target.llgold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'llgold'", LinearLayout.class);
    target.llretirement = Utils.findRequiredViewAsType(source, R.id.ll_retirement, "field 'llretirement'", LinearLayout.class);
    target.llnfo = Utils.findRequiredViewAsType(source, R.id.ll_nfo, "field 'llnfo'", LinearLayout.class);
    target.llmaindebt = Utils.findRequiredViewAsType(source, R.id.ll_main_debt, "field 'llmaindebt'", LinearLayout.class);
    target.llmainliquid = Utils.findRequiredViewAsType(source, R.id.ll_main_liquid, "field 'llmainliquid'", LinearLayout.class);
    target.llmailgold = Utils.findRequiredViewAsType(source, R.id.ll_main_gold, "field 'llmailgold'", LinearLayout.class);
    // The id is spelled ll_main_retriement while the field is llmainretirement.
    target.llmainretirement = Utils.findRequiredViewAsType(source, R.id.ll_main_retriement, "field 'llmainretirement'", LinearLayout.class);
    target.llmainnfo = Utils.findRequiredViewAsType(source, R.id.ll_main_nfo, "field 'llmainnfo'", LinearLayout.class);
    target.ivdebt = Utils.findRequiredViewAsType(source, R.id.iv_debt, "field 'ivdebt'", ImageView.class);
    target.ivliquid = Utils.findRequiredViewAsType(source, R.id.iv_liquid, "field 'ivliquid'", ImageView.class);
    target.ivretirement = Utils.findRequiredViewAsType(source, R.id.iv_retirement, "field 'ivretirement'", ImageView.class);
    target.ivnfo = Utils.findRequiredViewAsType(source, R.id.iv_nfo, "field 'ivnfo'", ImageView.class);
    target.ivgold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivgold'", ImageView.class);
    // Nill-balance row: container, group, button, label and icon.
    target.ll_nillBal = Utils.findRequiredViewAsType(source, R.id.ll_nill_bal, "field 'll_nillBal'", LinearLayout.class);
    target.radioGroupNillBal = Utils.findRequiredViewAsType(source, R.id.radio_group_nillbal, "field 'radioGroupNillBal'", RadioGroup.class);
    target.radioButtonNillBal = Utils.findRequiredViewAsType(source, R.id.group_btn_nillbal, "field 'radioButtonNillBal'", RadioButton.class);
    target.tv_nillBal = Utils.findRequiredViewAsType(source, R.id.tv_nill_bal, "field 'tv_nillBal'", TextView.class);
    target.iv_NillBal = Utils.findRequiredViewAsType(source, R.id.iv_nill_bal, "field 'iv_NillBal'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null by then.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields can still be reached below.
    TransactionSummaryFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks the binding as spent for the check above.
    this.target = null;

    // Every field set in the constructor goes back to null, so the fragment holds no views once
    // its view is torn down. Touching one of them afterwards gives a NullPointerException.
    target.ll_main_equity = null;
    target.ll_equity = null;
    target.iv_equity = null;
    target.btn_close = null;
    target.rgequity = null;
    target.radioButtonequity = null;
    target.radioGroupOtbm = null;
    target.radioGroupSip = null;
    target.radioGroupFatca = null;
    target.radioGroupKYC = null;
    target.radioButtonOTMB = null;
    target.radioButtonSip = null;
    target.radioButtonFatca = null;
    target.radioButtonKYC = null;
    target.tv_otbm = null;
    target.ll_otbm = null;
    target.tv_sip = null;
    target.ll_sip = null;
    target.tv_fatca = null;
    target.ll_fatca = null;
    target.tv_kyc = null;
    target.ll_kyc = null;
    target.iv_otbm = null;
    target.iv_sip = null;
    target.iv_fatca = null;
    target.iv_kyc_complaint = null;
    target.btn_apply = null;
    target.ll_sort_by = null;
    target.ll_filter = null;
    target.tvAtoZ = null;
    target.tvZtoA = null;
    target.tvLowtoHigh = null;
    target.tvHighoLow = null;
    target.lldebt = null;
    target.llliquid = null;
    target.llgold = null;
    target.llretirement = null;
    target.llnfo = null;
    target.llmaindebt = null;
    target.llmainliquid = null;
    target.llmailgold = null;
    target.llmainretirement = null;
    target.llmainnfo = null;
    target.ivdebt = null;
    target.ivliquid = null;
    target.ivretirement = null;
    target.ivnfo = null;
    target.ivgold = null;
    target.ll_nillBal = null;
    target.radioGroupNillBal = null;
    target.radioButtonNillBal = null;
    target.tv_nillBal = null;
    target.iv_NillBal = null;
  }
}
