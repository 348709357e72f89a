/*
 * Collects up to three nominees, checks them and stores them in the shared OtpSessionState.otpJson
 * before moving on. Clicks on the date fields, the yes/no radios and the add/remove buttons become
 * RxView subscriptions, bound once per instance. Picked dates come back through onDateChosen,
 * which uses dobTarget to pick the field and shows guardian fields for dates that isAdultDdMMyyyy
 * rejects. Text watchers on the three allocation fields keep totalAllocation current, and Continue
 * requires it to be exactly 100 unless No is chosen. Continue then either opens
 * TrasactionTypeFragment for a new purchase or asks the OTPSummaryPresenter for a summary, whose
 * success opens FolioCreationActivity.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OTPSummary;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryView;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryPresenterImpl;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves both as the date picker's callback and as the summary view: the presenter hands itself
 * over through setPresenter, and results arrive through onSummaryLoaded, the loading methods and
 * showNetworkError.
 */
public class NomineeDetailsFragment extends BaseFragment implements DatePickerFragment.DateSetCallback, OTPSummaryView {

    @BindView(R.id.ed_nominee_name)
    EditText edNomineeName;

    @BindView(R.id.ed_dob)
    EditText  edDob;

    @BindView(R.id.ed_nominee_relation)
    EditText edNomineeRelation;


    @BindView(R.id.rb_newuser_yes)
    RadioButton rbNewUserYes;
    @BindView(R.id.rb_newuser_no)
    RadioButton rbNewUserNo;

    @BindView(R.id.ll_nominee_detail)
    LinearLayout llNomineeDetail;

    @BindView(R.id.ed_allocation_perc)
    EditText edAllocationPerc;

    @BindView(R.id.ed_guardian_name)
    EditText  edGuardianName;


    @BindView(R.id.ed_guardian_rel_nominee)
    EditText  edGuardianRelNominee;

    @BindView(R.id.btn_add_nominee)
    TextView btn_add_nominee;
    @BindView(R.id.btn_remove)
    TextView btnRemove;

    @BindView(R.id.tv_nominate)
    TextView tvNominate;

    @BindView(R.id.rg_nominate)
    RadioGroup rgNominate;
//---------------second nominee view----------------------

    @BindView(R.id.s_ed_nominee_name)
    EditText  s_ed_nominee_name;

    @BindView(R.id.s_ed_dob)
    EditText s_ed_dob;

    @BindView(R.id.s_ed_nominee_relation)
    EditText  s_ed_nominee_relation;

    @BindView(R.id.s_ed_allocation_perc)
    EditText s_ed_allocation_perc;

    @BindView(R.id.s_ed_guardian_name)
    EditText s_ed_guardian_name;


    @BindView(R.id.s_ed_guardian_rel_nominee)
    EditText s_ed_guardian_rel_nominee;


//---------------third nominee view----------------------

    @BindView(R.id.t_ed_nominee_name)
    EditText  t_ed_nominee_name;

    @BindView(R.id.t_ed_dob)
    EditText t_ed_dob;

    @BindView(R.id.t_ed_nominee_relation)
    EditText  t_ed_nominee_relation;

    @BindView(R.id.t_ed_allocation_perc)
    EditText t_ed_allocation_perc;

    @BindView(R.id.t_ed_guardian_name)
    EditText t_ed_guardian_name;


    @BindView(R.id.t_ed_guardian_rel_nominee)
    EditText t_ed_guardian_rel_nominee;


    /**
     * Each date field click creates a new picker, and the latest one is kept here.
     */
    DatePickerFragment datePickerFragment ;

    @BindView(R.id.first_nominee_detail)
    LinearLayout first_nominee_detail;

    @BindView(R.id.second_nominee_detail)
    LinearLayout second_nominee_detail;

    @BindView(R.id.third_nominee_detail)
    LinearLayout third_nominee_detail;



