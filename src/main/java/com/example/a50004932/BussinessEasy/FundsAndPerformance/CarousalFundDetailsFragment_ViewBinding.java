/*
 * Finds the two views CarousalFundDetailsFragment declares with @BindView in the inflated layout
 * and assigns them to its fields; unbind sets both back to null.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CarousalFundDetailsFragment_ViewBinding implements Unbinder {
  private CarousalFundDetailsFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from source or the
   * view has another type.
   */
  public CarousalFundDetailsFragment_ViewBinding(CarousalFundDetailsFragment target,
      View source) {
    this.target = target;

    target.rv_funds_list = Utils.findRequiredViewAsType(source, R.id.rv_funds_list,
        "field 'rv_funds_list'", RecyclerView.class);
    target.dataNotFoundTextView =
        Utils.findRequiredViewAsType(source, R.id.txt_data_not_present,
            "field 'dataNotFoundTextView'", TextView.class);
  }

  @Override public void unbind() {
    CarousalFundDetailsFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_funds_list = null;
    target.dataNotFoundTextView = null;
  }
}
