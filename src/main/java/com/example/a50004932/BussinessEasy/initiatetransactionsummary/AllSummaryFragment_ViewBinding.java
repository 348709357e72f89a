/*
 * Connects the view fields of an AllSummaryFragment to an inflated layout and later releases them.
 * The constructor looks up each id in source and assigns the cast view. unbind clears the stored
 * fragment first and then nulls every view field, so a second call throws.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AllSummaryFragment_ViewBinding implements Unbinder {
  private AllSummaryFragment target;

  public AllSummaryFragment_ViewBinding(AllSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FrameLayout.class);
    target.load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'load_more'", ProgressBar.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fab = null;
    target.ft = null;
    target.load_more = null;
    target.rl_progress = null;
  }
}
