/*
 * Binds fourteen views of an InfoSummaryFragment from its inflated layout and releases them. The
 * constructor fills the fragment's fields by id. Each lookup throws if the view is absent or of
 * another class, so the layout must contain every id listed. unbind nulls the stored target first
 * and then each field, so it can succeed only once.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InfoSummaryFragment_ViewBinding implements Unbinder {
  private InfoSummaryFragment target;

  public InfoSummaryFragment_ViewBinding(InfoSummaryFragment target, View source) {
    this.target = target;

    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tv_dob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    target.tv_mobile_value = Utils.findRequiredViewAsType(source, R.id.tv_mobile_value, "field 'tv_mobile_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    // tvPancard and tvAdharcard are found by the ids tv_pancard and tv_adharcard.
    target.tvPancard = Utils.findRequiredViewAsType(source, R.id.tv_pancard, "field 'tvPancard'", TextView.class);
    target.tvAdharcard = Utils.findRequiredViewAsType(source, R.id.tv_adharcard, "field 'tvAdharcard'", TextView.class);
    // The field name differs from its id here: tvKycStatus is looked up by tv_kyc.
    target.tvKycStatus = Utils.findRequiredViewAsType(source, R.id.tv_kyc, "field 'tvKycStatus'", TextView.class);
    target.tv_otbm = Utils.findRequiredViewAsType(source, R.id.tv_otbm, "field 'tv_otbm'", TextView.class);
    target.tv_aum = Utils.findRequiredViewAsType(source, R.id.tv_aum, "field 'tv_aum'", TextView.class);
    target.tv_folio_number = Utils.findRequiredViewAsType(source, R.id.tv_folio_number, "field 'tv_folio_number'", TextView.class);
    target.tv_active_status = Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'tv_active_status'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    // reInitiateKYC is looked up by tv_reinitiate_kyc; onUniformKycLoaded later gives it text and
    // a click listener.
    target.reInitiateKYC = Utils.findRequiredViewAsType(source, R.id.tv_reinitiate_kyc, "field 'reInitiateKYC'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoSummaryFragment target = this.target;
    // A cleared target means unbind already ran, and the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ft = null;
    target.fab = null;
    target.tv_dob = null;
    target.tv_mobile_value = null;
    target.tv_email_value = null;
    target.tvPancard = null;
    target.tvAdharcard = null;
    target.tvKycStatus = null;
    target.tv_otbm = null;
    target.tv_aum = null;
    target.tv_folio_number = null;
    target.tv_active_status = null;
    target.rl_progress = null;
    target.reInitiateKYC = null;
  }
}
