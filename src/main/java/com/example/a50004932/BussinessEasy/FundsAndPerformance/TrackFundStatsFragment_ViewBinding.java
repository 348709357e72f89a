/*
 * Connects TrackFundStatsFragment's pager and tab fields to their views by ID, throwing if either
 * view is missing or has the wrong type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TrackFundStatsFragment_ViewBinding implements Unbinder {
  private TrackFundStatsFragment target;

  public TrackFundStatsFragment_ViewBinding(TrackFundStatsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TrackFundStatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
