/*
 * Finds the two investor-choice rows and the steps view in the root view by id, checks their
 * classes, stores them in CartNewInvestorSelectedFragment's fields, and nulls those three fields
 * on a single allowed unbind.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class CartNewInvestorSelectedFragment_ViewBinding implements Unbinder {
  private CartNewInvestorSelectedFragment target;

  public CartNewInvestorSelectedFragment_ViewBinding(CartNewInvestorSelectedFragment target,
      View source) {
    this.target = target;

    // Fails when the id is missing from the layout or the view is not a LinearLayout, with the
    // quoted field name in the message.
    target.lin_existing_investor = Utils.findRequiredViewAsType(source, R.id.lin_existing_investor, "field 'lin_existing_investor'", LinearLayout.class);
    target.lin_new_investor = Utils.findRequiredViewAsType(source, R.id.lin_new_investor, "field 'lin_new_investor'", LinearLayout.class);
    // The quoted text uses the field name mStepsView even though the id is stepsView.
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
  }

  @Override
  public void unbind() {
    CartNewInvestorSelectedFragment target = this.target;
    // Only the first unbind passes; it nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_existing_investor = null;
    target.lin_new_investor = null;
    target.mStepsView = null;
  }
}
