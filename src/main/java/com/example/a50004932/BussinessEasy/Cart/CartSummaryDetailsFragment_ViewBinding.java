/*
 * Binds four views of a CartSummaryDetailsFragment into its fields when the layout is inflated,
 * and clears them again on unbind. The constructor looks up each id in the source view through
 * ButterKnife's required lookup. That lookup throws if a view is missing or has a different type,
 * so the fragment's layout must contain all four ids with matching widget classes.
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

public class CartSummaryDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private CartSummaryDetailsFragment target;

  public CartSummaryDetailsFragment_ViewBinding(CartSummaryDetailsFragment target, View source) {
    this.target = target;

    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_add_more = Utils.findRequiredViewAsType(source, R.id.btn_add_more, "field 'btn_add_more'", TextView.class);
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'mStepsView'", StepsView.class);
    target.rv_cart_details = Utils.findRequiredViewAsType(source, R.id.rv_cart_details, "field 'rv_cart_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartSummaryDetailsFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.btn_add_more = null;
    target.mStepsView = null;
    target.rv_cart_details = null;
  }
}
