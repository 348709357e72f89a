/*
 * Lets the user choose the start and end dates of an STP plan, records them on AppState's
 * onboarding flow, and then opens the summary screen. onCreateView installs the bottom summary and
 * calls requestStpDates. The presenter's answer arrives in showDates, which stores the server
 * start and end dates in OtpSessionState and runs setupStartDate to fill in a default start
 * snapped to the frequency's due days. Only then are the start, end and submit listeners attached.
 * Each picked date returns through onDateSelected, which checks the gap and due-day rules and
 * snaps the date, with the month, day and year fields acting as scratch state that both methods
 * rewrite.
 */
package com.example.a50004932.BussinessEasy.stp;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpPlanView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.DatePickerFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener, the date-picker listener (request id 0 for start, 1 for end), the
 * loading listener and the plan view for its presenter.
 */
public class STPDateFragment extends BaseFragment implements View.OnClickListener, DatePickerFragment.DateSelectionListener, OtpLoadingListener, OtpPlanView {
    @BindView(R.id.et_start_date)
    TextView et_start_date;
    @BindView(R.id.et_end_date)
    TextView et_end_date;
    @BindView(R.id.submit_dates)
    Button submit_dates;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Scratch parts of the date being worked on. The month is 1-based (1–12), as read through an
     * MM pattern. setupStartDate and onDateSelected both overwrite these fields, so a value only
     * holds for the current computation.
     */
    int month = 0;
    int day;
    int year = 0;

    TextView toolbarTitle;

    /**
     * A new picker is created on each tap, and this one field holds whichever of the start or end
     * picker was opened last.
     */
    DatePickerFragment datePicker;
    /**
     * The server start date as dd/MM/yyyy, set by setupStartDate. Start picks whose snapped date
     * falls before it are refused.
     */
    String startDateText;
    /**
     * Set to 1 when the default start is computed at 16:00 or later, otherwise 0. It is added to
     * the day field only, so it matters just for the over-21 roll in setupStartDate.
     */
    int dayOffset = 0;

    /**
     * Assigned by setPresenter. requestStpDates needs it set while the presenter is being
     * constructed.
     */
    OtpPlanPresenter requester;
    /**
     * Pads months and days to two digits, for example 3 becomes "03".
     */
    DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * The activity's bottom container, looked up in onCreateView. It is shown while loading is
     * true and hidden otherwise.
     */
    private LinearLayout bottomContainer;

