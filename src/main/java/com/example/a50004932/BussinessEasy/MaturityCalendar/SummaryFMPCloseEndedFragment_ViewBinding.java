/*
 * Assigns SummaryFMPCloseEndedFragment's two TextView fields from the inflated view when
 * constructed, and clears them on unbind.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class SummaryFMPCloseEndedFragment_ViewBinding implements Unbinder {

    private SummaryFMPCloseEndedFragment target;

    public SummaryFMPCloseEndedFragment_ViewBinding(SummaryFMPCloseEndedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch shows up at bind time.
        target.txtCofirm = Utils.findRequiredViewAsType(source, R.id.txtCofirm, "field 'txtCofirm'", TextView.class);
        target.txtBack = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'txtBack'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryFMPCloseEndedFragment target = this.target;
        // unbind works once; target is nulled first, so a second call is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCofirm = null;
        target.txtBack = null;
    }
}
