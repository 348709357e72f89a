/*
 * Connects thirty-six view fields of InvesterInfoFragment to views in its layout and clears them
 * again. The constructor looks each view up by id and casts it to the field's type. unbind nulls
 * every field after checking that binding has not already been cleared. Most field names follow
 * their ids, but several do not, so the ids here, not the field names, decide which view a field
 * holds.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

/**
 * Holds the bound fragment until unbind.
 */
public class InvesterInfoFragment_ViewBinding implements Unbinder {
  private InvesterInfoFragment target;

  public InvesterInfoFragment_ViewBinding(InvesterInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view's type differs from the
    // one given, and the fields after it are then never assigned.
    target.tv_nominee_details = Utils.findRequiredViewAsType(source, R.id.tv_nominee_details, "field 'tv_nominee_details'", TextView.class);
    // The nominee and family sections bind their constraint layouts, including the outline
    // variants, alongside their label text views.
    target.const_nominee = Utils.findRequiredViewAsType(source, R.id.const_nominee, "field 'const_nominee'", ConstraintLayout.class);
    target.const_family = Utils.findRequiredViewAsType(source, R.id.const_family, "field 'const_family'", ConstraintLayout.class);
    target.tv_family_details = Utils.findRequiredViewAsType(source, R.id.tv_family_details, "field 'tv_family_details'", TextView.class);
    target.btn_pan_accountst = Utils.findRequiredViewAsType(source, R.id.btn_pan_accountst, "field 'btn_pan_accountst'", Button.class);
    target.btn_pan_base1 = Utils.findRequiredViewAsType(source, R.id.btn_pan_base1, "field 'btn_pan_base1'", Button.class);
    target.const_family_outline = Utils.findRequiredViewAsType(source, R.id.const_family_outline, "field 'const_family_outline'", ConstraintLayout.class);
    target.const_nominee_outline = Utils.findRequiredViewAsType(source, R.id.const_nominee_outline, "field 'const_nominee_outline'", ConstraintLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.tv_dob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    target.tv_mobile_value = Utils.findRequiredViewAsType(source, R.id.tv_mobile_value, "field 'tv_mobile_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    // The field tvPancard takes the view with id tv_folio_number, so text written to tvPancard
    // lands in that view.
    target.tvPancard = Utils.findRequiredViewAsType(source, R.id.tv_folio_number, "field 'tvPancard'", TextView.class);
    // Likewise, tvKycStatus takes the view with id tv_mail.
    target.tvKycStatus = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvKycStatus'", TextView.class);
    target.tv_otbm = Utils.findRequiredViewAsType(source, R.id.tv_otbm, "field 'tv_otbm'", TextView.class);
    target.tv_sip_status = Utils.findRequiredViewAsType(source, R.id.tv_sip_status, "field 'tv_sip_status'", TextView.class);
    target.tv_nri = Utils.findRequiredViewAsType(source, R.id.tv_nri, "field 'tv_nri'", TextView.class);
    target.tv_aum = Utils.findRequiredViewAsType(source, R.id.tv_aum, "field 'tv_aum'", TextView.class);
    target.tv_fatca = Utils.findRequiredViewAsType(source, R.id.tv_fatca, "field 'tv_fatca'", TextView.class);
    target.tv_bank_accnt = Utils.findRequiredViewAsType(source, R.id.tv_bank_accnt, "field 'tv_bank_accnt'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_active_status = Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'tv_active_status'", TextView.class);
    target.tv_folio_num_inactive = Utils.findRequiredViewAsType(source, R.id.tv_folio_num_inactive, "field 'tv_folio_num_inactive'", TextView.class);
    target.tv_family = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tv_family'", TextView.class);
    target.tv_family1 = Utils.findRequiredViewAsType(source, R.id.tv_family1, "field 'tv_family1'", TextView.class);
    target.tv_folio_num = Utils.findRequiredViewAsType(source, R.id.tv_folio_num, "field 'tv_folio_num'", TextView.class);
    // rvNomineesDetails is bound to id rv_nominee_details, and rvAumlist below is bound to
    // rv_aumlist.
    target.rvNomineesDetails = Utils.findRequiredViewAsType(source, R.id.rv_nominee_details, "field 'rvNomineesDetails'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_family_value = Utils.findRequiredViewAsType(source, R.id.tv_family_value, "field 'tv_family_value'", TextView.class);
    target.tv_family1_value = Utils.findRequiredViewAsType(source, R.id.tv_family1_value, "field 'tv_family1_value'", TextView.class);
    target.rvAumlist = Utils.findRequiredViewAsType(source, R.id.rv_aumlist, "field 'rvAumlist'", RecyclerView.class);
    // sipactiveValue is bound to id sip_active_value.
    target.sipactiveValue = Utils.findRequiredViewAsType(source, R.id.sip_active_value, "field 'sipactiveValue'", TextView.class);
    // These two use ids with a double underscore, moh__value and moh__name_value; if the layout
    // renames either one, binding fails at that lookup.
    target.mohvalue = Utils.findRequiredViewAsType(source, R.id.moh__value, "field 'mohvalue'", TextView.class);
    target.mohnamevalue = Utils.findRequiredViewAsType(source, R.id.moh__name_value, "field 'mohnamevalue'", TextView.class);
    // ll_moh_name is the last lookup, so a failure in any earlier one leaves it unassigned.
    target.ll_moh_name = Utils.findRequiredViewAsType(source, R.id.ll_moh_name, "field 'll_moh_name'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvesterInfoFragment target = this.target;
    // Guards against a second unbind; target is nulled right after, so that second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the fragment keeps
    // no view through these fields after unbind.
    target.tv_nominee_details = null;
    target.const_nominee = null;
    target.const_family = null;
    target.tv_family_details = null;
    target.btn_pan_accountst = null;
    target.btn_pan_base1 = null;
    target.const_family_outline = null;
    target.const_nominee_outline = null;
    target.fab = null;
    target.ft = null;
    target.tv_dob = null;
    target.tv_mobile_value = null;
    target.tv_email_value = null;
    target.tvPancard = null;
    target.tvKycStatus = null;
    target.tv_otbm = null;
    target.tv_sip_status = null;
    target.tv_nri = null;
    target.tv_aum = null;
    target.tv_fatca = null;
    target.tv_bank_accnt = null;
    target.tv_bank_name = null;
    target.tv_active_status = null;
    target.tv_folio_num_inactive = null;
    target.tv_family = null;
    target.tv_family1 = null;
    target.tv_folio_num = null;
    target.rvNomineesDetails = null;
    target.rl_progress = null;
    target.tv_family_value = null;
    target.tv_family1_value = null;
    target.rvAumlist = null;
    target.sipactiveValue = null;
    target.mohvalue = null;
    target.mohnamevalue = null;
    target.ll_moh_name = null;
  }
}
