/*
 * Binds the eight view fields of the investors tab fragment for ButterKnife:
 * ButterKnife.bind(this, view) in onCreateView constructs this class, which looks up each view by
 * id and casts it to the field's type. A lookup throws if a view is missing or of another type.
 * unbind nulls all eight fields and releases the fragment, and calling it twice throws
 * IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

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

public class FMPInvestorsTabFragment_ViewBinding implements Unbinder {
    private FMPInvestorsTabFragment target;

    public FMPInvestorsTabFragment_ViewBinding(FMPInvestorsTabFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception text when a lookup fails, naming the
        // binding that broke.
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
        FMPInvestorsTabFragment target = this.target;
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
