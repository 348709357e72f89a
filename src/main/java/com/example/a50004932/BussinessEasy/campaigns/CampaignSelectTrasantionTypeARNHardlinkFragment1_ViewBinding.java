/*
 * Binds the ten view fields of CampaignSelectTrasantionTypeARNHardlinkFragment1 to their layout
 * ids, and releases them again. ButterKnife.bind in that fragment's onCreateView builds this
 * binding with the inflated root as source. The constructor fills the fields from source, and
 * unbind sets them all back to null.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Keeps the fragment it bound, so unbind knows which fields to clear and can detect a second call.
 */
public class CampaignSelectTrasantionTypeARNHardlinkFragment1_ViewBinding implements Unbinder {
  private CampaignSelectTrasantionTypeARNHardlinkFragment1 target;

  public CampaignSelectTrasantionTypeARNHardlinkFragment1_ViewBinding(
      CampaignSelectTrasantionTypeARNHardlinkFragment1 target, View source) {
    this.target = target;

    // Each lookup requires its view, and ButterKnife raises an error naming the quoted field if
    // the id is missing or the view is not of the given class.
    target.rv_campaign_mode = Utils.findRequiredViewAsType(source, R.id.rv_campaign_mode, "field 'rv_campaign_mode'", RecyclerView.class);
    target.ll_one_time = Utils.findRequiredViewAsType(source, R.id.ll_one_time, "field 'll_one_time'", LinearLayout.class);
    target.ll_sip = Utils.findRequiredViewAsType(source, R.id.ll_sip, "field 'll_sip'", LinearLayout.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.ll_sip_insure = Utils.findRequiredViewAsType(source, R.id.ll_sip_insure, "field 'll_sip_insure'", LinearLayout.class);
    target.iv_one_time = Utils.findRequiredViewAsType(source, R.id.iv_one_time, "field 'iv_one_time'", ImageView.class);
    target.iv_sip = Utils.findRequiredViewAsType(source, R.id.iv_sip, "field 'iv_sip'", ImageView.class);
    target.iv_sip_insure = Utils.findRequiredViewAsType(source, R.id.iv_sip_insure, "field 'iv_sip_insure'", ImageView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CampaignSelectTrasantionTypeARNHardlinkFragment1 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the fragment be collected even though this binder object
    // outlives it.
    this.target = null;

    // Clears the same ten fields the constructor set, so no view outlives the layout it came from.
    target.rv_campaign_mode = null;
    target.ll_one_time = null;
    target.ll_sip = null;
    target.txt_summarylabel_card = null;
    target.ll_sip_insure = null;
    target.iv_one_time = null;
    target.iv_sip = null;
    target.iv_sip_insure = null;
    target.img_edit_card = null;
    target.scroll = null;
  }
}
