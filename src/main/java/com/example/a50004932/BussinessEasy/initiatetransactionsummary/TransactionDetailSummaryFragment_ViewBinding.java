/*
 * Fills TransactionDetailSummaryFragment's list, floating button, frame and progress-layout fields
 * from its inflated view, and clears them again in unbind. Unbind may run only once for each
 * binding.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TransactionDetailSummaryFragment_ViewBinding implements Unbinder {
  private TransactionDetailSummaryFragment target;

  public TransactionDetailSummaryFragment_ViewBinding(TransactionDetailSummaryFragment target,
      View source) {
    this.target = target;

    // Every view is required. If source lacks one of the ids, or holds a different type under it,
    // construction throws with the quoted field description.
    target.rv_transaction_summary = Utils.findRequiredViewAsType(source, R.id.rv_transaction_summary, "field 'rv_transaction_summary'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransactionDetailSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.rv_transaction_summary = null;
    target.fab = null;
    target.ft = null;
    target.rl_progress = null;
  }
}
