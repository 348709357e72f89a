/*
 * Runs the amount step of a transaction flow. It asks the presenter for the scheme's minimum and
 * multiple, shows them with three suggested amounts, and checks the typed amount against them when
 * Continue is pressed. Session flags in OtpSessionState and AppState, plus stored login
 * preferences, then pick the next screen: the summary, an investor list or search, a KYC consent
 * dialog or a PAN entry dialog. The presenter answers through onAmountLoaded or onAmountError, and
 * both close the loading dialog opened at creation. Views, listeners and the request are set up
 * only on the first onCreateView; later calls reuse the cached root view.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.OtpAmountModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.OTPInvestorsFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary.OTPSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTPAmountFragment extends BaseFragment implements OtpLoadingListener, OtpAmountView, ActionModeListener {

    /**
     * Cached after the first inflation, so a later onCreateView reuses the same views, listeners
     * and loaded limits instead of building them again.
     */
    View rootView = null;

    private LinearLayout bottomContainer;
    /**
     * Static, so it outlives any single instance. onDestroyView clears it and every onCreateView
     * looks it up again, so it is set before onResume uses it.
     */
    public static TextView toolbarTitle;

    /**
     * Divisor for the amount check. It starts at 1 and never drops below 1, so any whole amount
     * passes until the server sends a positive multiple, and the modulo never divides by zero.
     */
    long multiple = 1;
    /**
     * Lower bound for the amount check and the base for the three suggestions. It is 0 until a
     * successful response and is reset to 0 when the response reports a failure.
     */
    long minAmount = 0;


    @BindView(R.id.btn_continue)
    Button btn_continue;

    @BindView(R.id.et_amount)
    EditText et_amount;

    @BindView(R.id.famount)
    TextView famount;

    @BindView(R.id.samount)
    TextView samount;
    @BindView(R.id.tamount)
    TextView tamount;

    @BindView(R.id.txt_minlabel)
    TextView txt_minlabel;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;


    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.checkBoxFirstInsatllment)
    CheckBox checkBoxFirstInsatllment;



    /**
     * Must be set before loadAmount is called a few lines into onCreateView.
     */
    AmountPresenter presenter;
    /**
     * Holds the last upper-cased text checked by validatePan, and is written even when the check
     * fails.
     */
    String panNumber = "";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything in this block runs once per fragment instance: inflation, binding, listeners,
        // the amount request and the analytics event.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_otpamount, container, false);
            ButterKnife.bind(this, rootView);
            bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);

                // Opened before the request is sent; onAmountLoaded and onAmountError both close
                // it.
                showLoading();
            // the presenter registers itself through setPresenter
            new OtpAmountPresenterImpl(this);
            // The fund code is always sent empty. The scheme code goes in the second argument, or
            // "0" when no scheme code is set.
            String fundcode = "";
            if (!OtpSessionState.schemeCode.equalsIgnoreCase("")) {
                presenter.loadAmount(fundcode, OtpSessionState.schemeCode);
            } else {
                presenter.loadAmount(fundcode, "0");
            }

            toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("Amount");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            // The first-installment box is shown and pre-checked only for SIP. Other types hide it
            // and leave sipFirstInstallmentSelected as it was.
            if(OtpSessionState.transactionType.equalsIgnoreCase("SIP")){

                checkBoxFirstInsatllment.setChecked(true);
                checkBoxFirstInsatllment.setVisibility(View.VISIBLE);
            }else {
                checkBoxFirstInsatllment.setVisibility(View.GONE);

            }
            try{
            btn_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // sipFirstInstallmentSelected is written as "Y" or "N" before any check, so it changes
                    // even when the amount is then rejected.
                    if(OtpSessionState.transactionType.equalsIgnoreCase("SIP")) {
                        if (checkBoxFirstInsatllment.isChecked()) {

                            AppState.getInstance().sipFirstInstallmentSelected = "Y";
                        } else {
                            AppState.getInstance().sipFirstInstallmentSelected = "N";
                        }
                    }


                    // Checks run in this order, and the first failing one shows an alert and
                    // stops: empty text, not a multiple, below the minimum, leading zero. With
                    // multiple 100 and minimum 500, "450" fails the multiple test, "400" fails the
                    // minimum test and "1000" passes.
                    if (!(et_amount.getText().toString().isEmpty())) {

                        // Long.parseLong throws NumberFormatException for text that is not a whole
                        // number within long range.
                        if (Long.parseLong(et_amount.getText().toString()) % multiple != 0)

                         {
                            showRoundedAlert("Error", "Please Enter  Valid Amount Multiple of " + multiple, getActivity());
                            return;
                        } else if (Long.parseLong(et_amount.getText().toString())<minAmount) {

                            showRoundedAlert("Error", "Please Enter  Amount greater than  " + minAmount, getActivity());
                            return;

                        }else if (et_amount.getText().toString().charAt(0) == '0'){

                            showRoundedAlert("Error", "Check amount first position", getActivity());
                            return;
                        }


                        else {
                            // Set before routing, so it holds the entered amount even when a later
                            // check below returns early.
                            OtpSessionState.amountLabel = "Amount ₹ :" + et_amount.getText().toString();

                            BaseFragment fragment;
                            String tagName = "";

                            // Routing priority: a pending return to the summary, then the KYC
                            // path, then the preset-amount path, then the normal investor path.
                            if (OtpSessionState.returnToSummary) {
                                fragment = new OTPSummaryFragment();
                                tagName = "OTPCommonActivity_OTPSummaryFragment";

                            } else if (!OtpSessionState.kycReference.isEmpty() || OtpSessionState.kycFlow) {

                                // KYC-compliant investors go straight to the summary. For scheme
                                // code TS the amount must also be a multiple of 500, so 1250 is
                                // refused (remainder 250) and 1500 is accepted.
                                if(AppState.getInstance().kycCompliant) {
                                    fragment = new OTPSummaryFragment();
                                    tagName = "OTPCommonActivity_OTPSummaryFragment";
                                    if(OtpSessionState.schemeCode.equalsIgnoreCase("TS"))
                                        if((Integer.valueOf(et_amount.getText().toString()) % 500) != 0){
                                            showRoundedAlert("Alert !", getString(R.string.multiple_amount_), getActivity());
                                            return;
                                        }

                                }else {
                                     // Both branches open the same consent dialog with this
                                     // fragment as listener, then return. onActionModeFinished
                                     // then opens the summary once the declaration is accepted.
                                     if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
                                        showKycDialog(OTPAmountFragment.this, getActivity(),"PAN is not KYC Compliant, please read and provide your consent to continue with Distributor Initiated KYC",  "I,\t"+ AppState.getInstance().distributorName  +  " hereby confirm that I have obtained client’s consent for initiating KYC on behalf of Example Fund Company and the KYC information furnished by me for the client through online KYC is true and \n" +
                                                "correct. I hereby affirm that I have met the client in-person and also personally verified the Proof of Identity and Proof of Address provided by the client for completing his/ her KYC process with their originals. I hereby confirm adherence to SEBI Circular No. MIRSD/Cir-26/2011 dated December 23, 2011 with respect to guidelines in pursuance of the SEBI KYC Regulation Agency (KRA) Regulations, 2011 and for In-Person Verification (IPV).\n" +
                                                "In case any of the above information is found to be false or untrue or misleading or misrepresenting, I understand and am aware that I shall be held liable for such discrepancy. I hereby declare that the information furnished by me is not in contravention of any Act, Rules, Regulations or any statute of legislation or any notifications/directions issued by any governmental or statutory authority from time to time.\n" , "Submit");
                                        return;
                                    } else {

                                        showKycDialog(OTPAmountFragment.this, getActivity(),"PAN is not KYC Compliant, please read and provide your consent to continue with Distributor Initiated KYC",   "I,\t"+ AppState.getInstance().distributorName+  " hereby confirm that I have obtained client’s consent for initiating KYC on behalf of Example Fund Company and the KYC information furnished by me for the client through online KYC is true and \n" +
                                                "correct. I hereby affirm that I have met the client in-person and also personally verified the Proof of Identity and Proof of Address provided by the client for completing his/ her KYC process with their originals. I hereby confirm adherence to SEBI Circular No. MIRSD/Cir-26/2011 dated December 23, 2011 with respect to guidelines in pursuance of the SEBI KYC Regulation Agency (KRA) Regulations, 2011 and for In-Person Verification (IPV).\n" +
                                                "In case any of the above information is found to be false or untrue or misleading or misrepresenting, I understand and am aware that I shall be held liable for such discrepancy. I hereby declare that the information furnished by me is not in contravention of any Act, Rules, Regulations or any statute of legislation or any notifications/directions issued by any governmental or statutory authority from time to time.\n",  "Submit");
                                        return;
                                    }
                                }
                            }
                            else if (AppState.getInstance().hasPresetAmount ) {

                                // The entered amount must be at least the number parsed from after
                                // the colon in amountLabel. On success the label is replaced by
                                // the bare number, without the prefix set above.
                                int enteredAmount = Integer.valueOf(et_amount.getText().toString());
                                int presetAmount = Integer.valueOf(ServiceUrls.extractValueAfterColon(OtpSessionState.amountLabel));
                                if( enteredAmount < presetAmount) {
                                    showRoundedAlert("Alert !",  "Amount can not be less than "+presetAmount, getActivity());
                                    return;
                                }
                                OtpSessionState.amountLabel = String.valueOf(enteredAmount);

                                fragment = new OTPSummaryFragment();
                                tagName = "OTPCommonActivity_OTPInvestorsFragment";
                            } else {
                                // This tag is used whichever screen is chosen below.
                                tagName = "OTPCommonActivity_OTPInvestorsFragment";
                                // An investor already chosen leads to the summary. Otherwise EUIN
                                // and employee logins get the search list, and all other logins
                                // get the investor screen.
                                if (OtpSessionState.isInvestorSelected || OtpSessionState.existingInvestorFlow) {
                                    fragment = new OTPSummaryFragment();
                                } else if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
                                    fragment = new InvesterSearchListFragment();
                                } else if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
                                    fragment = new InvesterSearchListFragment();
                                }
                                else {
                                    fragment = new OTPInvestorsFragment();
                                }

                                // For EUIN and employee logins the chosen screen is not opened
                                // here. It is handed to the PAN dialog, which opens it only after
                                // a valid PAN is entered.
                                if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")
                                        || PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
                                    showPanDialog(getActivity(),fragment);
                                    return;
                                }

                                if (OtpSessionState.schemeCode.equalsIgnoreCase("sc")) {
                                    // result unused
                                    Integer.valueOf(et_amount.getText().toString());
                                }
                            }

                            FragmentManager fragmentManager = getFragmentManager();

                            // The same call comes before every fragment change in this class,
                            // always ahead of the transaction.
                            BottomSummaryFragment.toBaseFragment(fragment);
                            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, tagName);


                        }
                    }
                    else {
                        showRoundedAlert("Error", "Please Enter Amount", getActivity());
                        return;

                    }

                }
            });
        }catch (Exception e){
            showRoundedAlert("Message", e.getMessage(), getActivity());
        }



            // Each suggestion's click copies its text into the amount field. That text is set in
            // onAmountLoaded, so before a response or after a failed one the click copies an empty
            // string.
            RxView.clicks(famount).subscribe(aVoid -> {
                fillFirstAmount(aVoid);
            });

            RxView.clicks(samount).subscribe(aVoid -> {
                fillSecondAmount(aVoid);
            });

            RxView.clicks(tamount).subscribe(aVoid -> {
                fillThirdAmount(aVoid);
            });

        if(OtpSessionState.schemeCode.equalsIgnoreCase("sc")) {
        }

        { Map<String, Object> pageData = new HashMap<>();
        pageData.put("app.appname", "business easy app");
        pageData.put("app.platform", "android");
        pageData.put("app.pagename", "app:BE:initiate transaction:select amount");
        pageData.put("app.prevpagename", AppState.getInstance().prevPageName);
        pageData.put("app.channel", "be");
        pageData.put("app.subsection1", "BE:initiate transaction");
        pageData.put("app.subsection2", "BE:initiate transaction:select amount");
        pageData.put("app.transactionType",  OtpSessionState.transactionType);
        pageData.put("app.investorType", "existing");

            // Each session label is cut to the text after its colon before being reported.
            pageData.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        pageData.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        pageData.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));

        pageData.put("app.options", ServiceUrls.extractValueAfterColon(OtpSessionState.optionCode));
        pageData.put("app.sipFrequency", ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency));

        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select amount", pageData);
        // Updated only after tracking, so this event reports the earlier page and the next screen
        // reports this one.
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select amount";

    }


        }
        // Runs on every call, including reuse of the cached view, because onDestroyView nulls this
        // static field and onResume writes to it.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);

        return rootView;


    }

    @Override
    public void onDestroyView() {
        // Clears the static reference so it does not hold the destroyed view tree.
        toolbarTitle = null;
        super.onDestroyView();
    }


    @Override
    public void onStop() {

        super.onStop();
    }


    @Override
    public void onResume() {

        super.onResume();

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Amount");


        toolbarTitle.setText("Amount");
        // Scrolls the activity's container to the top each time the screen is shown, including on
        // return from a later step.
        getActivity().findViewById(R.id.parentscroll).scrollTo(0, 0);
        CommonUtils.showMainContainers(getActivity());


        // The bottom summary is refreshed only while no investor is selected, and the two trailing
        // fields are passed empty.
        if (!OtpSessionState.isInvestorSelected) {
            BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, OtpSessionState.sipFrequency, OtpSessionState.enrollmentSummary, "", "");
        }
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        // bottomContainer is found in the activity on the first onCreateView; it is shown while
        // loading is true and hidden otherwise.
        bottomContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");

    }

    @Override
    public void hideLoading() {

        this.dismissLoadingDialog();
    }

  private void fillFirstAmount ( Object aVoid) throws Exception {

        et_amount.setText(famount.getText().toString());
    }

   private void fillSecondAmount ( Object aVoid) throws Exception {

        et_amount.setText(samount.getText().toString());
    }

    private void fillThirdAmount ( Object aVoid) throws Exception {

        et_amount.setText(tamount.getText().toString());

    }
    //Amount API
    @Override
    public void onAmountLoaded(OtpAmountModel amountResponse) {


        hideLoading();

        // Return code "0" means success. Any other code shows the server message and drops back to
        // the defaults.
        if (amountResponse.getReturnCode().toString().equalsIgnoreCase("0"))

        {
            // Both values are parsed as floats and truncated, so "500.00" gives 500 and "99.9"
            // gives 99.
            minAmount = (long) Float.parseFloat(amountResponse.getMinamt());
            long multiples = (long) Float.parseFloat(amountResponse.getMultiples());
            // A multiple of 0 or less is ignored, so the modulo check never divides by zero. The
            // label still prints the parsed value.
            if (multiples > 0) {
                multiple = multiples;
            }
            txt_minlabel.setText("Minimum Investment  amount is ₹ " + minAmount + " and in multiples of ₹ " + multiples);

            // Suggestions are 2, 3 and 5 times the minimum: a minimum of 500 gives 1000, 1500 and
            // 2500.
            famount.setText(String.valueOf(minAmount * 2));
            samount.setText(String.valueOf(minAmount * 3));
            tamount.setText(String.valueOf(minAmount * 5));
        }

        else {
            showRoundedAlert("Message", amountResponse.getReturnMsg().toString(), getActivity());

            // These defaults let any positive whole amount without a leading zero pass the checks.
            minAmount = 0;
            multiple = 1;

            famount.setText("");
            samount.setText("");
            tamount.setText("");
        }

    }

 @Override
        public void onAmountError(Throwable amountError) {
        hideLoading();
        // Closes the loading dialog before reporting, and leaves minAmount and multiple at their
        // previous values.
        showError(amountError, getActivity());}


    @Override
    public void setPresenter(AmountPresenter presenter) {
        // Called while the presenter's constructor runs in onCreateView.
        this.presenter = presenter;
    }



    @Override
    public void onActionModeStarted(AlertDialog mDialog) {

    }

    @Override
    public void onActionModeFinished(AlertDialog mDialog) {

        // The flag is reset before navigating, so the next consent dialog must be accepted again.
        // When the declaration was not accepted, the dialog stays open.
        if (OtpSessionState.declarationAccepted) {

            OtpSessionState.declarationAccepted = false;
            mDialog.dismiss();
            OTPSummaryFragment fragment = new OTPSummaryFragment();
            FragmentManager fragmentManager = getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top, "OTPCommonActivity_OTPSummaryFragment");

        } else {
            showRoundedAlert("Error", "Please accept declaration", getActivity());
        }

    }


    private boolean validatePan(EditText editText) {

        // Five capital letters, four digits and one capital letter, matched against the whole
        // string: "ABCDE1234F" passes and "ABCDE12345" fails.
        String patternStr = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        String pan = editText.getText().toString().toUpperCase();
        panNumber = pan;
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(pan);

        // Empty and short input get their own messages before the pattern test. Longer input fails
        // the pattern, because matches needs the whole string to fit.
        if (panNumber.length() == 0) {
            showRoundedAlert("Error", "Please enter PAN number.", getActivity());
            return false;

        } else if (pan.length() < 10) {
            showRoundedAlert("Error", "Please enter valid PAN number.", getActivity());
            return false;
        } else if (!matcher.matches()) {
            showRoundedAlert("Error", getString(R.string.invalid_pan_message), getActivity());
            return false;
        }
        return true;

    }


