/*
 * Runs the SIP enrolment-period screen. The user first picks a SIP day from 1 to 28, which sets a
 * start date; they can then adjust the start date, and they either pick an end date or tick
 * perpetual. Continue checks all of this and opens OTPAmountFragment. Clicks reach the handlers
 * through RxView subscriptions made once in onCreateView. The handlers share state through the
 * dd/MM/yyyy texts of the three date views and the sipDay and fullDate fields. Results go into
 * static OtpSessionState fields, which onResume also reads to fill BottomSummaryFragment. The
 * start and end pickers refuse input until a SIP day has been chosen.
 */
package com.example.a50004932.BussinessEasy.sip.EnrollDate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.endpoints.ServiceUrls;
import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount.OTPAmountFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomButton;
import com.reliance.businesseasy2.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * onLoadingChanged, from OtpLoadingListener, shows the bottom container while loading and hides it
 * otherwise; this fragment is passed to BottomSummaryFragment.newInstance.
 */
public class EnrollDateFragment extends BaseFragment implements OtpLoadingListener {
    /**
     * Cached inflated view. While it is non-null, onCreateView returns it unchanged, so bindings,
     * subscriptions and entered dates persist.
     */
    View rootView;
    TextView toolbarTitle;
    /**
     * Shows the chosen SIP day as a bare number from 1 to 28. onContinueClick treats the text "SIP
     * Date" as not chosen, and the start and end pickers fall back to currentDay when it is empty.
     */
    @BindView(R.id.tv_sip_date)
    TextView tv_sip_date;
    /**
     * Start date text, written by formatDate as zero-padded dd/MM/yyyy, e.g. 05/05/2025. Until set
     * it shows the date_label string, which onContinueClick treats as not chosen. Both pickers
     * parse it to bound their calendars.
     */
    @BindView(R.id.datefrom)
    TextView datefrom;
    /**
     * End date text. Empty means not chosen. The end picker writes it padded through formatDate,
     * but applyPerpetual writes it unpadded, e.g. 5/12/2099.
     */
    @BindView(R.id.dateto)
    TextView dateto;
    /**
     * Its state is read after the click toggles it, so isChecked already reflects the new value in
     * onPerpetualChanged.
     */
    @BindView(R.id.chkPerpetual)
    CheckBox chkPerpetual;
    @BindView(R.id.txt_continue)
    CustomButton txt_continue;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    private Calendar calendar;
    /**
     * Captured once at first inflate from Calendar, so currentMonth is 0-based. They give the
     * start picker's initial date and the fallback SIP day.
     */
    private int currentDay, currentYear, currentMonth;
    /**
     * Initial position of the end picker. They start at today, are replaced after each valid end
     * date, and selectedMonth stays 0-based for DatePickerDialog.
     */
    private int selectedDay, selectedMonth, selectedYear;
    private LinearLayout bottomContainer;
    /**
     * Result of the last end-date pick, reset to false at the start of every pick. It stays false
     * for a frequency that none of the five checks matches.
     */
    boolean dateValid = false;
    /**
     * Empty until a SIP day is chosen. showFromDatePicker treats a non-empty value as the sign
     * that a SIP day exists and then overwrites it with today's date.
     */
    String fullDate = "";
    /**
     * Chosen SIP day as a string. The end picker refuses to run while it is empty and uses it as
     * the day of every end date it builds.
     */
    String sipDay = "";

    @Override
    @SuppressLint("CheckResult")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and subscribes. Later calls, such as a return from
        // the back stack, reuse the same view without resetting OtpSessionState or the dates.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enroll_date, container, false);
            ButterKnife.bind(this, rootView);

            getActivity();
            // Set to 1 while the end date can be edited; applyPerpetual sets it to 0 when the end
            // date is fixed.
            OtpSessionState.toDateEditable =1;
            txt_desc.setVisibility(View.GONE);

