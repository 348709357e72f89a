/*
 * Binds the twenty-four view fields of CampaignSelectTrasantionTypeARNHardlinkFragment to the
 * layout passed as source, and releases them. Those views are the transaction-type list, the three
 * tiles with their ticks, date and birth-date fields, the purchase and SIP sections, the plan
 * radio group with its three frequency buttons, the two summary labels, the disclaimer, an
 * add-investors button and a perpetual checkbox. The constructor looks each one up by id, and
 * unbind nulls the same twenty-four fields. A second unbind throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectTrasantionTypeARNHardlinkFragment_ViewBinding implements Unbinder {
  private CampaignSelectTrasantionTypeARNHardlinkFragment target;

  public CampaignSelectTrasantionTypeARNHardlinkFragment_ViewBinding(
      CampaignSelectTrasantionTypeARNHardlinkFragment target, View source) {
    this.target = target;

    // The field is named rvtransactiontype, but its layout id is campaings_transactiontype, so
    // renaming either one means updating this lookup.
    target.rvtransactiontype = Utils.findRequiredViewAsType(source, R.id.campaings_transactiontype, "field 'rvtransactiontype'", RecyclerView.class);
    target.ll_one_time = Utils.findRequiredViewAsType(source, R.id.ll_one_time, "field 'll_one_time'", LinearLayout.class);
    target.ll_sip = Utils.findRequiredViewAsType(source, R.id.ll_sip, "field 'll_sip'", LinearLayout.class);
    target.ll_sip_insure = Utils.findRequiredViewAsType(source, R.id.ll_sip_insure, "field 'll_sip_insure'", LinearLayout.class);
    target.iv_one_time = Utils.findRequiredViewAsType(source, R.id.iv_one_time, "field 'iv_one_time'", ImageView.class);
    target.iv_sip = Utils.findRequiredViewAsType(source, R.id.iv_sip, "field 'iv_sip'", ImageView.class);
    target.iv_sip_insure = Utils.findRequiredViewAsType(source, R.id.iv_sip_insure, "field 'iv_sip_insure'", ImageView.class);
    target.btn_add_investors = Utils.findRequiredViewAsType(source, R.id.btn_add_investors, "field 'btn_add_investors'", Button.class);
    // The two date fields and ed_dob are bound as TextView, so the layout may give them TextView
    // or any subclass of it.
    target.et_from_date = Utils.findRequiredViewAsType(source, R.id.et_from_date, "field 'et_from_date'", TextView.class);
    target.et_to_date = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'et_to_date'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ed_dob = Utils.findRequiredViewAsType(source, R.id.ed_dob, "field 'ed_dob'", TextView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.tv_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tv_disclaimer'", TextView.class);
    // purchase and sip are LinearLayout sections of the fragment. They are separate from the
    // ll_one_time and ll_sip tiles bound above.
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", LinearLayout.class);
    target.sip = Utils.findRequiredViewAsType(source, R.id.sip, "field 'sip'", LinearLayout.class);
    // The radio group and its monthly, quarterly and yearly buttons are bound separately, so the
    // fragment can read the group's checked id or check each button on its own.
    target.rg_plan = Utils.findRequiredViewAsType(source, R.id.rg_plan, "field 'rg_plan'", RadioGroup.class);
    target.rb_monthly = Utils.findRequiredViewAsType(source, R.id.rb_monthly, "field 'rb_monthly'", RadioButton.class);
    target.rb_quaterly = Utils.findRequiredViewAsType(source, R.id.rb_quaterly, "field 'rb_quaterly'", RadioButton.class);
    target.rb_yearly = Utils.findRequiredViewAsType(source, R.id.rb_yearly, "field 'rb_yearly'", RadioButton.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.txt_summarylabel_card2 = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card2, "field 'txt_summarylabel_card2'", TextView.class);
    // v_dob is the only field bound with findRequiredView, with no class check, so it is typed as
    // plain View.
    target.v_dob = Utils.findRequiredView(source, R.id.v_dob, "field 'v_dob'");
    target.chk_perpetual = Utils.findRequiredViewAsType(source, R.id.chk_perpetual, "field 'chk_perpetual'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CampaignSelectTrasantionTypeARNHardlinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that a repeated call fails at the check above, and this
    // binder no longer holds the fragment.
    this.target = null;

    // Nulls every field the constructor bound, in the same order, so none of them keeps a released
    // view.
    target.rvtransactiontype = null;
    target.ll_one_time = null;
    target.ll_sip = null;
    target.ll_sip_insure = null;
    target.iv_one_time = null;
    target.iv_sip = null;
    target.iv_sip_insure = null;
    target.btn_add_investors = null;
    target.et_from_date = null;
    target.et_to_date = null;
    target.tv_date = null;
    target.ed_dob = null;
    target.img_edit_card = null;
    target.tv_disclaimer = null;
    target.purchase = null;
    target.sip = null;
    target.rg_plan = null;
    target.rb_monthly = null;
    target.rb_quaterly = null;
    target.rb_yearly = null;
    target.txt_summarylabel_card = null;
    target.txt_summarylabel_card2 = null;
    target.v_dob = null;
    target.chk_perpetual = null;
  }
}
