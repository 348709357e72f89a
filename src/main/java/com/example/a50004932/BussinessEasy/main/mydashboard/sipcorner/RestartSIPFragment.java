package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DividerSpinnerAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpPlanSpinnerAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetail;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.model.ModifySIPValidation;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.OtbmAmountValidationModel;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.model.RenewDateModel;
import com.example.a50004932.BussinessEasy.model.RenewSIPValidation;
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Restart screen for one SIP. It is the view for SipCornerPresenter, and it is the listener for
 * dates picked in its DatePickerDialog. It needs sipDetail from the one-argument constructor, or
 * from the saved state when the fragment is recreated.
 */
public class RestartSIPFragment extends BaseFragment implements SipCornerView, DatePickerDialog.OnDateSetListener {




    /**
     * Assigned through setPresenter when SipCornerPresenter2 is built in onCreateView. It is
     * null before that.
     */
    SipCornerPresenter presenter;
    /**
     * The SIP being restarted. Every label, default and request here reads from it, and
     * onSaveInstanceState writes it out as JSON for onCreate to read back.
     */
    SIPDetailResponse sipDetail;
    /**
     * Rebuilt on every showDatePicker call and set to null in onDateSet after a date is written to
     * a field.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Set in onCreateView and then overwritten in showDatePicker with each parsed selectable date.
     */
    private Calendar calendar;
    /**
     * renewStartDate, formattedRenewDate and the date field texts use dd/MM/yyyy. sipFrequency
     * holds a spinner label such as Monthly. sipTenure holds either the raw tenure from sipDetail
     * or a spinner label, and updateDates and showDatePicker compare it against Custom and
     * Perpetual.
     */
    String renewStartDate, sipFrequency, sipTenure, formattedRenewDate, endDateText, selectedDate, dueDay;
    /**
     * planCode and schemeCode start from the first loaded plan and then follow the plan spinner.
     * schemeOption and schemeOptionCode follow the option spinner. savedSchemePlan is read from
     * savedState in onResume and matched in setupPlanSpinner.
     */
    String schemePlan, schemeOption, schemeCode, planCode, schemeOptionCode, savedSchemePlan;
    /**
     * tenureYears is 1, 3, 5, Perpetual or Custom, and updateDates computes an end year only for
     * the numeric ones. amount and endDate are captured when Confirm passes its checks, because
     * submitRestartSip needs them later inside onMaxInvValueChecked.
     */
    String tenureYears, endDate, amount, selectedMonth;
    /**
     * Null until buildRenewBundle runs on a successful validation. From then on, onCreateView,
     * onResume, updateDates, showDatePicker, showDueDateDialog and the plan and option callbacks
     * restore the saved start date, end date, plan and option instead of recomputing them.
     */
    Bundle savedState;


    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Static so it can be reached without an instance. onDestroyView sets it back to null so it
     * does not keep hold of a view from a destroyed layout.
     */
    public static TextView toolbarTitle;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @BindView(R.id.distributor_details)
    TextView distributorDetails;
    @BindView(R.id.investor_name)
    TextView investorName;
    @BindView(R.id.folio_number)
    TextView folioNumber;
    @BindView(R.id.fund_name)
    TextView fundName;
    @BindView(R.id.img_calendar_start_sip)
    ImageView imgCalendarStartSip;
    @BindView(R.id.img_calendar_end_sip)
    ImageView imgCalendarEndSip;
    @BindView(R.id.scheme_option_spinner)
    Spinner schemeOptionSpinner;
    @BindView(R.id.checkBox_first_insatllment)
    CheckBox checkBoxFirstInsatllment;
    @BindView(R.id.sip_frequency_spinner)
    Spinner sipFrequencySpinner;
    @BindView(R.id.sip_due_date_spinner)
    TextView sipDueDateSpinner;
    @BindView(R.id.sip_tenure_spinner)
    Spinner sipTenureSpinner;
    @BindView(R.id.dividend_spinner)
    Spinner dividendSpinner;


    @BindView(R.id.rel_start_sip)
    RelativeLayout rel_start_sip;
    @BindView(R.id.rel_end_sip)
    RelativeLayout rel_end_sip;

    @BindView(R.id.sip_start_date)
    TextView sipStartDate;
    @BindView(R.id.sip_end_date)
    TextView sipEndDate;

    @BindView(R.id.distribution_edit_img)
    ImageView distributionEditImg;
    @BindView(R.id.main_scroll_view)
    ScrollView mainScrollView;

