/*
 * Binds ProductFragment's rv_productlist to the RecyclerView with id rv_productlist inside the
 * given view, failing if it is missing or of another type. unbind clears the field again.
 */
package com.example.a50004932.BussinessEasy.campaigns.selectcampaign;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.rv_productlist = Utils.findRequiredViewAsType(source, R.id.rv_productlist, "field 'rv_productlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_productlist = null;
  }
}
