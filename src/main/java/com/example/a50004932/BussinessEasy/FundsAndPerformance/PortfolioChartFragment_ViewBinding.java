/*
 * Binds PortfolioChartFragment's single RecyclerView field from the inflated layout and clears it
 * on unbind, where a second unbind throws IllegalStateException because target is already null.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class PortfolioChartFragment_ViewBinding implements Unbinder {
  private PortfolioChartFragment target;

  public PortfolioChartFragment_ViewBinding(PortfolioChartFragment target, View source) {
    this.target = target;

    // Throws with the field name progressBarList if the view is absent or not a RecyclerView.
    target.progressBarList = Utils.findRequiredViewAsType(source, R.id.progress_bar_list, "field 'progressBarList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PortfolioChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarList = null;
  }
}
