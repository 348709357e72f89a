/*
 * Binds ViewDetailsFMPCloseEndedFragment's back-button field from the inflated view, and releases
 * it on unbind.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ViewDetailsFMPCloseEndedFragment_ViewBinding implements Unbinder {

    private ViewDetailsFMPCloseEndedFragment target;

    public ViewDetailsFMPCloseEndedFragment_ViewBinding(ViewDetailsFMPCloseEndedFragment target, View source) {
        this.target = target;

        target.btn_back_to_list = Utils.findRequiredViewAsType(source, R.id.btn_back_to_list, "field 'btn_back_to_list'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewDetailsFMPCloseEndedFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_back_to_list = null;
    }
}
