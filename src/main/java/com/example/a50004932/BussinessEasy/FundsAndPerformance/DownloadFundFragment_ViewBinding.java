/*
 * Finds the ViewPager and TabLayout by id in the given root view and stores them in a
 * DownloadFundFragment's fields. unbind clears both fields and the stored target, after which a
 * second unbind throws.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class DownloadFundFragment_ViewBinding implements Unbinder {
    private DownloadFundFragment target;

    public DownloadFundFragment_ViewBinding(DownloadFundFragment target, View source) {
        this.target = target;

        // Missing ids or wrong view types throw here, naming the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        DownloadFundFragment target = this.target;
        // This null check makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
