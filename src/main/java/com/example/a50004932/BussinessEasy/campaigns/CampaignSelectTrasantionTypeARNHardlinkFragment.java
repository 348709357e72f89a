/*
 * Screen for an ARN hardcoded link campaign that shows the chosen scheme and distributor in a
 * summary card and lets the user switch between Purchase, SIP and SIP Insure tiles. The chosen
 * type is written to AppState.campaignFlow at once, and showType makes the fields match it. The
 * SIP dates come from date pickers and are held as dd/MM/yyyy text, with the from-date's day kept
 * in fromDay; the SIP Insure birth date comes from a DatePickerFragment as MM-dd-yyyy. When the
 * user adds investors, addInvestors either clears the SIP values (Purchase) or validates and
 * stores them, then opens CampaignSelectInvestorsActivity.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.datepickerfragment.DatePickerFragment;
import com.example.a50004932.BussinessEasy.model.OtpSummaryModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList.OTPDEBTALLFragment;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Details of the transaction type chosen for an ARN hardcoded link campaign. Purchase needs
 * nothing more; SIP and SIP Insure take frequency and from/to dates (SIP Insure also the
 * investor's date of birth). The values go into AppState.campaignFlow before investor selection.
 */
public class CampaignSelectTrasantionTypeARNHardlinkFragment extends BaseFragment implements View.OnClickListener,
        OtpSummaryAdapter.OnEditListener, DatePickerFragment.DateSelectionListener {

    /**
     * Lists the two summary lines built in onCreateView: scheme name, and plan with option.
     */
    @BindView(R.id.campaings_transactiontype)
    RecyclerView rvtransactiontype;
    @BindView(R.id.ll_one_time)
    LinearLayout ll_one_time;
    @BindView(R.id.ll_sip)
    LinearLayout ll_sip;
    @BindView(R.id.ll_sip_insure)
    LinearLayout ll_sip_insure;
    @BindView(R.id.iv_one_time)
    ImageView iv_one_time;
    @BindView(R.id.iv_sip)
    ImageView iv_sip;
    @BindView(R.id.iv_sip_insure)
    ImageView iv_sip_insure;
    @BindView(R.id.btn_add_investors)
    Button btn_add_investors;
    @BindView(R.id.et_from_date)
    TextView et_from_date;
    @BindView(R.id.et_to_date)
    TextView et_to_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ed_dob)
    TextView ed_dob;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.tv_disclaimer)
    TextView tv_disclaimer;
    @BindView(R.id.purchase)
    LinearLayout purchase;
    @BindView(R.id.sip)
    LinearLayout sip;
    @BindView(R.id.rg_plan)
    RadioGroup rg_plan;
    @BindView(R.id.rb_monthly)
    RadioButton rb_monthly;
    @BindView(R.id.rb_quaterly)
    RadioButton rb_quaterly;
    @BindView(R.id.rb_yearly)
    RadioButton rb_yearly;
    @BindView(R.id.txt_summarylabel_card)
    TextView txt_summarylabel_card;
    @BindView(R.id.txt_summarylabel_card2)
    TextView txt_summarylabel_card2;
    @BindView(R.id.v_dob)
    View v_dob;
    @BindView(R.id.chk_perpetual)
    CheckBox chk_perpetual;

    /** Dates are held as dd/MM/yyyy, the form the campaign requests convert. */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /** Perpetual SIPs run to the end of 2099. */
    private static final String PERPETUAL_END_DATE = "31/12/2099";
    /**
     * Day of the month of the last from-date picked here; it stays 0 until the from picker is
     * used, so the 1-to-28 check can only fail after a pick.
     */
    private int fromDay = 0;

    /**
     * Empty public constructor, which the framework uses when it recreates the fragment.
     */
    public CampaignSelectTrasantionTypeARNHardlinkFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_select_trasantion_type_arnhardlink, container, false);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        // Sets the title on both the activity's action bar and the static toolbar.
        CampaignSelectTrasantionTypeARNHardlinkActivity.setToolbarTitle("Create ARN hardcoded link");

        // Each tile becomes a square a quarter of the screen width across.
        setSquareWidth(ll_one_time, 3);
        setSquareWidth(ll_sip, 3);
        setSquareWidth(ll_sip_insure, 3);

        List<OtpSummaryModel> summaryList = new ArrayList<>();
        summaryList.add(new OtpSummaryModel("1", "Scheme Name: " + AppState.getInstance().campaignFlow.getcamp_name()));
        summaryList.add(new OtpSummaryModel("1", "Scheme Plan and Option: " + AppState.getInstance().campaignFlow.getcamp_plan() + " | " + AppState.getInstance().campaignFlow.getcamp_option()));
        rvtransactiontype.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvtransactiontype.setAdapter(new OtpSummaryAdapter(getContext(), summaryList, "card", this));
        // The ARN comes from the signed-in partner, the EUIN from the campaign flow.
        txt_summarylabel_card.setText("Distributor Details: " + AppState.getInstance().arn + "  |  EUIN :  " + AppState.getInstance().campaignFlow.getEuin());

        ll_one_time.setOnClickListener(this);
        ll_sip.setOnClickListener(this);
        ll_sip_insure.setOnClickListener(this);
        et_from_date.setOnClickListener(this);
        et_to_date.setOnClickListener(this);
        ed_dob.setOnClickListener(this);
        img_edit_card.setOnClickListener(this);
        chk_perpetual.setOnClickListener(this);
        btn_add_investors.setOnClickListener(this);
        // Monthly is the default choice; getFrequency also returns Monthly when nothing is
        // checked.
        rb_monthly.setChecked(true);
        // campaignFlow's type must already be set by the earlier screen; showType calls
        // equalsIgnoreCase on it and throws on null.
        showType(AppState.getInstance().campaignFlow.getType());
        return view;
    }

    /** Ticks the tile of the type and shows the fields that type needs. */
    private void showType(String type) {
        // At most one tick shows, since the three tests compare against different values.
        iv_one_time.setVisibility(type.equalsIgnoreCase("Purchase") ? View.VISIBLE : View.GONE);
        iv_sip.setVisibility(type.equalsIgnoreCase("SIP") ? View.VISIBLE : View.GONE);
        iv_sip_insure.setVisibility(type.equalsIgnoreCase("SIP Insure") ? View.VISIBLE : View.GONE);
        boolean isPurchase = type.equalsIgnoreCase("Purchase");
        purchase.setVisibility(isPurchase ? View.VISIBLE : View.GONE);
        // The SIP fields cover both SIP and SIP Insure; only the birth date and its divider depend
        // on SIP Insure.
        sip.setVisibility(isPurchase ? View.GONE : View.VISIBLE);
        int dobVisibility = type.equalsIgnoreCase("SIP Insure") ? View.VISIBLE : View.GONE;
        ed_dob.setVisibility(dobVisibility);
        v_dob.setVisibility(dobVisibility);
        txt_summarylabel_card2.setText("Transaction Type: " + type);
    }

    /**
     * Writes the type before redrawing, because validateSipInputs and addInvestors read it back
     * from campaignFlow.
     */
    private void selectType(String type) {
        AppState.getInstance().campaignFlow.setType(type);
        showType(type);
    }

    void setSquareWidth(LinearLayout layout, int number) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // Dividing by number + 1 leaves room beside the tiles: with number 3 on a 1080 px wide
        // screen each tile is 270 x 270.
        layoutParams.width = width / (number + 1);
        layoutParams.height = width / (number + 1);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Opens at today and writes the picked day into target; only the from picker updates fromDay,
     * which validateSipInputs checks.
     */
    private void showDatePicker(final TextView target, final boolean isFromDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar selected = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar expects, so it is passed through
                // unchanged.
                selected.set(year, month, day);
                target.setText(dateFormat.format(selected.getTime()));
                if (isFromDate) {
                    fromDay = day;
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Text that does not match dd/MM/yyyy, such as an untouched field, gives null instead of
     * throwing, and validateSipInputs treats null as no date.
     */
    private Date parse(String text) {
        try {
            return dateFormat.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Date of birth (MM-dd-yyyy) at least 18 years back; unparseable text fails. */
    private boolean isAtLeastEighteen(String dob) {
        // Uses MM-dd-yyyy, the format onDateSelected writes, and compares strictly against the
        // current time moved back 18 years: a birth date 19 years back passes, 17 years back
        // fails.
        try {
            Date birthDate = new SimpleDateFormat("MM-dd-yyyy").parse(dob);
            Calendar limit = Calendar.getInstance();
            limit.add(Calendar.YEAR, -18);
            return birthDate.before(limit.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    private String getFrequency() {
        // Returns -1 when nothing is checked, which also falls through to Monthly.
        int checkedId = rg_plan.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_quaterly) {
            return "Quarterly";
        } else if (checkedId == R.id.rb_yearly) {
            return "Yearly";
        }
        return "Monthly";
    }

    /** Checks the SIP fields, showing the first problem found. */
    private boolean validateSipInputs() {
        // Checks run in a fixed order and only the first failure is shown: missing from-date, day
        // above 28, missing to-date, to-date not after from-date, then age for SIP Insure. A
        // to-date on the same day as the from-date fails the fourth check.
        Date fromDate = parse(et_from_date.getText().toString());
        Date toDate = parse(et_to_date.getText().toString());
        if (fromDate == null) {
            showRoundedAlert("Error", "Please Select From Date", getActivity());
        } else if (fromDay > 28) {
            showRoundedAlert("Error", "Please Select Date from 1 to 28 only", getActivity());
        } else if (toDate == null) {
            showRoundedAlert("Error", "Please Select To Date", getActivity());
        } else if (!fromDate.before(toDate)) {
            showRoundedAlert("Error", "To Date should be greater than From Date", getActivity());
        } else if (AppState.getInstance().campaignFlow.getType().equalsIgnoreCase("SIP Insure")
                && !isAtLeastEighteen(ed_dob.getText().toString())) {
            showRoundedAlert("Error", "Minimum age  should be greater then 18", getActivity());
        } else {
            return true;
        }
        return false;
    }

    /**
     * Purchase blanks frequency and dates so values left from an earlier SIP choice do not go
     * forward; a failed SIP check returns before the investor screen opens.
     */
    private void addInvestors() {
        if (AppState.getInstance().campaignFlow.getType().equalsIgnoreCase("Purchase")) {
            AppState.getInstance().campaignFlow.setFrequency("");
            AppState.getInstance().campaignFlow.setStartDate("");
            AppState.getInstance().campaignFlow.setEndDate("");
        } else if (validateSipInputs()) {
            AppState.getInstance().campaignFlow.setFrequency(getFrequency());
            AppState.getInstance().campaignFlow.setStartDate(et_from_date.getText().toString());
            AppState.getInstance().campaignFlow.setEndDate(et_to_date.getText().toString());
        } else {
            return;
        }
        startActivity(new Intent(getActivity(), CampaignSelectInvestorsActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_one_time:
                // The same restriction as on the type tiles of the previous screen.
                if (AppState.getInstance().campaignFlow.getSchemeCode().equalsIgnoreCase("SC")) {
                    OTPDEBTALLFragment.showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Acme Small Cap Fund till further notice, with effect from July 07, 2023.", getActivity());
                    return;
                }
                selectType("Purchase");
                break;
            case R.id.ll_sip:
                selectType("SIP");
                break;
            case R.id.ll_sip_insure:
                selectType("SIP Insure");
                break;
            case R.id.et_from_date:
                showDatePicker(et_from_date, true);
                break;
            case R.id.et_to_date:
                // While perpetual is ticked the fixed end date stays, and the to-date picker does
                // not open.
                if (!chk_perpetual.isChecked()) {
                    showDatePicker(et_to_date, false);
                }
                break;
            case R.id.chk_perpetual:
                // A CheckBox has already toggled when its click listener runs, so isChecked gives
                // the new state; unticking empties the to-date so a date has to be picked again.
                if (chk_perpetual.isChecked()) {
                    et_to_date.setText(PERPETUAL_END_DATE);
                    et_to_date.setEnabled(false);
                } else {
                    et_to_date.setText("");
                    et_to_date.setEnabled(true);
                }
                break;
            case R.id.ed_dob:
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                // Code 2 is the value onDateSelected looks for to fill the birth date.
                datePickerFragment.setListener(this, 2);
                datePickerFragment.show(getActivity().getFragmentManager(), "Date Picker");
                break;
            case R.id.img_edit_card:
                // Reopens the link-creation screen so the scheme details can be changed.
                startActivity(new Intent(getActivity(), CampaignCreateARNHardCodedLinkActivity.class));
                break;
            case R.id.btn_add_investors:
                addInvestors();
                break;
        }
    }

    @Override
    public void onDateSelected(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay, int code) {
        // Ignores any other request code; the stored text is MM-dd-yyyy, the format
        // isAtLeastEighteen parses.
        if (code == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(selectedYear, selectedMonth, selectedDay);
            ed_dob.setText(new SimpleDateFormat("MM-dd-yyyy").format(calendar.getTime()));
        }
    }

    @Override
    public void onEdit(String pos) {
    }
}