    /**
     * Sum of the three allocation percentages, as last accepted by a watcher or recomputed in
     * removeNominee, and Continue needs it to be 100. An entry that pushes a sum past 100 leaves
     * it unchanged.
     */
    int totalAllocation = 0;
    /**
     * Number of extra nominee panels shown, from 0 to 2, not counting the first nominee.
     * Validation checks the second panel at 1 or more and the third at 2.
     */
    int nomineeCount = 0;

    // which date of birth field the picker result goes to: 1, 2 or 3
    int dobTarget ;
    /**
     * Only setPresenter assigns this, so it stays null until requestOtp builds the first
     * presenter.
     */
    OTPSummaryPresenter presenter;
    TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    /**
     * Inflated once and returned again when the view is recreated, so field contents and panel
     * visibility carry over; onResume recounts nomineeCount from that state.
     */
    View rootView = null;
    /**
     * Set after the first bindClickHandlers call, so the same reused views do not get a second set
     * of subscriptions and text watchers.
     */
    boolean handlersBound;

    @OnClick
    void onSaveExitClick() {
        // Finishes the host activity; nothing is written to OtpSessionState on this path.
        getActivity().finish();
    }

    private void requestOtp() {
        // the presenter registers itself through setPresenter
        new OTPSummaryPresenterImpl(this);
        presenter.loadSummary(PreferenceHelper.getArn(getActivity()));
    }


