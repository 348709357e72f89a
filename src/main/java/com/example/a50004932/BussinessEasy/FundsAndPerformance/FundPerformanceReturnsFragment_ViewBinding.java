/*
 * Finds the returns fragment's eight views in the inflated layout and writes them into its fields:
 * five text views, the two lists and the notes container. unbind clears them again.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundPerformanceReturnsFragment_ViewBinding implements Unbinder {
  private FundPerformanceReturnsFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, with the
   * quoted field name in the error. A layout lacking any of these views therefore fails at bind
   * time rather than on first use.
   */
  public FundPerformanceReturnsFragment_ViewBinding(FundPerformanceReturnsFragment target,
      View source) {
    this.target = target;

    target.txt_fund_name = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'", TextView.class);
    target.txt_return_data_not_available = Utils.findRequiredViewAsType(source, R.id.txt_return_data_not_available, "field 'txt_return_data_not_available'", TextView.class);
    target.txt_return_data_not_available_cagr = Utils.findRequiredViewAsType(source, R.id.txt_return_data_not_available_cagr, "field 'txt_return_data_not_available_cagr'", TextView.class);
    target.rv_fund_returnDtls = Utils.findRequiredViewAsType(source, R.id.rv_fund_returnDtls, "field 'rv_fund_returnDtls'", RecyclerView.class);
    target.txt_manager_name = Utils.findRequiredViewAsType(source, R.id.txt_manager_name, "field 'txt_manager_name'", TextView.class);
    target.txt_inception_date = Utils.findRequiredViewAsType(source, R.id.txt_inception_date, "field 'txt_inception_date'", TextView.class);
    target.lin_notes = Utils.findRequiredViewAsType(source, R.id.lin_notes, "field 'lin_notes'", LinearLayout.class);
    target.rv_fund_CARG_returnDtls = Utils.findRequiredViewAsType(source, R.id.rv_fund_CARG_returnDtls, "field 'rv_fund_CARG_returnDtls'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FundPerformanceReturnsFragment target = this.target;
    // target is read into a local and the field is nulled first, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the eight fields drops the fragment's references to the old view tree.
    target.txt_fund_name = null;
    target.txt_return_data_not_available = null;
    target.txt_return_data_not_available_cagr = null;
    target.rv_fund_returnDtls = null;
    target.txt_manager_name = null;
    target.txt_inception_date = null;
    target.lin_notes = null;
    target.rv_fund_CARG_returnDtls = null;
  }
}
