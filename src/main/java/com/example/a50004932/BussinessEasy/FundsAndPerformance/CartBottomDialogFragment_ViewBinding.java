/*
 * Assigns the four @BindView fields of CartBottomDialogFragment from the inflated sheet view and
 * clears them again on unbind.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CartBottomDialogFragment_ViewBinding implements Unbinder {
  private CartBottomDialogFragment target;

  /**
   * Each lookup stops with an exception naming the field when the id is absent from source or the
   * view has another type, so a layout lacking any of the four ids fails here at bind time.
   */
  public CartBottomDialogFragment_ViewBinding(CartBottomDialogFragment target,
      View source) {
    this.target = target;

    target.frm_cart = Utils.findRequiredViewAsType(source, R.id.frm_cart, "field 'frm_cart'",
        FrameLayout.class);
    target.txt_view_cart =
        Utils.findRequiredViewAsType(source, R.id.txt_view_cart, "field 'txt_view_cart'",
            TextView.class);
    target.txt_checkout =
        Utils.findRequiredViewAsType(source, R.id.txt_checkout, "field 'txt_checkout'",
            TextView.class);
    target.lv_cart_item =
        Utils.findRequiredViewAsType(source, R.id.lv_cart_item, "field 'lv_cart_item'",
            ListView.class);
  }

  @Override public void unbind() {
    CartBottomDialogFragment target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frm_cart = null;
    target.txt_view_cart = null;
    target.txt_checkout = null;
    target.lv_cart_item = null;
  }
}
