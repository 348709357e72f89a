package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Click handler that holds the search form's views and hands all of them to fragment.search on
 * every click.
 */
public final class InvestorSearchClickListener implements View.OnClickListener {
  public final ServicelnvestorSearchListFragment fragment;
  public final TextView fromDateView;
  public final TextView toDateView;
  public final TextView minAmountView;
  public final TextView maxAmountView;
  public final RadioGroup firstGroup;
  public final RadioGroup secondGroup;
  public final RadioGroup thirdGroup;
  public final RadioGroup fourthGroup;
  public final RadioGroup fifthGroup;
  public final Spinner monthSpinner;
  public final Spinner yearSpinner;

  /**
   * View references are stored, not their contents, so each click passes the views as they are at
   * that moment.
   */
  public InvestorSearchClickListener(ServicelnvestorSearchListFragment fragment, TextView fromDateView, TextView toDateView, TextView minAmountView, TextView maxAmountView, RadioGroup firstGroup, RadioGroup secondGroup, RadioGroup thirdGroup, RadioGroup fourthGroup, RadioGroup fifthGroup, Spinner monthSpinner, Spinner yearSpinner) {
    this.fragment = fragment;
    this.fromDateView = fromDateView;
    this.toDateView = toDateView;
    this.minAmountView = minAmountView;
    this.maxAmountView = maxAmountView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.fifthGroup = fifthGroup;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view goes last. Argument order must match the parameter order of search.
    fragment.search(fromDateView, toDateView, minAmountView, maxAmountView, firstGroup, secondGroup, thirdGroup, fourthGroup, fifthGroup, monthSpinner, yearSpinner, view);
  }
}
