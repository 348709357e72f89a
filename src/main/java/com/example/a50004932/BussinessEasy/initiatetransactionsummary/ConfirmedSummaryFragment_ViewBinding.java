/*
 * Binds six views of a ConfirmedSummaryFragment from its inflated layout and releases them again.
 * The constructor needs a layout that holds every listed id, since each required lookup throws
 * otherwise. unbind can succeed once; after that the stored target is null and a repeat call
 * throws IllegalStateException.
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

public class ConfirmedSummaryFragment_ViewBinding implements Unbinder {
  private ConfirmedSummaryFragment target;

  public ConfirmedSummaryFragment_ViewBinding(ConfirmedSummaryFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.tv_no_peding_transaction = Utils.findRequiredViewAsType(source, R.id.tv_no_peding_transaction, "field 'tv_no_peding_transaction'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmedSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used up; afterwards the fragment
    // holds no references to the released views.
    this.target = null;

    target.mRecyclerView = null;
    target.fab = null;
    target.ft = null;
    target.img_filter = null;
    target.img_sort = null;
    target.tv_no_peding_transaction = null;
  }
}
