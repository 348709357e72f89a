/*
 * Finds nine views in the given root view by resource id, checks that each has the stated class,
 * and stores each in the matching field of the given CartFundsListFragment. The constructor does
 * all of the binding at once, so the fragment's view fields are filled from the moment it returns.
 * unbind sets the same nine fields back to null and may run only once, since a second call throws.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CartFundsListFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment's fields; nulling it on the first unbind is what
   * marks the bindings as cleared.
   */
  private CartFundsListFragment target;

  public CartFundsListFragment_ViewBinding(CartFundsListFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is absent from the layout or the view is not
    // of the given class, and the quoted text names the field in that failure's message.
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.lin_hr_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_hr_recyclerview, "field 'lin_hr_recyclerview'", LinearLayout.class);
    target.lin_filter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'lin_filter'", LinearLayout.class);
    target.recyclerview_funds = Utils.findRequiredViewAsType(source, R.id.recyclerview_funds, "field 'recyclerview_funds'", RecyclerView.class);
    target.rv_funds_scheme = Utils.findRequiredViewAsType(source, R.id.rv_funds_scheme, "field 'rv_funds_scheme'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so the instance field can be cleared before the
    // fragment's fields are nulled through the local.
    CartFundsListFragment target = this.target;
    // A second unbind finds the field already null and stops here with an exception instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.lin_hr_recyclerview = null;
    target.lin_filter = null;
    target.recyclerview_funds = null;
    target.rv_funds_scheme = null;
  }
}
