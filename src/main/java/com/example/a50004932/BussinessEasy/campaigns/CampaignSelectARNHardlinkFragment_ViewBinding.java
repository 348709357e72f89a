/*
 * Fills the fragment's twelve view fields by id from the inflated layout, and nulls them again on
 * unbind. It is the binder that ButterKnife.bind(this, view) in onCreateView uses, following
 * ButterKnife's convention of a class named after the target with a _ViewBinding suffix.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectARNHardlinkFragment_ViewBinding implements Unbinder {
  private CampaignSelectARNHardlinkFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws while binding, and
   * the quoted field name appears in that error.
   */
  public CampaignSelectARNHardlinkFragment_ViewBinding(CampaignSelectARNHardlinkFragment target,
      View source) {
    this.target = target;

    target.ll_one_time = Utils.findRequiredViewAsType(source, R.id.ll_one_time, "field 'll_one_time'", LinearLayout.class);
    target.ll_sip = Utils.findRequiredViewAsType(source, R.id.ll_sip, "field 'll_sip'", LinearLayout.class);
    target.ll_sip_insure = Utils.findRequiredViewAsType(source, R.id.ll_sip_insure, "field 'll_sip_insure'", LinearLayout.class);
    target.iv_one_time = Utils.findRequiredViewAsType(source, R.id.iv_one_time, "field 'iv_one_time'", ImageView.class);
    target.iv_sip = Utils.findRequiredViewAsType(source, R.id.iv_sip, "field 'iv_sip'", ImageView.class);
    target.iv_sip_insure = Utils.findRequiredViewAsType(source, R.id.iv_sip_insure, "field 'iv_sip_insure'", ImageView.class);
    target.et_from_date = Utils.findRequiredViewAsType(source, R.id.et_from_date, "field 'et_from_date'", TextView.class);
    target.et_to_date = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'et_to_date'", TextView.class);
    target.ed_dob = Utils.findRequiredViewAsType(source, R.id.ed_dob, "field 'ed_dob'", TextView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.tv_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tv_disclaimer'", TextView.class);
    target.btn_add_investors = Utils.findRequiredViewAsType(source, R.id.btn_add_investors, "field 'btn_add_investors'", Button.class);

  }

  /**
   * Unbind may run only once. The target is cleared first, so a second call throws
   * IllegalStateException. Every view field is then nulled so the fragment no longer holds the old
   * views after they are torn down.
   */
  @Override
  public void unbind() {
    CampaignSelectARNHardlinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_one_time = null;
    target.ll_sip = null;
    target.ll_sip_insure = null;
    target.iv_one_time = null;
    target.iv_sip = null;
    target.iv_sip_insure = null;
    target.et_from_date = null;
    target.et_to_date = null;
    target.ed_dob = null;
    target.img_edit_card = null;
    target.tv_disclaimer = null;
    target.btn_add_investors = null;
  }
}
