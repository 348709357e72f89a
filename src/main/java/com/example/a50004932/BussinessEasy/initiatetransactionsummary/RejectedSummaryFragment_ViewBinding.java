/*
 * Connects RejectedSummaryFragment's six annotated view fields to the views in its inflated
 * layout, and unbind disconnects them. The fragment's onCreateView relies on this binding having
 * run before it touches any of these fields.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RejectedSummaryFragment_ViewBinding implements Unbinder {
  private RejectedSummaryFragment target;

  public RejectedSummaryFragment_ViewBinding(RejectedSummaryFragment target, View source) {
    this.target = target;

    // Lookups run in field order. The first id that is missing from source, or that holds another
    // view type, throws with that field's description and leaves the later fields unset.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.tv_no_peding_transaction = Utils.findRequiredViewAsType(source, R.id.tv_no_peding_transaction, "field 'tv_no_peding_transaction'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectedSummaryFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.mRecyclerView = null;
    target.fab = null;
    target.ft = null;
    target.img_filter = null;
    target.img_sort = null;
    target.tv_no_peding_transaction = null;
  }
}
