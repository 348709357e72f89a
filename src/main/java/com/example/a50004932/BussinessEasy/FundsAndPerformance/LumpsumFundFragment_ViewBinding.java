/*
 * Connects the six view fields of LumpsumFundFragment to their views in the inflated layout, and
 * sets them back to null on unbind. ButterKnife.bind creates this object during onCreateView.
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

public class LumpsumFundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LumpsumFundFragment target;

  public LumpsumFundFragment_ViewBinding(LumpsumFundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view ID is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_lumpsum = Utils.findRequiredViewAsType(source, R.id.recyclerview_lumpsum, "field 'recyclerview_lumpsum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LumpsumFundFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views.
    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.recyclerview_lumpsum = null;
  }
}
