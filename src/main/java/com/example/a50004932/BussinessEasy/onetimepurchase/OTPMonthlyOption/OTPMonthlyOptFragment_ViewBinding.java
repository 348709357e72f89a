/*
 * Binds the fragment's three annotated view fields to views in the inflated layout, and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type, and findRequiredViewAsType throws if a view is missing. unbind nulls the fields and its
 * own target reference, so a second call throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class OTPMonthlyOptFragment_ViewBinding implements Unbinder {
    private OTPMonthlyOptFragment target;

    public OTPMonthlyOptFragment_ViewBinding(OTPMonthlyOptFragment target, View source) {
        this.target = target;

        target.rv_monthly_option = Utils.findRequiredViewAsType(source, R.id.rv_comman, "field 'rv_monthly_option'", RecyclerView.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        OTPMonthlyOptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_monthly_option = null;
        target.rl_progress = null;
        target.img_back_press = null;
    }
}
