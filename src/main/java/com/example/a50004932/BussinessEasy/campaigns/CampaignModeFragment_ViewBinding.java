/*
 * Connects CampaignModeFragment's annotated view fields to the views in an inflated layout and
 * clears them again on unbind. The constructor fills every field from the source view; unbind
 * clears the same fields and can run only once.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * It keeps the bound fragment until unbind, which is how it detects a second unbind call.
 */
public class CampaignModeFragment_ViewBinding implements Unbinder {
  private CampaignModeFragment target;

  /**
   * It looks up each view by its resource id in source and checks its type. The quoted field name
   * is used in the failure message if a view is missing or has the wrong type.
   */
  public CampaignModeFragment_ViewBinding(CampaignModeFragment target, View source) {
    this.target = target;

    target.rv_campaign_mode = Utils.findRequiredViewAsType(source, R.id.rv_campaign_mode, "field 'rv_campaign_mode'", RecyclerView.class);
    target.ll_sms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'll_sms'", LinearLayout.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.ll_both = Utils.findRequiredViewAsType(source, R.id.ll_both, "field 'll_both'", LinearLayout.class);
    target.iv_sms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
    target.iv_email = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'iv_email'", ImageView.class);
    target.iv_both = Utils.findRequiredViewAsType(source, R.id.iv_both, "field 'iv_both'", ImageView.class);
    target.img_edit_card = Utils.findRequiredViewAsType(source, R.id.img_edit_card, "field 'img_edit_card'", ImageView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.txt_summarylabel_card = Utils.findRequiredViewAsType(source, R.id.txt_summarylabel_card, "field 'txt_summarylabel_card'", TextView.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  /**
   * The target reference is dropped before the fields are nulled, so a second call finds null and
   * throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CampaignModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_campaign_mode = null;
    target.ll_sms = null;
    target.ll_email = null;
    target.ll_both = null;
    target.iv_sms = null;
    target.iv_email = null;
    target.iv_both = null;
    target.img_edit_card = null;
    target.btn_send = null;
    target.txt_summarylabel_card = null;
    target.img_back_press = null;
  }
}
