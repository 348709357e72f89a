/*
 * Copies the two views that TrackEquityFundStatsFragment declares from an inflated layout into its
 * fields, and nulls them on unbind. ButterKnife.bind finds this class by name and returns it as
 * the Unbinder.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrackEquityFundStatsFragment_ViewBinding implements Unbinder {
  private TrackEquityFundStatsFragment target;

  /**
   * The quoted field names appear in the error that ButterKnife raises when an id is missing from
   * source or the view has the wrong type.
   */
  public TrackEquityFundStatsFragment_ViewBinding(TrackEquityFundStatsFragment target,
      View source) {
    this.target = target;

    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_equity = Utils.findRequiredViewAsType(source, R.id.recyclerview_equity, "field 'recyclerview_equity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackEquityFundStatsFragment target = this.target;
    // Guards against a second unbind. The first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from pinning a destroyed view hierarchy.
    target.lin_recyclerview = null;
    target.recyclerview_equity = null;
  }
}
