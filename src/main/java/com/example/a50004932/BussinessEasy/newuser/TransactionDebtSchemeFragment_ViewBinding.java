/*
 * Binds the fragment's tabLayout and viewPager fields to the views with ids tab and pager, and
 * nulls both on unbind. Either view missing or of the wrong type makes the constructor throw, and
 * a second unbind throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TransactionDebtSchemeFragment_ViewBinding implements Unbinder {
  private TransactionDebtSchemeFragment target;

  public TransactionDebtSchemeFragment_ViewBinding(TransactionDebtSchemeFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionDebtSchemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
