/*
 * Butter Knife binding that finds the tab fragment's view pager, tab strip and back image in the
 * inflated layout and stores them in the fragment's fields, then clears those fields on unbind.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class InveterInfoTabFragment_ViewBinding implements Unbinder {
    private InveterInfoTabFragment target;

    public InveterInfoTabFragment_ViewBinding(InveterInfoTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in its message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        InveterInfoTabFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.img_back_press = null;
    }
}
