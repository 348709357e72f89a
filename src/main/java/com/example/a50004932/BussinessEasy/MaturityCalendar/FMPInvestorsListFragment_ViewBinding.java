/*
 * Binds the list fragment's two view fields for ButterKnife: ButterKnife.bind(this, view) in
 * onCreateView constructs this class, which finds each view by id and throws if one is absent or
 * of another type.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FMPInvestorsListFragment_ViewBinding implements Unbinder {
    private FMPInvestorsListFragment target;

    public FMPInvestorsListFragment_ViewBinding(FMPInvestorsListFragment target, View source) {
        this.target = target;

        target.mrecyclerViewInvestors = Utils.findRequiredViewAsType(source, R.id.recyclerViewInvestors, "field 'mrecyclerViewInvestors'", RecyclerView.class);
        target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FMPInvestorsListFragment target = this.target;
        // A second unbind throws, because the first one clears target; the first call also nulls
        // both view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrecyclerViewInvestors = null;
        target.rl_progress = null;
    }
}
