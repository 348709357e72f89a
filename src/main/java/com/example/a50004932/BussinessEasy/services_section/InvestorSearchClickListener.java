/*
 * Captures the four sort labels, five radio groups and two spinners once, at construction, so that
 * a click can pass them all to the fragment in one call. It keeps no other state and does no
 * filtering of its own. The fields are public and final, so they never change after the
 * constructor.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Click handler that holds the search form's views and hands all of them to
 * fragment.resetFilterViews on every click.
 */
public final class InvestorSearchClickListener implements View.OnClickListener {
  public final ServicelnvestorSearchListFragment fragment;
  public final TextView aToZView;
  public final TextView zToAView;
  public final TextView lowToHighView;
  public final TextView highToLowView;
  public final RadioGroup otbmGroup;
  public final RadioGroup sipGroup;
  public final RadioGroup fatcaGroup;
  public final RadioGroup kycGroup;
  public final RadioGroup nilBalGroup;
  public final Spinner schemeSpinner;
  public final Spinner investedSpinner;

  /**
   * No argument is checked. A null view is stored and later passed on to resetFilterViews
   * unchanged.
   */
  public InvestorSearchClickListener(ServicelnvestorSearchListFragment fragment, TextView aToZView, TextView zToAView, TextView lowToHighView, TextView highToLowView, RadioGroup otbmGroup, RadioGroup sipGroup, RadioGroup fatcaGroup, RadioGroup kycGroup, RadioGroup nilBalGroup, Spinner schemeSpinner, Spinner investedSpinner) {
    this.fragment = fragment;
    this.aToZView = aToZView;
    this.zToAView = zToAView;
    this.lowToHighView = lowToHighView;
    this.highToLowView = highToLowView;
    this.otbmGroup = otbmGroup;
    this.sipGroup = sipGroup;
    this.fatcaGroup = fatcaGroup;
    this.kycGroup = kycGroup;
    this.nilBalGroup = nilBalGroup;
    this.schemeSpinner = schemeSpinner;
    this.investedSpinner = investedSpinner;
  }

  /**
   * The same listener can be attached to several views, because the clicked view is passed through
   * as the last argument and the fragment can tell which one fired.
   */
  @Override
  public final void onClick(View view) {
    // The clicked view goes last. Argument order must match the parameter order of resetFilterViews.
    fragment.resetFilterViews(aToZView, zToAView, lowToHighView, highToLowView, otbmGroup, sipGroup, fatcaGroup, kycGroup, nilBalGroup, schemeSpinner, investedSpinner, view);
  }
}
