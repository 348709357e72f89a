/*
 * Copies the two views that TrackDebtFundStatsFragment needs from an inflated layout into its
 * fields, and clears them on unbind. ButterKnife.bind locates this class by name.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrackDebtFundStatsFragment_ViewBinding implements Unbinder {
  private TrackDebtFundStatsFragment target;

  /**
   * Each lookup fails with an error that names the field if the id is absent from source or the
   * view has the wrong type.
   */
  public TrackDebtFundStatsFragment_ViewBinding(TrackDebtFundStatsFragment target, View source) {
    this.target = target;

    target.lin_recyclerview = Utils.findRequiredViewAsType(source, R.id.lin_recyclerview, "field 'lin_recyclerview'", LinearLayout.class);
    target.recyclerview_debt = Utils.findRequiredViewAsType(source, R.id.recyclerview_debt, "field 'recyclerview_debt'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackDebtFundStatsFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets a destroyed layout be garbage-collected while the
    // fragment still lives.
    target.lin_recyclerview = null;
    target.recyclerview_debt = null;
  }
}