    /**
     * Shows the loading dialog, then asks the presenter for the STP date window. The answer comes
     * back through showDates or showDatesError, and both of these hide the dialog.
     */
    private void requestStpDates() {
        showLoading();

        // the presenter hands itself back through setRequester
        new OtpPlanPresenterImpl(this);

        try {
            // Sends the STP type, the literal "STP", only the first letter of the frequency
            // ("Weekly" gives "W"), the scheme code, the plan code and an empty last argument. Any
            // exception thrown here, a null requester included, is only printed.
            requester.fetchSipSwpDates(AppState.getInstance().onboardingFlow.getStpType(), "STP",
                    String.valueOf(AppState.getInstance().onboardingFlow.getFrequency().charAt(0)),
                    AppState.getInstance().onboardingFlow.getSchemeCode(),
                    OtpSessionState.planCode,
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPlans(List<OtpSelectPlanModel> plans) {

    }

    /**
     * This is the success path. It stores the server window in the shared OtpSessionState, where
     * parseStartDate and the NFO start alert read it, and then computes the default start.
     */
    @Override
    public void showDates(SIPSWPDatesModel dates) {
        hideLoading();
        OtpSessionState.startDate = dates.getSTARTDATE();
        OtpSessionState.endDate = dates.getENDDATE();
        setupStartDate();
    }

    /**
     * Closes the dialog first, then reports the error against the hosting activity.
     */
    @Override
    public void showDatesError(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    @Override
    public void showPlanError(Throwable t) {

    }

    @Override
    public void setPresenter(OtpPlanPresenter requester) {
        this.requester = requester;
    }

    /**
     * Returns the whole days from sDate1 to sDate2, both dd/MM/yyyy, as float text. The
     * millisecond gap is divided as a long before the float cast, so partial days are dropped
     * toward zero: day 1 to day 8 of one month gives "7.0", and an earlier second date gives a
     * negative value. If either string fails to parse, the returned text stays empty.
     */
    public String getDaysBetween(String sDate1, String sDate2) {

        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date1;
        Date date2;

        String dayDifferenceText = "";
        try {
            date1 = myFormat.parse(sDate1);
            date2 = myFormat.parse(sDate2);


            long diff = date2.getTime() - date1.getTime();
            dayDifferenceText = String.valueOf((float) (diff / (1000 * 60 * 60 * 24)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayDifferenceText;
    }

    public Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Parses OtpSessionState.startDate as dd/MM/yyyy. The round trip through Calendar returns the
     * same instant.
     */
    public Date parseStartDate() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            date = sdf.parse(OtpSessionState.startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toCalendar(date).getTime();
    }

    /**
     * Returns the hour from 0 to 23 in the device's default time zone, read by formatting with HH.
     */
    public int getHourOfDay(Date date) {
        String strDateFormat = "HH";// 24H
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        return Integer.parseInt(sdf.format(date));
    }

    /**
     * Builds the default start from the server start date and writes it both to the start field
     * and to onboardingFlow.setStartDate. Only after that does it wire the start, end and submit
     * listeners. The snapping rule is chosen first by frequency and then by STP type. Each branch
     * also decides whether a matching NFO scheme gets an untappable start field.
     */
    public void setupStartDate() {
        Date date = parseStartDate();
        Date currentDateTime = Calendar.getInstance().getTime();

        // From 16:00 on, the day counts as one later. For example, a server day of 21 becomes 22
        // and so passes the over-21 check in the final branch.
        if (getHourOfDay(currentDateTime) >
                15) {
            dayOffset = 1;
        } else {
            dayOffset = 0;
        }

        SimpleDateFormat mon = new SimpleDateFormat("MM");
        SimpleDateFormat yr = new SimpleDateFormat("yyyy");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

        String monthFormatted = mon.format(date);
        int day = Integer.valueOf(dayFormat.format(date));
        this.day = day + dayOffset;

        String monthText;
        this.month = Integer.valueOf(monthFormatted);
        this.year = Integer.valueOf(yr.format(date));

        date = DateUtils.addDays(date, 0);

        monthText = new SimpleDateFormat("dd/MM/yyyy").format(date);

        this.startDateText = monthText;

        if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Fortnightly")) {

            int fDay = Integer.valueOf(new SimpleDateFormat("dd").format(date));

            String startOfMth = "";
            String dateSelection = "";

            // Fortnightly start: days 2–15 give the 15th; day 1 gives the 1st of this.month and
            // days 16–31 give the 1st of the next month.
            if (fDay > 1 && fDay <= 15) {
                dateSelection = "15";
            } else {
                if (fDay == 1) {
                    dateSelection = "01";
                } else if (month < 12) {
                    this.month = this.month + 1;
                    dateSelection = "01";
                } else {
                    this.month = 1;
                    this.year = this.year + 1;
                    dateSelection = "01";
                }
            }
            // Example: a server start on day 20 in month 12 of year Y gives "01/01/Y+1", with the
            // month padded by twoDigitFormat.
            startOfMth = dateSelection + "/" + (twoDigitFormat.format(Double.valueOf(month))) + "/" + year;


            et_start_date.setText(startOfMth);

            // The value saved to the flow is read back from the field, so the flow holds exactly
            // the text the user sees.
            AppState.getInstance().onboardingFlow.setStartDate(et_start_date.getText().toString());
            // For an NFO scheme whose code matches either AppState NFO code, the start field is
            // locked. The listener block at the end also skips it, so the computed start cannot be
            // changed.
            if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {
                if (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                        AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode)) {
                    et_start_date.setFocusable(false);
                    et_start_date.setClickable(false);
                }
            }

        } else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Weekly")) {

            String fDate = new SimpleDateFormat("dd").format(date);

            String strtDate = "";

            // Days 2–8, 9–15 and 16–22 give 08, 15 and 22. Day 1 falls to the else and gives 01 of
            // the same month, because only days past 22 move the month.
            if (Integer.valueOf(fDate) > 1 && Integer.valueOf(fDate) <= 8) {
                strtDate = "08";
            } else if (Integer.valueOf(fDate) > 8 && Integer.valueOf(fDate) <= 15) {
                strtDate = "15";
            } else if (Integer.valueOf(fDate) > 15 && Integer.valueOf(fDate) <= 22) {
                strtDate = "22";
            } else {
                strtDate = "01";
            }


            // Past the 22nd the server start day moves into the next month, matching the 01 snap
            // above, and December wraps to January of the next year. For example, 23 gives the
            // 1st of next month.
            if (Integer.valueOf(fDate) > 22) {
                this.month = this.month + 1;

                if (month > 12) {
                    this.month = 1;
                    this.year = this.year + 1;
                }
            }
            et_start_date.setText(strtDate + "/" + (twoDigitFormat.format(Double.valueOf(month))) + "/" + year);

            AppState.getInstance().onboardingFlow.setStartDate(et_start_date.getText().toString());
            if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {
                if (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                        AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode)) {
                    et_start_date.setFocusable(false);
                    et_start_date.setClickable(false);
                }
            }


        } else {
            // Capital Appreciation with any other frequency starts on the 1st of the server
            // start's month.
            if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation")) {
                if (month > 12) {
                    this.month = month - 12;
                    this.year = this.year + 1;
                }
                et_start_date.setText("01/" + (twoDigitFormat.format(Double.valueOf(month))) + "/" + year);
                AppState.getInstance().onboardingFlow.setStartDate(et_start_date.getText().toString());

                // In this branch only the monthly and quarterly frequencies lock the field for the
                // matching NFO schemes.
                if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("monthly") ||
                        AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Quarterly")) {
                    if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {
                        if (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode)) {
                            et_start_date.setFocusable(false);
                            et_start_date.setClickable(false);
                        }
                    }
                }
            } else {

                // Other STP types keep the server start text unless the offset day is past 21. In
                // that case the month advances, and December wraps to January of the next year.
                String fDate = new SimpleDateFormat("dd").format(date);

                int firstDate = Integer.valueOf(fDate);
                String dayText = this.startDateText;

                if (this.day > 21) {
                    this.month = this.month + 1;

                    if (this.month > 12) {
                        this.month = 1;
                        this.year = this.year + 1;
                    }

                    // For frequencies other than monthly, quarterly and daily, the start becomes
                    // 08 when the day is over 30 and 01 otherwise, followed by the month without
                    // padding: day 25 of month 3 gives "01/4/Y". For those three frequencies the
                    // server date text is kept.
                    if (!AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("monthly")
                            && !AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Quarterly")
                            && !AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Daily")) {
                        if (this.day > 30) {
                            dayText = "08/";
                        } else {
                            dayText = "01/";
                        }
                        dayText = dayText + this.month + "/" + this.year;
                    } else {
                        dayText = this.startDateText;
                        et_start_date.setClickable(false);
                    }

                }
                et_start_date.setText(dayText);

                AppState.getInstance().onboardingFlow.setStartDate(et_start_date.getText().toString());
                // The NFO lock here covers the monthly, quarterly and daily frequencies.
                if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("monthly") ||
                        AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Quarterly") ||
                        AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Daily")) {
                    if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {
                        if (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode)) {
                            et_start_date.setFocusable(false);
                            et_start_date.setClickable(false);
                        }
                    }
                }
            }
        }


        // The start, end and submit listeners are attached here and nowhere else in this class, so
        // those controls do nothing until showDates has run. A locked NFO scheme gets no start
        // listener at all.
        if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {

            if ((AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                    AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode))) {

            } else {
                et_start_date.setOnClickListener(this);
            }

        } else {
            et_start_date.setOnClickListener(this);
        }
        et_end_date.setOnClickListener(this);
        submit_dates.setOnClickListener(this);

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Visible exactly while isLoading is true.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    /**
     * Receives both pickers' results, told apart by requestId: 0 for start and 1 for end, as set
     * in onClick, while other ids are ignored. monthOfYear is 0-based as DatePicker gives it, so
     * Calendar.set takes it directly and the MM format turns it into 1–12. Each branch either
     * writes a snapped date to the field and to onboardingFlow, or shows an alert and returns
     * without touching the fields.
     */
    @Override
    public void onDateSelected(DatePicker view, int year, int monthOfYear, int dayOfMonth, int requestId) {
        String dateTODisplay = "";
        String dateForSorting = "";

        if (requestId == 0) { //start date

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            dateTODisplay = sdf.format(cal.getTime());

            SimpleDateFormat mon = new SimpleDateFormat("MM");
            SimpleDateFormat yr = new SimpleDateFormat("yyyy");
            SimpleDateFormat date = new SimpleDateFormat("dd");

            this.month = Integer.valueOf(mon.format(cal.getTime()));
            this.year = Integer.valueOf(yr.format(cal.getTime()));
            int day = Integer.valueOf(date.format(cal.getTime()));
            // date2 is the picked date rebuilt as zero-padded dd/MM/yyyy. datsDiff is its
            // whole-day distance from the server start and is negative when the pick is earlier.
            String date2 = this.twoDigitFormat.format(Double.valueOf(day)) + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;

            float datsDiff = Float.valueOf(getDaysBetween(this.startDateText, date2));
            // Weekly picks snap to a due day. Day 1 stays 01; days 2–8 give 08, 9–15 give 15 and
            // 16–21 give 22. Day 22 or later gives 01 of the next month, with December wrapping to
            // January.
            if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Weekly")) {
                Date dd = cal.getTime();
                String fDate = new SimpleDateFormat("dd").format(dd);
                String strtDate = "";
                int firstDate = Integer.valueOf(fDate);
                if (firstDate != 1) {
                    if (firstDate >= 1 && firstDate <= 8) {
                        strtDate = "08";
                    } else if (firstDate >= 9 && firstDate <= 15) {
                        strtDate = "15";
                    } else if (firstDate >= 16 && firstDate < 22) {
                        strtDate = "22";
                    } else {
                        if (this.month >= 12) {
                            if (this.month == 12) {
                                this.month = 1;
                                this.year = this.year + 1;
                            } else {
                                this.month = this.month + 1;
                            }
                        } else {
                            this.month = this.month + 1;
                        }
                        strtDate = "01";
                    }
                } else {
                    strtDate = "01";
                }
                date2 = strtDate + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                // The snapped date must not come before the server start. The 1 to 28 rule checks
                // the picked day rather than the snapped one, so picking 30 is refused even though
                // it would snap to the 1st. Clearing the end field forces a fresh end pick against
                // the new start.
                if (Float.valueOf(getDaysBetween(this.startDateText, date2)) >= 0.0f) {
                    if (day > 28) {
                        showRoundedAlert("Alert !", "STP due date can be from 1 to 28 only", getActivity());
                        return;
                    } else {
                        this.et_start_date.setText(date2);
                        this.et_end_date.setText("");
                        AppState.getInstance().onboardingFlow.setStartDate(this.et_start_date.getText().toString());
                        return;
                    }
                } else if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO")) {
                    showRoundedAlert("Alert !", "Start Date can not be less than " + OtpSessionState.startDate, getActivity());
                    return;
                } else {
                    showRoundedAlert("Alert !", "There should be 7 days difference from current date and selected date", getActivity());
                    return;
                }
            } else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Fortnightly")) {
                Date dd = cal.getTime();
                String fDate = new SimpleDateFormat("dd").format(dd);

                String strtDate = "";

                int firstDate = Integer.valueOf(fDate);
                // Fortnightly picks snap back within the same month: 15 or later gives 15, and
                // anything earlier gives 01, so 10 gives the 1st. A snapped date before the server
                // start is refused.
                if (firstDate >= 1 && firstDate >= 15) {
                    strtDate = "15";
                } else {
                    strtDate = "01";
                }

                date2 = strtDate + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                if (Float.valueOf(getDaysBetween(this.startDateText, date2)) >= 0.0f) {
                    this.et_start_date.setText(date2);
                    this.et_end_date.setText("");
                    AppState.getInstance().onboardingFlow.setStartDate(this.et_start_date.getText().toString());
                    return;
                } else {
                    showRoundedAlert("Alert !", "Please select 01 or 15 dates for fortnightly frequency", getActivity());
                    return;
                }
            } else if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation")) {
                if (datsDiff >= 0.0f) {
                    this.month = this.month + 1;
                    if (this.month > 12) {
                        this.month = 1;
                        this.year = this.year + 1;
                    }
                    date2 = "01/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                    this.et_start_date.setText(date2);
                    this.et_end_date.setText("");
                    AppState.getInstance().onboardingFlow.setStartDate(this.et_start_date.getText().toString());
                    return;
                }
                showRoundedAlert("Alert !", "There should be 7 days difference from current date and selected date", getActivity());
                return;
            } else if (datsDiff >= 0.0f) {
                if (day > 28) {
                    showRoundedAlert("Alert !", "STP due date can be from 1 to 28 only", getActivity());
                    return;
                } else {
                    this.et_start_date.setText(date2);
                    this.et_end_date.setText("");
                    AppState.getInstance().onboardingFlow.setStartDate(this.et_start_date.getText().toString());
                    return;
                }
            } else {
                showRoundedAlert("Alert !", "There should be 7 days difference from current date and selected date", getActivity());
                return;
            }
        } else if (requestId == 1) { //end date

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            dateForSorting = sdf.format(cal.getTime());

            SimpleDateFormat mon = new SimpleDateFormat("MM");
            SimpleDateFormat yr = new SimpleDateFormat("yyyy");
            SimpleDateFormat date = new SimpleDateFormat("dd");

            this.month = Integer.valueOf(mon.format(cal.getTime()));
            this.year = Integer.valueOf(yr.format(cal.getTime()));
            int day = Integer.valueOf(date.format(cal.getTime()));


            // End checks count whole days from whatever the start field currently holds to the
            // picked end date.
            float datsDiff = Float.valueOf(getDaysBetween(et_start_date.getText().toString(), dateForSorting));

            if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Daily")) {
                float checkValue;

                // The characters at positions 3 and 4 of the dd/MM/yyyy start text are its month.
                // A February start on a matching NFO scheme needs 28 days, and any other start
                // needs 30. The end day must be 28 or less, and the picked end date is stored
                // unchanged.
                if (Float.valueOf(et_start_date.getText().toString().substring(3, 5)) == 2 &&
                        AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO") &&
                        (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode))) {
                    checkValue = 28;

                } else {
                    checkValue = 30;
                }
                if (datsDiff >= checkValue) {
                    if (day > 28) {
                        showRoundedAlert("Alert !", "STP due date can be from 1 to 28 only", getActivity());
                        return;
                    } else {
                        et_end_date.setText(dateForSorting);
                        AppState.getInstance().onboardingFlow.setEndDate(dateForSorting);
                        return;
                    }
                }
                showRoundedAlert("Alert !", "There should be one month difference between Start date and End date", getActivity());
                return;
            } else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Weekly")) {
                // Weekly ends need at least 7 days and snap like weekly starts, except that day 22
                // stays 22 and only day 23 or later moves to 01 of the next month.
                if (datsDiff >= 7.0f) {

                    Date dd = cal.getTime();
                    String fDate = new SimpleDateFormat("dd").format(dd);
                    String strtDate = "";
                    int firstDate = Integer.valueOf(fDate);
                    if (!(firstDate != 1)) {
                        strtDate = "01";
                    } else if (firstDate >= 1 && firstDate <= 8) {
                        strtDate = "08";
                    } else if (firstDate >= 9 && firstDate <= 15) {
                        strtDate = "15";
                    } else if (firstDate >= 16 && firstDate <= 22) {
                        strtDate = "22";
                    } else {
                        this.month = this.month + 1;
                        if (this.month > 12) {
                            this.month = 1;
                            this.year = this.year + 1;
                        }
                        strtDate = "01";
                    }

                    dateForSorting = strtDate + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                    et_end_date.setText(dateForSorting);
                    AppState.getInstance().onboardingFlow.setEndDate(dateForSorting);
                    return;
                }
                showRoundedAlert("Alert !", "There should be 7 days difference between Start date and End date", getActivity());
                return;
            } else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Fortnightly")) {
                // Fortnightly ends need at least 14 days. Day 1 stays 01 only for a matching NFO
                // scheme; otherwise any day up to 15, day 1 included, gives 15. Later days give 01
                // of the next month, so day 20 of month 6 gives 01/07.
                if (datsDiff >= 14.0f) {

                    Date dd = cal.getTime();
                    String fDate = new SimpleDateFormat("dd").format(dd);
                    String strtDate = "";
                    int firstDate = Integer.valueOf(fDate);
                    if (firstDate == 1 &&
                            AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO") &&
                            (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                    AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode))) {
                        strtDate = "01";
                    } else if (firstDate <= 15) {
                        strtDate = "15";
                    } else {
                        this.month = this.month + 1;
                        if (this.month > 12) {
                            this.month = 1;
                            this.year = this.year + 1;
                        }
                        strtDate = "01";
                    }

                    dateForSorting = strtDate + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                    et_end_date.setText(dateForSorting);
                    AppState.getInstance().onboardingFlow.setEndDate(et_end_date.getText().toString());
                    return;
                }
                showRoundedAlert("Alert !", "There should be 15 days difference in start date and end date and minimum in instalment is 2 ", getActivity());
                return;
            } else if (AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Monthly")) {
                float checkValue;
                // Capital Appreciation monthly ends need 30 days and land on the 1st of the picked
                // month. When the start field's text equals that same 1st, the month is moved on
                // by one.
                if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation")) {
                    if (datsDiff >= 30) {
                        if (et_start_date.getText().equals("01/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year)) {
                            this.month = this.month + 1;
                        }

                        dateForSorting = "01/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                        et_end_date.setText(dateForSorting);
                        AppState.getInstance().onboardingFlow.setEndDate(et_end_date.getText().toString());
                        return;
                    }
                    showRoundedAlert("Alert !", "There should be one month difference between Start date and End date", getActivity());
                    return;
                } else {
                    // Other monthly ends keep the start's day of month in the picked month and
                    // year, so a start on day 05 and a pick in month 3 give 05/03. The picked day
                    // must be 28 or less, and the gap must be 28 or 30 days as in the Daily case.
                    if (Float.valueOf(et_start_date.getText().toString().substring(3, 5)) == 2 &&
                            AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO") &&
                            (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                    AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode))) {
                        checkValue = 28;

                    } else {
                        checkValue = 30;
                    }
                    if (datsDiff >= checkValue) {
                        if (day <= 28) {
                            dateForSorting = et_start_date.getText().toString().substring(0, 2) + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                            et_end_date.setText(dateForSorting);
                            AppState.getInstance().onboardingFlow.setEndDate(dateForSorting);
                            return;
                        }
                        showRoundedAlert("Alert !", "STP due date can be from 1 to 28 only", getActivity());
                        return;
                    }
                    showRoundedAlert("Alert !", "There should be one month difference between Start date and End date", getActivity());
                    return;
                }
            } else if (!AppState.getInstance().onboardingFlow.getFrequency().equalsIgnoreCase("Quarterly")) {
                return;
            } else {
                float checkValue;
                // Capital Appreciation quarterly ends need the AppState stpQuarterlyCaDays gap for
                // a matching NFO scheme, or 75 days otherwise, and land on the 1st of the picked
                // month.
                if (AppState.getInstance().onboardingFlow.getStpType().equalsIgnoreCase("Capital Appreciation")) {
                    if (AppState.getInstance().onboardingFlow.getSchemeCat().equalsIgnoreCase("NFO") &&
                            (AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().newNfoCode) ||
                                    AppState.getInstance().onboardingFlow.getSchemeCode().equalsIgnoreCase(AppState.getInstance().otherNfoCode))) {
                        checkValue = AppState.getInstance().stpQuarterlyCaDays;
                    } else {
                        checkValue = 75;
                    }
                    if (datsDiff >= checkValue) {

                        dateForSorting = "01/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;
                        et_end_date.setText(dateForSorting);
                        AppState.getInstance().onboardingFlow.setEndDate(dateForSorting);
                        return;
                    }
                    showRoundedAlert("Alert !", "There should be three month difference in start date and end date", getActivity());
                    return;
                } else if (datsDiff > 88.0f) {
                    if (day <= 28) {
                        dateForSorting = et_start_date.getText().toString().substring(0, 2) + "/" + this.twoDigitFormat.format(Double.valueOf(this.month)) + "/" + this.year;

                        et_end_date.setText(dateForSorting);
                        AppState.getInstance().onboardingFlow.setEndDate(dateForSorting);
                        return;
                    }
                    showRoundedAlert("Alert !", "STP due date can be from 1 to 28 only", getActivity());
                    return;
                } else {
                    showRoundedAlert("Alert !", "There should be three month difference in start date and end date", getActivity());
                    return;
                }
            }
        } else {
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // Each tap builds a new picker and shows it on the activity's framework FragmentManager
        // under the tag "datepicker". The id passed to setListener comes back as requestId in
        // onDateSelected.
        switch (view.getId()) {
            case R.id.et_start_date: {

                datePicker = new DatePickerFragment();
                datePicker.setListener(this, 0);
                datePicker.show(getActivity().getFragmentManager(),
                        "datepicker");

                break;
            }

            case R.id.et_end_date: {
                datePicker = new DatePickerFragment();
                datePicker.setListener(this, 1);
                datePicker.show(getActivity().getFragmentManager(),
                        "datepicker");

                break;
            }

            case R.id.submit_dates: {

                // The field empty or still holding its placeholder text, which contains "start" or
                // "end", means no date has been picked yet.
                if (et_start_date.getText().toString().isEmpty() || et_start_date.getText().toString().toLowerCase().contains("start")) {

                    AppUtils.showAlertDialog(getActivity(), "Alert !", "Please select Start Date .");

                } else if (et_end_date.getText().toString().isEmpty() || et_end_date.getText().toString().toLowerCase().contains("end")) {

                    AppUtils.showAlertDialog(getActivity(), "Alert !", "Please Select End Date .");

                } else {
                    STPSummaryFragment frag = new STPSummaryFragment();

                    // Both dates are joined as "start TO end" for the flow. The summary screen
                    // then replaces this one in fragment_container_top with a back-stack entry, so
                    // Back returns here.
                    AppState.getInstance().onboardingFlow.setDates(et_start_date.getText().toString()
                            + " TO " + et_end_date.getText().toString());
                    FragmentManager fragmentManager = getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(frag);
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, frag, R.id.fragment_container_top, "STP_STPSummaryFragment");
                    break;
                }
            }
        }
    }

    /**
     * Binds the views, sets the titles and the back button, puts the STP bottom summary into the
     * activity's bottom container with this fragment passed in, and then starts the date fetch.
     * bottomContainer must be found before anything calls onLoadingChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stpdate, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Dates");
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Dates");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);

        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(), STPBottomSummaryFragment.createFragment(this, true), R.id.fragment_container_bottom);

        requestStpDates();
        // Any failure while setting the background is swallowed; for example, a missing
        // rl_background view does not stop the screen from opening.
        try {
            getActivity().findViewById(R.id.rl_background)
                    .setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls CommonUtils.showMainContainers on every resume, including the return from the
        // summary screen.
        CommonUtils.showMainContainers(getActivity());
    }
}
