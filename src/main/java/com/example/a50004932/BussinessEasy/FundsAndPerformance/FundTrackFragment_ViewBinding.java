/*
 * Connects FundTrackFragment's five view fields to views in its layout and clears them again. The
 * constructor looks up each view by id in the given root, checks its type and stores it on the
 * fragment; unbind nulls those fields and this binding's own reference, and may be called only
 * once.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundTrackFragment_ViewBinding implements Unbinder {
  private FundTrackFragment target;

  public FundTrackFragment_ViewBinding(FundTrackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name goes into that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.rel_track_data_available = Utils.findRequiredViewAsType(source, R.id.rel_track_data_available, "field 'rel_track_data_available'", RelativeLayout.class);
    target.card_no_track_data_available = Utils.findRequiredViewAsType(source, R.id.card_no_track_data_available, "field 'card_no_track_data_available'", CardView.class);
    target.btn_track_fund = Utils.findRequiredViewAsType(source, R.id.btn_track_fund, "field 'btn_track_fund'", Button.class);
  }

  @Override
  public void unbind() {
    FundTrackFragment target = this.target;
    // A second unbind call ends here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rel_track_data_available = null;
    target.card_no_track_data_available = null;
    target.btn_track_fund = null;
  }
}
