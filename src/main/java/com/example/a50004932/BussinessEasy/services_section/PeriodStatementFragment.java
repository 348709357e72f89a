/*
 * Lets the user pick a statement period, either through one of three preset radio choices or as a
 * from/to date range chosen in date dialogs, and records the choice in the static fields
 * ServicesFragment.periodType, fromDate and toDate. Choosing a preset clears both date fields and
 * the stored dates. Picking a date clears the radio check and sets periodType to "DateRange". The
 * field dateTarget is shared by the picker openers, onDateSet and onPeriodChecked, and tells which
 * text field a picked date lands in. On submit the choice is validated and, if complete, the
 * investor type screen is pushed with the page number taken from the arguments.
 */
package com.example.a50004932.BussinessEasy.services_section;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PeriodStatementFragment extends BaseFragment {
    View rootView=null;
    TextView toolbarTitle;
    String page;
    /**
     * Shared by both pickers and by onDateSet. The from picker opens at whatever date this last
     * held, while the to picker first resets it to today.
     */
    final Calendar calendar = Calendar.getInstance();
    // 1 = from date is being picked, 2 = to date is being picked, 0 = none
    public int dateTarget = 0;
    @BindView(R.id.submit)
    Button btn_submit;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radiolastyear)
    RadioButton radiolastyear;
    @BindView(R.id.radiocurrentyear)
    RadioButton radiocurrentyear;
    @BindView(R.id.radioinception)
    RadioButton radioinception;
    @BindView(R.id.frdate)
    EditText frdate;
    @BindView(R.id.todate)
    EditText todate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_period_statement,container,false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Select a Period of Statement");
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Select a Period of Statement");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // getArguments returns null when no arguments were set, so this fragment must be created
        // with a Bundle or the next lines throw.
        Bundle bundle = getArguments();
        bundle.getString("key_title", "Self");
        // Kept as text and parsed with Integer.parseInt in openInvestorsScreen, so it must hold
        // digits; the default "0" becomes page 0.
        page = bundle.getString("key_page", "0");
        btn_submit.setOnClickListener(this::onSubmitClicked);
        // One listener serves both pickers; which field receives the date is decided later from
        // dateTarget, not from the dialog that fired.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> onDateSet(view,year,monthOfYear,dayOfMonth);
        // datePicker for from date
        frdate.setOnClickListener(v->showFromDatePicker(date,v));
        // datePicker for to date
        todate.setOnClickListener(v->showToDatePicker(date,v));

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPeriodChecked(group,checkedId));
        return rootView;
    }

    /**
     * Used when a preset is chosen. It blanks both fields, restores their hints and empties the
     * static dates, so a preset never carries an earlier range forward.
     */
    private void clearDateFields(){
        frdate.setText("");
        todate.setText("");
        frdate.setHint(getString(R.string.fromdate_hint));
        todate.setHint(getString(R.string.todate_hint));
        ServicesFragment.fromDate = "";
        ServicesFragment.toDate = "";
    }

    private void onSubmitClicked(final View v){
        validateAndProceed();
    }

    /**
     * Copies the picked day into the shared calendar, with the month zero-based as DatePicker
     * reports it, before updateDateField formats it.
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        updateDateField();
    }

    private void showFromDatePicker(DatePickerDialog.OnDateSetListener date,final View v){
        // Must be set before the dialog shows, because the shared listener reads it when a date is
        // set. clearCheck on the next line reaches onPeriodChecked with no matching id, and while
        // dateTarget is 1 that method leaves the fields alone.
        dateTarget = 1;
        radioGroup.clearCheck();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so future dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
    private void showToDatePicker(DatePickerDialog.OnDateSetListener date,final View v){
        dateTarget = 2;
        radioGroup.clearCheck();
        // The to picker always opens on today and overwrites the shared calendar, so a from picker
        // opened afterwards also starts at today.
        calendar.setTime(new Date());
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Maps each radio id to a periodType string; any other id, such as the empty selection that
     * clearCheck reports, leaves periodType unchanged.
     */
    private void onPeriodChecked(RadioGroup group, int checkedId){
        Log.d("chk","id"+checkedId);
        switch(checkedId) {
            case R.id.radiolastyear:
                ServicesFragment.periodType = "PreviousFinancialYear";
                clearDateFields();
                break;
            case R.id.radiocurrentyear:
                ServicesFragment.periodType = "CurrentFinancialYear";
                clearDateFields();
                break;
            case R.id.radioinception:
                ServicesFragment.periodType = "SinceInception";
                clearDateFields();
                break;
        }
        // With dateTarget 0 the text fields are emptied again but the stored dates are kept. With
        // 2 the target drops back to 0, and a later to date still lands in the to field through
        // the else branch of updateDateField. With 1 nothing changes.
        if(dateTarget == 0){
            frdate.setText("");
            todate.setText("");
            frdate.setHint(getString(R.string.fromdate_hint));
            todate.setHint(getString(R.string.todate_hint));
        } else if (dateTarget == 2){
            dateTarget = 0;
        }
    }

    /**
     * Sends page as an int, the title held in ServicesFragment.selectedTab, and flow "Service".
     * The next screen is added with a back stack tag, so back returns here.
     */
    private void openInvestorsScreen(){
        ServiceInvestorsTypeFragment fragment = new ServiceInvestorsTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_page", Integer.parseInt(page));
        bundle.putString("key_title", ServicesFragment.selectedTab);
        bundle.putString("flow", "Service");
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top,"ServiceSection_ServiceInvestorsTypeFragment");

    }
    /**
     * Formats as dd/MM/yyyy in the US locale, e.g. year 2021, month index 2, day 5 gives
     * "05/03/2021". Any dateTarget other than 1 writes the to field. Setting "DateRange" after
     * either pick makes validateAndProceed demand both fields.
     */
    private void updateDateField() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        if (dateTarget == 1){
            frdate.setText(sdf.format(calendar.getTime()));
            ServicesFragment.fromDate = frdate.getText().toString();
        } else {
            todate.setText(sdf.format(calendar.getTime()));
            ServicesFragment.toDate = todate.getText().toString();
        }
       ServicesFragment.periodType="DateRange";
    }


    /**
     * An empty periodType shows an alert. "DateRange" needs both text fields non-empty, and the
     * from field is checked first, so only one alert appears at a time. Any preset value goes
     * straight on.
     */
    public void validateAndProceed(){
        if (ServicesFragment.periodType.equalsIgnoreCase(""))
        {
            showRoundedAlert(getString(R.string.alert_title), "Please select the period statement", getActivity());
        }
        else if(ServicesFragment.periodType.equalsIgnoreCase("DateRange"))
        {
            if (TextUtils.isEmpty(frdate.getText().toString()))
            {
                showRoundedAlert(getString(R.string.alert_title),getString(R.string.select_start_Date), getActivity());
            }
            else if (TextUtils.isEmpty(todate.getText().toString()))
            {
                showRoundedAlert(getString(R.string.alert_title),getString(R.string.select_end_Date), getActivity());

            }
            else
            {
                openInvestorsScreen();
            }
        }
        else
        {
            openInvestorsScreen();
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts with no pending date target.
        dateTarget=0;

    }
}
