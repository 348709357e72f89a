/*
 * Finds the save button, add-more text, steps view and cart list in the root view by id, checks
 * their classes, stores them in the matching CartInvestmentDetailsFragment fields, and nulls those
 * four fields on a single allowed unbind.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a50004932.BussinessEasy.widgets.StepsView;
import com.reliance.businesseasy2.R;

public class CartInvestmentDetailsFragment_ViewBinding implements Unbinder {
  private CartInvestmentDetailsFragment target;

  public CartInvestmentDetailsFragment_ViewBinding(CartInvestmentDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another class; the
    // quoted text names the field in that message.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_add_more = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'btn_add_more'", TextView.class);
    // The id is stepsView while the field is mStepsView, so the quoted text follows the field
    // name.
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
    target.rv_cart_details = Utils.findRequiredViewAsType(source, R.id.rv_cart_details, "field 'rv_cart_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartInvestmentDetailsFragment target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.btn_add_more = null;
    target.mStepsView = null;
    target.rv_cart_details = null;
  }
}