            // Resets the installment count stored by an earlier visit. The end picker or
            // applyPerpetual sets it again.
            OtpSessionState.installmentCount=0;
            //getting current date
            calendar = Calendar.getInstance();
            calendar = Calendar.getInstance();
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            //by default selected date is today
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            selectedYear = calendar.get(Calendar.YEAR);
            selectedMonth = calendar.get(Calendar.MONTH);
            // Looked up on the activity, not in rootView, because the bottom summary lives outside
            // this fragment's layout. onLoadingChanged depends on this lookup having run.
            bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);
            BaseActivity l_oBaseActivity = (BaseActivity) getActivity();

            l_oBaseActivity.getSupportActionBar().setTitle("SIP Enrolment Period");
            toolbarTitle = rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("SIP Enrolment Period");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

            // Puts the summary into the bottom container. This fragment is passed in as its
            // OtpLoadingListener.
            CommonUtils.replaceFragment(this.getActivity().getSupportFragmentManager(), BottomSummaryFragment.newInstance(EnrollDateFragment.this, true), R.id.fragment_container_bottom);
            // Each handler is declared to throw Exception because RxJava Consumer.accept allows
            // it. ParseException from onContinueClick therefore ends that handler early.
            RxView.clicks(datefrom).subscribe(o -> onFromDateClick(o));
            RxView.clicks(tv_sip_date).subscribe(o -> onSipDateClick(o));
            RxView.clicks(dateto).subscribe(o -> onToDateClick(o));
            RxView.clicks(chkPerpetual).subscribe(o -> onPerpetualChanged(o));
            RxView.clicks(txt_continue).subscribe(o -> onContinueClick(o));
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());
        // For minor accounts the stored OtpSessionState.amount is shown in the summary; for others
        // the amount slot is left empty.
        if (!AppState.getInstance().isMinorAccount) {
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType,
                    OtpSessionState.schemeCategory,
                    OtpSessionState.schemeName,
                    OtpSessionState.schemePlan,
                    OtpSessionState.sipFrequency,
                    "", "", "");
        } else {
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType,
                    OtpSessionState.schemeCategory,
                    OtpSessionState.schemeName,
                    OtpSessionState.schemePlan,
                    OtpSessionState.sipFrequency,
                    "", OtpSessionState.amount, "");
        }
    }

    /**
     * Counts calendar-month steps from aDate to bDate and ignores the day of month. For example,
     * 05/05/2025 to 05/11/2025 gives (0 × 12) + (10 − 4) = 6, and 31/01 to 01/02 of the same year
     * gives 1. The result is negative when bDate is in an earlier month, which is why the caller
     * wraps it in Math.abs.
     */
    private int monthsBetween(Date aDate, Date bDate) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(aDate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(bDate);
        int daysCal2 = cal2.get(Calendar.DAY_OF_MONTH);
        int daysCal1 = cal1.get(Calendar.DAY_OF_MONTH);

        int monthsBetween = (cal2.get(Calendar.YEAR) - cal1.get((Calendar.YEAR))) * 12 + (cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH));
        if (monthsBetween < 0) {
            daysCal2 += cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
            int dayDiff = daysCal2 - daysCal1;
        }
        int smonth = cal2.get(Calendar.MONTH);
        int month = cal1.get(Calendar.MONTH);
        int syear = cal2.get(Calendar.YEAR);
        int year = cal1.get(Calendar.YEAR);
        return monthsBetween;
    }

    /**
     * Returns null instead of throwing when the text is not dd/MM/yyyy, e.g. the date_label
     * placeholder. showToDatePicker checks fromDate for null for this reason. SimpleDateFormat is
     * lenient by default, so an out-of-range day such as 31/2 rolls forward rather than failing.
     */
    private Date parseDate(final String dateString) {

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = df.parse(dateString);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Pads day and month to two digits and leaves the year as given, so ("5", "3", "2025") becomes
     * 05/03/2025. Double.valueOf throws NumberFormatException on non-numeric text.
     */
    private String formatDate(String strDay, String strMonth, String strYear) {
        DecimalFormat mFormat = new DecimalFormat("00");
        double day = Double.valueOf(strDay);
        double month = Double.valueOf(strMonth);
        return mFormat.format(day) + "/" + mFormat.format(month) + "/" + strYear;
    }

    private void onFromDateClick(Object o) throws Exception {
        showFromDatePicker(datefrom);
    }

    private void onSipDateClick(Object o) throws Exception {
        showSipDatePicker();
    }

    private void onToDateClick(Object o) throws Exception {
        showToDatePicker(dateto);

    }

    /**
     * Ticking the box calls applyPerpetual. Unticking makes the end date editable again and
     * empties it, so a new end date must be picked.
     */
    private void onPerpetualChanged(Object o) throws Exception {
        if (chkPerpetual.isChecked()) {
            applyPerpetual();
        } else {
            OtpSessionState.toDateEditable =1;
            dateto.setEnabled(true);
            dateto.setText("");
            dateto.setHint(getString(R.string.date_label));
        }
    }

    private void onContinueClick(Object o) throws Exception {
        // The checks run in order and stop at the first failure. The start-day check parses the
        // leading dd, so a start such as 29/06/2025 is refused even though the SIP picker offers
        // only 1 to 28.
        if (datefrom.getText().toString().equalsIgnoreCase(getString(R.string.date_label))) {
            showRoundedAlert("Error", "Please Select From Date", getActivity());
        } else if (Integer.parseInt(datefrom.getText().toString().split("/")[0]) >= 29) {
            showRoundedAlert("Error", "Please Select Date from 1 to 28 only", getActivity());
        } else if (dateto.getText().toString().isEmpty()) {
            showRoundedAlert("Error", "Please Select To Date", getActivity());
        } else if (tv_sip_date.getText().toString().equalsIgnoreCase("SIP Date")) {
            showRoundedAlert("Error", "Please Select SIP Date", getActivity());
        } else {
            // The 60-year age limit applies only when investor details exist, the upper-cased
            // scheme code contains RG or RW, and a date of birth is stored.
            if (!OtpSessionState.investorDetails.isEmpty() &&
                    (OtpSessionState.schemeCode.toUpperCase().contains("RG") ||
                            OtpSessionState.schemeCode.toUpperCase().contains("RW"))) {
                if (!OtpSessionState.dateOfBirth.isEmpty()) {
                    if (!DateUtils.isWithinAgeLimit(dateto.getText().toString(), OtpSessionState.dateOfBirth, 60)) {
                        showRoundedAlert("Message", "Please enter end date less than 60 years of age ", getActivity());
                        return;
                    }
                }
            }

            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date currentDate = Calendar.getInstance().getTime();
            // Start date, end date and summary are stored before the range checks below, so they
            // stay in OtpSessionState even when an alert stops navigation.
            OtpSessionState.startDate = datefrom.getText().toString();
            // Latest allowed end date, built from the SIP day, e.g. SIP day 5 gives 05/12/2099. A
            // perpetual end date of 5/12/2099 parses to the same instant, so before() is false and
            // it passes.
            Date bdate = myFormat.parse(tv_sip_date.getText().toString() + "/12/2099");
            Date adate = myFormat.parse(dateto.getText().toString());
            boolean isValid = true;
            OtpSessionState.endDate = dateto.getText().toString();
            OtpSessionState.enrollmentSummary = "Enrollment Date : From " + datefrom.getText().toString() + " To " + dateto.getText().toString();

            // NFO branch: the scheme code must equal AppState's newNfoCode or otherNfoCode and the category
            // after the colon must be NFO. This branch replaces the December 2099 end-date check.
            if ((OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                    OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode)) &&
                    ServiceUrls.extractValueAfterColon(OtpSessionState.schemeCategory).equalsIgnoreCase("NFO")) {
                OtpSessionState.startDate = datefrom.getText().toString();
                Date fromdate = myFormat.parse(OtpSessionState.startDate);
                // AppState's nfoSipStartDate value is used as the minimum start date and must parse as
                // dd/MM/yyyy, or parse throws out of this handler.
                OtpSessionState.minimumStartDate = AppState.getInstance().nfoSipStartDate;
                Date minDate = myFormat.parse(OtpSessionState.minimumStartDate);
                // A start date equal to the minimum passes; only a strictly earlier date is
                // refused.
                if(fromdate.before(minDate)){
                    showRoundedAlert("Alert !", "Please select minimum date " + OtpSessionState.minimumStartDate, getActivity());
                    isValid = false;
                }
            } else {
                if (bdate.before(adate)) {
                    showRoundedAlert("Alert !", "Please select minimum date " + tv_sip_date.getText().toString() + "/12/2099", getActivity());
                    isValid = false;
                }
            }
            // Both paths open OTPAmountFragment; only the back stack tag differs for minor accounts.
            if (isValid) {
                if (AppState.getInstance().isMinorAccount) {
                    OTPAmountFragment fragment = new OTPAmountFragment();
                    BottomSummaryFragment.toBaseFragment(fragment);
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment,
                            R.id.fragment_container_top, "OTPCommonActivity_OTPInvestors");
                } else {
                    OTPAmountFragment fragment = new OTPAmountFragment();
                    BottomSummaryFragment.toBaseFragment(fragment);
                    CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), fragment,
                            R.id.fragment_container_top, "OTPCommonActivity_AmountFragment");
                }
            }
        }
    }

    /**
     * Sets the perpetual installment figure from the frequency and from whether the transaction
     * type after the colon equals the SIP string. Monthly, Quarterly and Yearly set
     * installmentCount (60/35, 12/33, 13/25, SIP value first). Daily and Weekly instead set
     * installmentMonths to 60 or 35, and any other frequency sets neither. Every path then fixes
     * the end date.
     */
    private void applyPerpetual() {
        if (ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Monthly")) { //sip frequency monthly
            if (ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType).equalsIgnoreCase(getString(R.string.SIP))) { //SIP
                OtpSessionState.installmentCount = 60;
            } else {
                OtpSessionState.installmentCount = 35;
            }
        } else if (ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Quarterly")) { // sip frequency Quarterly
            if (ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType).equalsIgnoreCase(getString(R.string.SIP))) { //SIP
                OtpSessionState.installmentCount = 12;
            } else {
                OtpSessionState.installmentCount = 33;
            }
        } else if (!ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Yearly")) {

            if (ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Daily")) {

                if (ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType).equalsIgnoreCase(getString(R.string.SIP))) {
                    OtpSessionState.installmentMonths = String.valueOf(60);
                } else {
                    OtpSessionState.installmentMonths = String.valueOf(35);
                }
            } else if (ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Weekly")) {
                if (ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType).equalsIgnoreCase(getString(R.string.SIP))) {
                    OtpSessionState.installmentMonths = String.valueOf(60);
                } else {
                    OtpSessionState.installmentMonths = String.valueOf(35);
                }
            }
        } else { //sip frequency Yearly
            if (ServiceUrls.extractValueAfterColon(OtpSessionState.transactionType).equalsIgnoreCase(getString(R.string.SIP))) {
                OtpSessionState.installmentCount = 13;
            } else {
                OtpSessionState.installmentCount = 25;
            }
        }
        OtpSessionState.toDateEditable =0;
        // perpetual SIP runs until December 2099
        dateto.setText(tv_sip_date.getText().toString() + "/12/2099");
        // Disabling the view blocks the end picker until the box is unticked or a new SIP day is
        // chosen.
        dateto.setEnabled(false);
    }

    private void showSipDatePicker() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setTitle("Select SIP Date");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_text);
        // Days stop at 28, so a SIP day exists in every month, including February.
        for (int i = 1; i <= 28; i++) {
            arrayAdapter.add(i + "");
        }
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);

                // Uses contains on the raw frequency string, unlike the extractValueAfterColon
                // comparisons elsewhere. Weekly accepts only 1, 8, 15 or 22. Any other day shows
                // an alert and leaves all state unchanged.
                if (OtpSessionState.sipFrequency.contains("Weekly")) {
                    if (!strName.equalsIgnoreCase("1") && !strName.equalsIgnoreCase("8") &&
                            !strName.equalsIgnoreCase("15") && !strName.equalsIgnoreCase("22")) {
                        showRoundedAlert("Error", "Due date eligible for weekly frequency is 1st, 8th, 15th and 22nd, please select anyone of them", getActivity());
                    } else {
                        // A new SIP day cancels perpetual and re-enables the end date, because
                        // both the perpetual end date and any picked end date are built from the
                        // old day.
                        chkPerpetual.setChecked(false);
                        OtpSessionState.toDateEditable = 1;
                        dateto.setEnabled(true);
                        sipDay = strName;
                        tv_sip_date.setText(strName);

                        final Calendar mCurrentTime = Calendar.getInstance(TimeZone.getDefault());
                        final String currentYear1 = mCurrentTime.get(Calendar.YEAR) + "";
                        // Calendar months are 0-based, so 1 is added to get a 1-based month for
                        // the date strings.
                        final String currentMonth1 = (mCurrentTime.get(Calendar.MONTH) + 1) + "";
                        final String currentDay1 = mCurrentTime.get(Calendar.DAY_OF_MONTH) + "";
                        // In December nextMonth is 13; the branches below roll over into
                        // nextYear.
                        final int nextMonth = Integer.parseInt(currentMonth1) + 1;
                        final int nextYear = Integer.parseInt(currentYear1) + 1;

                        fullDate = sipDay + "/" + currentMonth1 + "/" + currentYear1;
                        // The SIP day has already passed this month, or is today, so the first due
                        // date is counted from next month's SIP day. Example: today 10/3/2025 and
                        // SIP day 5 give an end of 5/4/2025. If getWorkingDaysBetween returns more
                        // than 20, the start is 05/04/2025. Otherwise month = 4 + 1 = 5 and the
                        // start is 05/05/2025.
                        if ((Integer.parseInt(sipDay)) <= Integer.parseInt(currentDay1)) {
                            String start = currentDay1 + "/" + currentMonth1 + "/" + currentYear1;
                            String end = sipDay + "/" + nextMonth + "/" + currentYear1;
                            String days = DateUtils.getWorkingDaysBetween(start, end);

                            if (Float.parseFloat(days) > 20) {
                                if (Integer.parseInt(currentMonth1) >= 12) {
                                    clearToDate(sipDay);
                                    datefrom.setText(formatDate(sipDay, "01", nextYear + ""));
                                } else {
                                    datefrom.setText(formatDate(sipDay, "" + nextMonth, currentYear1 + ""));
                                }
                            } else {
                                // From November onward month exceeds 12, so the start wraps
                                // into the matching month of next year.
                                int month = nextMonth + 1;
                                clearToDate(sipDay);
                                if (month > 12) {
                                    clearToDate(sipDay);
                                    datefrom.setText(formatDate(sipDay, "" + (month - 12), nextYear + ""));
                                } else {
                                    datefrom.setText(formatDate(sipDay, "" + month, currentYear1 + ""));
                                }
                            }
                        } else {
                            String start = currentDay1 + "/" + currentMonth1 + "/" + currentYear1;
                            String end = sipDay + "/" + currentMonth1 + "/" + currentYear1;
                            String days = DateUtils.getWorkingDaysBetween(start, end);
                            if (Float.parseFloat(days) > 20) {
                                datefrom.setText(formatDate(sipDay, currentMonth1, currentYear1));
                            } else if (Integer.parseInt(currentMonth1) < 12) {
                                datefrom.setText(formatDate(sipDay, "" + nextMonth, currentYear1));
                            } else {
                                datefrom.setText(formatDate(sipDay, "01", "" + nextYear));
                            }
                        }
                        // Any earlier end date is cleared because it was built from the previous
                        // SIP day and start.
                        clearToDate(sipDay);
                    }
                } else {
                    chkPerpetual.setChecked(false);
                    OtpSessionState.toDateEditable = 1;
                    dateto.setEnabled(true);
                    sipDay = strName;
                    tv_sip_date.setText(strName);

                    final Calendar mCurrentTime = Calendar.getInstance(TimeZone.getDefault());
                    final String currentYear1 = mCurrentTime.get(Calendar.YEAR) + "";
                    final String currentMonth1 = (mCurrentTime.get(Calendar.MONTH) + 1) + "";
                    final String currentDay1 = mCurrentTime.get(Calendar.DAY_OF_MONTH) + "";
                    final int nextMonth = Integer.parseInt(currentMonth1) + 1;
                    final int nextYear = Integer.parseInt(currentYear1) + 1;
                    fullDate = sipDay + "/" + currentMonth1 + "/" + currentYear1;
                    // Same start-date derivation as the Weekly branch above, for any SIP day.
                    if ((Integer.parseInt(sipDay)) <= Integer.parseInt(currentDay1)) {
                        String start = currentDay1 + "/" + currentMonth1 + "/" + currentYear1;
                        String end = sipDay + "/" + nextMonth + "/" + currentYear1;
                        String days = DateUtils.getWorkingDaysBetween(start, end);
                        if (Float.parseFloat(days) > 20) {
                            if (Integer.parseInt(currentMonth1) >= 12) {
                                clearToDate(sipDay);
                                datefrom.setText(formatDate(sipDay, "01", nextYear + ""));
                            } else {
                                datefrom.setText(formatDate(sipDay, "" + nextMonth, currentYear1 + ""));
                            }
                        } else {
                            int month = nextMonth + 1;
                            clearToDate(sipDay);
                            if (month > 12) {
                                clearToDate(sipDay);
                                datefrom.setText(formatDate(sipDay, "" + (month - 12), nextYear + ""));
                            } else {
                                datefrom.setText(formatDate(sipDay, "" + month, currentYear1 + ""));
                            }
                        }
                    } else {
                        String start = currentDay1 + "/" + currentMonth1 + "/" + currentYear1;
                        String end = sipDay + "/" + currentMonth1 + "/" + currentYear1;
                        String days = DateUtils.getWorkingDaysBetween(start, end);
                        if (Float.parseFloat(days) > 20) {
                            datefrom.setText(formatDate(sipDay, currentMonth1, currentYear1));
                        } else if (Integer.parseInt(currentMonth1) < 12) {
                            datefrom.setText(formatDate(sipDay, "" + nextMonth, currentYear1));
                        } else {
                            datefrom.setText(formatDate(sipDay, "01", "" + nextYear));
                        }
                    }
                    clearToDate(sipDay);
                }
            }
        });
        // The dialog is sized after show() because getWindow() returns a usable window only once
        // the dialog is displayed. Width is 60% of the screen.
        AlertDialog dialog = builderSingle.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wlp);
        dialog.show();
    }

    /**
     * The parameter shadows the field of the same name, and onFromDateClick passes the field, so
     * both refer to the start-date view.
     */
    public void showFromDatePicker(TextView datefrom) {
        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> {
            // DatePicker months are 0-based, so 1 is added before building d/M/yyyy text.
            String date = day + "/" + (month + 1) + "/" + year;

            if (!fullDate.equalsIgnoreCase("")) {
                final Calendar mCurrentTime = Calendar.getInstance(TimeZone.getDefault());
                final String currentYear = mCurrentTime.get(Calendar.YEAR) + "";
                final String currentMonth = (mCurrentTime.get(Calendar.MONTH) + 1) + "";
                final String currentDay = mCurrentTime.get(Calendar.DAY_OF_MONTH) + "";
                final int nextMonth = Integer.parseInt(currentMonth) + 1;
                final int nextYear = Integer.parseInt(currentYear) + 1;

                // From here fullDate holds today's date, e.g. 10/3/2025, and the gap is measured
                // from it to the picked date.
                fullDate = currentDay + "/" + currentMonth + "/" + currentYear;
                // The end date is cleared because a new start may leave the old end date below the
                // required number of months.
                clearToDate(fullDate);
                float sipDays = Float.valueOf(DateUtils.getWorkingDaysBetween(fullDate, date));
                Calendar sixMonthsAhead = Calendar.getInstance();
                sixMonthsAhead.add(Calendar.MONTH, 6);
                // Only gaps above 21 working days and within six months from today pass; 21 or
                // fewer and anything beyond six months are rejected.
                if (sipDays <= 21) {
                    showRoundedAlert("Alert !", "Minimum gap of 21 working days is required", getActivity());
                } else if (parseDate(date).after(sixMonthsAhead.getTime())) {
                    showRoundedAlert("Alert !", "You cannot select SIP Start date beyond 6 months from the date of SIP registration", getActivity());
                } else if ((OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                        OtpSessionState.schemeCode.equalsIgnoreCase(AppState.getInstance().otherNfoCode)) &&
                        ServiceUrls.extractValueAfterColon(OtpSessionState.schemeCategory).equalsIgnoreCase("NFO")) {
                    SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date currentDate1 = Calendar.getInstance().getTime();
                    try {
                        Date fdate = myFormat.parse(date);
                        OtpSessionState.minimumStartDate = AppState.getInstance().nfoSipStartDate;
                        Date adate = myFormat.parse(OtpSessionState.minimumStartDate);

                        if (fdate.before(adate)) {
                            showRoundedAlert("Alert !", " Date should not be less then " + OtpSessionState.minimumStartDate, getActivity());
                            return;
                        } else {
                            // The start keeps the SIP day and takes the picked month and year. The
                            // picked day of month matters only for the checks above.
                            datefrom.setText(formatDate(tv_sip_date.getText().toString().isEmpty() ? EnrollDateFragment.this.currentDay + "" : tv_sip_date.getText().toString(), (month + 1) + "", year + ""));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    String start = currentDay + "/" + currentMonth + "/" + currentYear;
                    // In this conditional the concatenation binds only to the else branch. With a
                    // SIP day shown, e.g. 5 and a pick in June 2025, end1 is 5/6/2025.
                    String end1 = tv_sip_date.getText().toString().isEmpty() ? EnrollDateFragment.this.currentDay + "" : tv_sip_date.getText().toString() + "/" + (month + 1) + "/" + year;
                    String days = DateUtils.getWorkingDaysBetween(start, end1);
                    // More than 20 working days to the SIP day keeps the picked month. Otherwise
                    // the start uses nextMonth, which is counted from today's month, or January of
                    // the year after the picked year when the picked month is December.
                    if (Float.parseFloat(days) > 20) {
                        datefrom.setText(formatDate(tv_sip_date.getText().toString().isEmpty() ? EnrollDateFragment.this.currentDay + "" : tv_sip_date.getText().toString(), (month + 1) + "", year + ""));
                    } else if ((month + 1) < 12) {
                        datefrom.setText(formatDate(tv_sip_date.getText().toString().isEmpty() ? EnrollDateFragment.this.currentDay + "" : tv_sip_date.getText().toString(), nextMonth + "", year + ""));
                    } else {
                        datefrom.setText(formatDate(tv_sip_date.getText().toString().isEmpty() ? EnrollDateFragment.this.currentDay + "" : tv_sip_date.getText().toString(), "01", (year + 1) + ""));
                    }
                }
            } else {
                // Shown when no SIP day has been chosen yet, because fullDate is still empty.
                showRoundedAlert("Alert", "Please Select SIP Date first", getActivity());
            }
        };

        // Opens on today from onCreateView, with currentMonth already 0-based.
        DatePickerDialog DP = new DatePickerDialog(getActivity(), listener, currentYear, currentMonth, currentDay);
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Parsing fails while the start is still the placeholder; the exception is caught and
            // the picker then has no bounds. Once parsed, the earliest selectable date is the
            // current start and the latest comes from DateUtils.addToDate(ds, 5).
            Date ds = dateFormat.parse(this.datefrom.getText().toString());
            if (ds != null) {
                DP.getDatePicker().setMinDate(ds.getTime());
                DP.getDatePicker().setMaxDate(DateUtils.addToDate(ds, 5).getTime());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        DP.show();
    }

    /**
     * The parameter named datefrom receives the dateto view from onToDateClick, so inside this
     * method the bare name datefrom is the end-date view and this.datefrom is the start-date view.
     * sipDay is set by the SIP date picker; until then a picked end date is refused.
     */
    public void showToDatePicker(TextView datefrom) {
        // Validates the picked end date against minimum spans for each frequency and, if it
        // passes, writes it and stores the installment count.
        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> {
            dateValid = false;
            if (sipDay.isEmpty()) {
                showRoundedAlert("Alert", "Please Select SIP Date first", getActivity());
                return;
            }
            int Month = month + 1;
            // The end date always falls on the SIP day, so the day picked in the calendar is
            // ignored.
            int Day = Integer.parseInt(sipDay);

            String date = Day + "/" + Month + "/" + year;
            Date fromDate = parseDate(this.datefrom.getText().toString());
            Date toDate = parseDate(date);
            int months = 0;

            if (fromDate != null) {
                // If the start date cannot be parsed, months stays 0 and every frequency below
                // fails its minimum.
                months = Math.abs(monthsBetween(fromDate, toDate));
            }
            // Stored before validation, so installmentMonths holds the last picked span even when
            // the pick is refused.
            OtpSessionState.installmentMonths = String.valueOf(months);

            if ((ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Daily"))) {
                if (months < 1) {
                    showRoundedAlert("Error", "Minimum instalment should be 1 month", getActivity());
                } else {
                    dateValid = true;
                }
            }

            if ((ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Weekly"))) {
                if (months < 3) {
                    showRoundedAlert("Error", "Minimum instalment should be 3 months", getActivity());
                } else {
                    dateValid = true;
                }
            }
            // Example: start 05/05/2025 and a pick in November 2025 with SIP day 5 give months =
            // 6. That passes the non-RG minimum of 5, but an RG scheme code needs at least 11.
            if ((ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Monthly"))) {
                if (OtpSessionState.schemeCode.toUpperCase().contains("RG")) {
                    if (months < 11) {
                        showRoundedAlert("Error", "Minimum 12 installments for SIP is required", getActivity());
                    } else {
                        dateValid = true;
                    }
                } else if (months < 5) {
                    showRoundedAlert("Error", "Minimum 6 installments for SIP is required", getActivity());
                } else {
                    dateValid = true;
                }
            }

            // Quarterly compares months, not quarters. Schemes containing GP need 11 months and
            // others need 9.
            if ((ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Quarterly"))) {

                if (OtpSessionState.schemeCode.toUpperCase().contains("GP")) {
                    if (months < 11) {
                        showRoundedAlert("Error", "Minimum 12 installments for SIP is required", getActivity());
                    } else {
                        dateValid = true;
                    }
                } else if (months < 9) {
                    showRoundedAlert("Error", "Minimum 4 installments required", getActivity());
                } else {
                    dateValid = true;
                }
            }

            if ((ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency).equalsIgnoreCase("Yearly"))) {
                if (months < 12) {
                    showRoundedAlert("Error", "Minimum 2 installments required", getActivity());
                } else {
                    dateValid = true;
                }
            }
            // Only a pick that passed its frequency check reaches here. The end view gets the
            // zero-padded date, installmentCount gets the month span, and the picker will reopen
            // on this pick next time.
            if (dateValid) {
                int Year = year;
                int Month1 = month + 1;
                datefrom.setText(formatDate(tv_sip_date.getText().toString().isEmpty() ? Day + "" : tv_sip_date.getText().toString(), Month1 + "", Year + ""));
                OtpSessionState.installmentCount = months;
                selectedDay = day;
                selectedYear = year;
                selectedMonth = Month1 - 1;
            }
        };
        // Opens on the last valid end date, or on today before one exists.
        DatePickerDialog DP = new DatePickerDialog(getActivity(), listener, selectedYear, selectedMonth, selectedDay);
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // While the start is still the placeholder, parsing throws and the minimum is left
            // unset. Otherwise the minimum is the start plus 86,400,000 ms.
            Date ds = dateFormat.parse(this.datefrom.getText().toString());
            if (ds != null) {
                // end date must be at least one day after the start date
                DP.getDatePicker().setMinDate(ds.getTime() + 24 * 60 * 60 * 1000);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        DP.show();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // bottomContainer is assigned only in onCreateView, so this relies on the view having been
        // created first.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The argument is not used. The end date is cleared and its hint restored only when it has
     * text, so calling this repeatedly is harmless.
     */
    void clearToDate(String date) {
        if (!dateto.getText().toString().isEmpty()) {
            dateto.setText("");
            dateto.setHint(getString(R.string.date_label));
        }
    }
}
