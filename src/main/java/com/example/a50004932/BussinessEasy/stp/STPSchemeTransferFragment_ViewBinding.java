/*
 * Fills STPSchemeTransferFragment's four injected view fields from a view tree and clears them on
 * unbind. Each lookup requires the view to exist with the given type; unbind drops the target so
 * that a second call throws.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPSchemeTransferFragment_ViewBinding implements Unbinder {
  private STPSchemeTransferFragment target;

  public STPSchemeTransferFragment_ViewBinding(STPSchemeTransferFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // The search box read by the fragment's text watcher and cleared on tab switches.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
  }

  @Override
  public void unbind() {
    STPSchemeTransferFragment target = this.target;
    // Throws on a repeated unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the tab layout, pager, search box and back
    // button.
    target.tabLayout = null;
    target.viewPager = null;
    target.search = null;
    target.img_back_press = null;
  }
}
