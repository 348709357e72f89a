/*
 * Connects the fragment's @BindView fields to views in an inflated layout: the constructor looks
 * each one up by id under the given root view, checks its type and assigns it, and unbind sets
 * them back to null. ButterKnife.bind(this, fragmentView) in onCreateView creates it.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class DownloadSelectedFundDocFragment_ViewBinding implements Unbinder {
  private DownloadSelectedFundDocFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view has another type, and the
   * quoted field name goes into that message.
   */
  public DownloadSelectedFundDocFragment_ViewBinding(DownloadSelectedFundDocFragment target, View source) {
    this.target = target;

    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    target.edt_search_fund = Utils.findRequiredViewAsType(source, R.id.edt_search_fund, "field 'edt_search_fund'", EditText.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.btn_filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btn_filter'", ImageView.class);
    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_doc_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_doc_list, "field 'recyclerview_doc_list'", RecyclerView.class);
    target.txt_fund_name = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txt_fund_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadSelectedFundDocFragment target = this.target;
    // A second unbind throws because the first cleared target, so bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_search = null;
    target.edt_search_fund = null;
    target.img_search = null;
    target.btn_filter = null;
    target.lin_recyclerview = null;
    target.recyclerview_doc_list = null;
    target.txt_fund_name = null;
  }
}
