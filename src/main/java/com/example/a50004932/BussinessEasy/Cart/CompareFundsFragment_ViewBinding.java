/*
 * Binds the seven views of CompareFundsFragment from its inflated layout, and nulls them again
 * when the fragment is unbound. Each lookup uses ButterKnife's required-view helper, which throws
 * if an id is missing or its view is not of the declared class. Because of this, the layout has to
 * keep every id below with a matching widget type, including the Button used for btn_add_fund.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CompareFundsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private CompareFundsFragment target;

  public CompareFundsFragment_ViewBinding(CompareFundsFragment target, View source) {
    this.target = target;

    target.txt_fund_compare_note = Utils.findRequiredViewAsType(source, R.id.txt_fund_compare_note, "field 'txt_fund_compare_note'", TextView.class);
    target.lin_compare_list = Utils.findRequiredViewAsType(source, R.id.lin_compare_list, "field 'lin_compare_list'", LinearLayout.class);
    target.lin_clear_compare_list = Utils.findRequiredViewAsType(source, R.id.lin_clear_compare_list, "field 'lin_clear_compare_list'", LinearLayout.class);
    target.lin_no_val_for_compare = Utils.findRequiredViewAsType(source, R.id.lin_no_val_for_compare, "field 'lin_no_val_for_compare'", LinearLayout.class);
    target.lin_compare_funds = Utils.findRequiredViewAsType(source, R.id.lin_compare_funds, "field 'lin_compare_funds'", LinearLayout.class);
    target.lin_add_fund = Utils.findRequiredViewAsType(source, R.id.lin_add_fund, "field 'lin_add_fund'", LinearLayout.class);
    target.btn_add_fund = Utils.findRequiredViewAsType(source, R.id.btn_add_fund, "field 'btn_add_fund'", Button.class);
  }

  @Override
  public void unbind() {
    CompareFundsFragment target = this.target;
    // Guards against double unbinding; the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_fund_compare_note = null;
    target.lin_compare_list = null;
    target.lin_clear_compare_list = null;
    target.lin_no_val_for_compare = null;
    target.lin_compare_funds = null;
    target.lin_add_fund = null;
    target.btn_add_fund = null;
  }
}
