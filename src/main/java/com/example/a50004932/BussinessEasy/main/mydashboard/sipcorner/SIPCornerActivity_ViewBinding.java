/*
 * ButterKnife binding for SIPCornerActivity. It assigns the bottom navigation bar and the fragment
 * container from the layout, and unbind clears both fields.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SIPCornerActivity_ViewBinding implements Unbinder {
    private SIPCornerActivity target;

    public SIPCornerActivity_ViewBinding(SIPCornerActivity target, View source) {
        this.target = target;

        target.bottom_navigation1 = Utils.findRequiredViewAsType(source, R.id.bottom_navigation1, "field 'bottom_navigation1'", BottomNavigationView.class);
        target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SIPCornerActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottom_navigation1 = null;
        target.layout_container = null;
    }
}
