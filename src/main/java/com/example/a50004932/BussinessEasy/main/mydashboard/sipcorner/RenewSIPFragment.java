/*
 * Renews an existing SIP. The fragment fills a form from the SIPDetailResponse it is given, lets
 * the user change plan, option, frequency, due day, tenure, amount and custom dates, and checks
 * the entry with the server before opening RenewSIPReviewFragment. Server work goes through the
 * presenter and comes back in the SipCornerView callbacks: onCreateView asks for plans,
 * onOtpPlansLoaded builds the plan spinner and asks for options, and onMonthlyOptionsLoaded builds
 * the option spinner. Confirm runs checkMaxInvestment, then onMaxInvValueChecked calls
 * validateRenewSip, and onRenewSipValidated opens the review screen. Date strings such as
 * startDateText, endDateText and renewStartDate are shared fields in dd/MM/yyyy form that several
 * methods rebuild in turn, and savedArguments stays null until buildArguments runs before review.
 * Static helpers drive a six-step help tour over the form.
 */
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
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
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

public class RenewSIPFragment extends BaseFragment implements LoginActivity.AvailabilityCheck, SipCornerView, DatePickerDialog.OnDateSetListener
{
    /**
     * Static, so every instance and the other SIP screens share it. onCreateView sets it true, and
     * three paths set it false: cancel, the back arrow through isAvailable, and a successful
     * renewal validation.
     */
    public static boolean isActive;
    @BindView(R.id.mainScrollView)
    ScrollView mainScrollView;
    @BindView(R.id.distribution_edit_img)
    ImageView distributionEditImg;
    @BindView(R.id.distributor_details)
    EditText distributorDetails;
    @BindView(R.id.investor_name)
    TextView investorName;
    @BindView(R.id.folio_number)
    TextView folioNumber;
    @BindView(R.id.fund_name)
    TextView fundName;
    @BindView(R.id.dividend_spinner)
    Spinner dividendSpinner;
    @BindView(R.id.scheme_option_spinner)
    Spinner schemeOptionSpinner;
    @BindView(R.id.sip_frequency_spinner)
    Spinner sipFrequencySpinner;
    /**
     * Shows the due day of the month as text, such as "7" from setupDueDate or "07" from the day
     * list. onRenewDateLoaded, onDateSet and onResume rewrite it, updateEndDate pads it, and it is
     * sent as the due date to validateRenewSip and saved as "dueDate".
     */
    @BindView(R.id.sip_due_date_spinner)
    TextView sipDueDateSpinner;
    @BindView(R.id.sip_amount)
    EditText sipAmount;
    @BindView(R.id.sip_tenure_spinner)
    Spinner sipTenureSpinner;
    @BindView(R.id.fixed_amount_1000)
    TextView fixedAmount1000;
    @BindView(R.id.fixed_amount_1500)
    TextView fixedAmount1500;
    @BindView(R.id.fixed_amount_2500)
    TextView fixedAmount2500;
    @BindView(R.id.fixed_amount_5000)
    TextView fixedAmount5000;
    @BindView(R.id.edit_amount_text)
    ImageView editAmountText;
    @BindView(R.id.imgCalendarStartSip)
    ImageView imgCalendarStartSip;
    @BindView(R.id.sipStartDate)
    TextView sipStartDate;
    @BindView(R.id.imgCalendarEndSip)
    ImageView imgCalendarEndSip;
    @BindView(R.id.sipEndDate)
    TextView sipEndDate;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.rel_start_sip)
    RelativeLayout rel_start_sip;
    @BindView(R.id.rel_end_sip)
    RelativeLayout rel_end_sip;
    @BindView(R.id.checkBoxFirstInsatllment)
    CheckBox checkBoxFirstInsatllment;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.betaTitle)
    TextView txt_toolbar_title;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.relativeAmount)
    public RelativeLayout relativeAmount;

    /**
     * Due date as year-month-day text. setupDueDate first takes it from the SIP, onRenewDateLoaded
     * and onDateSet rewrite it later, and buildArguments saves it as "sip_due_date".
     */
    String sipDueDateIso;
    /**
     * Frequency label, "Monthly", "Quarterly" or "Yearly". Only the frequency spinner listener
     * writes it, so it stays null until that listener first fires, and it is sent as is to
     * validateRenewSip.
     */
    String sipFrequencyValue;
    /**
     * Tenure text. setupTenure first copies the SIP's own value, such as "1 Year", and the spinner
     * listener later replaces it with a label such as "1 year". showDatePicker branches on
     * "Custom" and "Perpetual" and calls equals on it, so setupTenure must have run first.
     */
    String sipTenureValue;


    /**
     * Assigned only in setPresenter. Plans, options, the renewal date and both confirm checks are
     * requested through it, and the answers are handled in the SipCornerView callbacks further
     * down.
     */
    SipCornerPresenter presenter;

    /**
     * Description of the plan chosen in the plan spinner. Its listener sets it, buildArguments
     * saves it as "scheme_plan", and onResume later reads that back into previousSchemePlan.
     */
    String schemePlanDesc;
    /**
     * Name and code of the chosen option. setupSchemeOptions defaults them to the first option,
     * and its listener keeps them in step with the spinner position.
     */
    String schemeOptionName;
    /**
     * Code of the chosen plan. setupDividendSpinner starts it at the first plan, and the plan
     * listener compares against it to decide whether options must be reloaded.
     */
    String schemePlanCode;
    String schemeOptionCode;

    /**
     * The dialog and its target view live between showDatePicker and onDateSet. For Custom and
     * Perpetual tenures, onDateSet writes the picked date into dateTargetView and then clears
     * both.
     */
    private DatePickerDialog datePickerDialog;
    private TextView dateTargetView;
    /**
     * Set to now in onCreateView, then to each date parsed in the start-date loop of
     * showDatePicker.
     */
    private Calendar selectedDate;
    Calendar currentDate;
    /**
     * One of "1", "3", "5", "Perpetual" or "Custom". updateEndDate adds that many years for the
     * numeric values, and the confirm chain sends it as the tenure to validateRenewSip.
     */
    String tenureYears;
    /**
     * Start and end dates in dd/MM/yyyy form. onCreateView builds startDateText from the renewal
     * start date, and updateEndDate rebuilds both. endDateText may carry bold markup, which is
     * shown through Html.fromHtml.
     */
    String startDateText;
    String endDateText;

    /**
     * The first word of this text is matched against plan descriptions in setupDividendSpinner.
     * onResume fills it from the saved "scheme_plan".
     */
    String previousSchemePlan;
    /**
     * Stays null until buildArguments runs on successful validation. When the user comes back from
     * the review screen, this instance still holds it, so each branch that tests it reads the
     * saved values instead of the SIP's own.
     */
    Bundle savedArguments;

    /**
     * Start date in dd/MM/yyyy form. formatRenewStartDate, updateEndDate and the due-day dialog
     * set it, showDatePicker splits it on "/", and buildArguments saves it as "renew_start_date".
     */
    String renewStartDate;
    /**
     * Scheme code of the chosen plan. Confirm applies the 500000 limit only when it is "SC", and
     * onOtpPlansLoaded matches plans against it.
     */
    String schemeCode;
    /**
     * Copies of the start and end field texts. They are rebuilt on each Confirm tap and sent to
     * validateRenewSip once the max investment check allows it.
     */
    String startDateForConfirm;


    String endDateForConfirm;

    /**
     * The SIP being renewed, which almost every method reads. It comes from the constructor or
     * from the JSON kept by onSaveInstanceState.
     */
    SIPDetailResponse sipDetail;
    @SuppressWarnings("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Copy of the last list given to onOtpPlansLoaded. It is refilled after setupDividendSpinner
     * has run and is indexed in step with the plan spinner.
     */
    List<OtpSelectPlanModel> otpSelectPlans = new ArrayList<>();

    /**
     * The framework recreates fragments through the no-arg constructor below; onCreate then
     * restores sipDetail from the saved state.
     */
    @SuppressLint("ValidFragment")
    public RenewSIPFragment(SIPDetailResponse sipDetail) {
        this.sipDetail = sipDetail;
    }

    public RenewSIPFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no SIP came through the constructor. Gson writes a null SIP as the
        // text "null" when saving, and that text reads back as null here.
        if (sipDetail == null && savedInstanceState != null) {
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as JSON text so the SIP survives recreation; onCreate reads it back under the
        // same "sipDetail" key.
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
    }

    /**
     * First step of a six-step help tour over the distributor details, scheme plan, frequency, due
     * date, amount and tenure views. Each step hides the current overlay before it shows the next
     * or previous one. Previous is hidden here because no step comes before this one.
     */
    public static void showHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.distributor_detail_view),
                R.layout.custom_showcase_renew_sip_help,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder)
                    {
                        // Hides this overlay before the next step opens its own.
                        ShowcaseHelper.getInstance().hide();
                        showSchemePlanHelp(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                       ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {

                    }
                });

        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Second tour step: Previous goes back to showHelp, and Next goes on to the frequency step.
     */
    public static void showSchemePlanHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.scheme_plan_view),
                R.layout.custom_showcase_renew_sip_help2,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                       ShowcaseHelper.getInstance().hide();
                      showFrequencyHelp(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showHelp(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Third tour step, between the scheme plan step and the due date step.
     */
    public static void showFrequencyHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.sip_frequency_view),
                R.layout.custom_showcase_renew_sip_help3,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showDueDateHelp(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showSchemePlanHelp(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Fourth tour step, between the frequency step and the amount step.
     */
    public static void showDueDateHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.sip_due_date_view),
                R.layout.custom_showcase_renew_sip_help4,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showAmountHelp(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showFrequencyHelp(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Fifth tour step, between the due date step and the tenure step.
     */
    public static void showAmountHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.lin_sip_amt),
                R.layout.custom_showcase_renew_sip_help5,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showTenureHelp(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showDueDateHelp(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Last tour step. Next only hides the overlay, which ends the tour, and the Next label is
     * changed to Finish once this step is shown.
     */
    public static void showTenureHelp(final FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                activity.findViewById(R.id.sip_tenure_view),
                R.layout.custom_showcase_renew_sip_help6,
                new ShowcaseListener() {

                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showAmountHelp(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
        ShowcaseHelper.getNextButton().setText("Finish");
    }





    /**
     * Wraps a Date in a Calendar that uses the default time zone and locale.
     */
    private Calendar createCalendar(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;

    }
    /**
     * Opens the date picker for tvTarget. Its limits depend on sipTenureValue and on selecteddate,
     * which the calendar buttons pass as "startdate" or "endtdate". The dialog starts on today's
     * date, and the picked date comes back in onDateSet.
     */
    private void showDatePicker(final TextView tvTarget, String dateFormat, final String selecteddate) {
        dateTargetView = tvTarget;

        Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );

        Calendar currentday = Calendar.getInstance();
        Calendar nextMonth = Calendar.getInstance();

        currentday.add(Calendar.MONTH, 0);
        // Custom is matched case-sensitively and Perpetual case-insensitively. Any other tenure
        // skips both blocks and gets only the common settings below.
        if(sipTenureValue.equals("Custom")) {

            nextMonth.add(Calendar.MONTH,6);
            if(selecteddate.equalsIgnoreCase("startdate")){
                String s_date="",m_date="",ye_date="";
                // The start date is taken from the first available of three sources: the saved
                // "renew_start_date", then the renewStartDate field, then the start field text.
                // Each must be dd/MM/yyyy; for example, "05/03/2024" gives day "05", month "03"
                // and year "2024".
                if(savedArguments!=null){
                    renewStartDate = savedArguments.getString("renew_start_date");
                   s_date= renewStartDate.split("/")[0];
                   m_date= renewStartDate.split("/")[1];
                    ye_date= renewStartDate.split("/")[2];
                }else if(renewStartDate != null){
                   s_date= renewStartDate.split("/")[0];
                  m_date= renewStartDate.split("/")[1];
                   ye_date= renewStartDate.split("/")[2];
                }else{
                    s_date = sipStartDate.getText().toString().split("/")[0];
                    m_date = sipStartDate.getText().toString().split("/")[1];
                    ye_date = sipStartDate.getText().toString().split("/")[2];
                }
                Calendar startCalendar = Calendar.getInstance();
                // Calendar months are zero-based, hence the minus one. For example, "05/03/2024"
                // becomes set(2024, 2, 5), which is 5 March 2024.
                startCalendar.set(Integer.parseInt(ye_date), Integer.parseInt(m_date)-1,  Integer.parseInt(s_date));
                int final_fixed_date = startCalendar.get(Calendar.DAY_OF_MONTH);
                int final_fixed_month = startCalendar.get(Calendar.MONTH);
                int final_fixed_year = startCalendar.get(Calendar.YEAR);
                ArrayList<String> arrlist = new ArrayList<String>();
                // Builds 17 entries, moving the month forward once per pass. Months 13 to 16 wrap
                // to 2, 2, 3 and 4 and advance the year, so January follows December. Each entry is
                // written as day-(month minus 1)-year.
                for(int i=0;i<=16;i++){
                    if(Integer.parseInt(m_date)<=12){
                        m_date = String.valueOf(Integer.parseInt(m_date)+1);
                    }
                    else if(Integer.parseInt(m_date)==13){
                        m_date = String.valueOf(2);
                        ye_date = String.valueOf(Integer.parseInt(ye_date)+1);
                    }
                    else if(Integer.parseInt(m_date)==14){
                        m_date = String.valueOf(2);
                        ye_date = String.valueOf(Integer.parseInt(ye_date)+1);
                    }
                    else if(Integer.parseInt(m_date)==15){
                        m_date = String.valueOf(3);
                        ye_date = String.valueOf(Integer.parseInt(ye_date)+1);
                    }
                    else if(Integer.parseInt(m_date)==16){
                        m_date = String.valueOf(4);
                        ye_date = String.valueOf(Integer.parseInt(ye_date)+1);
                    }
                    String joinString = s_date+"-"+String.valueOf(Integer.parseInt(m_date)-1) +"-"+ye_date;
                    arrlist.add(joinString);

                }

                // A local format that shadows the sdf field. It parses the day-month-year entries
                // built above, using the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Date d = null;
                // Takes the first six entries in order and passes each to the picker as a
                // one-element array of selectable days.
                for(int i=0;i<6;i++){

                    try {
                        d = sdf.parse(String.valueOf(arrlist.get(i)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    selectedDate=createCalendar(d);
                    System.out.println(selectedDate.getTime());

                    Calendar[] highlightedCalendars = new Calendar[1];
                    List<Calendar> calendarList = new ArrayList<>();
                    calendarList.add(selectedDate);
                    highlightedCalendars = calendarList.toArray(highlightedCalendars);
                    datePickerDialog.setSelectableDays(highlightedCalendars);
                }
                // The earliest pick allowed is the current start date, and the latest set here is
                // six months from today.
                datePickerDialog.setMinDate(startCalendar);
                datePickerDialog.setMaxDate(nextMonth);
            }else if(selecteddate.equalsIgnoreCase("endtdate")){
                Calendar enddate_calendar = Calendar.getInstance();

                // Adds four to the one-based start month and uses the sum as a zero-based Calendar
                // month, so the earliest end date is five months after the start, on the same day.
                // Sums 13 to 16 map to months 1 to 4 of the next year. Smaller sums go to the else
                // branch, where 12 rolls into January of the next year because Calendar is
                // lenient. Example: "10/11/2023" gives 15, so set(2024, 3, 10), which is 10 April
                // 2024.
                int month = Integer.parseInt(sipStartDate.getText().toString().split("/")[1])+4;
                int year = Integer.parseInt(sipStartDate.getText().toString().split("/")[2]);
                if(month == 13){
                    enddate_calendar.set(year+1, 1, Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));
                }else if(month == 14){
                    enddate_calendar.set(year+1, 2, Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));
                }else if(month == 15){
                    enddate_calendar.set(year+1, 3, Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));
                }else if(month == 16){
                    enddate_calendar.set(year+1, 4, Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));
                }else {
                    enddate_calendar.set(year, month, Integer.parseInt(sipStartDate.getText().toString().split("/")[0]));	// SIP Enddate
                }

                int final_fixed_date = enddate_calendar.get(Calendar.DAY_OF_MONTH);
                int final_fixed_month = enddate_calendar.get(Calendar.MONTH);
                int final_fixed_year = enddate_calendar.get(Calendar.YEAR);

                // End picks may not fall before that date; this branch sets no upper bound of its
                // own.
                datePickerDialog.setMinDate(enddate_calendar);
            }
        }else if(sipTenureValue.equalsIgnoreCase("Perpetual")){

            // Perpetual allows any date from today through six months from today.
            datePickerDialog.setMinDate(currentday);
            nextMonth.add(Calendar.MONTH,6);
            datePickerDialog.setMaxDate(nextMonth);
        }
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        Calendar max_cal = Calendar.getInstance();
        // Calendar month 11 is December, so this bound is 31 December 2099, the same year
        // updateEndDate uses for Perpetual end dates.
        max_cal.set(2099,11,31);
        datePickerDialog.setMaxDate(max_cal);
        // Shown with the activity's framework FragmentManager, unlike the support FragmentManager
        // used for this screen's own transactions.
        datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");

    }

    /**
     * Lists days 01 to 28, days that exist in every month. Picking one writes the due day, sets a
     * start date in the current month (or shows the saved one again), asks the server for the
     * renewal start date and recomputes the end date.
     */
    private void showDueDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select SIP Date");


        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text);
        for (int i = 1; i <= 28; i++) {
            // Two-digit labels, so 7 becomes "07".
            String val = i < 10 ? "0" + i :"" + i;
            arrayAdapter.add(val);
        }

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Labels are already two characters, so date ends up as the label itself, for
                // example "07".
                String strName = arrayAdapter.getItem(which);
                String date = "0";
                if(strName.length()==1){
                     date = "0"+strName;
                }else{
                     date = String.valueOf(strName);
                }
                sipDueDateSpinner.setText(date);
                Calendar c = Calendar.getInstance(TimeZone.getDefault());
                // m is the one-based current month without padding, for example "3" in March;
                // formatRenewStartDate pads it.
                String currentyear = ""+c.get(Calendar.YEAR);
                String m = ""+(c.get(Calendar.MONTH) + 1);
                String d = ""+c.get(Calendar.DAY_OF_MONTH);

                int month = Integer.parseInt(m);
                int year = Integer.parseInt(currentyear);


                // After a return from review, the saved start date is shown again. Otherwise the
                // start is the picked day in the current month and year, so "07" picked in March
                // 2024 gives "07/03/2024".
                if(savedArguments != null) {
                    String sipStartDate = savedArguments.getString("sip_start_date");
                    renewStartDate = sipStartDate;
                    RenewSIPFragment.this.sipStartDate.setText(renewStartDate);
                }else{
                    RenewSIPFragment.this.sipStartDate.setText(formatRenewStartDate(date,m,currentyear));
                }





                // The progress dialog opened here is closed by onRenewDateLoaded, or by
                // onRequestFailed, showWarning or showEmptyState. updateEndDate runs at once with
                // the picked day and does not wait for the server's date, which onRenewDateLoaded
                // writes later.
                showLoading();
                presenter.loadRenewDate(folioNumber.getText().toString(), sipDetail.getSipScheme(),  schemePlanCode , date);
                updateEndDate(sipTenureValue);

            }
        });

        AlertDialog alert = builder.show();
        // The window attributes are changed after builder.show() has created the window: the width
        // becomes 60 percent of the screen (648 px on a 1080 px screen) and the height full. show
        // is then called again.
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
        wmlp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        alert.getWindow().setAttributes(wmlp);
        alert.show();


    }

    /**
     * Pads day and month to two digits and joins them as dd/MM/yyyy with the year unchanged. The
     * result is both stored in the renewStartDate field and returned. Example: ("7", "3", "2024")
     * gives "07/03/2024".
     */
    private String formatRenewStartDate(String date, String month, String currentyear) {
        String renewStartDate = "";
        String newday = "";
        String newmonth = "";
     if(date.length()==1){
        newday = "0"+date;
       }else{
        newday = String.valueOf(date);
       }

     if(month.length()==1){
         newmonth = "0"+month;
     }else{
         newmonth = String.valueOf(month);
     }

        renewStartDate = newday +"/"+newmonth +"/"+currentyear;
        this.renewStartDate = renewStartDate;
        return renewStartDate;
    }

    /**
     * Requests the options for the current schemePlanCode; the list arrives in
     * onMonthlyOptionsLoaded.
     */
    private void loadSchemeOptions() {
        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), schemePlanCode, sipDetail.getCategories());
    }

    /**
     * Puts the SIP's asset class and scheme code into the static OtpSessionState before asking for
     * plans. loadPlans takes no arguments, and the plans arrive in onOtpPlansLoaded.
     */
    private void proceedToOtp() {
        OtpSessionState.assetClass = sipDetail.getCategories();
        OtpSessionState.schemeCode = sipDetail.getSipScheme();
        presenter.loadPlans();
    }

    /**
     * Snapshots the form into a new Bundle for RenewSIPReviewFragment and also keeps it as
     * savedArguments, which turns on the restore branches when this screen is shown again. The due
     * day is stored twice: as the field text under "dueDate" and as sipDueDateIso under
     * "sip_due_date".
     */
    private Bundle buildArguments()
    {
        savedArguments =  new Bundle();
        savedArguments.putString("folio_num", String.valueOf(sipDetail.getSipAcno()));
        savedArguments.putString("scheme_name", sipDetail.getSchName());
        savedArguments.putString("schemeCode", sipDetail.getSipScheme());
        savedArguments.putString("investor_name", sipDetail.getSearchByName());
        savedArguments.putString("scheme_plan", schemePlanDesc);
        savedArguments.putString("scheme_plan_code", schemePlanCode);
        savedArguments.putString("scheme_option", schemeOptionName);
        savedArguments.putString("scheme_option_code", schemeOptionCode);
        savedArguments.putString("sip_frequency", sipFrequencyValue);

        savedArguments.putString("dueDate", sipDueDateSpinner.getText().toString());
        savedArguments.putString("sip_due_date", sipDueDateIso);
        // An empty amount falls back to the SIP's current instalment. Otherwise the rupee sign is
        // removed and the ends are trimmed, so "₹ 2500" is stored as "2500".
        if(sipAmount.getText().toString().isEmpty() || sipAmount.getText().toString().equalsIgnoreCase("")){
            savedArguments.putString("sip_amount", String.valueOf(sipDetail.getSipIndamt()));
        }else{
            savedArguments.putString("sip_amount", sipAmount.getText().toString().replaceAll("₹", "").trim());
        }
        savedArguments.putString("sip_tenure", sipTenureValue);
        savedArguments.putString("renew_start_date",renewStartDate);
        savedArguments.putString("sip_start_date", sipStartDate.getText().toString());
        savedArguments.putString("sip_end_date", sipEndDate.getText().toString());
        // Drops a trailing dot and zeros from the number text, so "12345.0" is stored as "12345"
        // while "12345.5" stays unchanged.
        savedArguments.putString("existing_ih_no", String.valueOf(sipDetail.getSipIhno()).replaceAll("\\.0*$", "").trim());
        savedArguments.putString("transactionMode", sipDetail.getTransactionMode());
        savedArguments.putString("sipTransactionType", sipDetail.getSipTrtype());
        savedArguments.putString("TransactionType", sipDetail.getTrType());
        return savedArguments;
    }

    /**
     * Disables and unfocuses whichever of the two editable fields has focus; only one of them is
     * handled per call. The amount field is enabled again by the taps set up in setupAmountClicks.
     */
    private void clearFieldFocus()
    {
        if(distributorDetails.hasFocus())
        {
            distributorDetails.setEnabled(false);
            distributorDetails.clearFocus();
        }
        else if(sipAmount.hasFocus())
        {
            sipAmount.setEnabled(false);
            sipAmount.clearFocus();
        }
    }

    /**
     * Each button sets the amount to the SIP's current instalment plus a fixed sum; the sum is not
     * added to what the field already holds. With an instalment of 2000, tapping the 1000 button
     * twice still shows 3000.
     */
    private void setupFixedAmountButtons()
    {
        fixedAmount1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instalment's text form must parse as a whole number for Integer.parseInt.
                int value = Integer.parseInt(sipDetail.getSipIndamt().toString());
                int amount = value + 1000;
                sipAmount.setText(String.valueOf(amount));
            }
        });

        fixedAmount1500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                int value = Integer.parseInt(sipDetail.getSipIndamt().toString());
                int amount = value + 1500;
                sipAmount.setText(String.valueOf(amount));
            }
        });

        fixedAmount2500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = Integer.parseInt(sipDetail.getSipIndamt().toString());
                int amount = value + 2500;
                sipAmount.setText(String.valueOf(amount));
            }
        });

        fixedAmount5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = Integer.parseInt(sipDetail.getSipIndamt().toString());
                int amount = value + 5000;
                sipAmount.setText(String.valueOf(amount));
            }
        });
    }

    /**
     * The keys passed here must match the strings that showDatePicker tests, "startdate" and
     * "endtdate".
     */
    private void setupCalendarButtons() {
        imgCalendarStartSip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(sipStartDate, "dd/MM/yyyy","startdate");
            }
        });

        imgCalendarEndSip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDatePicker(sipEndDate, "dd/MM/yyyy","endtdate");

            }
        });
    }

    /**
     * Opens the distributor editor over this screen. The current top fragment is hidden, not
     * removed, so this form keeps its views and entries, and the back stack entry brings it back
     * on back press.
     */
    private void setupDistributionEdit() {
        distributionEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment editdist = new EditDistributerDetailsFragment("RenewSIP",getActivity().getSupportFragmentManager(),sipDetail);
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment top = getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container);
                int containerId = R.id.layout_container;
                // Falls back to the design library container when layout_container holds no
                // fragment, the same choice onRenewSipValidated makes.
                if (top == null) {
                    top = getActivity().getSupportFragmentManager().findFragmentById(android.support.design.R.id.container);
                    containerId = android.support.design.R.id.container;
                }
                trans.hide(top);
                trans.add(containerId, editdist);
                trans.addToBackStack(null);
                trans.commit();
            }
        });
    }

    /**
     * Builds the plan spinner from the loaded plans and defaults the plan and scheme codes to the
     * first plan, so plans must not be empty. When previousSchemePlan is set, matching plans are
     * selected, and options are requested only if the option spinner has no adapter yet.
     */
    private void setupDividendSpinner(final List<OtpSelectPlanModel> plans)
    {
        schemePlanCode = plans.get(0).getPlncode();
        schemeCode = plans.get(0).getSchcode();


        final ArrayAdapter<OtpSelectPlanModel> adapter =
                new OtpPlanSpinnerAdapter(getHostContext(), R.layout.spinner_item, plans);

        dividendSpinner.setAdapter(adapter);

        // On rebuild, selects plans whose description contains the first word of the previous plan
        // description. A description with no space is matched whole.
        if(previousSchemePlan != null){

            for (int i=0;i<adapter.getCount();i++){
                if ((adapter.getItem(i).getPlanDesc()).contains(previousSchemePlan.split(" ", 2)[0])){
                    dividendSpinner.setSelection(i);
                    if(schemeOptionSpinner.getAdapter() == null)
                        presenter.loadMonthlyOptions(sipDetail.getSipScheme(), otpSelectPlans.get(i).getPlncode(), sipDetail.getCategories());
                }
            }

        }

        dividendSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                schemePlanDesc =  plans.get(position).getPlanDesc();
                // Options are reloaded only when the plan code changes, so a callback for the code
                // already chosen sends no request. The description is updated on every callback.
                if(!schemePlanCode.equals(plans.get(position).getPlncode())) {

                    schemePlanCode = plans.get(position).getPlncode();
                    schemeCode = plans.get(position).getSchcode();

                    loadSchemeOptions();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Both the amount field and the pencil icon enable the field, put the cursor after the last
     * character and give it focus.
     */
    private void setupAmountClicks()
    {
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
     * Converts the server due date, given in yyyy-MM-dd'T'HH:mm:ss form, twice: to yyyy-MM-dd for
     * sipDueDateIso and to the unpadded day for display. With the formats passed,
     * "2024-03-07T00:00:00" gives "2024-03-07" and "7". Tapping the field opens the day list.
     */
    private void setupDueDate() {

        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        String pattern2 = "yyyy-MM-dd";

        sipDueDateIso = DateUtils.convertDateFormat(sipDetail.getSipDueDate(), new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(pattern2, Locale.US));
        sipDueDateSpinner.setText(DateUtils.convertDateFormat(sipDetail.getSipDueDate(), new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat("d", Locale.US)));

        sipDueDateSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDueDateDialog();


            }
        });
    }

    private void populateFields()
    {
        // A fragment made through the no-arg constructor without saved state has no sipDetail.
        if(sipDetail != null){

            // The distributor line is built from the ARN and EUIN held in AppState, not from the
            // SIP.
            String distributorDetailsText = "Distributor Details : " + AppState.getInstance().arn + " | EUIN:" + AppState.getInstance().euin;

            distributorDetails.setText(distributorDetailsText);
            investorName.setText(CommonUtils.capitalizeWords(sipDetail.getSearchByName()));
            folioNumber.setText(String.valueOf(sipDetail.getSipAcno()));
            fundName.setText(CommonUtils.capitalizeWords(sipDetail.getSchName()));
            fundName.setAllCaps(false);
            // Applies the frequency choice again now that setupFrequency, which runs earlier in
            // onCreateView, has attached the adapter.
            selectFrequency();
            sipStartDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sipEndDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The current instalment is shown only as a hint, so the field's text starts empty and
            // Confirm asks for an amount until one is typed or picked.
            sipAmount.setHint(String.valueOf(sipDetail.getSipIndamt()));
        }
    }

    /**
     * Builds two parallel lists, descriptions and codes, so one spinner position indexes both. The
     * first option is the default, so the list must not be empty. After a return from review, the
     * saved option code is selected again.
     */
    private void setupSchemeOptions(List<MonthlyOptions> monthlyOptions) {
        final List<String> optionDescs = new ArrayList<>();
        final List<String> optionCodes = new ArrayList<>();

        for(MonthlyOptions md : monthlyOptions)
        {
            optionDescs.add(CommonUtils.capitalizeWords(md.getOptdesc()));
            optionCodes.add(md.getOption());
        }

        final DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, optionDescs);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        schemeOptionSpinner.setAdapter(adapter);

        schemeOptionName = optionDescs.get(0);
        schemeOptionCode = optionCodes.get(0);

        if(savedArguments != null) {
            String option_code = savedArguments.getString("scheme_option_code");
            for (int i = 0; i < monthlyOptions.size(); i++) {
                if (monthlyOptions.get(i).getOption().equalsIgnoreCase(option_code)) {
                    schemeOptionSpinner.setSelection(i);
                }
            }
        }

        schemeOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                schemeOptionName = optionDescs.get(position);
                schemeOptionCode = optionCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Offers three frequencies and maps the SIP's code M, Q or Y to position 0, 1 or 2. Other
     * codes leave the selection alone here, and a null code would throw in the String switch. The
     * selection is made before the adapter is set, and selectFrequency applies it again later. The
     * listener copies the chosen label into sipFrequencyValue.
     */
    private void setupFrequency()
    {
        final List<String> sipFrequents = new ArrayList<>();
        sipFrequents.add("Monthly");
        sipFrequents.add("Quarterly");
        sipFrequents.add("Yearly");

        String cycleCode = sipDetail.getSipFrequency();



        switch (cycleCode){


            case "M" :
                sipFrequencySpinner.setSelection(0);
                break;
            case "Q" :
                sipFrequencySpinner.setSelection(1);
                break;
            case "Y" :
                sipFrequencySpinner.setSelection(2);
                break;
        }

        final DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, sipFrequents);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sipFrequencySpinner.setAdapter(adapter);

        sipFrequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                sipFrequencyValue = sipFrequents.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps Q, M and Y to positions 1, 0 and 2; any other code passes -1.
     */
    private void selectFrequency() {
        String cycleCode = sipDetail.getSipFrequency();

        switch (cycleCode){
            case "Q" :
                sipFrequencySpinner.setSelection(1);
                break;
            case "M" :
                sipFrequencySpinner.setSelection(0);
                break;
            case "Y" :
                sipFrequencySpinner.setSelection(2);
                break;
            default :
                sipFrequencySpinner.setSelection(-1);
                break;
        }
    }

    /**
     * Offers five tenures and maps the SIP's tenure to a position and to tenureYears: "1 Year", "3
     * Year" and "5 Year" go to positions 0 to 2, "Custom" to 4, and anything else to Perpetual at
     * 3. The server's text differs from the labels in case and plural, so sipTenureValue keeps the
     * server form until the listener fires. Only Custom fills the dates at once.
     */
    private void setupTenure()
    {

        final List<String> sipTenures = new ArrayList<>();
        sipTenures.add("1 year");
        sipTenures.add("3 years");
        sipTenures.add("5 years");
        sipTenures.add("Perpetual");
        sipTenures.add("Custom");
        final DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(getHostContext(), R.layout.spinner_item, sipTenures);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sipTenureSpinner.setAdapter(adapter);

        sipTenureValue = sipDetail.getSipTenure();

        String sipTenure = sipDetail.getSipTenure();

        switch (sipTenure)
        {
            case "1 Year":
                tenureYears = "1";
                sipTenureSpinner.setSelection(0);
                break;
            case "3 Year":
                tenureYears = "3";
                sipTenureSpinner.setSelection(1);
                break;
            case "5 Year":
                tenureYears = "5";
                sipTenureSpinner.setSelection(2);
                break;
            case "Custom":
                tenureYears = "Custom";
                sipTenureSpinner.setSelection(4);
                updateEndDate(sipTenureValue);
                break;
            default :
                tenureYears = "Perpetual";
                sipTenureSpinner.setSelection(3);
                break;
        }

        sipTenureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The position decides tenureYears: 0 to 2 give "1", "3" and "5", 3 gives
                // "Perpetual", and 4 gives "Custom". The dates are then recomputed for every
                // selection, including the first one the spinner reports.
                sipTenureValue = sipTenures.get(position);

                if(position == 0){
                    tenureYears = "1";
                }else
                if(position == 1){
                    tenureYears = "3";
                }else
                if(position == 2){
                    tenureYears = "5";
                }else
                if(position == 3){
                    tenureYears = "Perpetual";
                }else
                if(position == 4){
                    tenureYears = "Custom";
                }

                updateEndDate(sipTenureValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    // Fills the start and end date fields according to the selected tenure.
    private void updateEndDate(String tenureValue)
    {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String startDate = "";
        // Perpetual and Custom take the SIP's own end date, converted to dd/MM/yyyy and wrapped in
        // bold markup; only the fixed tenures compute an end date.
        if(!tenureYears.equals("1")  && !tenureYears.equals("3") && !tenureYears.equals("5")){

            endDateText = "<b>\n" + DateUtils.convertDateFormat(sipDetail.getSipEnddt(), new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)) + "</b>";

        }else{
        // Only the year of this calendar is used: today plus one, three or five years.
        Calendar c = Calendar.getInstance();
            if(tenureYears.equals("1")){
        c.add(Calendar.YEAR, 1);
            }else if(tenureYears.equals("3")){
                c.add(Calendar.YEAR, 3);
            }else if(tenureYears.equals("5")){
                c.add(Calendar.YEAR, 5);
            }

        // Rebuilds startDateText with the due day and the month and year it already holds, padding
        // day and month; due "7" with "15/3/2024" gives "07/03/2024". startDateText must already
        // hold d/M/y text. onCreateView sets it on a first visit, and the only earlier call, from
        // setupTenure for Custom, never reaches this branch.
        String date = sipDueDateSpinner.getText().toString();
        String month = startDateText.split("/")[1];
        String newday = "0";
        String newmonth = "0";
        if(date.length()==1){
            newday = "0"+date;
        }else{
            newday = String.valueOf(date);
        }

        if(month.length()==1){
            newmonth = "0"+month;
        }else{
            newmonth = String.valueOf(month);
        }
        startDateText = newday +"/"+ newmonth +"/"+ startDateText.split("/")[2];
            // The end month is the start month minus one, except that January stays 1, and the
            // year is the computed one, not the start's. Example: start "07/03/2024" with 3 years,
            // computed in 2024, gives "07/02/2027"; a January start gives "07/01/2027".
            int getenddate = Integer.parseInt(startDateText.split("/")[1]);

            if(getenddate > 01){
                getenddate = getenddate-1;
            }

            String getenddate_day = "";

            // Pads months 1 to 9 with a zero; months 10 and up are used as they are.
            for(int i=0; i<10; i++){
                if(getenddate == i){
                    getenddate_day = "0"+String.valueOf(getenddate);
                }
            }
            if(getenddate >= 10){
                getenddate_day = String.valueOf(getenddate);
            }

            startDate = newday +"/"+ getenddate_day +"/"+ c.get(Calendar.YEAR);
        c.getTime();
            endDateText = startDate;
    }

        // Custom: both date fields become editable, with an underline and calendar icons. The
        // start comes from the saved "sip_start_date", or else from the SIP's renewal start date.
        // The end comes from the saved "sip_end_date", or else from endDateText.
        if(tenureValue.equals("Custom"))
        {
            sipStartDate.setEnabled(true);
            sipEndDate.setEnabled(true);

            rel_start_sip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_underline_gray));
            rel_end_sip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_underline_gray));
            rel_start_sip.setPadding(0, 0, 0, 5);
            rel_end_sip.setPadding(0, 0, 0, 5);

            if(savedArguments != null){
                renewStartDate = savedArguments.getString("sip_start_date");
                sipStartDate.setText(renewStartDate);
            }else{
                String Start_date = sipDetail.getRenewStartDate();
                // Reverses the date part of the renewal start date, so "2024-03-07T00:00:00" gives
                // "07/03/2024" in renewStartDate.
                String[] getDate = Start_date.toString().split("T")[0].toString().split("-");
                String renewSipstartdate = getDate[2]+"/"+getDate[1]+"/"+getDate[0];
                renewStartDate = renewSipstartdate;
                sipStartDate.setText(DateUtils.convertDateFormat(Start_date, new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
            }

            sipEndDate.setText(DateUtils.convertDateFormat(sipDetail.getSipEnddt(), new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US)));

            if(savedArguments != null){
                String endDate_local = savedArguments.getString("sip_end_date");
                sipEndDate.setText(endDate_local);
            }else{
                sipEndDate.setText(Html.fromHtml(endDateText));
            }

            imgCalendarStartSip.setVisibility(View.VISIBLE);
            imgCalendarEndSip.setVisibility(View.VISIBLE);
        }
        else if(tenureValue.equalsIgnoreCase("Perpetual"))
        {

                // Perpetual: the start is the due day in the month and year of the base date, and
                // the end is that day in December 2099, both read-only. Example: due "7" with base
                // "15/03/2024" gives "07/03/2024" and "07/12/2099".
                String d_s = DateUtils.convertDateFormat(sipDetail.getRenewStartDate(), new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat("dd/MM/yyyy", Locale.US));
                String date = sipDueDateSpinner.getText().toString();
                String newday = "0";
            if(date.length()==1){
                newday = "0"+date;
            }else{
                newday = String.valueOf(date);
            }

                // Month and year are read from the start date already in the field, or from the
                // renewal start date while the field is still empty.
                String baseDate = sipStartDate.getText().toString().isEmpty() ? d_s : sipStartDate.getText().toString();
                startDateText = newday +"/"+ baseDate.split("/")[1] +"/"+ baseDate.split("/")[2];
                endDateText = newday +"/"+ "12" +"/"+ "2099";
                sipStartDate.setEnabled(false);
                sipStartDate.setText(startDateText);
                sipEndDate.setEnabled(false);
                sipEndDate.setText(endDateText);
            rel_start_sip.setBackgroundDrawable(null);
            rel_end_sip.setBackgroundDrawable(null);
            imgCalendarStartSip.setVisibility(View.INVISIBLE);
            imgCalendarEndSip.setVisibility(View.INVISIBLE);
        }
        else
        {
            // Fixed tenures show the dates computed at the top of this method, read-only and
            // without calendar icons.
            sipStartDate.setEnabled(false);


            sipStartDate.setText(startDateText);


            sipEndDate.setEnabled(false);
            sipEndDate.setText(Html.fromHtml(endDateText));
            rel_start_sip.setBackgroundDrawable(null);
            rel_end_sip.setBackgroundDrawable(null);
            imgCalendarStartSip.setVisibility(View.INVISIBLE);
            imgCalendarEndSip.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public void showStatusMessage(String message)
    {

    }

    @Override
    public void showNotice(String message)
    {

    }

    @Override
    public void showConfirmation(String message)
    {

    }

    @Override
    public void showAlert(String message)
    {

    }

    @Override
    public void showSuccessMessage(String message)
    {

    }

    /**
     * Closes the progress dialog and shows the server's message.
     */
    @Override
    public void showWarning(String message)
    {
        hideLoading();
        showRoundedAlert("error",message, getActivity());
    }

    @Override
    public void showInfo(String message)
    {

    }

    @Override
    public void onError(Throwable error)
    {

    }

    @Override
    public void showTip(String tip)
    {

    }

    @Override
    public void showLoading()
    {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading()
    {
        dismissLoadingDialog();
    }

    @Override
    public void showDialogMessage(String message)
    {

    }

    @Override
    public void showCustomMessage(String message)
    {

    }

    /**
     * The activity, used as the adapters' context; it is null while the fragment is not attached.
     */
    public Context getHostContext()
    {
        return getActivity();
    }

    @Override
    public void showLoadingText(String text)
    {

    }

    /**
     * Only closes the progress dialog; nothing is shown to the user.
     */
    @Override
    public void onRequestFailed(Throwable throwable)
    {
        hideLoading();
    }

    @Override
    public void onActionSuccess(String message)
    {

    }

    @Override
    public void setPresenter(SipCornerPresenter presenter)
    {
        this.presenter = presenter;
}

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse response)
    {

    }

    /**
     * Builds the plan spinner, keeps a copy of the plans, then selects a plan and requests its
     * options. After a return from review, the saved plan code decides. Otherwise a plan matches
     * when its scheme code equals schemeCode, which setupDividendSpinner has just set from the
     * first plan, and the SIP's scheme name contains its description. Each match sends its own
     * options request.
     */
    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlans)
    {
        setupDividendSpinner(otpSelectPlans);
        this.otpSelectPlans.clear();
        this.otpSelectPlans.addAll(otpSelectPlans);

        if(savedArguments != null) {
            for (int i=0; i < this.otpSelectPlans.size();i++){
                if (this.otpSelectPlans.get(i).getPlncode().equalsIgnoreCase(savedArguments.getString("scheme_plan_code"))){
                    dividendSpinner.setSelection(i);
                    presenter.loadMonthlyOptions(sipDetail.getSipScheme(), this.otpSelectPlans.get(i).getPlncode(), sipDetail.getCategories());
                }
            }
        }else{
            for (int i=0; i < otpSelectPlans.size();i++){
                if (otpSelectPlans.get(i).getSchcode().equalsIgnoreCase(schemeCode) &&  sipDetail.getSchName().contains(otpSelectPlans.get(i).getPlanDesc())) {
                    dividendSpinner.setSelection(i);
                    presenter.loadMonthlyOptions(sipDetail.getSipScheme(), otpSelectPlans.get(i).getPlncode(), sipDetail.getCategories());
                }
            }
        }
    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions)
    {
        // A null list is ignored; an empty one would reach get(0) in setupSchemeOptions.
        if(monthlyOptions != null)
            setupSchemeOptions(monthlyOptions);
    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModelList) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation modifySIPValidation) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void showEmptyState(String message) {
        hideLoading();
    }

    /**
     * Applies the renewal date only on return code "0", but always closes the dialog opened in
     * showDueDateDialog. For a date of "5/12/2024", the parts give sipDueDateIso "2024-5-12", due
     * text "12" and, through formatRenewStartDate("12", "5", "2024"), the start date "12/05/2024".
     */
    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel)
    {
        if(renewDateModel.getReturnCode().equalsIgnoreCase("0")) {
            String sipStartDate = renewDateModel.getNewRenewalStDate();
            String month = sipStartDate.toString().split("/")[1];
            String day = sipStartDate.toString().split("/")[0];
            String year = sipStartDate.toString().split("/")[2];
            sipDueDateIso = year +"-"+ day +"-"+ month;
            if(month.length()==1){
                month = "0"+month;
            }else{
                month = String.valueOf(month);
            }
            sipDueDateSpinner.setText(month);
            formatRenewStartDate(month, day, year);
            this.sipStartDate.setText(this.renewStartDate);
        }
        hideLoading();
    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails details)
    {
        hideLoading();

        String returnCode = details.getReturnCode();
        String returnMsg = details.getReturnMsg();

        // Only return code 0 together with flag Y moves on to renewal validation. Flag N shows the
        // server message, and so does a non-zero code. Any other flag ends with just the progress
        // dialog hidden.
        if(returnCode.equalsIgnoreCase("0")) {
            // Only the first detail entry is read, so the list must hold at least one entry when
            // the code is 0.
            String allowFlag = ((MaxInvValueCheckPerDayDetail) details.getMaxInvValueCheckPerDayDetails().get(0)).getAllowFlag();
            String message = ((MaxInvValueCheckPerDayDetail) details.getMaxInvValueCheckPerDayDetails().get(0)).getMessage();

            if(allowFlag.equalsIgnoreCase("Y")) {
                showLoading();
                // Sends the SIP's existing plan code from sipDetail, not the plan chosen in the
                // spinner. The raw amount text, the frequency label, the due-day text, tenureYears
                // and the dates captured on Confirm go with it.
                presenter.validateRenewSip(sipDetail.getSipScheme(), sipDetail.getSipPlan(), String.valueOf(sipDetail.getSipAcno()), sipAmount.getText().toString(), sipFrequencyValue,
                        sipDetail.getSipTrtype(), sipDueDateSpinner.getText().toString(), tenureYears, startDateForConfirm, endDateForConfirm);
            }else if(allowFlag.equalsIgnoreCase("N")) {
                showRoundedAlert("Error", message, getActivity());
            }
        } else {
            showRoundedAlert("Error", returnMsg, getActivity());
        }
    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation renewSIPValidation)
    {
        hideLoading();

        int returnCode = renewSIPValidation.getReturnCode();
        String returnMsg = renewSIPValidation.getReturnMsg();

        // Success stores the first-instalment choice as "Y" or "N", marks the screen inactive and
        // replaces it with the review screen on the back stack. Back then returns here with
        // savedArguments filled by buildArguments.
        if(returnCode == 0) {

            AppState.getInstance().sipFirstInstallmentSelected = checkBoxFirstInsatllment.isChecked() ? "Y":"N";
            isActive =  false;
            Fragment renewSIPReviewFragment = new RenewSIPReviewFragment();
            renewSIPReviewFragment.setArguments(buildArguments());
            // Same container choice as the distributor editor: layout_container when it holds a
            // fragment, otherwise the design library container.
            int containerId = getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container) == null ? android.support.design.R.id.container: R.id.layout_container;
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), renewSIPReviewFragment, containerId ,"Review SIP Corner fragment" );

        }else if (returnCode == -100){

            // Return code -100 shows the server message and clears the amount and its hint, so a
            // new amount has to be entered. Other non-zero codes show the server message.
            showRoundedAlert("error", returnMsg, getActivity());

            sipAmount.setText("");
            sipAmount.setHint("");

        }else {
            showRoundedAlert("error", returnMsg, getActivity());
        }
    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    /**
     * Builds the screen. Views are bound first, then the presenter is created and plans are
     * requested. The form is set up in this order: frequency, due date, tenure, calendar buttons,
     * field values. Listeners and static flags follow, and startDateText is built last, ahead of
     * the tenure listener, which fires once the spinner is laid out and reads it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renew_sip, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Renew SIP");
        SIPCornerFragment.setToolbarTitle("Renew SIP");
        selectedDate = Calendar.getInstance();
        ButterKnife.bind(this, view);

        // Not stored here: presenter is assigned only in setPresenter, and proceedToOtp on the
        // next line already uses it.
        new SipCornerPresenter2(this);


        proceedToOtp();
        setupFrequency();


        setupDueDate();
        setupTenure();
        setupCalendarButtons();
        populateFields();

        try {
            // findViewById returns null when the activity has no such view; the exception that
            // follows is caught and logged.
            getActivity().findViewById(R.id.inc_my_toolbar).setVisibility(View.GONE);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        if(sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI") || (sipDetail.getTrType() != null && sipDetail.getTrType().equalsIgnoreCase("SIP Insure Installment"))){
            txt_toolbar_title.setText("Renew SIP Insure");
        }else {
            txt_toolbar_title.setText("Renew SIP");
        }

        frm_birthday.setVisibility(View.GONE);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow leaves through isAvailable, which clears isActive and pops the
                // back stack.
                isAvailable();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleHelp(true);
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getHostContext()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view,getActivity(),getActivity().getSupportFragmentManager());
            }
        });

        currentDate = Calendar.getInstance();
        int getcuryear = currentDate.get(Calendar.YEAR);
        int getcurmonth = currentDate.get(Calendar.MONTH);
        int getcurday = currentDate.get(Calendar.DAY_OF_MONTH);


        // Marks this screen active and clears the static visibility flags of the other SIP
        // screens.
        isActive = true;
        PauseSIPFragment.isPauseScreenVisible = false;
        SIPCornerFilterFragment.refreshRequired = false;
        StepUpSIPFragment.isActive = false;
        ModifyStepUpFragment.sipCornerActive = false;
        CancelSIPFragment.isCancelSipShown = false;

        // First instalment defaults to checked. Its state becomes AppState.sipFirstInstallmentSelected on successful
        // validation.
        checkBoxFirstInsatllment.setChecked(true);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each date field must split into at least three parts on "/". Rejoining keeps the
                // text as it is, such as "07/03/2024".
                String[] dateParts = sipStartDate.getText().toString().split("/");

                startDateForConfirm = dateParts[0]+"/"+dateParts[1]+"/"+dateParts[2];

                String[] dateParts1 = sipEndDate.getText().toString().split("/");

                endDateForConfirm = dateParts1[0]+"/"+dateParts1[1]+"/"+dateParts1[2];

                if(sipAmount.getText().toString().isEmpty() || sipAmount.getText().toString().equalsIgnoreCase("")){
                    showRoundedAlert("Error","Please Enter Amount",getActivity());
                }else{

                    // Integer.parseInt on the amount runs only when schemeCode is "SC", because &&
                    // stops at a false first test; amounts above 500000 are then refused.
                    if(schemeCode.equalsIgnoreCase("SC") && (Integer.parseInt(sipAmount.getText().toString()) > 500000)){
                        showRoundedAlert("Error", getString(R.string.SIP_STP_Amount_restriction_message),getActivity());
                    }else {

                        // Start and end must share the day of the month: "07/03/2024" and
                        // "07/02/2027" pass, while "07/03/2024" and "08/02/2027" show the error.
                        if(Integer.parseInt(dateParts[0]) == (Integer.parseInt(dateParts1[0]))) {
                            showLoading();
                            // Starts the chain onMaxInvValueChecked, then validateRenewSip, then
                            // onRenewSipValidated, which opens the review screen.
                            presenter.checkMaxInvestment(String.valueOf(sipDetail.getSipAcno()), sipAmount.getText().toString(), sipDetail.getSipScheme(), "");
                        }else{
                            showRoundedAlert("Error"," SIP cycle date has to be same for both SIP start date and SIP end date. ",getActivity());
                        }

                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActive =  false;
                // Pops only when the back stack has an entry; isActive is cleared either way.
                if (getFragmentManager().getBackStackEntryCount() != 0)
                getFragmentManager().popBackStack();
            }
        });

        setupDistributionEdit();
        setupAmountClicks();
        setupFixedAmountButtons();


        // Any touch on the scroll view clears edit focus; returning false lets the scroll view
        // still handle the touch.
        mainScrollView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                clearFieldFocus();

                return false;
            }
        });

        String startDate = sipDetail.getRenewStartDate();

        // The date part before "T" is in yyyy-MM-dd form.
        String[] toymd = startDate.split("T");

        // When restoring, the saved start date is shown. Otherwise startDateText is built as
        // dd/MM/yyyy from the date part.
        if(savedArguments != null){
            String sipStartDate = savedArguments.getString("sip_start_date");
            this.sipStartDate.setText(sipStartDate);
        }else {
            // Pads day and month, so "2024-3-7" gives "07/03/2024".
            String[] startDateParts = toymd[0].split("-");
            String startDateParts_2 = startDateParts[2];
            String startDateParts_1 = startDateParts[1];

            String newday = "";
            String newmonth = "";
            if (startDateParts_2.length() == 1) {
                newday = "0" + startDateParts_2;
            } else {
                newday = String.valueOf(startDateParts_2);
            }

            if (startDateParts_1.length() == 1) {
                newmonth = "0" + startDateParts_1;
            } else {
                newmonth = String.valueOf(startDateParts_1);
            }

            startDateText = newday + "/" + newmonth + "/" + startDateParts[0];
        }

        return view;
    }

    /**
     * After a return from review, this runs after onCreateView, so its values replace the ones set
     * there. The due-day text becomes the day of the saved start ("07" from "07/03/2024"), the
     * start field is restored, and previousSchemePlan is set for setupDividendSpinner.
     */
    @Override
    public void onResume(){
        super.onResume();
        if(savedArguments != null){
            Log.d("OnResume method","bunddle is no null");
            String sipStartDate = savedArguments.getString("sip_start_date");
            sipDueDateSpinner.setText(sipStartDate.toString().split("/")[0]);

            this.sipStartDate.setText(sipStartDate);
            previousSchemePlan = savedArguments.getString("scheme_plan");
        }

    }

    /**
     * Back handler: clears isActive, pops the back stack and returns true.
     */
    @Override
    public boolean isAvailable() {
        isActive =  false;
        getFragmentManager().popBackStack();
        return true;
    }

    /**
     * Handles the picked date. For tenures other than Custom and Perpetual, it writes the day into
     * the due-day text and into sipDueDateIso, so 7 March 2024 gives "7" and "2024-3-7". Otherwise
     * it writes dd/MM/yyyy into the target view and clears the dialog and the target.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        if(!sipTenureSpinner.getSelectedItem().toString().equals("Custom") && !sipTenureSpinner.getSelectedItem().toString().equals("Perpetual")) {

            if (String.valueOf(dayOfMonth).length() == 1) {
                dayOfMonth = Integer.parseInt("0" + dayOfMonth);
            }
            sipDueDateSpinner.setText(String.valueOf(dayOfMonth));

            monthOfYear = monthOfYear + 1;
            if (String.valueOf(monthOfYear).length() == 1) {
                monthOfYear = Integer.parseInt("0" + monthOfYear);
            }

            String startDate = dayOfMonth + "/" + monthOfYear + "/" + year;

            sipDueDateIso = year + "-" + monthOfYear + "-" + dayOfMonth;
        }else {
            // A char plus a String concatenates as text, so day 7 gives "07". monthOfYear is
            // zero-based, so month 2 becomes "03".
            String day = Integer.toString(dayOfMonth).length() == 1 ? '0' + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
            String month = Integer.toString(monthOfYear+1).length() == 1 ? '0' + String.valueOf(monthOfYear+1) : String.valueOf(monthOfYear+1);
            String pickedDate = day + '/' + month + '/' + year;
            dateTargetView.setText(pickedDate);
            datePickerDialog = null;
            dateTargetView = null;
        }

    }
    /**
     * True starts the tour at its first step; false hides any overlay.
     */
    public void toggleHelp(boolean isToogleOn)
    {
        if(isToogleOn)
        {
            showHelp(getActivity());
        }
        else
        {
            ShowcaseHelper.getInstance().hide();
        }
    }
}
