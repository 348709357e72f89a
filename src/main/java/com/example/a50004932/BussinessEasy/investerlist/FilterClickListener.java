/*
 * Click handler that carries the four sort labels, five radio groups and two spinners of the list
 * filter. On any click it passes all eleven, together with the clicked view, to
 * InvesterSearchListFragment.resetFilterViews, which does the actual work.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Every reference is final and set in the constructor, so a listener always acts on the same
     * set of views; if those views are recreated, a new listener has to be built.
     */
    public final InvesterSearchListFragment fragment;
    public final TextView aToZ;
    public final TextView zToA;
    public final TextView lowToHigh;
    public final TextView highToLow;
    public final RadioGroup otbmGroup;
    public final RadioGroup sipGroup;
    public final RadioGroup fatcaGroup;
    public final RadioGroup kycGroup;
    public final RadioGroup nilBalGroup;
    public final Spinner schemeSpinner;
    public final Spinner investedSpinner;

    public FilterClickListener(InvesterSearchListFragment fragment, TextView aToZ, TextView zToA, TextView lowToHigh, TextView highToLow, RadioGroup otbmGroup, RadioGroup sipGroup, RadioGroup fatcaGroup, RadioGroup kycGroup, RadioGroup nilBalGroup, Spinner schemeSpinner, Spinner investedSpinner) {
        this.fragment = fragment;
        this.aToZ = aToZ;
        this.zToA = zToA;
        this.lowToHigh = lowToHigh;
        this.highToLow = highToLow;
        this.otbmGroup = otbmGroup;
        this.sipGroup = sipGroup;
        this.fatcaGroup = fatcaGroup;
        this.kycGroup = kycGroup;
        this.nilBalGroup = nilBalGroup;
        this.schemeSpinner = schemeSpinner;
        this.investedSpinner = investedSpinner;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after the eleven stored widgets; the listener keeps no
        // state of its own between clicks.
        fragment.resetFilterViews(aToZ, zToA, lowToHigh, highToLow, otbmGroup, sipGroup, fatcaGroup, kycGroup, nilBalGroup, schemeSpinner, investedSpinner, view);
    }
}
