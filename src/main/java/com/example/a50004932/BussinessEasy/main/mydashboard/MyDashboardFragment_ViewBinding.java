/*
 * Connects MyDashboardFragment's annotated view fields to views found in the given source view,
 * and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, or with findRequiredView for the plain view, so the layout must
 * hold every listed id with a matching view type or binding throws. unbind drops the target
 * reference first and then nulls each field, so the fragment must not touch these views after
 * unbinding, and a second unbind call throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

public class MyDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyDashboardFragment target;

  public MyDashboardFragment_ViewBinding(MyDashboardFragment target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when a lookup fails; it
    // does not affect which view is found.
    target.img_goto_profile = Utils.findRequiredViewAsType(source, R.id.img_goto_profile, "field 'img_goto_profile'", ImageView.class);
    // Card fields are typed as the support-library CardView, so the layout must use that same
    // class at these ids or the typed lookup throws.
    target.cardViewInvestor = Utils.findRequiredViewAsType(source, R.id.cardViewInvestor, "field 'cardViewInvestor'", CardView.class);
    // Some field names differ from their ids: et_name reads R.id.name, total_value reads
    // R.id.aum_value and investor_title reads R.id.investor, so renaming an id in the layout means
    // updating the matching line here.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'et_name'", CustomTextView.class);
    target.arn = Utils.findRequiredViewAsType(source, R.id.arn, "field 'arn'", CustomTextView.class);
    target.arn_valid_date = Utils.findRequiredViewAsType(source, R.id.arn_valid_date, "field 'arn_valid_date'", CustomTextView.class);
    target.total_aum = Utils.findRequiredViewAsType(source, R.id.total_aum, "field 'total_aum'", CustomTextView.class);
    target.total_value = Utils.findRequiredViewAsType(source, R.id.aum_value, "field 'total_value'", CustomTextView.class);
    target.aum_valid_date = Utils.findRequiredViewAsType(source, R.id.aum_valid_date, "field 'aum_valid_date'", CustomTextView.class);
    target.sip_title = Utils.findRequiredViewAsType(source, R.id.sip_title, "field 'sip_title'", CustomTextView.class);
    target.sip_value = Utils.findRequiredViewAsType(source, R.id.sip_value, "field 'sip_value'", CustomTextView.class);
    target.sip_valid_date = Utils.findRequiredViewAsType(source, R.id.sip_valid_date, "field 'sip_valid_date'", CustomTextView.class);
    target.bro_title = Utils.findRequiredViewAsType(source, R.id.bro_title, "field 'bro_title'", CustomTextView.class);
    target.bro_value = Utils.findRequiredViewAsType(source, R.id.bro_value, "field 'bro_value'", CustomTextView.class);
    target.bro_valid_date = Utils.findRequiredViewAsType(source, R.id.bro_valid_date, "field 'bro_valid_date'", CustomTextView.class);
    target.otbm_title = Utils.findRequiredViewAsType(source, R.id.otbm_title, "field 'otbm_title'", CustomTextView.class);
    target.otbm_value = Utils.findRequiredViewAsType(source, R.id.otbm_value, "field 'otbm_value'", CustomTextView.class);
    target.otbm_status = Utils.findRequiredViewAsType(source, R.id.otbm_status, "field 'otbm_status'", CustomTextView.class);
    target.investor_title = Utils.findRequiredViewAsType(source, R.id.investor, "field 'investor_title'", CustomTextView.class);
    target.investor_value = Utils.findRequiredViewAsType(source, R.id.investor_value, "field 'investor_value'", CustomTextView.class);
    target.txtInactive_count = Utils.findRequiredViewAsType(source, R.id.txtInactive_count, "field 'txtInactive_count'", CustomTextView.class);
    target.txtActive_count = Utils.findRequiredViewAsType(source, R.id.txtActive_count, "field 'txtActive_count'", CustomTextView.class);
    target.img_partner_profile = Utils.findRequiredViewAsType(source, R.id.img_partner_profile, "field 'img_partner_profile'", ImageView.class);
    target.img_banner_close = Utils.findRequiredViewAsType(source, R.id.img_banner_close, "field 'img_banner_close'", ImageView.class);
    target.card_aum = Utils.findRequiredViewAsType(source, R.id.card_aum, "field 'card_aum'", CardView.class);
    // view_line is looked up without a type, so any kind of view at that id is accepted and the
    // field gets a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.card_sip = Utils.findRequiredViewAsType(source, R.id.card_sip, "field 'card_sip'", CardView.class);
    target.card_otbm = Utils.findRequiredViewAsType(source, R.id.card_otbm, "field 'card_otbm'", CardView.class);
    target.txt_banner = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'txt_banner'", CustomTextView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the view tree; this list mirrors
    // the constructor, so a field added there must also be cleared here.
    target.img_goto_profile = null;
    target.cardViewInvestor = null;
    target.et_name = null;
    target.arn = null;
    target.arn_valid_date = null;
    target.total_aum = null;
    target.total_value = null;
    target.aum_valid_date = null;
    target.sip_title = null;
    target.sip_value = null;
    target.sip_valid_date = null;
    target.bro_title = null;
    target.bro_value = null;
    target.bro_valid_date = null;
    target.otbm_title = null;
    target.otbm_value = null;
    target.otbm_status = null;
    target.investor_title = null;
    target.investor_value = null;
    target.txtInactive_count = null;
    target.txtActive_count = null;
    target.img_partner_profile = null;
    target.img_banner_close = null;
    target.card_aum = null;
    target.view_line = null;
    target.card_sip = null;
    target.card_otbm = null;
    target.txt_banner = null;
    target.ll_banner = null;
  }
}
