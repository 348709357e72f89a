/*
 * Binds the six @BindView fields of DownloadProductDocFragment (search row, search box, search and
 * filter icons, list container and product recycler) to views found by id in the given root.
 * unbind nulls them so the fragment stops holding views once its layout is discarded.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class DownloadProductDocFragment_ViewBinding implements Unbinder {
  private DownloadProductDocFragment target;

  public DownloadProductDocFragment_ViewBinding(DownloadProductDocFragment target, View source) {
    this.target = target;

    // Each lookup is required and cast to the field's type, so a missing id or a wrong widget
    // class fails here, naming the field.
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_product = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerview_product'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadProductDocFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.recyclerview_product = null;
  }
}