/**
 * Opens a non-cancelable PAN prompt that gates navigation to baseFragment. Only a PAN passing
 * validatePan gets stored in AppState, sets the fragment's arguments and opens it in the
 * investor-list container; the close icon just dismisses.
 */
public void showPanDialog( Activity activity,BaseFragment baseFragment ) {


    try {


        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        View eulaLayout = activity.getLayoutInflater().inflate(R.layout.alertdialogpan_validation, null);
        //Set Custom View
        adb.setView(eulaLayout);


        TextView txt_title = eulaLayout.findViewById(R.id.txt_title);
        EditText ed_pan_number = eulaLayout.findViewById(R.id.ed_pan_number);
        ImageView img_close = eulaLayout.findViewById(R.id.img_close);
        Button txt_positive = eulaLayout.findViewById(R.id.txt_positive);

        //Display as No Cancelable
        adb.setCancelable(false);

        txt_title.setText("Enter PAN of Investor");
        // Input is forced to capitals and capped at 10 characters, the exact length the PAN
        // pattern needs.
        ed_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(10)});

        final AlertDialog dialog = adb.create();
        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validatePan(ed_pan_number)) {

                    // Stored as shown in the field, which the AllCaps filter has already
                    // upper-cased.
                    AppState.getInstance().investorPan = ed_pan_number.getText().toString();

                        Bundle args = new Bundle();
                    args.putString("flow","OTP");
                    args.putBoolean("euin_existinginvestor",true);
                    AppState.getInstance().existingInvestor = true;
                        // Set before the transaction below, since setArguments must run before the
                        // fragment is added.
                        baseFragment.setArguments(args);




                    FragmentManager fragmentManager  =  getFragmentManager();
                    BottomSummaryFragment.toBaseFragment(baseFragment);
                    // Unlike the Continue path, this opens the screen in the investor-list
                    // container instead of the top one.
                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, baseFragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");

                    dialog.dismiss();
                }


            }
        });
        img_close.setOnClickListener(v->{
            dialog.dismiss();
        });

            // requestWindowFeature must run before the dialog's content is created, which happens
            // inside show, so it comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            dialog.show();

            // Clears the window's default background so only the custom layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    catch (Exception e){
        // Any failure while building or showing the dialog is only printed. No dialog appears and
        // the Continue tap does nothing more.
        e.printStackTrace();
    }
}

}
