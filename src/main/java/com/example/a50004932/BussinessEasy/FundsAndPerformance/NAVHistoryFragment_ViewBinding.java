/*
 * Fills NAVHistoryFragment's three bound view fields from an inflated layout and clears them on
 * unbind; ButterKnife.bind in the fragment's onCreateView creates it.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NAVHistoryFragment_ViewBinding implements Unbinder {
  private NAVHistoryFragment target;

  public NAVHistoryFragment_ViewBinding(NAVHistoryFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name if the ID is missing or the
    // view has another type.
    target.rv_fund_NAV_dtls = Utils.findRequiredViewAsType(source, R.id.rv_fund_NAV_dtls, "field 'rv_fund_NAV_dtls'", RecyclerView.class);
    target.lin_nav_type = Utils.findRequiredViewAsType(source, R.id.lin_nav_type, "field 'lin_nav_type'", LinearLayout.class);
    target.spn_scheme_name = Utils.findRequiredViewAsType(source, R.id.spn_scheme_name, "field 'spn_scheme_name'", Spinner.class);
  }

  @Override
  public void unbind() {
    NAVHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rv_fund_NAV_dtls = null;
    target.lin_nav_type = null;
    target.spn_scheme_name = null;
  }
}
