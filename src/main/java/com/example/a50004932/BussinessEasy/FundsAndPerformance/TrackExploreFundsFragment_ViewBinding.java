/*
 * Fills the five view fields of TrackExploreFundsFragment from a root view and clears them again
 * on unbind. The constructor looks each view up by id through findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind sets the fields to null and works only once
 * per binding.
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

public class TrackExploreFundsFragment_ViewBinding implements Unbinder {
   private TrackExploreFundsFragment target;

   /**
    * The description string names the field, so a failed lookup reports which binding is missing.
    */
   public TrackExploreFundsFragment_ViewBinding(TrackExploreFundsFragment target, View source) {
      this.target = target;
      target.viewPager = (ViewPager)Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = (TabLayout)Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
      target.rel_track_fund_data = (RelativeLayout)Utils.findRequiredViewAsType(source, R.id.rel_track_fund_data, "field 'rel_track_fund_data'", RelativeLayout.class);
      target.card_no_track_data_available = (CardView)Utils.findRequiredViewAsType(source, R.id.card_no_track_data_available, "field 'card_no_track_data_available'", CardView.class);
      target.btn_track_fund = (Button)Utils.findRequiredViewAsType(source, R.id.btn_track_fund, "field 'btn_track_fund'", Button.class);
   }

   @Override
   public void unbind() {
      // this.target is cleared before the fields are, so a second unbind call finds null and
      // throws instead of clearing again.
      TrackExploreFundsFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.viewPager = null;
         target.tabLayout = null;
         target.rel_track_fund_data = null;
         target.card_no_track_data_available = null;
         target.btn_track_fund = null;
      }
   }
}
