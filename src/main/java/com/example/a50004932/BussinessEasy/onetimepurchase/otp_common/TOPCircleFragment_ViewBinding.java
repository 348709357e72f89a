/*
 * ButterKnife binding that fills the recycleview field of TOPCircleFragment from the view with id
 * recycle, and clears that field again on unbind.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TOPCircleFragment_ViewBinding implements Unbinder {
    private TOPCircleFragment target;

    public TOPCircleFragment_ViewBinding(TOPCircleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is not a
        // RecyclerView, and the quoted field name appears in that error.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TOPCircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
    }
}
