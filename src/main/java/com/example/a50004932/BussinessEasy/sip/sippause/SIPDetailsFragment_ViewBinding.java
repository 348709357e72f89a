/*
 * Connects SIPDetailsFragment's eight TextView fields to views in the inflated layout and releases
 * them again. The constructor looks each view up under source and stores it in the fragment.
 * unbind nulls the same fields and can run only once.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SIPDetailsFragment_ViewBinding implements Unbinder {
  private SIPDetailsFragment target;

  public SIPDetailsFragment_ViewBinding(SIPDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView. The quoted field
    // name appears in that error message.
    target.folio_value = Utils.findRequiredViewAsType(source, R.id.folio_value, "field 'folio_value'", TextView.class);
    target.fundname_value = Utils.findRequiredViewAsType(source, R.id.fundname_value, "field 'fundname_value'", TextView.class);
    target.amount_value = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amount_value'", TextView.class);
    target.frequecy_value = Utils.findRequiredViewAsType(source, R.id.frequecy_value, "field 'frequecy_value'", TextView.class);
    target.startdate_value = Utils.findRequiredViewAsType(source, R.id.startdate_value, "field 'startdate_value'", TextView.class);
    target.enddate_value = Utils.findRequiredViewAsType(source, R.id.enddate_value, "field 'enddate_value'", TextView.class);
    target.investor_value = Utils.findRequiredViewAsType(source, R.id.investor_value, "field 'investor_value'", TextView.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", TextView.class);
  }

  @Override
  public void unbind() {
    SIPDetailsFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail the check above.
    this.target = null;

    target.folio_value = null;
    target.fundname_value = null;
    target.amount_value = null;
    target.frequecy_value = null;
    target.startdate_value = null;
    target.enddate_value = null;
    target.investor_value = null;
    target.btn_continue = null;
  }
}
