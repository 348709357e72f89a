/*
 * Lets the user set an SWP start and end date, chiefly through month pickers whose day part is one
 * of four fixed days (01, 08, 15 or 22), and passes the chosen range to a summary screen.
 * onCreateView binds the views, places a bottom summary panel in the activity and requests the
 * allowed SWP dates. showDates, an OtpPlanView callback, stores the server dates in the shared
 * OtpSessionState and calls setupDateOptions. That method derives a default start date, highlights
 * a day circle and records the earliest start allowed. The start picker checks picks against that
 * earliest date, and the end picker checks a minimum gap set by the plan's frequency. Submit
 * copies both dates into AppState's onboarding flow before opening SendSummaryFragment; the
 * circles, pickers and default all share selectedDay, startMonth, startYear and
 * selectedStartMonth.
 */
package com.example.a50004932.BussinessEasy.SWP;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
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
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.DatePickerFragment;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the single click listener for the two date fields, the four day circles and the submit
 * button, and as the OtpPlanView whose showDates callback seeds the default dates.
 */
public class swp_dates_Fragment extends BaseFragment
        implements OtpSummaryAdapter.OnEditListener, View.OnClickListener,
        DatePickerFragment.DateSelectionListener, OtpLoadingListener, OtpPlanView {

    View rootView;
    @BindView(R.id.et_start_date)
    TextView et_start_date;
    /**
     * Not bound by ButterKnife; onCreateView looks it up from the inflated layout.
     */
    TextView toolbarTitle;

    @BindView(R.id.first_date)
    TextView first_date;


    @BindView(R.id.second_date)
    TextView second_date;

    @BindView(R.id.third_date)
    TextView third_date;

    @BindView(R.id.four_date)
    TextView four_date;
    @BindView(R.id.et_end_date)
    TextView et_end_date;
    @BindView(R.id.submit_dates)
    Button submit_dates;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * Lives in the host activity's layout, not this fragment's; onLoadingChanged toggles its
     * visibility.
     */
    private LinearLayout summaryContainer;

    /**
     * Day of month of the server start date; a value above 22 makes setupDateOptions move the
     * default start into the next month.
     */
    int dayOfMonth;

    /**
     * Day part of every date the month pickers write; the day circles and setupDateOptions set it
     * to 01, 08, 15 or 22.
     */
    String selectedDay = "01";
    /**
     * 1-based month. It is zero until setupDateOptions or a start pick sets it, and the end-date
     * picker refuses to open while it is zero.
     */
    int selectedStartMonth = 0;
    /**
     * 1-based month and year of the default start after any rollover; the start picker rejects
     * earlier months in the same year.
     */
    int startMonth = 0;
    int startYear = 0;
    /**
     * Set to 1 when setupDateOptions runs at hour 16 or later, else 0.
     */
    int afterCutoff = 0;
    OtpPlanPresenter presenter;
    /**
     * Pads months to two digits, e.g. 3 becomes "03", so the text keeps the dd/MM/yyyy shape.
     */
    DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Default start text from setupDateOptions; the start picker refuses any pick giving a date
     * before it.
     */
    String earliestDate;


    /**
     * Shows the loading dialog, then requests SWP dates for the onboarding flow's scheme, its plan
     * and the first letter of its frequency, e.g. "Monthly" sends "M". The fetch reads the
     * presenter field, which this class assigns only in setPresenter.
     */
    private void loadPlanDetails() {
        showLoading();
        new OtpPlanPresenterImpl(this);
        try {
            presenter.fetchSipSwpDates("", "SWP", String.valueOf(AppState.getInstance().onboardingFlow.getFrequency().charAt(0)),
                    AppState.getInstance().onboardingFlow.getScheme(),
                    AppState.getInstance().onboardingFlow.getPlan(), "");
        } catch (Exception e) {
            // Any exception while building or sending the request, such as an empty frequency
            // string, is only logged here.
            e.printStackTrace();
        }
    }

    @Override
    public void showPlanError(Throwable err) {

    }

    @Override
    public void showPlans(List<OtpSelectPlanModel> plans) {

    }

    @Override
    public void showDatesError(Throwable err) {
        // Closes the loading dialog before the base fragment reports the error.
        hideLoading();
        showError(err, getActivity());
    }

    /**
     * Parses both dd/MM/yyyy texts and returns the whole days from d1 to d2 as float text,
     * negative when d2 is earlier. The millisecond gap is divided as a long, so partial days are
     * dropped before the float conversion: "10/05/Y" to "15/07/Y" gives 66, returned as "66.0". If
     * either text fails to parse it returns an empty string, which makes the caller's
     * Float.valueOf throw.
     */
    public String daysBetween(String d1, String d2) {
        SimpleDateFormat dateFormat;
        String daysString = "";
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date1 = dateFormat.parse(d1);
            Date date2 = dateFormat.parse(d2);
            long difference = date2.getTime() - date1.getTime();
            // 86,400,000 milliseconds per day; that product still fits in an int.
            float daysBetween = (difference / (1000 * 60 * 60 * 24));
            daysString = String.valueOf(daysBetween);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return daysString;
    }

    public Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal ;
    }

    /**
     * Reads the shared OtpSessionState.startDate as dd/MM/yyyy, so it must be set first, as
     * showDates does before calling setupDateOptions.
     */
    public Date parseStartDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(OtpSessionState.startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal = swp_dates_Fragment.this.toCalendar(date);
        return cal.getTime();
    }

    /**
     * Hour on the 24-hour clock, 0 to 23.
     */
    public int getHour(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        return Integer.parseInt(sdf.format(date));
    }

    /**
     * Builds the default start date from the server start date: chooses the next fixed day and
     * lights its circle, advances the month when the start day is past 22, writes the result into
     * the start field and keeps it as earliestDate.
     */
    public void setupDateOptions() {

        Calendar cal = Calendar.getInstance();
        Date itzDate = parseStartDate();

        // An hour above 15 means 16:00 or later.
        if (getHour(cal.getTime()) > 15) {
            afterCutoff = 1;
        } else {
            afterCutoff = 0;
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

        // Month and year come out as 1-based numbers, e.g. "03" becomes 3.
        startMonth = Integer.valueOf(monthFormat.format(itzDate));
        startYear = Integer.valueOf(yearFormat.format(itzDate));

        dayOfMonth = Integer.valueOf(dayFormat.format(itzDate));

        int day = afterCutoff;
        // The day tested below is the start day itself, since zero days are added.
        day = Integer.valueOf(dayFormat.format(DateUtils.addDays(itzDate, 0)));
        // The ranges share their edge days, and the first matching branch wins: day 8 gives "08",
        // 15 gives "15", 22 gives "22". E.g. a start on day 10 selects "15" and fills the third
        // circle. Days 23 and 24 select "01" and fill the first circle. Days 25 to 31 select "01"
        // and highlight nothing; the rollover below moves the month.
        try {
            // Highlight the next available SWP date (01, 08, 15 or 22)
            if (day >= 1 && day <= 8) {
                selectedDay = "08";
                second_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
            } else if (day >= 8 && day <= 15) {
                selectedDay = "15";
                third_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
            } else if (day >= 15 && day <= 22) {
                selectedDay = "22";
                four_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
            } else if (day > 24) {
                selectedDay = "01";
            } else {
                selectedDay = "01";
                first_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Keeps the server start month from before any rollover; being non-zero it also unlocks
        // the end-date picker.
        selectedStartMonth = startMonth;
        // Any start day after 22 moves to the next month, wrapping month 12 to month 1 of the next
        // year: a start on day 23 of month 12 in year Y gives "01/01/Y+1". Days 23 and 24
        // therefore roll over even though they also light the first circle.
        if (dayOfMonth > 22) {
            if (startMonth + 1 > 12) {
                startMonth = 1;
                startYear = startYear + 1;
            } else {
                startMonth = startMonth + 1;
            }
            et_start_date.setText(selectedDay + "/" + twoDigitFormat.format(startMonth) + "/" + startYear);
        } else {
            et_start_date.setText(selectedDay + "/" + twoDigitFormat.format(startMonth) + "/" + startYear);
        }

        // Read back from the field so later picker checks compare against exactly the text shown.
        earliestDate = et_start_date.getText().toString();
    }

    @Override
    public void setPresenter(OtpPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEdit(String cellText) {

    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        summaryContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Stores both server dates in the shared session state before setupDateOptions, because
     * parseStartDate reads the start date from there.
     */
    @Override
    public void showDates(SIPSWPDatesModel dates) {
        hideLoading();
        OtpSessionState.startDate = dates.getSTARTDATE();
        OtpSessionState.endDate = dates.getENDDATE();
        setupDateOptions();
    }

    @Override
    public void onDateSelected(DatePicker view, int year, int month, int day, int picker) {
        switch (picker) {
            case 0:
                Calendar c = Calendar.getInstance();
                c.set(year, month, day);
                SimpleDateFormat sdf02 = new SimpleDateFormat("MM/dd/yyyy");
                String firstdate = sdf02.format(c.getTime());
                et_start_date.setText(firstdate);
                break;
            case 1:
                Calendar d = Calendar.getInstance();
                d.set(year, month, day);
                SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd/yyyy");
                String seconddate = sdf3.format(d.getTime());
                et_end_date.setText(seconddate);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager;
        switch (v.getId()) {
            case R.id.et_start_date:
                // Opens a month picker for the start date; the day part of the result comes from
                // selectedDay.
                Calendar today1 = Calendar.getInstance();
                final MonthPickerDialog.Builder monthRange1 = new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        try {
                            Log.d("TAG", "selectedMonth : " + selectedMonth + " selectedYear : " + selectedYear);
                            // The picker reports a zero-based month, so 1 is added: index 6 with
                            // day 15 in year Y gives "15/07/Y".
                            String d = selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear;
                            float days = Float.valueOf(daysBetween(earliestDate, d));
                            // A pick before earliestDate is refused. Otherwise a later year is
                            // accepted, and in the same year the month must not precede
                            // startMonth. E.g. earliestDate "15/05/Y" and index 6 give 61 days,
                            // and 7 is not below 5, so the start becomes "15/07/Y".
                            if (days >= 0) {
                                if (startYear < selectedYear) {
                                    selectedStartMonth = selectedMonth + 1;
                                    et_start_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                    // Clears the end date because its gap was checked against the
                                    // previous start text.
                                    et_end_date.setText("");
                                } else {
                                    if (startMonth <= selectedMonth + 1) {
                                        selectedStartMonth = selectedMonth + 1;
                                        et_start_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                        et_end_date.setText("");
                                    } else {
                                        AppUtils.showAlertDialog(getActivity(), "Alert !",
                                                "Start date cannot be a date earlier than today.");
                                        // Emptying the start field makes submit ask for a start
                                        // date again.
                                        et_start_date.setText("");
                                    }
                                }
                            } else {
                                showRoundedAlert("Alert !", "Can not select the date before " + earliestDate, getActivity());
                            }
                        } catch (Exception e) {
                            // An earliestDate that fails to parse yields an empty day count, so
                            // Float.valueOf throws and the pick is dropped here with nothing
                            // changed.
                            e.printStackTrace();
                        }

                    }
                }, today1.get(Calendar.YEAR), today1.get(Calendar.MONTH));
                // The dialog first shows month index 0 of startYear and offers every month from
                // 1990 to 2050.
                monthRange1.setActivatedMonth(0);
                monthRange1.setMinYear(1990);
                monthRange1.setActivatedYear(startYear);
                monthRange1.setMaxYear(2050);
                monthRange1.setMinMonth(0);
                monthRange1.setTitle("Select  month");
                monthRange1.setMonthRange(0, 11);
                monthRange1.setMaxMonth(11);
                monthRange1.setYearRange(1990, 2050);
                monthRange1.setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    @Override
                    public void onMonthChanged(int selectedMonth) {
                        Log.d("TAG", "Selected month : " + selectedMonth);
                    }
                });
                monthRange1.setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                    @Override
                    public void onYearChanged(int selectedYear) {
                        Log.d("TAG", "Selected year : " + selectedYear);
                    }
                });
                monthRange1.build().show();
                break;
            case R.id.et_end_date:
                if (selectedStartMonth == 0) {
                    AppUtils.showSimpleDialog(getActivity(), "Alert !", "Please Select Start Date First.");
                } else {
                    Calendar today = Calendar.getInstance();
                    final MonthPickerDialog.Builder monthRange = new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(int selectedMonth, int selectedYear) {
                            Log.d("TAG", "selectedMonth : " + selectedMonth + " selectedYear : " + selectedYear);
                            try {
                                // The text passed to DateUtils.getDaysBetween has an unpadded
                                // month, e.g. "15/7/Y"; the text stored on success is padded.
                                int selectedMonth1 = selectedMonth + 1;
                                String end_date = selectedDay + "/" + selectedMonth1 + "/" + selectedYear;
                                float days = Float.valueOf(DateUtils.getDaysBetween(et_start_date.getText().toString(), end_date));
                                // Minimum day gaps by frequency: monthly 28, quarterly 82, half
                                // yearly 178, yearly 360. A frequency matching none of these in
                                // lower case leaves the end field unchanged. E.g. a monthly start
                                // "08/01/Y" with index 1 picked is accepted when the day count is
                                // 31.
                                if (AppState.getInstance().onboardingFlow.getFrequency().toLowerCase().equals("monthly")) {
                                    if (days < 28) {
                                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There should be one month difference between Start date and End date");
                                        et_end_date.setText("");
                                    } else {
                                        et_end_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                    }
                                } else if (AppState.getInstance().onboardingFlow.getFrequency().toLowerCase().equals("quarterly")) {
                                    if (days < 82) {
                                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There should be three month difference between Start date and End date ");
                                        et_end_date.setText("");
                                    } else {
                                        et_end_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                    }
                                } else if (AppState.getInstance().onboardingFlow.getFrequency().toLowerCase().equals("half yearly")) {
                                    if (days < 178) {
                                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There should be Six month difference between Start date and End date ");
                                        et_end_date.setText("");
                                    } else {
                                        et_end_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                    }
                                } else if (AppState.getInstance().onboardingFlow.getFrequency().toLowerCase().equals("yearly")) {
                                    if (days < 360) {
                                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There should be one year difference between Start date and End date ");
                                        et_end_date.setText("");
                                    } else {
                                        et_end_date.setText(selectedDay + "/" + twoDigitFormat.format(selectedMonth + 1) + "/" + selectedYear);
                                    }
                                }
                            } catch (Exception e) {
                                // If the day count text is not a number, Float.valueOf throws and
                                // the pick is dropped here.
                                e.printStackTrace();
                            }

                        }
                    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));
                    monthRange.setActivatedMonth(0);
                    monthRange.setMinYear(1990);
                    monthRange.setActivatedYear(startYear);
                    monthRange.setMaxYear(2050);
                    monthRange.setMinMonth(0);
                    monthRange.setTitle("Select  month");
                    monthRange.setMonthRange(0, 11);
                    monthRange.setMaxMonth(11);
                    monthRange.setYearRange(1990, 2050);
                    monthRange.setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                        @Override
                        public void onMonthChanged(int selectedMonth) {
                            Log.d("TAG", "Selected month : " + selectedMonth);
                        }
                    });
                    monthRange.setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                        @Override
                        public void onYearChanged(int selectedYear) {
                            Log.d("TAG", "Selected year : " + selectedYear);
                        }
                    });
                    monthRange.build().show();
                }

                break;
            case R.id.submit_dates:
                // A field that is empty or whose text still contains "start" or "end" (any case)
                // counts as not chosen.
                if (et_start_date.getText().toString().isEmpty() || et_start_date.getText().toString().toLowerCase().contains("start")) {
                    AppUtils.showAlertDialog(getActivity(), "Alert !", "Please select Start Date .");
                } else if (et_end_date.getText().toString().isEmpty() || et_end_date.getText().toString().toLowerCase().contains("end")) {
                    AppUtils.showAlertDialog(getActivity(), "Alert !", "Please Select End Date");
                } else {
                    // Records the start, the end and a combined "start To end" text in the
                    // onboarding flow, then replaces the top container with the summary screen on
                    // the back stack under the tag SWP_SendSummaryFragment, so back returns here.
                    SendSummaryFragment sendSummary = new SendSummaryFragment();
                    AppState.getInstance().onboardingFlow.setStartDate(et_start_date.getText().toString());
                    AppState.getInstance().onboardingFlow.setEndDate(et_end_date.getText().toString());
                    AppState.getInstance().onboardingFlow.setDates(et_start_date.getText().toString() + " To " + et_end_date.getText().toString());

                    fragmentManager = getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(sendSummary);
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager,
                            sendSummary, R.id.fragment_container_top, "SWP_SendSummaryFragment");
                }
                break;
            case R.id.first_date:
                // Choosing a day circle clears both dates, since their text embeds the previous
                // day, and fills only the tapped circle.
                selectedDay = "01";
                if (!et_start_date.getText().toString().isEmpty()) {
                    et_start_date.setText("");
                }
                if (!et_end_date.getText().toString().isEmpty()) {
                    et_end_date.setText("");
                }

                // View.setBackground needs API 16; below that the circles keep their look while
                // selectedDay still changes.
                if (Build.VERSION.SDK_INT >= 16) {
                    first_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
                    second_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    third_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    four_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                }
                break;

            case R.id.second_date:
                // Same steps as the first circle, for day 08.
                selectedDay = "08";
                if (!et_start_date.getText().toString().isEmpty()) {
                    et_start_date.setText("");
                }
                if (!et_end_date.getText().toString().isEmpty()) {
                    et_end_date.setText("");
                }

                if (Build.VERSION.SDK_INT >= 16) {
                    first_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    second_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
                    third_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    four_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                }
                break;

            case R.id.third_date:
                selectedDay = "15";
                if (!et_start_date.getText().toString().isEmpty()) {
                    et_start_date.setText("");
                }
                if (!et_end_date.getText().toString().isEmpty()) {
                    et_end_date.setText("");
                }

                if (Build.VERSION.SDK_INT >= 16) {
                    first_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    second_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    third_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
                    four_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                }
                break;

            case R.id.four_date:
                selectedDay = "22";
                if (!et_start_date.getText().toString().isEmpty()) {
                    et_start_date.setText("");
                }
                if (!et_end_date.getText().toString().isEmpty()) {
                    et_end_date.setText("");
                }

                if (Build.VERSION.SDK_INT >= 16) {
                    first_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    second_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    third_date.setBackground(getResources().getDrawable(R.drawable.blue_circle));
                    four_date.setBackground(getResources().getDrawable(R.drawable.blue_circle_fill));
                }
                break;

        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind must follow the inflate, because it fills the @BindView fields from
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_swp_dates_, container, false);
        ButterKnife.bind(this, rootView);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("SWP Dates");

        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("SWP Dates");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (getActivity()).onBackPressed();
            }
        });

        // Looked up in the activity's layout; the bottom summary fragment is placed into that same
        // container just below.
        summaryContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                SWPBottomSummaryFragment.wrapWithBottomSummary(this, true), R.id.fragment_container_bottom);

        // All seven views route to onClick, which tells them apart by ID.
        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);
        submit_dates.setOnClickListener(this);
        first_date.setOnClickListener(this);
        second_date.setOnClickListener(this);
        third_date.setOnClickListener(this);
        four_date.setOnClickListener(this);

        // Requests the dates last, once the views and listeners that setupDateOptions uses are
        // ready.
        loadPlanDetails();

        try {
            // Swaps the activity's background; any exception here, such as from a missing view, is
            // ignored.
            getActivity().findViewById(R.id.rl_background).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_half_spiral));
        } catch (Exception ne) {
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showMainContainers(getActivity());
    }

    @Override
    public void showLoading() {
        // Uses the base fragment's loading dialog with an empty message.
        showLoadingDialogWithMessage("");
    }
}
