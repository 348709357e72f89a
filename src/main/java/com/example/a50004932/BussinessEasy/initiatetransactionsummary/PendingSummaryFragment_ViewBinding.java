/*
 * Binds the four views of PendingSummaryFragment's layout to that fragment's fields when
 * constructed over the inflated root view, and unbind releases them again. The constructor needs a
 * view that holds every id, and unbind may be called only once after it.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PendingSummaryFragment_ViewBinding implements Unbinder {
  private PendingSummaryFragment target;

  public PendingSummaryFragment_ViewBinding(PendingSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description when the id is absent
    // from source or the view has another type, so the layout must contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.tv_no_peding_transaction = Utils.findRequiredViewAsType(source, R.id.tv_no_peding_transaction, "field 'tv_no_peding_transaction'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingSummaryFragment target = this.target;
    // Target is cleared before the fields, so a second unbind throws here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fab = null;
    target.ft = null;
    target.tv_no_peding_transaction = null;
  }
}
