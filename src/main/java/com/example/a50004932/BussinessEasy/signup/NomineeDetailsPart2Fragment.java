/*
 * Collects a nominee's name, relation and date of birth, and asks for a guardian name only when
 * the chosen birth date makes the nominee younger than 18. The picker callback onDateSet turns the
 * chosen date into three text formats. isAdult toggles the guardian field there and decides on
 * continue whether a guardian name is required. On continue the values go into the shared AppState
 * singleton, and the bank IFSC screen opens with the email, mobile, ARN and PAN from this
 * fragment's arguments. Each view creation logs a page event and advances AppState.prevPageName.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.bankifsc.BankIFCSFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * showDatePicker registers this fragment as the dialog's listener, so onDateSet runs here.
 */
public class NomineeDetailsPart2Fragment extends Fragment implements DatePickerDialog.OnDateSetListener{
    @BindView(R.id.et_nominee_name)
    EditText et_nominee_name;
    @BindView(R.id.et_nominee_relation)
    EditText et_nominee_relation;
    @BindView(R.id.et_nominee_dob)
    EditText et_nominee_dob;
    @BindView(R.id.et_guardian_name)
    EditText et_guardian_name;
    @BindView(R.id.btn_continue)
    Button btn_continue;

    /**
     * birthDate (MM-dd-yyyy) feeds isAdult, and dobText (MM/dd/yyyy) is the value AppState
     * receives; both stay null until a date is picked.
     */
    private String mobileNo, arnNo, pan, emailId, birthDate, dobText;

    public NomineeDetailsPart2Fragment() {
        // Required empty public constructor
    }


    /**
     * The picker opens on today's date and is capped at the current time, so future dates cannot
     * be picked.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        long currentTime = System.currentTimeMillis();
        datePickerDialog.getDatePicker().setMaxDate(currentTime);

        datePickerDialog.show();
    }

    /**
     * A nominee counts as adult when the parsed date lies strictly before now minus 18 years, time
     * of day included. For example, a birth date exactly 18 years back parses to midnight, which
     * is earlier than that moment, so it counts as adult. Unparsable input is logged and yields
     * false, which treats the nominee as a minor.
     */
    private boolean isAdult(String DOB) {
        boolean adult = false;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date date = format.parse(DOB);
            Calendar adultDate = Calendar.getInstance();
            adultDate.add(Calendar.YEAR, -18);

            Date selectedUserDate = new Date(System.currentTimeMillis());
            adult = date.before(adultDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return adult;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nominee_details_part2, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            mobileNo = args.getString("MobileNo.");
            emailId = args.getString("Email Id");
            arnNo = args.getString("arnno");
            pan = args.getString("Pan");
        }

        // Hide guardian name edit text
        et_guardian_name.setVisibility(View.GONE);

        // The picker opens when the field gains focus and also when it is clicked, so it appears
        // whether or not the field already had focus.
        et_nominee_dob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean focus)
            {
                if (focus)
                {
                    showDatePicker();
                }
            }
        });

        et_nominee_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Use the current date as the default date in the picker
                showDatePicker();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());

                // Text typed into the date field passes this check but sets nothing else. Only a
                // picked date fills birthDate, which is checked next.
                if (et_nominee_name.getText().toString().equalsIgnoreCase("") ||
                        et_nominee_relation.getText().toString().equalsIgnoreCase("") ||
                        et_nominee_dob.getText().toString().equalsIgnoreCase("")) {

                    AppUtils.showAlertDialog(getActivity(), "Message", "Please enter all the required details.");
                    return;
                } else {

                    if (birthDate == null) {
                        AppUtils.showAlertDialog(getActivity(), "Message", "Please select the date of birth.");
                        return;
                    }
                    // Uses the same test that set the guardian field's visibility in onDateSet, so
                    // a guardian name is demanded exactly when that field was shown.
                    if (!isAdult(birthDate)) {
                        if (et_guardian_name.getText().toString().isEmpty()) {

                            AppUtils.showAlertDialog(getActivity(), "Message", "Please enter guardian name.");
                            return;
                        }
                    }
                    // Saved to AppState for later screens. The guardian name is stored whether or
                    // not its field is visible, so it may be empty.
                    AppState.getInstance().empanelNomineeName = et_nominee_name.getText().toString();
                    AppState.getInstance().empanelNomineeRelation = et_nominee_relation.getText().toString();
                    AppState.getInstance().empanelNomineeDob = dobText;
                    AppState.getInstance().empanelGuardianName = et_guardian_name.getText().toString();

                    // The next screen is built through newInstance from the four argument values
                    // read in onCreateView.
                    Fragment fragment = BankIFCSFragment.newInstance(emailId, mobileNo, arnNo, pan);

                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                    transaction.replace(R.id.container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }

            }
        });

        //TRACKER
        Map<String, Object> contextData = new HashMap<String, Object>();
        // Context data for the page event; app.pan comes from AppState.partnerPan rather than from
        // the pan argument.
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.pagename", "app:BE:signup:personal detail");
        // prevPageName is read as the previous page before it is replaced with this page's name.
        contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
        contextData.put("app.channel", "e");
        contextData.put("app.subsection1", "BE:signup");
        contextData.put("app.subsection2", "BE:signup:personal detail");
        contextData.put("app.pan", AppState.getInstance().partnerPan);
        AnalyticsTracker.trackEvent("app:BE:signup:personal detail",contextData);
        AppState.getInstance().prevPageName = "app:BE:signup:personal detail";

        return view;
    }

    /**
     * DatePicker months are zero-based, hence the increment. Example: day 5 with month index 2
     * becomes "05" and "03", giving dobText 03/05/<year>, field text 05/03/<year> and birthDate
     * 03-05-<year>.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        month = month + 1;
        String stringDay = String.valueOf(day);
        String stringMonth = String.valueOf(month);

        // add a zero if the day value is only one digit
        if (day < 10) {
            stringDay = "0" + Integer.toString(day);
        }
        if (month < 10) {
            stringMonth = "0" + Integer.toString(month);
        }
        dobText = stringMonth + "/" + stringDay + "/" + year;
        et_nominee_dob.setText(stringDay + "/" + stringMonth + "/" + year);

        birthDate = stringMonth + "-" + stringDay + "-" + year;
        // Shows the guardian field for a minor and hides it again if a later pick makes the
        // nominee adult; the field keeps any text already entered.
        if (!isAdult(birthDate)) {
            et_guardian_name.setVisibility(View.VISIBLE);
        } else {
            et_guardian_name.setVisibility(View.GONE);
        }
    }

}
