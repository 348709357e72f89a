/*
 * Builds a screen where the user picks one of three option tiles, a from and to date and a date of
 * birth, and checks them before opening the investor selection screen. onCreateView inflates the
 * layout, binds the views, sizes the three tiles to the screen width, sets the title and sends
 * every click to onClick. Two platform date dialogs fill the range fields, and the from dialog
 * also records the picked day in selectedDay. A DatePickerFragment callback fills the birth date.
 * validateInputs reads those texts back and compares them with their placeholder labels, so the
 * formats the pickers write must match the patterns the checks parse.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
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

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.datepickerfragment.DatePickerFragment;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CampaignSelectARNHardlinkFragment extends BaseFragment implements View.OnClickListener, DatePickerFragment.DateSelectionListener, ActionModeListener {

    @BindView(R.id.btn_add_investors)
    Button btn_add_investors;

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

    @BindView(R.id.et_from_date)
    TextView et_from_date;

    @BindView(R.id.et_to_date)
    TextView et_to_date;

    @BindView(R.id.ed_dob)
    TextView ed_dob;

    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;

    @BindView(R.id.tv_disclaimer)
    TextView tv_disclaimer;

    /**
     * Initial year, zero-based month and day that both range dialogs open on.
     */
    private int year;
    private int month;
    private int day;
    /**
     * A new picker is created and stored here each time ed_dob is tapped.
     */
    DatePickerFragment datePickerFragment;
    /**
     * Day of month last picked in the from dialog; it stays 0 until a pick, and validateInputs
     * rejects values over 28.
     */
    int selectedDay = 0;

    /**
     * Both action mode callbacks are empty because the ActionModeListener interface requires them
     * and this screen takes no action on them.
     */
    @Override
    public void onActionModeStarted(AlertDialog actionMode) {

    }

    @Override
    public void onActionModeFinished(AlertDialog actionMode) {

    }

    /**
     * Parses both range texts with dd/MM/yyyy. Lenient parsing also accepts the unpadded d/M/yyyy
     * text the dialogs write. Only a strictly earlier from date returns true; equal dates, or text
     * that fails to parse such as the From or To label, give false. Only the from text is trimmed.
     */
    private boolean isFromDateBeforeToDate() {
        boolean flag = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date date1 = sdf.parse(et_from_date.getText().toString().trim());
            Date date2 = sdf.parse(et_to_date.getText().toString());

            if (date1.compareTo(date2) < 0) {
                flag = true;
                System.out.println("date2 is Greater than my date1");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Parses dob as MM-dd-yyyy, the format onDateSelected writes, and sets a cutoff at the current
     * moment minus 18 years. It returns true only when the birth date is strictly before that
     * cutoff, so a birth date one day after the cutoff gives false. A parse failure also gives
     * false.
     */
    private boolean isAtLeastEighteen(String dob) {
        SimpleDateFormat date_format = new SimpleDateFormat("MM-dd-yyyy");
        boolean flag = false;
        try {
            Date birthDate = date_format.parse(dob);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);
            Date yourDate = new Date(System.currentTimeMillis());
            flag = (birthDate.before(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    // Validate all inputs entered by the user
    private boolean validateInputs(){

        // Get all the values from the edittexts
        String from_date = et_from_date.getText().toString();
        // The checks run in a fixed order and stop at the first failure, which shows one alert and
        // returns false. A field counts as unpicked while it still shows its label (From, To or
        // Date of Birth), compared ignoring case.
        String to_date   = et_to_date.getText().toString();
        String _dob   = ed_dob.getText().toString();

        // Checks if first input is empty
        if (from_date.equalsIgnoreCase("From")){

            showRoundedAlert("Error", "Please Select From Date", getActivity());
        }else if (selectedDay > 28) {

            // This day check runs before the to-date checks and uses selectedDay from the from
            // dialog. Picking the 29th, 30th or 31st blocks progress even when the range itself is
            // valid.
            showRoundedAlert("Error", "Please Select Date from 1 to 28 only", getActivity());
            // Checks if second input is empty
        }else if (to_date.equalsIgnoreCase("To")){

            showRoundedAlert("Error", "Please Select To Date", getActivity());

        // Checks if 'to' date is less than 'from' date
        }else if (!isFromDateBeforeToDate()) {

            // This alert is also reached when either range text fails to parse, because
            // isFromDateBeforeToDate returns false in that case.
            showRoundedAlert("Error", "To Date should be greater than From Date", getActivity());

        // Checks if third input is empty
        }else if (ed_dob.getText().toString().equalsIgnoreCase("Date of Birth")){

            showRoundedAlert("Error", "Please Select Date of Birth", getActivity());
        // Minimum age is 18
        }else if (!isAtLeastEighteen(_dob)) {

            // This alert also appears when the dob text cannot be parsed as MM-dd-yyyy.
            showRoundedAlert("Error", "Minimum age  should be greater then 18", getActivity());
        }else{
            // Reached only after all six checks pass; btn_add_investors opens the next screen only
            // on this result.
            return true;
        }
        return false;
    }

    /**
     * Opens a platform date dialog that cannot go earlier than the current moment. It writes the
     * pick as day/month/year with the month moved from zero-based, so year 2030, month index 0,
     * day 5 becomes 5/1/2030.
     */
    public void showFromDatePicker(final TextView target){
        DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
            // when dialog box is closed, below method will be called.
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                target.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                // The qualified this is needed because the listener's parameter named selectedDay
                // hides the field; without it the field would never change.
                CampaignSelectARNHardlinkFragment.this.selectedDay = selectedDay;
            }
        };
        DatePickerDialog pDialog = new DatePickerDialog(getActivity(), pDateSetListener,  year, month, day);
        pDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        pDialog.show();
    }

    /**
     * Same dialog as showFromDatePicker, but it leaves selectedDay unchanged, so the 28-day limit
     * applies only to the from date.
     */
    public void showToDatePicker(final TextView target){
        DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
            // when dialog box is closed, below method will be called.
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                target.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
            }
        };
        DatePickerDialog pDialog = new DatePickerDialog(getActivity(), pDateSetListener,  year, month, day);
        pDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        pDialog.show();
    }

    /**
     * Acts only on code 2, which onClick passes when it opens the picker for ed_dob. The picked
     * date, with a zero-based month as Calendar.set expects, is formatted as MM-dd-yyyy to match
     * what isAtLeastEighteen parses.
     */
    @Override
    public void onDateSelected(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay, int code) {
      if (code == 2) {
          final Calendar calendar = Calendar.getInstance();
          calendar.set(selectedYear, selectedMonth, selectedDay);
          SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
          String selectedDate = sdf.format(calendar.getTime());
          // set selected date into text view
          Log.i("To Date", "DATE:"+selectedDate);
          ed_dob.setText(selectedDate);
      }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_one_time:
                // The three tiles behave like a radio group that may also be empty. Showing one
                // check image hides the other two, and tapping the tile already shown hides its
                // image.
                if(iv_one_time.getVisibility() == View.GONE){
                    iv_one_time.setVisibility(View.VISIBLE);
                    iv_sip.setVisibility(View.GONE);
                    iv_sip_insure.setVisibility(View.GONE);
                }else{
                    iv_one_time.setVisibility(View.GONE);
                }
                break;

            case R.id.ed_dob:
                datePickerFragment = new DatePickerFragment();
                datePickerFragment.setListener(this, 2);
                // The picker is shown on the activity's platform fragment manager and reports back
                // through onDateSelected.
                datePickerFragment.show(getActivity().getFragmentManager(), "Date Picker");
                return;

            case R.id.ll_sip:
                if(iv_sip.getVisibility() == View.GONE){
                    iv_sip.setVisibility(View.VISIBLE);
                    iv_one_time.setVisibility(View.GONE);
                    iv_sip_insure.setVisibility(View.GONE);
                }else{
                    iv_sip.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_sip_insure:
                if(iv_sip_insure.getVisibility() == View.GONE){
                    iv_sip_insure.setVisibility(View.VISIBLE);
                    iv_one_time.setVisibility(View.GONE);
                    iv_sip.setVisibility(View.GONE);
                }else{
                    iv_sip_insure.setVisibility(View.GONE);
                }
                break;

            case R.id.et_from_date :
                showFromDatePicker(et_from_date);
                break;

            case R.id.et_to_date :
                showToDatePicker(et_to_date);
                break;

            case R.id.img_edit_card:
                intent = new Intent(getActivity(), CampaignCreateARNHardCodedLinkActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_disclaimer:

                showConfirmDialog(CampaignSelectARNHardlinkFragment.this, getActivity(), "Disclaimer", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since " +
                        "the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into " +
                        "electronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, and more" +
                        " recently with desktop publishing software like Aldus PageMaker including versions of Lorem Ipsum", "", "");
                break;

            case R.id.btn_add_investors:
                // The next screen opens only when every check in validateInputs passes; otherwise
                // an alert has already been shown.
                if(validateInputs()) {
                    intent = new Intent(getActivity(), CampaignSelectInvestorsActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    // set layout size
    void setLayoutSizeByScreen(LinearLayout linearLayout, int no_of_element) {
        // Makes the tile square with side screenWidth/(n+1). With n=3 on a 1080-pixel-wide screen,
        // each tile is 270 by 270, so the three tiles fill three quarters of the width. The view
        // must already carry LayoutParams, which its parent layout gives it on inflation.
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        params.width = screenWidth/(no_of_element+1);
        params.height = screenWidth/(no_of_element+1);
        linearLayout.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_campaign_select_arnhardlink, container, false);
        // Binding must come before the sizing and listener calls below, because they use the bound
        // fields.
        ButterKnife.bind(this, view);
        setLayoutSizeByScreen(ll_one_time, 3);
        setLayoutSizeByScreen(ll_sip, 3);
        setLayoutSizeByScreen(ll_sip_insure, 3);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Create ARN hardcoded link");
        CampaignSelectARNHardlinkActivity.setToolbarTitle("Create ARN hardcoded link");

        // Every tappable view goes through onClick, and a view without a listener here does not
        // respond to taps.
        ll_one_time.setOnClickListener(this);
        ll_sip.setOnClickListener(this);
        ll_sip_insure.setOnClickListener(this);
        et_from_date.setOnClickListener(this);
        et_to_date.setOnClickListener(this);
        ed_dob.setOnClickListener(this);
        img_edit_card.setOnClickListener(this);
        tv_disclaimer.setOnClickListener(this);
        btn_add_investors.setOnClickListener(this);

        return view;
    }
}
