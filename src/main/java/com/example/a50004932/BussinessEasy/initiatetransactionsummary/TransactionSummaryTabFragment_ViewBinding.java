/*
 * Looks up the fragment's TabLayout and ViewPager by id in source and stores them in its fields.
 * It fails with IllegalStateException if either is missing or of another type. unbind nulls both
 * fields and the stored fragment; a second call throws because target is already null.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TransactionSummaryTabFragment_ViewBinding implements Unbinder {
  private TransactionSummaryTabFragment target;

  public TransactionSummaryTabFragment_ViewBinding(TransactionSummaryTabFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionSummaryTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
