/*
 * Connects the nine TextView fields of the confirmation fragment to views in its inflated layout
 * and clears them afterwards. The constructor looks up each id in source and casts it to TextView,
 * and unbind empties every field. The target reference also marks whether the binding is still
 * active.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SWPConfirmationFragment_ViewBinding implements Unbinder {
  private SWPConfirmationFragment target;

  /**
   * Each lookup requires the view to exist and to be a TextView; otherwise it fails with a message
   * naming the field, such as field 'confirm_amount'.
   */
  public SWPConfirmationFragment_ViewBinding(SWPConfirmationFragment target, View source) {
    this.target = target;

    target.confirm_amount = Utils.findRequiredViewAsType(source, R.id.confirm_amount, "field 'confirm_amount'", TextView.class);
    target.confirm_folio_no = Utils.findRequiredViewAsType(source, R.id.confirm_folio_no, "field 'confirm_folio_no'", TextView.class);
    target.scheme_name = Utils.findRequiredViewAsType(source, R.id.scheme_name, "field 'scheme_name'", TextView.class);
    target.swp_enroll = Utils.findRequiredViewAsType(source, R.id.swp_enroll, "field 'swp_enroll'", TextView.class);
    target.tv_senddate = Utils.findRequiredViewAsType(source, R.id.tv_senddate, "field 'tv_senddate'", TextView.class);
    target.investor_name = Utils.findRequiredViewAsType(source, R.id.investor_name, "field 'investor_name'", TextView.class);
    target.btn_confirmation = Utils.findRequiredViewAsType(source, R.id.btn_confirmation, "field 'btn_confirmation'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.txt_folio_details = Utils.findRequiredViewAsType(source, R.id.txt_folio_details, "field 'txt_folio_details'", TextView.class);
  }

  @Override
  public void unbind() {
    SWPConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call meets null at the check above and
    // throws instead of clearing again.
    this.target = null;

    target.confirm_amount = null;
    target.confirm_folio_no = null;
    target.scheme_name = null;
    target.swp_enroll = null;
    target.tv_senddate = null;
    target.investor_name = null;
    target.btn_confirmation = null;
    target.txt_details = null;
    target.txt_folio_details = null;
  }
}
