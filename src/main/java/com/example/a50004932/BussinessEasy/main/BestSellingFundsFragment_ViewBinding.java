/*
 * Binds the fragment's progressBar and nodata fields to views found by id under the given root
 * view, and sets them back to null on unbind.
 */
package com.example.a50004932.BussinessEasy.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BestSellingFundsFragment_ViewBinding implements Unbinder {
    private BestSellingFundsFragment target;

    public BestSellingFundsFragment_ViewBinding(BestSellingFundsFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name appears
        // in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    }

    @Override
    public void unbind() {
        BestSellingFundsFragment target = this.target;
        // A second unbind throws because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.nodata = null;
    }
}
