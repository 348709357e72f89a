package com.example.a50004932.BussinessEasy.investerlist;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Keeps the filter controls so that one click can pass them all to resetFilterViews. The
 * constructor argument order is the order they are passed on.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final InvesterSearchListFragment fragment;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final RadioGroup firstGroup;
    public final RadioGroup secondGroup;
    public final RadioGroup thirdGroup;
    public final RadioGroup fourthGroup;
    public final RadioGroup fifthGroup;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;

    public FilterClickListener(InvesterSearchListFragment fragment, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, RadioGroup firstGroup, RadioGroup secondGroup, RadioGroup thirdGroup, RadioGroup fourthGroup, RadioGroup fifthGroup, Spinner firstSpinner, Spinner secondSpinner) {
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is passed last, after the stored text views, radio groups and spinners.
        fragment.resetFilterViews(firstText, secondText, thirdText, fourthText, firstGroup, secondGroup, thirdGroup, fourthGroup, fifthGroup, firstSpinner, secondSpinner, it);
    }
}
