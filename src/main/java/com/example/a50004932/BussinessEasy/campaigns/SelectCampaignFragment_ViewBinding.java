/*
 * Binds SelectCampaignFragment's tab bar, pager and back-button fields to the views with ids tab,
 * pager and img_back_press, failing when a view is missing. unbind sets all three fields to null.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SelectCampaignFragment_ViewBinding implements Unbinder {
  private SelectCampaignFragment target;

  public SelectCampaignFragment_ViewBinding(SelectCampaignFragment target, View source) {
    this.target = target;

    // The fields are assigned directly, so they must stay non-private in this package.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCampaignFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.img_back_press = null;
  }
}
