/*
 * Finds the NAV fragment's list and fund-name views in the inflated layout and writes them into
 * its fields; unbind clears them again.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundPerformanceNAVFragment_ViewBinding implements Unbinder {
  private FundPerformanceNAVFragment target;

  public FundPerformanceNAVFragment_ViewBinding(FundPerformanceNAVFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.rv_fund_NAV_dtls = Utils.findRequiredViewAsType(source, R.id.rv_fund_NAV_dtls, "field 'rv_fund_NAV_dtls'", RecyclerView.class);
    target.txt_fund_name = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FundPerformanceNAVFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fund_NAV_dtls = null;
    target.txt_fund_name = null;
  }
}
