/*
 * Connects the fragment's view fields to views by id and clears them again later. The constructor
 * looks up each id under source with findRequiredViewAsType, which checks that the view exists and
 * has the expected type and names the field in its failure message. unbind nulls every field and
 * the stored target, so the fragment holds no views after teardown.
 */
package com.example.a50004932.BussinessEasy.main.investor;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InvestorsTabFragment_ViewBinding implements Unbinder {
  private InvestorsTabFragment target;

  public InvestorsTabFragment_ViewBinding(InvestorsTabFragment target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout, and the fields match those annotated with
    // @BindView in the fragment.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.linearLayoutTab = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayoutTab'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestorsTabFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.spSearch = null;
    target.linearLayoutTab = null;
    target.et_search = null;
    target.btnSearch = null;
    target.rl_search = null;
    target.linearLayoutSpinner = null;
  }
}
