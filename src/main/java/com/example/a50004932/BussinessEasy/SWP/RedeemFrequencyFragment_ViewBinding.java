/*
 * Connects RedeemFrequencyFragment's annotated view fields to views in its inflated layout, and
 * sets them back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class RedeemFrequencyFragment_ViewBinding implements Unbinder {
    private RedeemFrequencyFragment target;

    public RedeemFrequencyFragment_ViewBinding(RedeemFrequencyFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is not in
        // source or the view is not of the given class.
        target.frequency_month_recycle = Utils.findRequiredViewAsType(source, R.id.frequency_month_recycle, "field 'frequency_month_recycle'", RecyclerView.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        RedeemFrequencyFragment target = this.target;
        // target is set to null below, so a second unbind call fails here instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.frequency_month_recycle = null;
        target.img_back_press = null;
    }
}