    @BindView(R.id.sip_amount)
    EditText sipAmount;
    @BindView(R.id.edit_amount_text)
    ImageView editAmountText;
    @BindView(R.id.fixed_amount_1000)
    TextView fixedAmount1000;
    @BindView(R.id.fixed_amount_1500)
    TextView fixedAmount1500;
    @BindView(R.id.fixed_amount_2500)
    TextView fixedAmount2500;
    @BindView(R.id.fixed_amount_5000)
    TextView fixedAmount5000;

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.relativeAmount)
    RelativeLayout relativeAmount;
    /**
     * Copy of the last plan list from onOtpPlansLoaded, used there to restore a saved plan by its
     * code.
     */
    List<OtpSelectPlanModel> planList = new ArrayList<OtpSelectPlanModel>();
    /**
     * The date field that onDateSet writes into. It is set by showDatePicker and cleared after a
     * Custom or Perpetual pick.
     */
    private TextView dateTargetView;


    /**
     * First step of the help tour, pointing at the distributor details block. Next hides it and
     * opens the scheme step, while Previous does nothing and is hidden because there is no earlier
     * step.
     */
    public static void showDistributorHelp(final FragmentActivity fragmentActivity) {
        final View view = fragmentActivity.findViewById(R.id.relativeDistributerDetails);

        ShowcaseHelper.show(fragmentActivity, view, R.layout.custom_showcase_renew_sip_help, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSchemeHelp(fragmentActivity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {


            }
        });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Second step, on the scheme plan view. Next moves to the frequency step and Previous goes
     * back to the distributor step, and each move hides the current showcase first so only one is
     * on screen.
     */
    public static void showSchemeHelp(final FragmentActivity activity) {
        final View view = activity.findViewById(R.id.scheme_plan_view);

        ShowcaseHelper.show(activity, view, R.layout.custom_showcase_renew_sip_help2, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showFrequencyHelp(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showDistributorHelp(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

    }

    /**
     * Third step, on the frequency view, chained between the scheme step and the due date step.
     */
    public static void showFrequencyHelp(final FragmentActivity activity) {
        final View view = activity.findViewById(R.id.sip_frequency_view);

        ShowcaseHelper.show(activity, view, R.layout.custom_showcase_renew_sip_help3, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showDueDateHelp(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSchemeHelp(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Fourth step, on the due date view, chained between the frequency step and the amount step.
     */
    public static void showDueDateHelp(final FragmentActivity activity) {
        final View view = activity.findViewById(R.id.sip_due_date_view);

        ShowcaseHelper.show(activity, view, R.layout.custom_showcase_renew_sip_help4, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAmountHelp(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showFrequencyHelp(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Fifth step, on the amount row, chained between the due date step and the tenure step.
     */
    public static void showAmountHelp(final FragmentActivity activity) {
        final View view = activity.findViewById(R.id.lin_sip_amt);

        ShowcaseHelper.show(activity, view, R.layout.custom_showcase_renew_sip_help5, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showTenureHelp(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showDueDateHelp(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Last step, on the tenure view. Its Next only hides the showcase, which ends the tour.
     */
    public static void showTenureHelp(final FragmentActivity activity) {
        final View view = activity.findViewById(R.id.sip_tenure_view);

        ShowcaseHelper.show(activity, view, R.layout.custom_showcase_renew_sip_help6, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAmountHelp(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
        // The Next button is relabelled so the user sees that the tour ends here.
        Button close = ShowcaseHelper.getNextButton();
        close.setText("Finish");
    }

    /**
     * Wraps a Date in a Calendar of the default time zone and locale, for the picker's selectable
     * days.
     */
    private Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Opens the date picker for the start or end field. The pick reaches onDateSet, which writes
     * it into tv through dateTargetView. Only the Custom and Perpetual branches add limits beyond
     * the 2099 cap below.
     */
    private void showDatePicker(final TextView tv, final String format, String dateType) {

        dateTargetView = tv;
        Calendar now = Calendar.getInstance();
        // The dialog opens on today's date whichever field it serves, and it reports back to this
        // fragment's onDateSet.
        datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        Calendar clndr = Calendar.getInstance();
        // Applied before the tenure branches, so 31 Dec 2099 is the maximum unless a branch sets
        // its own. The month argument 11 is December because months are 0-based.
        clndr.set(2099, 11, 31);
        datePickerDialog.setMaxDate(clndr);

        Calendar today = Calendar.getInstance();
        Calendar after6Mon = Calendar.getInstance();
        today.add(Calendar.MONTH, 0);


        // Custom is matched case-sensitively here, while Perpetual further down is matched
        // ignoring case.
        if (sipTenure.equals("Custom")) {
            // six months from today
            after6Mon.add(Calendar.MONTH, 6);
            if (dateType.equalsIgnoreCase("startdate")) {

                // Once savedState exists, only the saved start date is read back. No minimum,
                // maximum or selectable days are set in this branch, so only the 2099 cap applies.
                if (savedState != null) {

                    renewStartDate = savedState.getString("renew_start_date");
                    String day = renewStartDate.split("/")[0];
                    String month = renewStartDate.split("/")[1];
                    String year = renewStartDate.split("/")[2];
                } else {
                    String day, month, year;
                    // The start day comes from renewStartDate when the due date dialog or a
                    // renewal date reply has set it, and otherwise from the start date field. Both
                    // are dd/MM/yyyy.
                    if (renewStartDate != null) {
                        day = renewStartDate.split("/")[0];
                        month = renewStartDate.split("/")[1];
                        year = renewStartDate.split("/")[2];
                    } else {
                        day = sipStartDate.getText().toString().split("/")[0];
                        month = sipStartDate.getText().toString().split("/")[1];
                        year = sipStartDate.getText().toString().split("/")[2];
                    }
                    Calendar minDate = Calendar.getInstance();
                    // Calendar months are 0-based, so 05/03/2024 becomes set(2024, 2, 5), which is
                    // 5 March 2024, the earliest date allowed.
                    minDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    int d = minDate.get(Calendar.DAY_OF_MONTH);
                    int m = minDate.get(Calendar.MONTH);
                    int y = minDate.get(Calendar.YEAR);

                    // Builds 17 day-month-year strings holding the start day in consecutive
                    // months, starting with the start month. For a start of 05/03/2024 the month
                    // goes from 3 to 4 and the entry uses 4 - 1, giving 05-3-2024, then 05-4-2024
                    // and so on to 05-12-2024. Month 13 then becomes 2 with the year raised,
                    // giving 05-1-2025.
                    ArrayList<String> dmy = new ArrayList<String>();
                    for (int i = 0; i <= 16; i++) {
                        if (Integer.parseInt(month) <= 12) {
                            month = String.valueOf(Integer.parseInt(month) + 1);
                        } else if (Integer.parseInt(month) == 13) {
                            month = String.valueOf(2);
                            year = String.valueOf(Integer.parseInt(year) + 1);
                        } else if (Integer.parseInt(month) == 14) {
                            month = String.valueOf(2);
                            year = String.valueOf(Integer.parseInt(year) + 1);
                        } else if (Integer.parseInt(month) == 15) {
                            month = String.valueOf(3);
                            year = String.valueOf(Integer.parseInt(year) + 1);
                        } else if (Integer.parseInt(month) == 16) {
                            month = String.valueOf(4);
                            year = String.valueOf(Integer.parseInt(year) + 1);
                        }
                        dmy.add(day + "-" + String.valueOf((Integer.parseInt(month) - 1)) + "-" + year);
                    }
                    // Parses the entries built above. MM also accepts the single-digit months they
                    // contain, so 05-3-2024 reads as 5 March 2024.
                    final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                    Date date = null;
                    // Only the first six entries, the start month and the five months after it,
                    // are used. Each is parsed, kept in the calendar field and passed to
                    // setSelectableDays as a one-element array.
                    for (int i = 0; i < 6; i++) {
                        try {
                            date = sdf.parse(String.valueOf(dmy.get(i)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar = toCalendar(date);
                        System.out.println(calendar.getTime());
                        List<Calendar> myCalendar = new ArrayList<Calendar>();
                        myCalendar.add(calendar);
                        Calendar enableDays[] = myCalendar.toArray(new Calendar[myCalendar.size()]);
                        datePickerDialog.setSelectableDays(enableDays);
                    }

                    // The earliest date is the start date itself, and the latest is six months
                    // from today.
                    datePickerDialog.setMinDate(minDate);
                    datePickerDialog.setMaxDate(after6Mon);
                }

            } else if (dateType.equalsIgnoreCase("endtdate")) {
                // The earliest end date is built from the start date field: month plus four,
                // wrapped into the next year past 12, then passed to Calendar.set, which treats it
                // as 0-based. For 05/03/2024 that is set(2024, 7, 5), or 5 August 2024. For
                // 05/10/2024 the 14 wraps to 2 in 2025, giving set(2025, 2, 5), or 5 March 2025.
                // Both are five months after the start month.
                Calendar minDate = Calendar.getInstance();
                int sipMonth = Integer.parseInt(sipStartDate.getText().toString().split("/")[1]);

                int sipYear = Integer.parseInt(sipStartDate.getText().toString().split("/")[2]);
                sipMonth = sipMonth + 4;

                if (sipMonth == 13) {
                    sipMonth = 1;
                    sipYear = sipYear + 1;
                } else if (sipMonth == 14) {
                    sipMonth = 2;
                    sipYear = sipYear + 1;
                } else if (sipMonth == 15) {
                    sipMonth = 3;
                    sipYear = sipYear + 1;
                } else if (sipMonth == 16) {
                    sipMonth = 4;
                    sipYear = sipYear + 1;
                }
                minDate.set(sipYear, sipMonth,
                        Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));
                int day = minDate.get(Calendar.DAY_OF_MONTH);
                int month = minDate.get(Calendar.MONTH);
                int year = minDate.get(Calendar.YEAR);

                datePickerDialog.setMinDate(minDate);

            }


        } else if (sipTenure.equalsIgnoreCase("Perpetual")) {
            // six months from today
            after6Mon.add(Calendar.MONTH, 6);
            // Takes the start day from savedState, renewStartDate or the start field. Unlike the
            // Custom case, a saved start date here also goes on to set the bounds below.
            if (dateType.equalsIgnoreCase("startdate")) {
                String day, month, year;
                if (savedState != null) {
                    renewStartDate = savedState.getString("renew_start_date");
                    day = renewStartDate.split("/")[0];
                    month = renewStartDate.split("/")[1];
                    year = renewStartDate.split("/")[2];
                } else {
                    if (renewStartDate != null) {
                        day = renewStartDate.split("/")[0];
                        month = renewStartDate.split("/")[1];
                        year = renewStartDate.split("/")[2];
                    } else {
                        day = sipStartDate.getText().toString().split("/")[0];
                        month = sipStartDate.getText().toString().split("/")[1];
                        year = sipStartDate.getText().toString().split("/")[2];
                    }
                }
                Calendar minDate = Calendar.getInstance();
                minDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                int d = minDate.get(Calendar.DAY_OF_MONTH);
                int m = minDate.get(Calendar.MONTH);
                int y = minDate.get(Calendar.YEAR);

                ArrayList<String> dmy = new ArrayList<String>();
                for (int i = 0; i <= 16; i++) {
                    if (Integer.parseInt(month) <= 12) {
                        month = String.valueOf(Integer.parseInt(month) + 1);
                    } else if (Integer.parseInt(month) == 13) {
                        month = String.valueOf(2);
                        year = String.valueOf(Integer.parseInt(year) + 1);
                    } else if (Integer.parseInt(month) == 14) {
                        month = String.valueOf(2);
                        year = String.valueOf(Integer.parseInt(year) + 1);
                    } else if (Integer.parseInt(month) == 15) {
                        month = String.valueOf(3);
                        year = String.valueOf(Integer.parseInt(year) + 1);
                    } else if (Integer.parseInt(month) == 16) {
                        month = String.valueOf(4);
                        year = String.valueOf(Integer.parseInt(year) + 1);
                    }
                    dmy.add(day + "-" + String.valueOf((Integer.parseInt(month) - 1)) + "-" + year);
                }
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                Date date = null;
                for (int i = 0; i < 6; i++) {
                    try {
                        date = sdf.parse(String.valueOf(dmy.get(i)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calendar = toCalendar(date);
                    System.out.println(calendar.getTime());
                    List<Calendar> myCalendar = new ArrayList<Calendar>();
                    myCalendar.add(calendar);
                    Calendar enableDays[] = myCalendar.toArray(new Calendar[myCalendar.size()]);
                    datePickerDialog.setSelectableDays(enableDays);
                }

                datePickerDialog.setMinDate(minDate);
                datePickerDialog.setMaxDate(after6Mon);
            }

            // These lines run for both date types after the branch above. The Perpetual picker
            // therefore ends with today as its earliest date, and twelve months from today as its
            // latest, since after6Mon already held six months.
            datePickerDialog.setMinDate(today);
            after6Mon.add((Calendar.MONTH), 6);
            datePickerDialog.setMaxDate(after6Mon);
        }


        // VERSION_2 selects the library's newer dialog style. The dialog is shown through the
        // activity's platform FragmentManager, not the support one.
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Android recreates fragments through the no-argument constructor, hence the lint suppression.
     * A fragment recreated that way gets sipDetail back from the saved state in onCreate.
     */
    @SuppressLint({"ValidFragment"})
    public RestartSIPFragment(SIPDetailResponse sipDetail) {
        this.sipDetail = sipDetail;
    }

    public RestartSIPFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no sipDetail was passed in. The key matches onSaveInstanceState, and
        // the value is Gson JSON of the whole response.
        if (sipDetail == null && savedInstanceState != null) {
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Gson JSON string. A null sipDetail is written as the JSON literal null,
        // which reads back as null.
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
    }

    /**
     * Shows a list of due days from 01 to 28. A pick sets the due day, builds the start date from
     * it and the current month and year, asks the presenter for the renewal date and reruns
     * updateDates. Opening the list also shows both calendar icons, before any pick is made.
     */
    @SuppressWarnings("ConstantConditions")
    private void showDueDateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select SIP Date");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_text);

        // Days are zero-padded to two characters, so the items read 01 to 28. The Confirm check
        // rejects anything from 29 up.
        for (int i = 1; i <= 28; i++) {
            arrayAdapter.add((i < 10 ? "0" : "") + i);
        }

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String date = (String) arrayAdapter.getItem(i);
                sipDueDateSpinner.setText(date);

                // Month and year come from today, not from the SIP's renewal date. Calendar.MONTH
                // is 0-based, hence the + 1.
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                String selectedYear = calendar.get(Calendar.YEAR) + "";
                selectedMonth = calendar.get(Calendar.MONTH) + 1 + "";
                String formattedMonth = selectedMonth;
                String formattedday = calendar.get(Calendar.DAY_OF_MONTH) + "";

                int selectedMonth = Integer.parseInt(formattedMonth);
                int selectedYear1 = Integer.parseInt(selectedYear);
                // selectedDate keeps the month unpadded, for example 07/3/2024 for day 07 in March
                // 2024.
                selectedDate = date + "/" + formattedMonth + "/" + selectedYear;
                dueDay = date + "";


                // Once savedState exists, the saved start date is put back instead of the one
                // built from today.
                if (savedState != null) {
                    String startDate = savedState.getString("sip_start_date");
                    renewStartDate = startDate;
                    sipStartDate.setText(startDate);

                } else {
                    if (date.length() == 1) {
                        date = "0" + date;
                    } else {
                        date = String.valueOf(date);
                    }
                    // The local int selectedMonth above shadows the field, so the field is reached
                    // through RestartSIPFragment.this. Padding turns March into 03.
                    if (RestartSIPFragment.this.selectedMonth.length() == 1) {
                        RestartSIPFragment.this.selectedMonth = "0" + RestartSIPFragment.this.selectedMonth;
                    } else {
                        RestartSIPFragment.this.selectedMonth = String.valueOf(RestartSIPFragment.this.selectedMonth);
                    }

                    // Picking 07 in March 2024 gives 07/03/2024 as the start date.
                    renewStartDate = date + "/" + RestartSIPFragment.this.selectedMonth + "/" + selectedYear;
                    sipStartDate.setText(renewStartDate);
                }


                // The reply lands in onRenewDateLoaded, which can replace the due day and start
                // date with the server's date. updateDates then redraws the date fields for the
                // current tenure and requests the renewal date again.
                presenter.loadRenewDate(folioNumber.getText().toString(), sipDetail.getSipScheme(), planCode, date);
                updateDates(sipTenure);
            }
        });


        AlertDialog dialog = builder.show();

        WindowManager.LayoutParams wm = dialog.getWindow().getAttributes();

        // The list dialog takes 60 percent of the screen width and the full height.
        wm.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.60);
        wm.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(wm);

        dialog.show();

        imgCalendarStartSip.setVisibility(View.VISIBLE);
        imgCalendarEndSip.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the options for the current planCode. The list arrives at onMonthlyOptionsLoaded.
     */
    private void fetchSchemeOptions() {

        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), planCode, sipDetail.getCategories());
    }

    /**
     * The OtpSessionState fields are set before loadPlans is called. The plan list arrives at
     * onOtpPlansLoaded.
     */
    private void loadPlanList() {
        OtpSessionState.assetClass = sipDetail.getCategories();
        OtpSessionState.schemeCode = sipDetail.getSipScheme();
        presenter.loadPlans();


    }

    /**
     * Writes every value the review screen needs into a new Bundle and also keeps it in
     * savedState. That assignment is what switches this fragment to restoring saved values when it
     * is shown again.
     */
    private Bundle buildRenewBundle() {
        savedState = new Bundle();
        savedState.putString("folio_num", String.valueOf(sipDetail.getSipAcno()));
        savedState.putString("scheme_name", sipDetail.getSchName());
        savedState.putString("schemeCode", sipDetail.getSipScheme());
        savedState.putString("investor_name", sipDetail.getSearchByName());

        savedState.putString("scheme_plan", schemePlan);
        savedState.putString("scheme_plan_code", planCode);

        savedState.putString("scheme_option", schemeOption);
        savedState.putString("scheme_option_code", schemeOptionCode);

        savedState.putString("sip_frequency", sipFrequency);
        savedState.putString("sip_due_date", sipDueDateSpinner.getText().toString());
        // The rupee sign is stripped so only the number reaches the review screen.
        savedState.putString("sip_amount", sipAmount.getText().toString().replaceAll("₹", "").trim());
        savedState.putString("sip_tenure", sipTenure);
        savedState.putString("renew_start_date", renewStartDate);
        savedState.putString("sip_start_date", sipStartDate.getText().toString());
        savedState.putString("sip_end_date", sipEndDate.getText().toString());
        // A trailing point and any zeros after it are dropped, so a value printed as 12345.0 is
        // passed on as 12345.
        savedState.putString("existing_ihno", String.valueOf(sipDetail.getSipIhno()).replaceAll("\\.0*$", "").trim());
        savedState.putString("transactionMode", sipDetail.getTransactionMode());
        savedState.putString("sipTransactionTYpe", sipDetail.getSipTrtype());
        savedState.putString("transactionTYpe", sipDetail.getTrType());
        return savedState;
    }


    /**
     * Sends the validation request, and the loading dialog stays up until a presenter callback
     * such as onRenewSipValidated hides it. Scheme and plan come from sipDetail, while frequency,
     * due day, tenure and the dates come from the form state.
     */
    private void submitRestartSip(String amount, String enddt) {
        this.showLoading();

        presenter.validateRenewSip(sipDetail.getSipScheme(), sipDetail.getSipPlan(),
                String.valueOf(sipDetail.getSipAcno()), amount, sipFrequency, sipDetail.getTransactionMode(), sipDueDateSpinner.getText().toString(), tenureYears, formattedRenewDate, enddt
        );

    }

    /**
     * Builds the form and wires its listeners. The order of the setup calls matters: the presenter
     * must exist before loadPlanList. setupDueDateField must fill the due day before
     * setupTenureSpinner runs, because its Custom case calls updateDates, which reads that day.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restart_sip, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Restart SIP");
        calendar = Calendar.getInstance();
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this, view);
        toolbarTitle = (TextView) view.findViewById(R.id.txt_toolbar_title);
        // A SIP counts as SIP Insure when its SIP type is ISIPI, its type is SIP Insure
        // Installment or its mode is SIP Insure, all ignoring case. The Confirm handler uses the
        // same test.
        if((sipDetail.getSipTrtype() != null && sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI"))
                ||(sipDetail.getTrType() != null && sipDetail.getTrType().equalsIgnoreCase("SIP Insure Installment")
                ||(sipDetail.getTransactionMode() != null && sipDetail.getTransactionMode().equalsIgnoreCase("SIP Insure")))){
            toolbarTitle.setText("Restart SIP Insure");
                }else
        toolbarTitle.setText("Restart SIP");
        frm_birthday.setVisibility(View.GONE);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // RenewSIPFragment.isActive is true while this screen is open, and false once it
                // is left through back, cancel, a passing Confirm or a successful validation.
                RenewSIPFragment.isActive = false;
                RestartSIPFragment.this.getFragmentManager().popBackStack();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the tour at its first step.
                RestartSIPFragment.showDistributorHelp(RestartSIPFragment.this.getActivity());
            }
        });
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    RestartSIPFragment.this.startActivity(NotificationActivity.newIntent(RestartSIPFragment.this.getActivity()));

            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, RestartSIPFragment.this.getActivity(), RestartSIPFragment.this.getActivity().getSupportFragmentManager());
            }
        });
        // the presenter hands itself back through setPresenter
        new SipCornerPresenter2(this);
        // Asks for the plan list first. The plan and option spinners are filled later by the
        // callbacks.
        loadPlanList();
        setupFrequencySpinner();
        setupDueDateField();
        setupTenureSpinner();
        setupDateButtons();
        populateDetails();
        RenewSIPFragment.isActive = true;
        // The first installment is checked by default. Its state becomes sipFirstInstallmentSelected on successful
        // validation.
        checkBoxFirstInsatllment.setChecked(true);
        // The checks run in order and the first failure shows an alert: due day, start date, end
        // date, a due day of 29 or more, an amount over 500000 for scheme code SC, then an empty
        // amount. After that, a missing date of birth ends the handler with no message. Next the
        // SIP Insure age rule is checked, and the start and end days must match before the daily
        // investment limit is requested.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "Error";
                if (RestartSIPFragment.this.sipDueDateSpinner.getText().toString().equalsIgnoreCase("") || RestartSIPFragment.this.sipDueDateSpinner.getText().toString().isEmpty()) {
                    RestartSIPFragment.this.showRoundedAlert("Error","Please Select Due Date",RestartSIPFragment.this.getActivity());
                } else if (RestartSIPFragment.this.sipStartDate.getText().toString().isEmpty() || RestartSIPFragment.this.sipStartDate.getText().toString().equalsIgnoreCase("")) {
                    RestartSIPFragment.this.showRoundedAlert("Error","Please Select Start Date",RestartSIPFragment.this.getActivity());
                } else if (RestartSIPFragment.this.sipEndDate.getText().toString().isEmpty() || RestartSIPFragment.this.sipEndDate.getText().toString().equalsIgnoreCase("")) {
                    RestartSIPFragment.this.showRoundedAlert("Error","Please Select End Date",RestartSIPFragment.this.getActivity());
                }
                else if(Integer.parseInt(RestartSIPFragment.this.sipDueDateSpinner.getText().toString().trim()) >=29 ){
                    // The due-day list stops at 28, but onDateSet and the renewal date reply can
                    // also write this field, so the range is checked again here.
                    RestartSIPFragment.this.showRoundedAlert("Error","Please Select Date from 1 to 28 only",RestartSIPFragment.this.getActivity());
                }
                else if ((RestartSIPFragment.this.schemeCode.equalsIgnoreCase("SC")) && !RestartSIPFragment.this.sipAmount.getText().toString().isEmpty() && (Integer.parseInt(RestartSIPFragment.this.sipAmount.getText().toString()) > 500000)) {
                    // schemeCode is the first plan's code or the selected plan's code. The
                    // !isEmpty guard keeps parseInt away from an empty field, because the empty
                    // check only comes next.
                    RestartSIPFragment.this.showRoundedAlert("Error",RestartSIPFragment.this.getString(R.string.SIP_STP_Amount_restriction_message),RestartSIPFragment.this.getActivity());
                    return;
                }else if (RestartSIPFragment.this.sipAmount.getText().toString().isEmpty() || RestartSIPFragment.this.sipAmount.getText().toString().equalsIgnoreCase("")) {
                    RestartSIPFragment.this.showRoundedAlert("Error","Please Enter Amount",RestartSIPFragment.this.getActivity());
                } else {
                    String dobString="";
                    if(RestartSIPFragment.this.sipDetail.getDob().equalsIgnoreCase("")||RestartSIPFragment.this.sipDetail.getDob().isEmpty()) {
                        return;
                    }
                    // The date of birth looks like 1980-05-17T00:00:00 and becomes 17/05/1980 for
                    // DateUtils.parseDate.
                    String[] dob = RestartSIPFragment.this.sipDetail.getDob().toString().split("T");
                    dob = dob[0].toString().split("-");
                    dobString = String.valueOf(dob[2]) + "/" + dob[1] + "/" + dob[0];
                    boolean isSipInsureChildscheme=false;
                    // Only SIP Insure SIPs whose scheme code contains RG or RW, ignoring case, get
                    // the age test. Their end date and date of birth go to
                    // DateUtils.isWithinAgeLimit with 60, and a false result shows the age
                    // message. Every other SIP passes.
                    if(((RestartSIPFragment.this.sipDetail.getSipTrtype()!=null && RestartSIPFragment.this.sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI"))
                            ||(RestartSIPFragment.this.sipDetail.getTrType()!=null && RestartSIPFragment.this.sipDetail.getTrType().equalsIgnoreCase("SIP Insure Installment"))
                            ||(RestartSIPFragment.this.sipDetail.getTransactionMode()!=null && RestartSIPFragment.this.sipDetail.getTransactionMode().equalsIgnoreCase("SIP Insure")))
                            && (RestartSIPFragment.this.sipDetail.getSipScheme().toUpperCase().contains("RG")|| RestartSIPFragment.this.sipDetail.getSipScheme().toUpperCase().contains("RW"))){
                        isSipInsureChildscheme = false;
                        isSipInsureChildscheme = DateUtils.isWithinAgeLimit(RestartSIPFragment.this.sipEndDate.getText().toString(), DateUtils.parseDate(dobString), 60);


                    }else{
                        isSipInsureChildscheme=true;
                    }
                    if(isSipInsureChildscheme) {
                        RenewSIPFragment.isActive = false;
                        String date = RestartSIPFragment.this.sipStartDate.getText().toString();
                        String[] date_parts = date.split("/");
                        date = date_parts[1] + "/" + date_parts[0] + "/" + date_parts[2];

                        String endDate = RestartSIPFragment.this.sipEndDate.getText().toString();
                        String[] end_date_parts = endDate.split("/");
                        endDate = end_date_parts[0] + "/" + end_date_parts[1] + "/" + end_date_parts[2];
                        String amount;
                        if (RestartSIPFragment.this.sipAmount.getText().toString().equalsIgnoreCase("")) {

                            amount = String.valueOf(RestartSIPFragment.this.sipDetail.getSipIndamt());
                        } else {
                            amount = RestartSIPFragment.this.sipAmount.getText().toString();
                        }
                        // Kept in fields because onMaxInvValueChecked, which arrives after the
                        // limit check, passes them to submitRestartSip.
                        RestartSIPFragment.this.amount = amount;
                        RestartSIPFragment.this.endDate = endDate;
                        // Compares only the day part. 05/03/2024 and 05/03/2029 give 5 and 5 and
                        // go on to the limit check, while 05/03/2024 and 07/03/2029 show the
                        // cycle-date alert.
                        int sd = Integer.parseInt(date_parts[0]);
                        int ed = Integer.parseInt(end_date_parts[0]);

                        if (sd == ed) {
                            RestartSIPFragment.this.showLoading();
                            // Checks the daily investment limit for this folio, amount and scheme.
                            // The reply goes to onMaxInvValueChecked, which hides the loading
                            // dialog.
                            presenter.checkMaxInvestment(String.valueOf(RestartSIPFragment.this.sipDetail.getSipAcno()), amount, RestartSIPFragment.this.sipDetail.getSipScheme(), "");
                        } else {
                            RestartSIPFragment.this.showRoundedAlert(title, " SIP cycle date has to be same for both SIP start date and SIP end date. ", RestartSIPFragment.this.getActivity());
                        }
                    }else{
                        RestartSIPFragment.this.showRoundedAlert("Message", "Please enter end date less than 60 years of age ", RestartSIPFragment.this.getActivity());
                    }


                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops only when there is an entry, so Cancel does nothing when the back stack is
                // empty.
                if (RestartSIPFragment.this.getFragmentManager().getBackStackEntryCount() != 0) {
                    RenewSIPFragment.isActive = false;
                    RestartSIPFragment.this.getFragmentManager().popBackStack();
                }
            }
        });


        setupDistributorEdit();
        setupAmountEditing();
        setupFixedAmountButtons();

        // Touching the scrolling area disables whichever of the distributor text or the amount
        // field has focus, and setupAmountEditing re-enables the amount on tap. Returning false
        // lets the ScrollView still scroll.
        mainScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                disableFocusedField();
                return false;
            }
        });

        // The renewal start date arrives as yyyy-MM-dd followed by a time part. Without savedState
        // it becomes formattedRenewDate in dd/MM/yyyy, so 2024-03-05T00:00:00 gives 05/03/2024.
        // This runs after the setup calls, so it replaces any formattedRenewDate that updateDates
        // set during them.
        String renew_sip_st_date = sipDetail.getRenewStartDate();

        String[] date_split = renew_sip_st_date.split("T");
        if (savedState != null) {
            String startDate = savedState.getString("sip_start_date");
            sipStartDate.setText(startDate);
        } else {
            String[] renewDateParts = date_split[0].split("-");
            renew_sip_st_date = date_split[0].split("-")[2] + "/" + date_split[0].split("-")[1] + "/" + date_split[0].split("-")[0];
            String day = renewDateParts[2];
            String month = renewDateParts[1];
            day = day.length() == 1 ? "0" + day : String.valueOf(day);
            month = month.length() == 1 ? "0" + month : String.valueOf(month);
            formattedRenewDate = day + "/" + month + "/" + renewDateParts[0];
        }


        return view;

    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back. Once savedState exists, the due day is taken from
        // the day part of the saved start date, so 05/03/2024 gives 05. savedSchemePlan is also
        // set here for the match in setupPlanSpinner.
        if (savedState != null) {
            hideLoading();
            Log.d("OnResume method", "bunddle is no null");
            String startDate = savedState.getString("sip_start_date");
            sipDueDateSpinner.setText(startDate.toString().split("/")[0]);
            sipStartDate.setText(startDate);
            savedSchemePlan = savedState.getString("scheme_plan");


        }
    }

    /**
     * Disables at most one view, and the distributor text takes precedence. Tapping the amount or
     * its edit icon turns the amount back on.
     */
    private void disableFocusedField() {
        if (distributorDetails.hasFocus()) {
            distributorDetails.setEnabled(false);
            distributorDetails.clearFocus();
        } else if (sipAmount.hasFocus()) {
            sipAmount.setEnabled(false);
            sipAmount.clearFocus();
        }
    }

    /**
     * Each preset adds to the SIP's original installment, not to the value in the field. With an
     * installment whose text is 2000, the 1000 button writes 3000 however often it is pressed.
     */
    private void setupFixedAmountButtons() {
        fixedAmount1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = String.valueOf(Integer.parseInt(sipDetail.getSipIndamt().toString()) + 1000);
                sipAmount.setText(amount);
            }
        });

        fixedAmount1500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = String.valueOf(Integer.parseInt(sipDetail.getSipIndamt().toString()) + 1500);
                sipAmount.setText(amount);
            }
        });

        fixedAmount2500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = String.valueOf(Integer.parseInt(sipDetail.getSipIndamt().toString()) + 2500);
                sipAmount.setText(amount);
            }
        });

        fixedAmount5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = String.valueOf(Integer.parseInt(sipDetail.getSipIndamt().toString()) + 5000);
                sipAmount.setText(amount);
            }
        });
    }

    /**
     * The start picker needs a due day, and the end picker needs both a due day and a start date.
     * The type strings startdate and endtdate select the branch in showDatePicker.
     */
    private void setupDateButtons() {

        imgCalendarStartSip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sipDueDateSpinner.getText().toString().equalsIgnoreCase("") || sipDueDateSpinner.getText().toString().isEmpty()) {
                    RestartSIPFragment.this.showRoundedAlert("Error", "Please Select Due Date", RestartSIPFragment.this.getActivity());
                } else {
                    RestartSIPFragment.this.showDatePicker(sipStartDate, "dd/MM/yyyy", "startdate");


                }

            }
        });

        imgCalendarEndSip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sipDueDateSpinner.getText().toString().equalsIgnoreCase("") || sipDueDateSpinner.getText().toString().isEmpty()) {
                    RestartSIPFragment.this.showRoundedAlert("Error", "Please Select Due Date", RestartSIPFragment.this.getActivity());
                } else if (sipStartDate.getText().toString().isEmpty() || sipStartDate.getText().toString().equalsIgnoreCase("")) {
                    RestartSIPFragment.this.showRoundedAlert("Error", "Please Select Start Date", RestartSIPFragment.this.getActivity());
                } else {
                    RestartSIPFragment.this.showDatePicker(sipEndDate, "dd/MM/yyyy", "endtdate");

                }

            }
        });
    }

    /**
     * Opens distributor editing on top of this screen. The current fragment in layout_container is
     * hidden rather than removed, and the back stack entry lets a back press show it again with
     * its state intact.
     */
    private void setupDistributorEdit() {
        distributionEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditDistributerDetailsFragment fragment = new EditDistributerDetailsFragment("RestartSIP", getActivity().getSupportFragmentManager(), sipDetail);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                transaction.add(R.id.layout_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    /**
     * Fills the plan spinner and sets planCode and schemeCode from the first plan, so both have a
     * value before any selection event. It is called from onOtpPlansLoaded, which then picks the
     * plan to show.
     */
    private void setupPlanSpinner(final List<OtpSelectPlanModel> plans) {
        planCode = plans.get(0).getPlncode();
        schemeCode = plans.get(0).getSchcode();
        final ArrayAdapter<OtpSelectPlanModel> adapter = new OtpPlanSpinnerAdapter(getHostContext(), R.layout.spinner_item, plans);
        dividendSpinner.setAdapter(adapter);
        // Closes the loading dialog now that the plans have arrived.
        hideLoading();
        System.out.println("dividendSpinner null="+savedSchemePlan);
        if (savedSchemePlan != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // The saved plan is matched on its first word, or whole when it has no space.
                if (adapter.getItem(i).getPlanDesc().contains(savedSchemePlan.split(" ", 2)[0])) {
                    dividendSpinner.setSelection(i);

                    // Options are requested here only while the option spinner still has no
                    // adapter.
                    if (schemeOptionSpinner.getAdapter() == null) {
                        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), planCode, sipDetail.getCategories());

                    }

                }


            }
        }
        // schemePlan follows every selection, but options are reloaded only when the plan code
        // changes. Selecting the plan already in planCode, such as the first plan on the initial
        // callback, therefore makes no request.
        dividendSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                schemePlan = plans.get(i).getPlanDesc();
                if (!planCode.equals(plans.get(i).getPlncode())) {
                    planCode = plans.get(i).getPlncode();
                    schemeCode = plans.get(i).getSchcode();
                    fetchSchemeOptions();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Both the field and its edit icon re-enable the amount, put the cursor at the end and focus
     * it, which undoes disableFocusedField.
     */
    private void setupAmountEditing() {
        sipAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sipAmount.setEnabled(true);
                sipAmount.setSelection(sipAmount.getText().length());
                sipAmount.requestFocus();
            }
        });

        editAmountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sipAmount.setEnabled(true);
                sipAmount.setSelection(sipAmount.getText().length());
                sipAmount.requestFocus();

            }
        });
    }

    /**
     * Takes the due day from the renewal start date and drops one leading zero. 2024-03-05 gives
     * 5, while 2024-03-10 keeps 10 because its zero is not the first character. Tapping the field
     * opens showDueDateDialog.
     */
    private void setupDueDateField() {
        String renew_sip_st_date = sipDetail.getRenewStartDate();
        String[] date_split = renew_sip_st_date.split("T");
        renew_sip_st_date = date_split[0];
        String[] date_parts = renew_sip_st_date.split("-");
        if (String.valueOf(date_parts[2]).indexOf("0") == 0) {
            sipDueDateSpinner.setText(String.valueOf(date_parts[2]).substring(1));
        } else {
            sipDueDateSpinner.setText(String.valueOf(date_parts[2]));
        }
        sipDueDateSpinner.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {
                showDueDateDialog();
            }
        });
    }

    /**
     * Fills the read-only labels and the amount, and re-applies the frequency selection now that
     * the frequency adapter is set. The distributor ARN and EUIN come from AppState, not from the
     * SIP.
     */
    private void populateDetails() {
        if (sipDetail != null) {


            String details = "Distributor Details : " + AppState.getInstance().arn + " | EUIN:" + AppState.getInstance().euin;
            distributorDetails.setText(details);
            investorName.setText(CommonUtils.capitalizeWords(sipDetail.getSearchByName()));
            folioNumber.setText(String.valueOf(sipDetail.getSipAcno()));
            fundName.setText(CommonUtils.capitalizeWords(sipDetail.getSchName()));
            fundName.setAllCaps(false);

            selectFrequency();
            sipStartDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sipEndDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sipAmount.setText(String.valueOf(sipDetail.getSipIndamt()));



        }
    }

    /**
     * Recomputes the start and end date fields for a tenure label, then asks the presenter for the
     * renewal date of the current due day. The start date is built from the month and year of
     * sipDetail's renewal start date.
     */
    private void updateDates(String tenure) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);


        String renew_sip_st_date = sipDetail.getRenewStartDate();


        String[] date_split = renew_sip_st_date.split("T");
        // 2024-03-05T00:00:00 becomes 05/03/2024. Every call starts again from sipDetail, so
        // earlier changes to formattedRenewDate are discarded.
        renew_sip_st_date = date_split[0].split("-")[2] + "/" + date_split[0].split("-")[1] + "/" + date_split[0].split("-")[0];
        formattedRenewDate = renew_sip_st_date;

        // Only the numeric tenures get a computed end date: today's year plus the tenure, with the
        // due day and the renewal month. Due day 7, renewal 05/03/2024 and tenure 3 in 2024 give a
        // start of 07/03/2024 and an end of 07/03/2027.
        if (tenureYears.equals("1") || tenureYears.equals("3") || tenureYears.equals("5")) {

            Calendar currentDateandTime = Calendar.getInstance();
            currentDateandTime.add(Calendar.YEAR, Integer.parseInt(tenureYears));
            String day = sipDueDateSpinner.getText().toString().length() == 1 ? "0" + sipDueDateSpinner.getText().toString() : sipDueDateSpinner.getText().toString();
            String moth = formattedRenewDate.split("/")[1].length() == 1 ? "0" + formattedRenewDate.split("/")[1] : formattedRenewDate.split("/")[1];
            formattedRenewDate = day + "/" + moth + "/" + formattedRenewDate.split("/")[2];
            endDateText = day + "/" + moth + "/" + currentDateandTime.get(Calendar.YEAR);

        } else {
            // Other tenures start from sipDetail's own end date, wrapped in bold markup that the
            // Custom branch renders through Html.fromHtml.
            endDateText = "<b>\n" + DateUtils.convertDateFormat(sipDetail.getSipEnddt(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)) + "</b>";
        }


        // Custom makes both dates editable, draws underlines and shows the calendar icons. The
        // start date gets the padded due day. The end date shows the saved end date once
        // savedState exists, and otherwise the bold end date from sipDetail.
        if (tenure.equals("Custom")) {
            sipStartDate.setEnabled(true);
            sipEndDate.setEnabled(true);
            rel_start_sip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_underline_gray));
            rel_end_sip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_underline_gray));
            rel_start_sip.setPadding(0, 0, 0, 5);
            rel_end_sip.setPadding(0, 0, 0, 5);


            String day = sipDueDateSpinner.getText().toString().length() == 1 ? "0" + sipDueDateSpinner.getText().toString() : sipDueDateSpinner.getText().toString();
            String moth = formattedRenewDate.split("/")[1].length() == 1 ? "0" + formattedRenewDate.split("/")[1] : formattedRenewDate.split("/")[1];
            formattedRenewDate = (day.length() == 1 ? "0" + day : day) + "/" + (moth.length() == 1 ? "0" + moth : moth) + "/" + formattedRenewDate.split("/")[2];
            sipStartDate.setText(formattedRenewDate);
            sipEndDate.setText("");
            String sip_end_date = DateUtils.convertDateFormat(sipDetail.getSipEnddt(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US));
            sipEndDate.setText(sip_end_date);

            if (savedState != null) {
                sipEndDate.setText(savedState.getString("sip_end_date"));
            } else {

                sipEndDate.setText(Html.fromHtml(endDateText));
            }

            imgCalendarStartSip.setVisibility(View.VISIBLE);
            imgCalendarEndSip.setVisibility(View.VISIBLE);

        } else {
            // Perpetual locks both fields, hides the icons and ends the SIP in December 2099 on
            // the due day, so due day 07 gives 07/12/2099.
            if (tenure.equalsIgnoreCase("Perpetual")) {

                String day = sipDueDateSpinner.getText().toString().length() == 1 ? "0" + sipDueDateSpinner.getText().toString() : sipDueDateSpinner.getText().toString();
                formattedRenewDate = day + "/" + (formattedRenewDate.split("/")[1].length() == 1 ? "0" + formattedRenewDate.split("/")[1] : formattedRenewDate.split("/")[1]) + "/" + formattedRenewDate.split("/")[2];
                sipStartDate.setText(formattedRenewDate);
                endDateText = formattedRenewDate.split("/")[0] + "/" + "12/2099";
                sipStartDate.setEnabled(false);
                sipEndDate.setEnabled(false);
                sipEndDate.setText(endDateText);
                rel_start_sip.setBackgroundDrawable(null);
                rel_end_sip.setBackgroundDrawable(null);
                imgCalendarStartSip.setVisibility(View.INVISIBLE);
                imgCalendarEndSip.setVisibility(View.INVISIBLE);

            } else {

                // Any other tenure locks both fields and shows the dates computed above.
                sipStartDate.setEnabled(false);
                sipStartDate.setText(formattedRenewDate);


                sipEndDate.setEnabled(false);
                rel_start_sip.setBackgroundDrawable(null);
                rel_end_sip.setBackgroundDrawable(null);
                imgCalendarStartSip.setVisibility(View.INVISIBLE);
                imgCalendarEndSip.setVisibility(View.INVISIBLE);
                sipEndDate.setText(endDateText);
            }
        }

        // The reply in onRenewDateLoaded may change the due day and start date after this call.
        presenter.loadRenewDate(folioNumber.getText().toString(), sipDetail.getSipScheme(), planCode, sipDueDateSpinner.getText().toString());

    }

    /**
     * Offers Monthly, Quarterly and Yearly, matched by position to sipDetail's M, Q and Y codes.
     * The label, not the code, becomes sipFrequency and is sent in submitRestartSip.
     */
    private void setupFrequencySpinner() {
        final List<String> frequencyItems = new ArrayList<>();
        frequencyItems.add("Monthly");
        frequencyItems.add("Quarterly");
        frequencyItems.add("Yearly");

        switch (sipDetail.getSipFrequency()) {
            case "M":
                sipFrequencySpinner.setSelection(0);
                break;
            case "Q":
                sipFrequencySpinner.setSelection(1);
                break;
            case "Y":
                sipFrequencySpinner.setSelection(2);
                break;
            default:
                break;
        }

        ArrayAdapter<String> adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, frequencyItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sipFrequencySpinner.setAdapter(adapter);

        sipFrequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sipFrequency = frequencyItems.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Maps M, Q and Y to positions 0 to 2, and any other code to -1.
     */
    private void selectFrequency() {
        String frequency = sipDetail.getSipFrequency();
        int position;
        switch (frequency) {
            case "M": {
                position = 0;
                break;
            }
            case "Q": {
                position = 1;
                break;
            }
            case "Y": {
                position = 2;
                break;
            }
            default: {
                position = -1;
                break;
            }
        }
        sipFrequencySpinner.setSelection(position);


    }

    /**
     * Offers five tenure labels. sipDetail's tenure sets the initial position and tenureYears: 1
     * Year, 3 Year and 5 Year map to 1, 3 and 5, Custom maps to Custom, and any other value maps
     * to Perpetual. Only the Custom case calls updateDates here, and the listener below calls it
     * on each selection.
     */
    private void setupTenureSpinner() {
        final List<String> tenureItems = new ArrayList<>();
        tenureItems.add("1 year");
        tenureItems.add("3 years");
        tenureItems.add("5 years");
        tenureItems.add("Perpetual");
        tenureItems.add("Custom");

        ArrayAdapter<String> adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, tenureItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sipTenureSpinner.setAdapter(adapter);
        // sipTenure keeps sipDetail's raw text, such as 1 Year, until the listener replaces it
        // with a spinner label such as 1 year.
        sipTenure = sipDetail.getSipTenure();
        switch (sipDetail.getSipTenure()) {
            case "1 Year": {
                tenureYears = "1";
                sipTenureSpinner.setSelection(0);
                break;
            }
            case "3 Year": {
                tenureYears = "3";
                sipTenureSpinner.setSelection(1);
                break;
            }
            case "5 Year": {
                tenureYears = "5";
                sipTenureSpinner.setSelection(2);
                break;
            }
            case "Custom":
                tenureYears = "Custom";
                sipTenureSpinner.setSelection(4);
                updateDates(sipTenure);
                break;
            default:
                tenureYears = "Perpetual";
                sipTenureSpinner.setSelection(3);
                break;
        }

        sipTenureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label drives updateDates and showDatePicker. The position sets tenureYears,
                // which updateDates and submitRestartSip use.
                sipTenure = tenureItems.get(position);

                if (position == 0) {
                    tenureYears = "1";
                } else if (position == 1) {
                    tenureYears = "3";
                } else if (position == 2) {
                    tenureYears = "5";
                } else if (position == 3) {
                    tenureYears = "Perpetual";
                } else if (position == 4) {
                    tenureYears = "Custom";
                }

                updateDates(sipTenure);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Fills the option spinner from the loaded options, keeping descriptions and codes in two
     * lists with matching positions. The first option is the default. Once savedState exists, the
     * saved option code is selected instead.
     */
    private void setupOptionSpinner(final List<MonthlyOptions> monthlyOptions) {
        final List<String> optionsItem = new ArrayList<>();
        final List<String> optionCodes = new ArrayList<>();

        for (MonthlyOptions option : monthlyOptions) {
            optionsItem.add(CommonUtils.capitalizeWords(option.getOptdesc()));
            optionCodes.add(option.getOption());
        }

        ArrayAdapter<String> adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, optionsItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        schemeOptionSpinner.setAdapter(adapter);
        schemeOption = optionsItem.get(0);
        schemeOptionCode = optionCodes.get(0);


        if (savedState != null) {
            for (int i = 0; i < monthlyOptions.size(); i++) {
                if (monthlyOptions.get(i).getOption().equalsIgnoreCase(savedState.getString("scheme_option_code"))) {
                    schemeOptionSpinner.setSelection(i);
                }

            }
        }
        schemeOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schemeOption = optionsItem.get(position);
                schemeOptionCode = optionCodes.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Context for the spinner adapters, which is the host activity.
     */
    public Context getHostContext() {
        return getActivity();
    }

    /**
     * Applies the server's renewal date when the return code is 0. The date arrives month first,
     * so 3/5/2024 gives day 05 and month 03, a due day of 05 and a start date of 05/03/2024. The
     * loading dialog is hidden whatever the code.
     */
    @Override
    public void onRenewDateLoaded(RenewDateModel renewDate) {
        if (renewDate.getReturnCode().equalsIgnoreCase("0")) {

            String new_renew_date = renewDate.getNewRenewalStDate();
            String day = new_renew_date.toString().split("/")[1];
            String month = new_renew_date.toString().split("/")[0];
            String year = new_renew_date.toString().split("/")[2];
            day = day.length() == 1 ? "0" + day : day;
            month = month.length() == 1 ? "0" + month : month;

            String new_date = year + "-" + month + "-" + day;
            sipDueDateSpinner.setText(day);

            renewStartDate = day + "/" + month + "/" + year;
            sipStartDate.setText(renewStartDate);


        }
        hideLoading();


    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation validationModel) {
        int returnCode = validationModel.getReturnCode();
        String error = validationModel.getReturnMsg();

        // On success, the checkbox decides sipFirstInstallmentSelected ("Y" or "N") before the review fragment
        // replaces this one. It goes into layout_container when a fragment is there, otherwise
        // into container.
        if (returnCode == 0) {
            RenewSIPFragment.isActive = false;
            hideLoading();
            if (checkBoxFirstInsatllment.isChecked()) {
                AppState.getInstance().sipFirstInstallmentSelected = "Y";
            } else {
                AppState.getInstance().sipFirstInstallmentSelected = "N";
            }
            Fragment renewSIPReviewFragment = new RestartSIPReviewFragment();
            renewSIPReviewFragment.setArguments(buildRenewBundle());
            int containerId = getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container) == null ? R.id.container : R.id.layout_container;
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), renewSIPReviewFragment, containerId, "Review SIP Corner fragment");
        } else if (returnCode == -100) {
            // Code -100 shows the message and clears the amount and its hint, so a new amount must
            // be typed. Any other non-zero code only shows the message.
            showRoundedAlert("error", error, getActivity());
            sipAmount.setText("");
            sipAmount.setHint("");
            hideLoading();
        } else {
            hideLoading();
            showRoundedAlert("error", error, getActivity());
        }
    }

    /**
     * Reads the first detail entry when the return code is 0. Allow flag Y sends the validation
     * with the amount and end date saved by the Confirm handler, N shows the server's message, and
     * any other flag does nothing.
     */
    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValue) {
        hideLoading();
        String returnCode = maxInvValue.getReturnCode();
        String returnMsg = maxInvValue.getReturnMsg();
        if (returnCode.equalsIgnoreCase("0")) {
            String AllowFlag = ((MaxInvValueCheckPerDayDetail) maxInvValue.getMaxInvValueCheckPerDayDetails().get(0)).getAllowFlag();
            String Message = ((MaxInvValueCheckPerDayDetail) maxInvValue.getMaxInvValueCheckPerDayDetails().get(0)).getMessage();
            if (AllowFlag.equalsIgnoreCase("Y")) {
                submitRestartSip(amount, endDate);
            } else if (AllowFlag.equalsIgnoreCase("N")) {
                showRoundedAlert("Error", Message, getActivity());
            }

        } else {
            showRoundedAlert("Error", returnMsg, getActivity());
        }
    }

    /**
     * Load failures only close the loading dialog and show no message, as do onRequestFailed and
     * showEmptyState.
     */
    @Override
    public void onLoadError(Throwable throwable) {
        hideLoading();
    }

    @Override
    public void showEmptyState(String message) {
        hideLoading();

    }

    @Override
    public void showDialogMessage(String message) {

    }

    @Override
    public void showLoadingText(String text) {

    }

    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNotice(String warningMessage) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipDetailResponse) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDate) {

    }

    /**
     * A null list leaves the option spinner as it was.
     */
    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> options) {
        if (options != null) {
            setupOptionSpinner(options);
        }
    }

    /**
     * setupPlanSpinner runs first because it sets schemeCode, which the match below uses. Once
     * savedState exists, the plan is restored by its code. Otherwise the plan is selected whose
     * scheme code matches and whose description appears in the SIP's scheme name, and options load
     * for each match.
     */
    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> plans) {
        setupPlanSpinner(plans);
        // planList is refilled on each load, so it matches the spinner's positions.
        planList.clear();
        planList.addAll(plans);
        if (savedState != null) {
            for (int i = 0; i < planList.size(); i++) {
                if (planList.get(i).getPlncode().equalsIgnoreCase(savedState.getString("scheme_plan_code"))) {
                    dividendSpinner.setSelection(i);
                    presenter.loadMonthlyOptions(sipDetail.getSipScheme(), planList.get(i).getPlncode(), sipDetail.getCategories());

                }
            }


        } else {
            for (int i = 0; i < plans.size(); i++) {
                if (plans.get(i).getSchcode().equalsIgnoreCase(schemeCode) && sipDetail.getSchName().contains(plans.get(i).getPlanDesc())) {
                    dividendSpinner.setSelection(i);
                    presenter.loadMonthlyOptions(sipDetail.getSipScheme(), plans.get(i).getPlncode(), sipDetail.getCategories());


                }
            }
        }
    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifysip) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    /**
     * Warnings close the loading dialog and appear as an error alert.
     */
    @Override
    public void showWarning(String warningMessage) {
        hideLoading();
        showRoundedAlert("error", warningMessage, getActivity());
    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> validationModels) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel validationModel) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel frequencyModel) {

    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showAlert(String alertMessage) {

    }

    @Override
    public void showInfo(String infoMessage) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation validationModel) {

    }

    @Override
    public void showCustomMessage(String message) {

    }

    /**
     * This and hideLoading wrap the base fragment's loading dialog, so each showLoading here is
     * paired with a hideLoading from a later callback.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRequestFailed(Throwable e) {
        hideLoading();
    }

    /**
     * Writes the picked date. The first branch runs when the tenure label is Custom, or when it is
     * Perpetual and a target field is set. It writes dd/MM/yyyy into the field chosen by
     * showDatePicker, so 5 March 2024 (month index 2) gives 05/03/2024. Otherwise only the day
     * goes to the due date field, unpadded.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        if (sipTenureSpinner.getSelectedItem().toString().equals("Custom") || sipTenureSpinner.getSelectedItem().toString().equals("Perpetual") && dateTargetView != null) {
            int selectedDay = dayOfMonth;
            String formattedDate = Integer.toString(selectedDay).length() == 1 ? "0" + selectedDay : String.valueOf(selectedDay);
            int selectedMonth = monthOfYear + 1;
            String formattedMonth = Integer.toString(selectedMonth).length() == 1 ? "0" + selectedMonth : String.valueOf(selectedMonth);
            formattedDate = formattedDate + "/" + formattedMonth + "/" + year;
            dateTargetView.setText(formattedDate);
            // Both are cleared so a later pick writes nowhere until showDatePicker sets a new
            // target.
            datePickerDialog = null;
            dateTargetView = null;

        } else {
            sipDueDateSpinner.setText(String.valueOf(dayOfMonth));
            sipDueDateSpinner.setHint("Due Date");

            int selectedDay = dayOfMonth;
            if (String.valueOf(selectedDay).length() == 1) {
                selectedDay = Integer.parseInt("0" + selectedDay);
            }
            int selectedMonth = monthOfYear + 1;
            if (String.valueOf(selectedMonth).length() == 1) {
                selectedMonth = Integer.parseInt("0" + selectedMonth);
            } else {
                this.selectedMonth = String.valueOf(selectedMonth);
            }
            String formattedDate = selectedDay + "/" + selectedMonth + "/" + year;
            String isoDate = year + "-" + selectedMonth + "-" + selectedDay;
        }

    }
}
