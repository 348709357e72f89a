/*
 * Connects the filter fragment's fields to views in an inflated layout and later lets go of them.
 * The constructor looks up each id inside the given source view and writes the result straight
 * into the fragment's fields, so the fragment must not use those fields before this binding exists
 * or after unbind. unbind nulls every field the constructor set and forgets the fragment. That
 * makes the binding one-shot: build it once per inflated view, and unbind it once when that view
 * goes away. The only state is the target reference, which records whether the bindings are still
 * live.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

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

public class InvesterFilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled; it becomes null after unbind, and that is how a
     * second unbind is detected.
     */
    private InvesterFilterFragment target;

    /**
     * Each lookup searches the source view's hierarchy by id and checks that the view has the
     * expected class. It throws if the view is missing or of another type, and the quoted field
     * text only feeds that exception's message. So a renamed or deleted layout id crashes here,
     * when the view is bound, instead of leaving a null field behind.
     */
    public InvesterFilterFragment_ViewBinding(InvesterFilterFragment target, View source) {
        this.target = target;

        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
        // The field rg_equity receives the LinearLayout with id ll_equity, not a RadioGroup. The
        // RadioGroup with id rg_equity is bound separately, to rgequity, further down, so keep the
        // two apart when editing.
        target.rg_equity = Utils.findRequiredViewAsType(source, R.id.ll_equity, "field 'rg_equity'", LinearLayout.class);
        target.ll_debt = Utils.findRequiredViewAsType(source, R.id.ll_debt, "field 'll_debt'", LinearLayout.class);
        target.ll_liquid = Utils.findRequiredViewAsType(source, R.id.ll_liquid, "field 'll_liquid'", LinearLayout.class);
        target.ll_gold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'll_gold'", LinearLayout.class);
        target.ll_retirement = Utils.findRequiredViewAsType(source, R.id.ll_retirement, "field 'll_retirement'", LinearLayout.class);
        target.radioGroupOtbm = Utils.findRequiredViewAsType(source, R.id.radio_group_otbm, "field 'radioGroupOtbm'", RadioGroup.class);
        target.radioGroupSip = Utils.findRequiredViewAsType(source, R.id.radio_group_sip, "field 'radioGroupSip'", RadioGroup.class);
        target.radioGroupFatca = Utils.findRequiredViewAsType(source, R.id.radio_group_fataca, "field 'radioGroupFatca'", RadioGroup.class);
        target.radioGroupKYC = Utils.findRequiredViewAsType(source, R.id.radio_group_kyc, "field 'radioGroupKYC'", RadioGroup.class);
        // The otbm, sip and fatca filters each get a RadioGroup and one RadioButton. kyc gets only
        // its group in this list, and the nill balance pair is bound at the end.
        target.radioButtonOTMB = Utils.findRequiredViewAsType(source, R.id.radio_btn_otbm, "field 'radioButtonOTMB'", RadioButton.class);
        target.radioButtonSip = Utils.findRequiredViewAsType(source, R.id.group_sip, "field 'radioButtonSip'", RadioButton.class);
        target.radioButtonFatca = Utils.findRequiredViewAsType(source, R.id.group_btn_fatca, "field 'radioButtonFatca'", RadioButton.class);
        target.tv_otbm = Utils.findRequiredViewAsType(source, R.id.tv_otbm, "field 'tv_otbm'", TextView.class);
        target.ll_otbm = Utils.findRequiredViewAsType(source, R.id.ll_otbm, "field 'll_otbm'", LinearLayout.class);
        target.tv_sip = Utils.findRequiredViewAsType(source, R.id.tv_sip, "field 'tv_sip'", TextView.class);
        target.ll_sip = Utils.findRequiredViewAsType(source, R.id.ll_sip, "field 'll_sip'", LinearLayout.class);
        target.tv_fatca = Utils.findRequiredViewAsType(source, R.id.tv_fatca, "field 'tv_fatca'", TextView.class);
        target.ll_fatca = Utils.findRequiredViewAsType(source, R.id.ll_fatca, "field 'll_fatca'", LinearLayout.class);
        target.tv_kyc = Utils.findRequiredViewAsType(source, R.id.tv_kyc, "field 'tv_kyc'", TextView.class);
        target.ll_kyc = Utils.findRequiredViewAsType(source, R.id.ll_kyc, "field 'll_kyc'", LinearLayout.class);
        // Each of the five scheme category rows (equity, debt, liquid, gold, retirement)
        // contributes a LinearLayout, a RadioButton, an ImageView and, from the rg_ ids below, a
        // RadioGroup.
        target.radio_equit = Utils.findRequiredViewAsType(source, R.id.radio_equit, "field 'radio_equit'", RadioButton.class);
        target.radio_debt = Utils.findRequiredViewAsType(source, R.id.radio_debt, "field 'radio_debt'", RadioButton.class);
        target.radio_liquid = Utils.findRequiredViewAsType(source, R.id.radio_liquid, "field 'radio_liquid'", RadioButton.class);
        target.radio_gold = Utils.findRequiredViewAsType(source, R.id.radio_gold, "field 'radio_gold'", RadioButton.class);
        target.radio_retirement = Utils.findRequiredViewAsType(source, R.id.radio_retirement, "field 'radio_retirement'", RadioButton.class);
        target.im_otbm = Utils.findRequiredViewAsType(source, R.id.im_otbm, "field 'im_otbm'", ImageView.class);
        target.imsip = Utils.findRequiredViewAsType(source, R.id.im_sip, "field 'imsip'", ImageView.class);
        target.imfatca = Utils.findRequiredViewAsType(source, R.id.im_fatca, "field 'imfatca'", ImageView.class);
        target.imkyc = Utils.findRequiredViewAsType(source, R.id.im_kyc, "field 'imkyc'", ImageView.class);
        // The four sort options are plain TextViews, which carry no checked state of their own,
        // unlike the radio buttons used for the other filters.
        target.tvAtoZ = Utils.findRequiredViewAsType(source, R.id.tv_a_to_z, "field 'tvAtoZ'", TextView.class);
        target.tvZtoA = Utils.findRequiredViewAsType(source, R.id.tv_z_to_a, "field 'tvZtoA'", TextView.class);
        target.tvLowtoHigh = Utils.findRequiredViewAsType(source, R.id.tv_low_to_high, "field 'tvLowtoHigh'", TextView.class);
        target.tvHighoLow = Utils.findRequiredViewAsType(source, R.id.tv_high_to_low, "field 'tvHighoLow'", TextView.class);
        target.iv_equity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'iv_equity'", ImageView.class);
        target.iv_debt = Utils.findRequiredViewAsType(source, R.id.iv_debt, "field 'iv_debt'", ImageView.class);
        target.iv_liquid = Utils.findRequiredViewAsType(source, R.id.iv_liquid, "field 'iv_liquid'", ImageView.class);
        target.iv_gold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'iv_gold'", ImageView.class);
        target.iv_retirement = Utils.findRequiredViewAsType(source, R.id.iv_retirement, "field 'iv_retirement'", ImageView.class);
        // btnClearAll and tvClearAll are both resolved from btn_clear_all, so they refer to the
        // same view object. The TextView lookup passes the type check because Button extends
        // TextView, and unbind clears both references.
        target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
        target.tvClearAll = Utils.findRequiredViewAsType(source, R.id.btn_clear_all, "field 'tvClearAll'", TextView.class);

        target.rgretirement = Utils.findRequiredViewAsType(source, R.id.rg_retirement, "field 'rgretirement'", RadioGroup.class);
        target.rgequity = Utils.findRequiredViewAsType(source, R.id.rg_equity, "field 'rgequity'", RadioGroup.class);
        target.rggold = Utils.findRequiredViewAsType(source, R.id.rg_gold, "field 'rggold'", RadioGroup.class);
        target.rgliquid = Utils.findRequiredViewAsType(source, R.id.rg_liquid, "field 'rgliquid'", RadioGroup.class);
        target.rgdebt = Utils.findRequiredViewAsType(source, R.id.rg_debt, "field 'rgdebt'", RadioGroup.class);
        // Each status filter (otbm, sip, fatca, kyc and nill balance) is bound to an outer
        // ll_main_ layout and an inner ll_ layout, alongside its tv_ and im_ views. The nill
        // balance ids contain an extra underscore (ll_main_nill_bal) that the field names drop.
        target.ll_main_otbm = Utils.findRequiredViewAsType(source, R.id.ll_main_otbm, "field 'll_main_otbm'", LinearLayout.class);
        target.ll_main_sip = Utils.findRequiredViewAsType(source, R.id.ll_main_sip, "field 'll_main_sip'", LinearLayout.class);
        target.ll_main_fatca = Utils.findRequiredViewAsType(source, R.id.ll_main_fatca, "field 'll_main_fatca'", LinearLayout.class);
        target.ll_main_kyc = Utils.findRequiredViewAsType(source, R.id.ll_main_kyc, "field 'll_main_kyc'", LinearLayout.class);
        target.ll_main_nillbal = Utils.findRequiredViewAsType(source, R.id.ll_main_nill_bal, "field 'll_main_nillbal'", LinearLayout.class);
        target.tv_nillbal = Utils.findRequiredViewAsType(source, R.id.tv_nill_bal, "field 'tv_nillbal'", TextView.class);
        target.im_nillbal = Utils.findRequiredViewAsType(source, R.id.im_nill_bal, "field 'im_nillbal'", ImageView.class);
        target.ll_nillbal = Utils.findRequiredViewAsType(source, R.id.ll_nill_bal, "field 'll_nillbal'", LinearLayout.class);
        target.radioGroupNillBal = Utils.findRequiredViewAsType(source, R.id.radio_group_nillbal, "field 'radioGroupNillBal'", RadioGroup.class);
        target.radioButtonNillBal = Utils.findRequiredViewAsType(source, R.id.group_btn_nillbal, "field 'radioButtonNillBal'", RadioButton.class);
    }

    @Override
    public void unbind() {
        InvesterFilterFragment target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the view hierarchy, so the
        // fragment no longer keeps those views reachable. Any fragment code that runs after this
        // point sees null fields.
        target.btnApply = null;
        target.btnClose = null;
        target.rg_equity = null;
        target.ll_debt = null;
        target.ll_liquid = null;
        target.ll_gold = null;
        target.ll_retirement = null;
        target.radioGroupOtbm = null;
        target.radioGroupSip = null;
        target.radioGroupFatca = null;
        target.radioGroupKYC = null;
        target.radioButtonOTMB = null;
        target.radioButtonSip = null;
        target.radioButtonFatca = null;
        target.tv_otbm = null;
        target.ll_otbm = null;
        target.tv_sip = null;
        target.ll_sip = null;
        target.tv_fatca = null;
        target.ll_fatca = null;
        target.tv_kyc = null;
        target.ll_kyc = null;
        target.radio_equit = null;
        target.radio_debt = null;
        target.radio_liquid = null;
        target.radio_gold = null;
        target.radio_retirement = null;
        target.im_otbm = null;
        target.imsip = null;
        target.imfatca = null;
        target.imkyc = null;
        target.tvAtoZ = null;
        target.tvZtoA = null;
        target.tvLowtoHigh = null;
        target.tvHighoLow = null;
        target.iv_equity = null;
        target.iv_debt = null;
        target.iv_liquid = null;
        target.iv_gold = null;
        target.iv_retirement = null;
        target.btnClearAll = null;
        target.tvClearAll = null;
        target.rgretirement = null;
        target.rgequity = null;
        target.rggold = null;
        target.rgliquid = null;
        target.rgdebt = null;
        target.ll_main_otbm = null;
        target.ll_main_sip = null;
        target.ll_main_fatca = null;
        target.ll_main_kyc = null;
        target.ll_main_nillbal = null;
        target.tv_nillbal = null;
        target.im_nillbal = null;
        target.ll_nillbal = null;
        target.radioGroupNillBal = null;
        target.radioButtonNillBal = null;
    }
}
