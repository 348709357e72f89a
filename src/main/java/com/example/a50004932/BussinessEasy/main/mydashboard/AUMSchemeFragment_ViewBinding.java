/*
 * Finds the four views that AUMSchemeFragment declares with @BindView by their ids in the inflated
 * root, stores them in its fields, and sets those fields back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class AUMSchemeFragment_ViewBinding implements Unbinder {
  private AUMSchemeFragment target;

  public AUMSchemeFragment_ViewBinding(AUMSchemeFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if its id is missing from
    // source or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    AUMSchemeFragment target = this.target;
    // Guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.search = null;
    target.imgSearch = null;
  }
}