    @OnClick
    void onBtnContinueClick() {
        FragmentManager fragmentManager;
        TrasactionTypeFragment fragment;
        // Anything but an explicit No, including neither radio being checked, goes through
        // validation and the allocation check.
        if(!rbNewUserNo.isChecked()){
            if(!validateNominees())
                return;
            // The sum must be exactly 100: 60 and 30 give 90 and stop here with the allocation
            // alert, and so would 110.
            if(totalAllocation > 100 ||  totalAllocation <100) {
                showRoundedAlert(
                        "",
                        getString(R.string.msg_nominee_allocation),
                        getActivity()
                );
                return;
            }

            // For a new purchase the entries are saved before the transaction type screen is
            // pushed onto the back stack, and no summary request is made.
            if(OtpSessionState.newFolioOption.equalsIgnoreCase( "new purchase")) {
                saveNomineeJson();
                fragmentManager = getFragmentManager();
                fragment = new TrasactionTypeFragment();
                CommonUtils.replaceFragmentWithBackStack(
                        fragmentManager,
                        fragment,
                        R.id.fragment_container_top,
                        "OTPCommonActivity_TrasactionTypeFragment");
                return;
            }
        }
        else {

            // With No chosen nothing is validated: the JSON is saved with wish_to_nominate N and
            // whatever the fields still hold.
            saveNomineeJson();
            if(OtpSessionState.newFolioOption.equalsIgnoreCase( "new purchase")) {
                saveNomineeJson();
                fragmentManager = getFragmentManager();
                fragment = new TrasactionTypeFragment();
                CommonUtils.replaceFragmentWithBackStack(
                        fragmentManager,
                        fragment,
                        R.id.fragment_container_top,
                        "OTPCommonActivity_TrasactionTypeFragment");
                return;
            }
          }

        // Either branch reaches this point when the folio option is not a new purchase; the
        // entries are saved before the summary request runs.
        saveNomineeJson();
        requestOtp();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in rootView and reused, so coming back from the back stack
        // shows the earlier entries. It is inflated with no parent.
        if(rootView==null)
            rootView = inflater.inflate(R.layout.fragement_new_user_nominee_detail, null);

        toolbarTitle =  (TextView)rootView.findViewById(R.id.txt_toolbar_title);

        toolbarTitle.setText("Nomination details");

        // The back arrow acts like the system back key.
        img_back_press = (ImageView)rootView.findViewById(R.id.img_back_press);
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The count of extra nominees is taken from the panels showing on every resume.
        // addNominee and removeNominee then work from that count.
        nomineeCount = third_nominee_detail.getVisibility() == View.VISIBLE ? 2
                : second_nominee_detail.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        getActivity();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Nomination details");

        // Must come after ButterKnife.bind, because the subscriptions and watchers attach to the
        // bound fields.
        bindClickHandlers(view);
        // The second and third guardian fields start hidden and appear only when a date picked for
        // that nominee fails isAdultDdMMyyyy.
        s_ed_guardian_name.setVisibility(View.GONE);
        s_ed_guardian_rel_nominee.setVisibility(View.GONE);

        t_ed_guardian_name.setVisibility(View.GONE);
        t_ed_guardian_rel_nominee.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showNetworkError(Throwable throwable) {
        // The loading dialog is dismissed before the base class shows the error.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void setPresenter(OTPSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSummaryLoaded(OTPSummary otpSummary) {

        hideLoading();
        try {
            // Return code 0 is the success path: the url and reference number go into
            // OtpSessionState, FolioCreationActivity starts and this activity finishes. Any other
            // code shows the server's ReturnMessage.
            if(otpSummary.ReturnCode.equalsIgnoreCase("0")){
                OtpSessionState.transactionUrl = otpSummary.Url;
                OtpSessionState.referenceNumber = otpSummary.RefNo;
                startActivity(new Intent(getActivity(), FolioCreationActivity.class));
                getActivity().finish();
            }else {
                showRoundedAlert("Error",otpSummary.ReturnMessage,getActivity());
            }
        }catch (Exception ex){
            showRoundedAlert("Error",getString(R.string.api_error_msg),getActivity());
        }

    }

    @Override
    public void onRenewSuccess(OTPSummary response) {

    }

    private void showNomineeDobPicker(Object o) throws Exception {

        // dobTarget tells onDateChosen which field gets the date. All three pickers register with
        // tag 2, the only tag onDateChosen acts on.
        dobTarget = 1;
        datePickerFragment = new DatePickerFragment();
        datePickerFragment.setOnDateSetListener(this, 2);
        datePickerFragment.show(getActivity().getFragmentManager(), "Date Picker");
    }

    private void showSecondNomineeDobPicker(Object o) throws Exception {

        dobTarget = 2;
        datePickerFragment = new DatePickerFragment();
        datePickerFragment.setOnDateSetListener(this, 2);
        datePickerFragment.show(getActivity().getFragmentManager(), "Date Picker");
    }

    private void showThirdNomineeDobPicker(Object o) throws Exception {

        dobTarget=3;
        datePickerFragment = new DatePickerFragment();
        datePickerFragment.setOnDateSetListener(this, 2);
        datePickerFragment.show(getActivity().getFragmentManager(), "Date Picker");
    }

    private void showNomineeDetails(Object o) throws Exception {
        // Yes shows the nominee section with the first guardian fields hidden; they return only
        // after a picked date fails the adult check.
        llNomineeDetail.setVisibility(View.VISIBLE);
        edGuardianRelNominee.setVisibility(View.GONE);
        edGuardianName.setVisibility(View.GONE);
    }

    private void clearAllNominees(Object o) throws Exception {
        // Empties all eighteen fields and hides the section. The allocation watchers skip empty
        // text, so totalAllocation keeps its last value. nomineeCount and the extra panels stay as
        // they were, so choosing Yes again shows the same panels, now empty.
        edNomineeName.setText("");
        edDob.setText("");
        edNomineeRelation.setText("");
        edAllocationPerc.setText("");
        edGuardianName.setText("");
        edGuardianRelNominee.setText("");

        s_ed_nominee_name.setText("");
        s_ed_dob.setText("");
        s_ed_nominee_relation.setText("");
        s_ed_allocation_perc.setText("");
        s_ed_guardian_name.setText("");
        s_ed_guardian_rel_nominee.setText("");

        t_ed_nominee_name.setText("");
        t_ed_dob.setText("");
        t_ed_nominee_relation.setText("");
        t_ed_allocation_perc.setText("");
        t_ed_guardian_name.setText("");
        t_ed_guardian_rel_nominee.setText("");

        llNomineeDetail.setVisibility(View.GONE);
    }

    private void addNominee(Object o) throws Exception {
        // The first click (0 to 1) shows the second panel. The second click (1 to 2) shows the
        // third and hides the add button, as there is no fourth panel. At 2, a click only makes
        // sure remove is visible.
        if(nomineeCount<2) {

            nomineeCount++;
            if (nomineeCount==1) {
                second_nominee_detail.setVisibility(View.VISIBLE);
                btnRemove.setVisibility(View.VISIBLE);
                return;
            }
            third_nominee_detail.setVisibility(View.VISIBLE);
            btnRemove.setVisibility(View.VISIBLE);
            btn_add_nominee.setVisibility(View.GONE);
        }else {
            btnRemove.setVisibility(View.VISIBLE);
        }

    }

    private void removeNominee(Object o) throws Exception {
        // Removes the most recently added panel: at 1 the second panel goes and the remove button
        // hides, at 2 the third goes. The cleared fields are emptied, so saveNomineeJson writes
        // empty strings for them.
        if(nomineeCount==1){
            btnRemove.setVisibility(View.GONE);
            second_nominee_detail.setVisibility(View.GONE);
            clearSecondNominee();
            btn_add_nominee.setVisibility(View.VISIBLE);
        }  else  if(nomineeCount==2){
            clearThirdNominee();
            third_nominee_detail.setVisibility(View.GONE);
            btn_add_nominee.setVisibility(View.VISIBLE);
        }
        nomineeCount--;
        // Recomputed here because emptying a field does not reach the watchers' update. For
        // example, 50, 30 and 20 become 50 and 30 once the third is removed, so the total is 80
        // and Continue will ask for 100.
        totalAllocation = parseAllocation(edAllocationPerc) + parseAllocation(s_ed_allocation_perc) + parseAllocation(t_ed_allocation_perc);

    }

    @Override
    public void onDateChosen(DatePicker picker, int year, int month, int day, int tag) {
        // The picker's month is zero-based, as Calendar.set expects: year 1990, month 4, day 7 is
        // formatted as 07/05/1990.
        if (tag == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String date = sdf.format(calendar.getTime());
            Log.i("To Date", "DATE:" + date);
            if(dobTarget == 1)
                edDob.setText(date);
            else  if(dobTarget == 2)
                    s_ed_dob.setText(date);
                else   if(dobTarget == 3) t_ed_dob.setText(date);

            // The target nominee's guardian fields are shown when isAdultDdMMyyyy rejects the new
            // date and hidden when it accepts it, so picking a later date can hide them again.
            // validateNominees checks guardian fields only while they are visible.
            if(dobTarget==1){
                if(CommonUtils.isAdultDdMMyyyy(edDob.getText().toString())){
                    edGuardianRelNominee.setVisibility(View.GONE);
                    edGuardianName.setVisibility(View.GONE);
                }else
                if(dobTarget==1) {
                    edGuardianRelNominee.setVisibility(View.VISIBLE);
                    edGuardianName.setVisibility(View.VISIBLE);
                }
            }
            if(dobTarget==2){
                if(CommonUtils.isAdultDdMMyyyy(s_ed_dob.getText().toString())){
                    s_ed_guardian_name.setVisibility(View.GONE);
                    s_ed_guardian_rel_nominee.setVisibility(View.GONE);
                }else{
                        s_ed_guardian_name.setVisibility(View.VISIBLE);
                        s_ed_guardian_rel_nominee.setVisibility(View.VISIBLE);
                }
            }

            if(dobTarget==3){
                if(CommonUtils.isAdultDdMMyyyy(t_ed_dob.getText().toString())){
                    t_ed_guardian_name.setVisibility(View.GONE);
                    t_ed_guardian_rel_nominee.setVisibility(View.GONE);
                }else{
                    t_ed_guardian_name.setVisibility(View.VISIBLE);
                    t_ed_guardian_rel_nominee.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void addAllocationWatchers() {

        edAllocationPerc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so deleting a value leaves totalAllocation as it was.
                // This field is checked alone against 100: typing 1, 2, 0 gives totals based on 1,
                // then 12, and 120 raises the alert, so the total stays at 12 plus the others.
                if(!s.toString().equalsIgnoreCase("")) {
                    if (Integer.parseInt(s.toString()) > 100) {
                        showRoundedAlert(
                                "",
                                getString(R.string.msg_nominee_allocation),
                                getActivity()
                        );
                        edAllocationPerc.requestFocus();
                        // After the alert, the cursor sits before the last typed digit.
                        edAllocationPerc.setSelection(s.toString().length() - 1);
                    } else
                        totalAllocation = Integer.parseInt(s.toString()) + parseAllocation(s_ed_allocation_perc) + parseAllocation(t_ed_allocation_perc);
                }
            }
        });

        s_ed_allocation_perc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equalsIgnoreCase("")) {
                    // The second and third watchers parse the other allocation fields as they
                    // stand, an empty one as 0. totalAllocation becomes the sum of all three. For
                    // example, 60 in the first field and 40 here gives 100.
                    int firstNomine = parseAllocation(edAllocationPerc);
                    // Only the first two fields are summed for this check: 70 in the first and 40
                    // here give 110, which raises the alert and leaves totalAllocation unchanged.
                    if ((firstNomine + (Integer.parseInt(s.toString()))) > 100) {
                        showRoundedAlert(
                                "",
                                getString(R.string.msg_nominee_allocation),
                                getActivity()
                        );
                        s_ed_allocation_perc.requestFocus();
                        s_ed_allocation_perc.setSelection(s.toString().length() - 1);
                    } else
                        totalAllocation = firstNomine +
                                (Integer.parseInt(s.toString())) + parseAllocation(t_ed_allocation_perc);
                }
            }
        });


        t_ed_allocation_perc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equalsIgnoreCase("")) {
                    // All three fields are summed here: 50 and 30 in the others plus 25 here give
                    // 105, which raises the alert.
                    if ((parseAllocation(edAllocationPerc) + Integer.parseInt(s.toString()) +
                            parseAllocation(s_ed_allocation_perc)) > 100) {
                        showRoundedAlert(
                                "",
                                getString(R.string.msg_nominee_allocation),
                                getActivity()
                        );
                        t_ed_allocation_perc.requestFocus();
                        t_ed_allocation_perc.setSelection(s.toString().length() - 1);
                    } else
                        totalAllocation = parseAllocation(edAllocationPerc) +
                                Integer.parseInt(s.toString()) +
                                parseAllocation(s_ed_allocation_perc);
                }
            }
        });
    }

    /**
     * Empty text counts as 0, and any other text goes through Integer.parseInt.
     */
    private int parseAllocation(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private void clearSecondNominee(){
        s_ed_nominee_name.setText("");
        s_ed_dob.setText("");
        s_ed_nominee_relation.setText("");
        s_ed_allocation_perc.setText("");
        s_ed_guardian_name.setText("");
        s_ed_guardian_rel_nominee.setText("");
    }

    private void clearThirdNominee() {
        t_ed_nominee_name.setText("");
        t_ed_dob.setText("");
        t_ed_nominee_relation.setText("");
        t_ed_allocation_perc.setText("");
        t_ed_guardian_name.setText("");
        t_ed_guardian_rel_nominee.setText("");
    }

    private void bindClickHandlers(View view) {

        if (!handlersBound) {
            // Each subscription sends clicks on one view to one handler, which ignores the click
            // event it is given.
            RxView.clicks(edDob)
                    .subscribe(o -> showNomineeDobPicker(o));

            RxView.clicks(s_ed_dob)
                    .subscribe(o -> showSecondNomineeDobPicker(o));

            RxView.clicks(t_ed_dob)
                    .subscribe(o -> showThirdNomineeDobPicker(o));

            RxView.clicks(rbNewUserYes)
                    .subscribe(o -> showNomineeDetails(o));

            RxView.clicks(rbNewUserNo)
                    .subscribe(o -> clearAllNominees(o));

            RxView.clicks(btn_add_nominee)
                    .subscribe(o -> addNominee(o));

            RxView.clicks(btnRemove)
                    .subscribe(o -> removeNominee(o));

            addAllocationWatchers();
            handlersBound = true;
        }
        // The page view is tracked on every call, outside the guard, so each view creation sends
        // it again.
        Map<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:initiate transaction:nomination details");
        // The previous page name is read from prevPageName before the line below overwrites it with
        // this page's name. The next page then reports this page as its previous one.
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:initiate transaction");
        map.put("app.subsection2", "BE:initiate transaction:nomination details");
        map.put("app.investorType", "new investor");
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:nomination details", map);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:nomination details";
    }

    private boolean validateNominees() {
        // Fields are checked in the order name, relation, allocation, date of birth, then the
        // guardian pair if it is shown. The first empty field gets an alert and focus, and the
        // method returns false.
        if(edNomineeName.getText().toString().isEmpty()){
            showRoundedAlert("","Please Enter Nominee Name",getActivity());
            edNomineeName.requestFocus();
            return false;
        }else  if(edNomineeRelation.getText().toString().isEmpty()){
            showRoundedAlert("","Please Enter Nominee Relation with Investor",getActivity());
            edNomineeRelation.requestFocus();
            return false;
        }else  if(edAllocationPerc.getText().toString().isEmpty()){
            showRoundedAlert("","Please Enter Nomination Allocation",getActivity());
            edAllocationPerc.requestFocus();
            return false;
        }else  if(edDob.getText().toString().isEmpty()){
            showRoundedAlert("","Please Enter Date of birth",getActivity());
            edDob.requestFocus();
            return false;
        }else if(edGuardianName.getVisibility() == View.VISIBLE) {
            if (edGuardianName.getText().toString().isEmpty()) {
                showRoundedAlert("", "Please Enter Guardian Name.", getActivity());
                edGuardianName.requestFocus();
                return false;
            }else if (edGuardianRelNominee.getText().toString().isEmpty()) {
                showRoundedAlert("", "Please Enter Guardian Relation with Nominee", getActivity());
                edGuardianRelNominee.requestFocus();
                return false;
            }
        }
            // Reached only once the first nominee passes. The second panel is checked at
            // nomineeCount 1 or 2 and the third only at 2, each in the same order.
            if(nomineeCount >= 1){
                if(s_ed_nominee_name.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter   Nominee Name",getActivity());
                    s_ed_nominee_name.requestFocus();
                    return false;
                }else  if(s_ed_nominee_relation.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter  Nominee Relation with Investor",getActivity());
                    s_ed_nominee_relation.requestFocus();
                    return false;
                }else  if(s_ed_allocation_perc.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter Nomination Allocation",getActivity());
                    s_ed_allocation_perc.requestFocus();
                    return false;
                }else  if(s_ed_dob.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter Date of birth",getActivity());
                    s_ed_dob.requestFocus();
                    return false;
                }else if(s_ed_guardian_name.getVisibility() == View.VISIBLE) {
                    if (s_ed_guardian_name.getText().toString().isEmpty()) {
                        showRoundedAlert("", "Please Enter Guardian Name.", getActivity());
                        s_ed_guardian_name.requestFocus();
                        return false;
                    }else if (s_ed_guardian_rel_nominee.getText().toString().isEmpty()) {
                        showRoundedAlert("", "Please Enter Guardian Relation with Nominee", getActivity());
                        s_ed_guardian_rel_nominee.requestFocus();
                        return false;
                    }
                }
            }
            if(nomineeCount == 2){
                if(t_ed_nominee_name.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter   Nominee Name",getActivity());
                    t_ed_nominee_name.requestFocus();
                    return false;
                }else  if(t_ed_nominee_relation.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter  Nominee Relation with Investor",getActivity());
                    t_ed_nominee_relation.requestFocus();
                    return false;
                }else  if(t_ed_allocation_perc.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter Nomination Allocation",getActivity());
                    t_ed_allocation_perc.requestFocus();
                    return false;
                }else  if(t_ed_dob.getText().toString().isEmpty()){
                    showRoundedAlert("","Please Enter Date of birth",getActivity());
                    t_ed_dob.requestFocus();
                    return false;
                }else if(t_ed_guardian_name.getVisibility() == View.VISIBLE) {
                    if (t_ed_guardian_name.getText().toString().isEmpty()) {
                        showRoundedAlert("", "Please Enter Guardian Name.", getActivity());
                        t_ed_guardian_name.requestFocus();
                        return false;
                    }else if (t_ed_guardian_rel_nominee.getText().toString().isEmpty()) {
                        showRoundedAlert("", "Please Enter Guardian Relation with Nominee", getActivity());
                        t_ed_guardian_rel_nominee.requestFocus();
                        return false;
                    }
                }
                }
        return true;
    }

    public void saveNomineeJson(){
        try {
            // Builds an array holding one inner array of single-key objects, in the fixed order
            // below. Fields of all three nominees are written, with empty ones as empty strings.
            JSONArray otp = new JSONArray();
            JSONArray sub = new JSONArray();
            // Y only when Yes is checked; neither radio checked also gives N.
            sub.put(new JSONObject().put("wish_to_nominate",(rbNewUserYes.isChecked())?"Y":"N"));
            sub.put(new JSONObject().put("Nominee",edNomineeName.getText().toString()));
            sub.put(new JSONObject().put("NomDOB",edDob.getText().toString()));
            sub.put(new JSONObject().put("NomRelation",edNomineeRelation.getText().toString()));
            sub.put(new JSONObject().put("NomPer1",edAllocationPerc.getText().toString()));
            sub.put(new JSONObject().put("nomguardian",edGuardianName.getText().toString()));
            sub.put(new JSONObject().put("gRelation",edGuardianRelNominee.getText().toString()));

            sub.put(new JSONObject().put("Nominee2",s_ed_nominee_name.getText().toString()));
            sub.put(new JSONObject().put("NomDOB2",s_ed_dob.getText().toString()));
            sub.put(new JSONObject().put("NomRelation2",s_ed_nominee_relation.getText().toString()));
            sub.put(new JSONObject().put("NomPer2",s_ed_allocation_perc.getText().toString()));
            sub.put(new JSONObject().put("nomguardian2",s_ed_guardian_name.getText().toString()));
            sub.put(new JSONObject().put("gRelation2",s_ed_guardian_rel_nominee.getText().toString()));

            sub.put(new JSONObject().put("Nominee3",t_ed_nominee_name.getText().toString()));
            sub.put(new JSONObject().put("NomDOB3",t_ed_dob.getText().toString()));
            sub.put(new JSONObject().put("NomRelation3",t_ed_nominee_relation.getText().toString()));
            sub.put(new JSONObject().put("NomPer3",t_ed_allocation_perc.getText().toString()));
            sub.put(new JSONObject().put("nomguardian3",t_ed_guardian_name.getText().toString()));
            sub.put(new JSONObject().put("gRelation3",t_ed_guardian_rel_nominee.getText().toString()));
 
            otp.put(sub);
            // JSONObject.put replaces any entry saved earlier under this key, so the latest save
            // wins.
            OtpSessionState.otpJson.put("NomineeDetailsFragment", otp);
            Log.e("JSon","@@@\n"+OtpSessionState.otpJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
