/*
 * Connects STPBottomSummaryFragment's two view fields to the views with ids recycle_summary and
 * txt_label, and Utils fails if a required view is missing or has the wrong type. unbind nulls
 * both fields again. It may run once; a second call throws IllegalStateException.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class STPBottomSummaryFragment_ViewBinding implements Unbinder {
    private STPBottomSummaryFragment target;

    public STPBottomSummaryFragment_ViewBinding(STPBottomSummaryFragment target, View source) {
        this.target = target;

        target.summaryrecycle = Utils.findRequiredViewAsType(source, R.id.recycle_summary, "field 'summaryrecycle'", RecyclerView.class);
        target.txt_label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txt_label'", TextView.class);
    }

    @Override
    public void unbind() {
        STPBottomSummaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.summaryrecycle = null;
        target.txt_label = null;
    }
}
