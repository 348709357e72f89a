/*
 * Binds sixteen views of InvestorSelectionFragment from its inflated layout, and nulls them all on
 * unbind. Each lookup throws if an id is absent or its view has a different type. Several field
 * names differ from their layout ids. mRecyclerView comes from fast_scroller_recycler, fab_info
 * from fab, tvNodataFound from tv_no_data_found, spSearch from sp_search and btnSearch from
 * btn_search. Anyone searching the layout has to use the id, not the field name.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class InvestorSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private InvestorSelectionFragment target;

  public InvestorSelectionFragment_ViewBinding(InvestorSelectionFragment target, View source) {
    this.target = target;

    // The recycler is requested as IndexFastScrollRecyclerView, so the layout must declare that
    // exact widget class, not a plain RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'load_more'", ProgressBar.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.fab_info = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab_info'", FloatingActionButton.class);
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tvNodataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNodataFound'", TextView.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // btnSearch is looked up as an ImageView, so changing the layout widget to a Button would make
    // this lookup throw.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    // rl_search is requested as a LinearLayout, so the layout element behind this id has to stay a
    // LinearLayout.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestorSelectionFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.load_more = null;
    target.img_filter = null;
    target.ft = null;
    target.rl_bottom = null;
    target.img_sort = null;
    target.fab_info = null;
    target.btn_done = null;
    target.rl_progress = null;
    target.tv_loading = null;
    target.tvNodataFound = null;
    target.spSearch = null;
    target.et_search = null;
    target.btnSearch = null;
    target.rl_search = null;
    target.linearLayoutSpinner = null;
  }
}
