/*
 * Binds OTBMFragment's view fields to views looked up by id in its inflated layout, and sets them
 * back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTBMFragment_ViewBinding implements Unbinder {
  private OTBMFragment target;

  /**
   * findRequiredViewAsType throws when a view is missing or has the wrong type; the quoted field
   * name is put in that error.
   */
  public OTBMFragment_ViewBinding(OTBMFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsOTBM, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinner, "field 'linearLayoutSpinner'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OTBMFragment target = this.target;
    // unbind works only once: the target is dropped first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without still holding them.
    target.tabLayout = null;
    target.viewPager = null;
    target.spSearch = null;
    target.et_search = null;
    target.btnSearch = null;
    target.rl_search = null;
    target.linearLayoutSpinner = null;
    target.toolbar = null;
    target.linearLayout = null;
  }
}
