/*
 * Binds the four views of InvestorTypeSelectionFragment from its inflated layout and nulls them on
 * unbind. Every id has to exist in the layout with the declared type, or the constructor throws. A
 * second unbind call throws because the target reference is already cleared.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class InvestorTypeSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private InvestorTypeSelectionFragment target;

  public InvestorTypeSelectionFragment_ViewBinding(InvestorTypeSelectionFragment target,
      View source) {
    this.target = target;

    target.lin_existing_investor = Utils.findRequiredViewAsType(source, R.id.lin_existing_investor, "field 'lin_existing_investor'", LinearLayout.class);
    target.lin_new_investor = Utils.findRequiredViewAsType(source, R.id.lin_new_investor, "field 'lin_new_investor'", LinearLayout.class);
    // The stepsView id must be a StepsView, or this lookup throws.
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
    target.lin_investor = Utils.findRequiredViewAsType(source, R.id.lin_investor, "field 'lin_investor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestorTypeSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_existing_investor = null;
    target.lin_new_investor = null;
    target.mStepsView = null;
    target.lin_investor = null;
  }
}
