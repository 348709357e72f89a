/*
 * Finds the eleven required views of the SIP summary fragment in its inflated layout, writes each
 * into the fragment field of the same role, and nulls them all on unbind. The fragment reads these
 * fields in showLoading, showHomeSip and its click listeners, so the constructor must finish
 * before any of those run; after unbind, those reads would throw NullPointerException.
 */
package com.example.a50004932.BussinessEasy.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class FundSIPFragment_ViewBinding implements Unbinder {
  private FundSIPFragment target;

  /**
   * Each lookup is required: a missing id, or a view of another type, makes findRequiredViewAsType
   * throw with the field named in the message.
   */
  public FundSIPFragment_ViewBinding(FundSIPFragment target, View source) {
    this.target = target;

    target.no_active_sip_percent = Utils.findRequiredViewAsType(source, R.id.no_active_sip_percent, "field 'no_active_sip_percent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.sip_linear = Utils.findRequiredViewAsType(source, R.id.sip_linear, "field 'sip_linear'", LinearLayout.class);
    target.lumsum_no_of_investors = Utils.findRequiredViewAsType(source, R.id.lumsum_no_of_investors, "field 'lumsum_no_of_investors'", TextView.class);
    target.schemName = Utils.findRequiredViewAsType(source, R.id.schemName, "field 'schemName'", TextView.class);
    target.sip_expiring_next_month = Utils.findRequiredViewAsType(source, R.id.sip_expiring_next_month, "field 'sip_expiring_next_month'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.btn_no_active_sip = Utils.findRequiredViewAsType(source, R.id.btn_no_active_sip, "field 'btn_no_active_sip'", TextView.class);
    target.btn_scheme_lumsum = Utils.findRequiredViewAsType(source, R.id.btn_scheme_lumsum, "field 'btn_scheme_lumsum'", TextView.class);
    target.btn_renew_sip = Utils.findRequiredViewAsType(source, R.id.btn_renew_sip, "field 'btn_renew_sip'", TextView.class);
    // The layout id crpv is stored into colorfulRingProgressView, the one field here whose name
    // differs from its id.
    target.colorfulRingProgressView = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'colorfulRingProgressView'", ColorfulRingProgressView.class);
  }

  @Override
  public void unbind() {
    FundSIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so any second call hits the check above and
    // throws.
    this.target = null;

    target.no_active_sip_percent = null;
    target.progressBar = null;
    target.sip_linear = null;
    target.lumsum_no_of_investors = null;
    target.schemName = null;
    target.sip_expiring_next_month = null;
    target.title2 = null;
    target.btn_no_active_sip = null;
    target.btn_scheme_lumsum = null;
    target.btn_renew_sip = null;
    target.colorfulRingProgressView = null;
  }
}
