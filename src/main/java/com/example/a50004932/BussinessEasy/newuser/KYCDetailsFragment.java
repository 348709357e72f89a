/*
 * Collects PAN and date of birth for a primary holder and up to two joint holders, checks each
 * with a presenter, and hands the result on to the personal details screen. Picking a date sets
 * one of three picking flags; onDateChosen then validates that holder and asks for a uniform KYC
 * check. onUniformKycLoaded either fetches PAN details, which collapse that holder's row in
 * onPanDetailsLoaded, or validates the PAN, which leads to onPanValidated. Continue opens a
 * confirm dialog whose OK reaches onActionModeFinished, which fetches every holder's details with
 * submitPending set, then submits FATCA. onFatcaSubmitted saves the data through
 * saveDetailsAndContinue and navigates, with state shared through the AppState singleton,
 * OtpSessionState statics and this fragment's fields.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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

import soap.response.SoapResponseEnvelope;
import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.KYCFATCAModel;
import com.example.a50004932.BussinessEasy.model.PANDetailsModel;
import com.example.a50004932.BussinessEasy.model.PanValidation;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomButton;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as three callback targets at once: the presenter's result view (KycView), the confirm
 * dialog's listener (ActionModeListener) and the date picker's callback (DateSetCallback). Every
 * presenter request shows the loading dialog first, and each result or failure callback that has a
 * body closes it again before acting.
 */
public class KYCDetailsFragment extends BaseFragment implements ActionModeListener, KycView, DatePickerFragment.DateSetCallback {
    /**
     * A public static field, so it can be reached without a fragment reference while the view
     * exists. onViewCreated assigns it and onDestroyView sets it back to null.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.edPanNumber)
    EditText edPanNumber;
    @BindView(R.id.img_edit_card)
    ImageView img_edit_card;
    @BindView(R.id.img_edit_card1)
    ImageView img_edit_card1;
    @BindView(R.id.et_dob1)
    EditText et_dob1;
    @BindView(R.id.et_dob2)
    EditText et_dob2;
    @BindView(R.id.etDob)
    EditText etDob;
    /**
     * Inflated only once per fragment instance in onCreateView. When the fragment comes back from
     * the back stack, the same views are reused, so the PAN and date fields still hold what was
     * typed before.
     */
    View rootView = null;
    @BindView(R.id.img_remove_first_holder)
    ImageView imgRemoveFirstHolder;
    @BindView(R.id.img_remove_second_holder)
    ImageView imgRemoveSecondHolder;
    @BindView(R.id.ed_pan_number1)
    EditText ed_pan_number1;
    @BindView(R.id.ed_pan_number2)
    EditText ed_pan_number2;
    @BindView(R.id.cal1)
    ImageView cal1;
    @BindView(R.id.cal2)
    ImageView cal2;
    @BindView(R.id.btnRemoveThird)
    Button btnRemoveThird;
    @BindView(R.id.btnRemoveSecond)
    Button btnRemoveSecond;
    @BindView(R.id.btnAddJointHolder)
    CustomButton btnAddJointHolder;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.linearJointHolder)
    LinearLayout linearJointHolder;
    @BindView(R.id.linearJointHolder1)
    LinearLayout linearJointHolder1;
    @BindView(R.id.txtMOH)
    TextView txtMOH;
    @BindView(R.id.txtJH1)
    TextView txtJH1;
    @BindView(R.id.txtJH2)
    TextView txtJH2;
    @BindView(R.id.rbAOS)
    RadioButton rbAOS;
    @BindView(R.id.rbJointly)
    RadioButton rbJointly;
    DatePickerFragment datePicker;
    /**
     * pan is the PAN currently being checked. validatePanAndDob sets it, upper-cased, from the
     * picked holder's field, and submitJointHolders and onActionModeFinished later overwrite it
     * with the primary field's text. dobFormatted is the last chosen date as dd/MM/yyyy, written
     * by onDateChosen.
     */
    String pan, dobFormatted;
    /**
     * After any calendar tap exactly one of the three picking flags is true; all are false before
     * the first tap. They choose which holder's field onDateChosen fills, which PAN
     * validatePanAndDob checks, and which branch onUniformKycLoaded runs, since all pickers share
     * request code 0.
     */
    boolean primaryDobPicking;
    /**
     * The chosen date as MM-dd-yyyy. It feeds the adult check in onDateChosen and
     * OtpSessionState.dateOfBirth.
     */
    String dobSelected;
    /**
     * Set only in onPanValidated. It is written as "invName" into the JSON built on the
     * not-onboarded path of saveDetailsAndContinue.
     */
    String investorName;
    boolean jointHolder1DobPicking;
    boolean jointHolder2DobPicking;
    /**
     * Holds the last response from onPanDetailsLoaded and is null until one arrives.
     * onFatcaSubmitted hands it to saveDetailsAndContinue, whose onboarded path reads each
     * holder's name, email and mobile from it.
     */
    PANDetailsModel panDetails;
    KycPresenter presenter;
    /**
     * True only when the details fetch was started from the confirm dialog. In that case
     * onPanDetailsLoaded goes on to check contact details and submit FATCA. Per-holder fetches
     * from onUniformKycLoaded set it to false, so those responses only update the holder rows.
     */
    boolean submitPending = false;

    private void requestUniformKyc() {
        // Sends the field pan, which validatePanAndDob has just set to the picked holder's PAN.
        // The answer arrives in onUniformKycLoaded or onUniformKycFailed, and both close this
        // loading dialog.
        showLoading();
        presenter.fetchUniformKyc(pan);
    }

    private void submitJointHolders(String panNumber, String dob) {
        // Reads all three PAN fields straight from the views, setting pan and
        // OtpSessionState.currentPan to the primary PAN. The FATCA result comes back in
        // onFatcaSubmitted or onFatcaFailed. Joint rows removed with the remove icons were
        // cleared, so they are sent as empty strings.
        OtpSessionState.currentPan = pan = edPanNumber.getText().toString();
        String pan2nd = ed_pan_number1.getText().toString();
        String pan3rd = ed_pan_number2.getText().toString();
        showLoading();
        presenter.submitFatcaDetails(pan, pan2nd, pan3rd);
    }

    private void saveDetailsAndContinue(PANDetailsModel panDetails) {
        // The three date texts are copied to AppState before either path runs. onResume clears
        // them again when this screen is shown once more.
        AppState.getInstance().primaryDob = etDob.getText().toString();
        AppState.getInstance().jointHolder1Dob = et_dob1.getText().toString();
        AppState.getInstance().jointHolder2Dob = et_dob2.getText().toString();
        // isOnboarded is false after onPanValidated reports a PAN that is not KYC compliant. It is
        // true after a compliant uniform KYC result, or after the confirm dialog closes with a
        // joint row showing.
        if (!AppState.getInstance().isOnboarded) {
            new Bundle().putString("pangno", edPanNumber.getText().toString());
            OtpSessionState.currentPan = edPanNumber.getText().toString();
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            // Not-onboarded path: one object goes under the key "KYCDetailsFragment" in
            // OtpSessionState.otpJson. It holds the primary PAN, F_PAN_EKYC "P", the login mode
            // ("EUIN" when isEuinLogin is set, otherwise "ARN"), all three dates and the investor
            // name from onPanValidated.
            try {
                object.put("pangno", edPanNumber.getText().toString());
                object.put("F_PAN_EKYC", "P");
                object.put("LoginMode", AppState.getInstance().isEuinLogin ? "EUIN" : "ARN");
                object.put("dob", etDob.getText().toString());
                object.put("jh1dob", et_dob1.getText().toString());
                object.put("jh2dob", et_dob2.getText().toString());
                object.put("invName", investorName);
                jsonArray.put(object);
                OtpSessionState.otpJson.put("KYCDetailsFragment", jsonArray);
                // Adds the transaction to the back stack, so pressing back returns to this
                // fragment with its cached view and typed values. A JSONException thrown by any
                // put before this line skips the navigation, and the user stays here.
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCComplianceFragment");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Holder 1's name, email and mobile go to kycName1, kycEmail1 and kycMobile1.
                // Holder 2's go to kycName2, kycEmail2 and kycMobile2, and holder 3's
                // to kycName3, kycEmail3 and kycMobile3.
                AppState.getInstance().kycName1 = panDetails.getName1();
                AppState.getInstance().kycEmail1 = panDetails.getEmail1();
                AppState.getInstance().kycMobile1 = panDetails.getMobNo1();
                AppState.getInstance().kycName2 = panDetails.getName2();
                AppState.getInstance().kycEmail2 = panDetails.getEmail2();
                AppState.getInstance().kycMobile2 = panDetails.getMobNo2();
                AppState.getInstance().kycName3 = panDetails.getName3();
                AppState.getInstance().kycEmail3 = panDetails.getEmail3();
                AppState.getInstance().kycMobile3 = panDetails.getMobNo3();
                // Onboarded path: the same key is used, but the object carries all three PANs, all
                // three dates and an empty F_PAN_EKYC. Here pan is the primary PAN, because
                // submitJointHolders set it just before the FATCA request.
                JSONArray jsonArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("pangno", pan);
                object.put("pangno2", ed_pan_number1.getText().toString());
                object.put("pangno3", ed_pan_number2.getText().toString());
                object.put("dob", etDob.getText().toString());
                object.put("jh1dob", et_dob1.getText().toString());
                object.put("jh2dob", et_dob2.getText().toString());
                object.put("F_PAN_EKYC", "");
                jsonArray.put(object);
                OtpSessionState.otpJson.put("KYCDetailsFragment", jsonArray);
                CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCComplianceFragment");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * PAN OWNER DATE OF BIRTH CODE BEGIN
     * */
    private void onPrimaryDobClick(Object o) throws Exception {
        // Only the primary flag is set. A new DatePickerFragment is shown on the activity's
        // framework FragmentManager with this fragment as its callback, and the picked date
        // arrives in onDateChosen.
        primaryDobPicking = true;
        jointHolder1DobPicking = false;
        jointHolder2DobPicking = false;
        datePicker = new DatePickerFragment();
        datePicker.setOnDateSetListener(this, 0);
        datePicker.show(getActivity().getFragmentManager(), "Date Picker");
    }//onPrimaryDobClick
    /*
     * PAN OWNER DATE OF BIRTH CODE END
     * */
    /*
     * JOINT HOLDER 1 DATE OF BIRTH CODE BEGIN*/
    private void onJointHolder1DobClick(Object o) throws Exception {
        // Same picker as the primary date, but only joint holder 1's flag is set, so onDateChosen
        // fills et_dob1 and validation checks ed_pan_number1.
        primaryDobPicking = false;
        jointHolder1DobPicking = true;
        jointHolder2DobPicking = false;

        datePicker = new DatePickerFragment();
        datePicker.setOnDateSetListener(this, 0);
        datePicker.show(getActivity().getFragmentManager(), "Date Picker");
    }//onJointHolder1DobClick

    /*
     * JOINT HOLDER 1 DATE OF BIRTH CODE END*/
    /*
     * JOINT HOLDER 2 DATE OF BIRTH CODE BEGIN*/
    private void onJointHolder2DobClick(Object o) throws Exception {
        // Only joint holder 2's flag is set, so onDateChosen fills et_dob2 and validation checks
        // ed_pan_number2.
        primaryDobPicking = false;
        jointHolder1DobPicking = false;
        jointHolder2DobPicking = true;

        datePicker = new DatePickerFragment();
        datePicker.setOnDateSetListener(this, 0);
        datePicker.show(getActivity().getFragmentManager(), "Date Picker");
    }//onJointHolder2DobClick
    /*
     * JOINT HOLDER 2 DATE OF BIRTH CODE END*/
    /*
     * JOINT HOLDER 1 PAN REMOVAL CODE BEGIN*/
    private void onRemoveFirstHolderClick(Object o) throws Exception {
        // Clears and hides joint holder 1's row and resets its label so the appended PAN is
        // dropped. The add button is enabled again only when the primary PAN and date are both
        // filled.
        ed_pan_number1.setText("");
        et_dob1.setText("");
        txtJH1.setText("Joint Holder 1:");
        linearJointHolder.setVisibility(View.GONE);
        if (!etDob.getText().toString().equalsIgnoreCase("") && !edPanNumber.getText().toString().equalsIgnoreCase("")) {
            btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
            btnAddJointHolder.setClickable(true);
            btnAddJointHolder.setEnabled(true);
        }
        // The second joint row can only be added while the first one is showing, so removing the
        // first also clears and hides the second. For example, with three holders shown, one tap
        // here leaves only the primary holder.
        if (linearJointHolder1.getVisibility() == View.VISIBLE) {

            ed_pan_number2.setText("");
            et_dob2.setText("");
            linearJointHolder1.setVisibility(View.GONE);
        }
        imgRemoveFirstHolder.setVisibility(View.VISIBLE);

    }//JointHolder1PanRemoval
/*
     * JOINT HOLDER 2 PAN REMOVAL CODE BEGIN*/

    private void onRemoveSecondHolderClick(Object o) throws Exception {
        // Clears and hides joint holder 2's row. The add button is enabled again only if joint
        // holder 1 has both a PAN and a date, which lets the second row be added again.
        ed_pan_number2.setText("");
        et_dob2.setText("");
        txtJH2.setText("Joint Holder 2:");
        linearJointHolder1.setVisibility(View.GONE);
        if (!et_dob1.getText().toString().equalsIgnoreCase("") && !ed_pan_number1.getText().toString().equalsIgnoreCase("") ) {
            btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
            btnAddJointHolder.setClickable(true);
            btnAddJointHolder.setEnabled(true);
        }

        // onPanDetailsLoaded hides the first holder's remove icon while the second row is shown,
        // so it is made visible again here once that row is gone.
        imgRemoveFirstHolder.setVisibility(View.VISIBLE);
    }//JointHolder2PanRemoval

    @SuppressLint("CheckResult")
    private void bindClickListeners() {
        // RxView.clicks emits once per tap. The handlers may throw because RxJava's
        // Consumer.accept declares Exception. The returned Disposables are not stored, and the
        // CheckResult suppression above covers that.
        RxView.clicks(etDob)
                .subscribe(this::onPrimaryDobClick);
        RxView.clicks(et_dob1)
                .subscribe(this::onJointHolder1DobClick);
        RxView.clicks(et_dob2)
                .subscribe(this::onJointHolder2DobClick);
        // Re-opens joint holder 1's row after onPanDetailsLoaded collapsed it to a label. It shows
        // the PAN field, calendar, date field, holding-mode label and radio group again, and drops
        // the PAN from the label.
        img_edit_card.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 txtJH1.setText("Joint Holder 1:");
                                                 txtMOH.setVisibility(View.VISIBLE);
                                                 radio_group.setVisibility(View.VISIBLE);
                                                 imgRemoveFirstHolder.setVisibility(View.VISIBLE);
                                                 ed_pan_number1.setVisibility(View.VISIBLE);
                                                 cal1.setVisibility(View.VISIBLE);
                                                 et_dob1.setVisibility(View.VISIBLE);
                                             }
                                         }
        );

        // Re-opens joint holder 2's collapsed row, showing its PAN, calendar and date fields and
        // resetting its label. The holding-mode controls are left as they are.
        img_edit_card1.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  txtJH2.setText("Joint Holder 2:");
                                                  imgRemoveFirstHolder.setVisibility(View.VISIBLE);
                                                  ed_pan_number2.setVisibility(View.VISIBLE);
                                                  cal2.setVisibility(View.VISIBLE);
                                                  et_dob2.setVisibility(View.VISIBLE);

                                              }
                                          }
        );

        RxView.clicks(imgRemoveFirstHolder)
                .subscribe(this::onRemoveFirstHolderClick);
        RxView.clicks(imgRemoveSecondHolder)
                .subscribe(this::onRemoveSecondHolderClick);
    }

    /**
     * Returns true only when every check passes. Each failing path shows an alert and falls
     * through to the shared ending, which clears the primary date field and returns false. If no
     * picking flag is set, pan keeps its earlier value and dob stays empty.
     */
    private boolean validatePanAndDob() {
        String primaryPan = edPanNumber.getText().toString();
        String pan2nd = ed_pan_number1.getText().toString();
        String pan3rd = ed_pan_number2.getText().toString();
        String dob = "";
        if (primaryDobPicking) {
            pan = edPanNumber.getText().toString().toUpperCase();
            dob = etDob.getText().toString();
        } else if (jointHolder1DobPicking) {
            pan = ed_pan_number1.getText().toString().toUpperCase();
            dob = et_dob1.getText().toString();
        } else if (jointHolder2DobPicking) {
            pan = ed_pan_number2.getText().toString().toUpperCase();
            dob = et_dob2.getText().toString();
        }
        // The PAN must be three letters, the letter P, one letter, four digits and one letter. For
        // example, "ABCPD1234E" matches, while "ABCFD1234E" fails on the fourth character.
        // matches() needs the whole string to fit.
        String panPattern = "[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}";
        Pattern r = Pattern.compile(panPattern);
        Matcher m = r.matcher(pan);
        // The checks run in order: empty PAN, then fewer than 10 characters ("valid PAN" message),
        // then a 10-or-more-character value that does not match the pattern, then an empty date,
        // then duplicates. The input filters cap typed PANs at 10 characters.
        if (pan.length() == 0) {
            showRoundedAlert("Error", "Please enter PAN number.",getActivity());
        } else if (pan.length() >= 10) {
            if (!m.matches()) {
                showRoundedAlert("Error", getString(R.string.invalid_pan_message),getActivity());
            } else {
                if (dob.equalsIgnoreCase("")) {
                    showRoundedAlert("Alert!", "Please enter Date of Birth",getActivity());
                } else {
                    // Duplicate checks compare the raw field texts, ignoring case, and only for
                    // rows that are visible; the later holder's row is cleared. For example,
                    // primary "ABCPD1234E" and joint holder 1 "abcpd1234e" give the
                    // first-and-second alert and empty joint holder 1's PAN and date.
                    if (linearJointHolder.getVisibility() == View.VISIBLE && primaryPan.equalsIgnoreCase(pan2nd)) {
                        showRoundedAlert("Error", "PAN cannot be the same for First & Second applicant",getActivity());
                        ed_pan_number1.setText("");
                        et_dob1.setText("");
                    } else if (linearJointHolder1.getVisibility() == View.VISIBLE && pan2nd.equalsIgnoreCase(pan3rd)) {
                        showRoundedAlert("Error", "PAN cannot be the same for Second & Third applicant",getActivity());
                        ed_pan_number2.setText("");
                        et_dob2.setText("");
                    } else if (linearJointHolder.getVisibility() == View.VISIBLE && linearJointHolder1.getVisibility() == View.VISIBLE && primaryPan.equalsIgnoreCase(pan3rd)) {
                        showRoundedAlert("Error", "PAN cannot be the same for First & Third applicant",getActivity());
                        ed_pan_number2.setText("");
                        et_dob2.setText("");
                    } else {
                        return true;
                    }
                }
            }
        } else {
            showRoundedAlert("Error", "Please enter valid PAN number.",getActivity());
        }
        // Reached by every failure. It clears the primary date field whichever holder was being
        // picked, so a primary date has to be chosen again.
        etDob.setText("");
        return false;
    }

    @Override
    public void onPanValidationFailed(Throwable t) {
        // Closes the loading dialog and hands the throwable to the base class's showError.
        hideLoading();
        showError(t,getActivity());
    }

    @Override
    public void onSubmitFailed(Throwable t) {

    }

    @Override
    public void onPanValidated(PanValidation response) {
        // Status code "0" is the only branch that goes on. It records the investor name, marks the
        // user as not onboarded, sets the link flag and the stored KYC flag to "N", and opens a
        // confirm dialog. Any other code shows the invalid-PAN message.
        hideLoading();
        if (!response.getStatusCode().isEmpty() && response.getStatusCode().equalsIgnoreCase("0")) {
            investorName = OtpSessionState.investorName = response.getInvestorName();
            AppState.getInstance().isOnboarded = false;
            AppState.getInstance().panLinkFlag = "N";
            PreferenceHelper.setKycFlag(getDialogContext(), "N");
            // This fragment is the dialog's listener. Because isOnboarded is now false, its OK
            // lands in the not-onboarded branch of onActionModeFinished.
            showConfirmDialog(this, getActivity(), "PAN entered by you is not KYC compliant. Please continue for KYC compliant details.", "Note : Applicable for resident individual investor and age is 18 years and above.", "OK", "");
        } else {
            showRoundedAlert("Error", getString(R.string.invalid_pan_message),getActivity());
        }
    }

    @Override
    public void onActionModeStarted(AlertDialog alertDialog) {

    }

    @Override
    public void onKycReinitiated(REinitiateKYCData response) {

    }

    @Override
    public void onUniformKycFailed(Throwable t) {
        // The uniform KYC call failed: the loading dialog is closed and the generic api_error_msg
        // is shown, while the picking flags and fields stay as they were.
        hideLoading();
        showRoundedAlert("Alert !!!", getString(R.string.api_error_msg), getActivity());
    }

    @Override
    public void onPanDetailsLoaded(PANDetailsModel response) {
        // Stores the response for the later save step. Status "0" updates the OtpSessionState
        // contact data and collapses the holder rows, while any other status only re-enables the
        // add button. In both cases the same submitPending handling follows.
        hideLoading();
        panDetails = response;
        if (response.getStatusCode().equalsIgnoreCase("0")) {
            // For each of holders 1 to 3, a secondary email and a pincode that are non-null and
            // non-empty are copied into the matching OtpSessionState field. Values that are null
            // or empty leave the earlier ones in place.
            if (response.getSecondaryEmail1() != null) {
                if (response.getSecondaryEmail1() != null && !response.getSecondaryEmail1().isEmpty()
                        || !response.getSecondaryEmail1().equalsIgnoreCase("")) {
                    OtpSessionState.firstSecondaryEmail = response.getSecondaryEmail1();
                }
            }
            if (response.getPincode1() != null) {
                if (response.getPincode1() != null && !response.getPincode1().isEmpty()
                        || !response.getPincode1().equalsIgnoreCase("")) {
                    OtpSessionState.firstPincode = response.getPincode1();
                }
            }
            if (response.getSecondaryEmail2() != null) {
                if (response.getSecondaryEmail2() != null && !response.getSecondaryEmail2().isEmpty()
                        || !response.getSecondaryEmail2().equalsIgnoreCase("")) {
                    OtpSessionState.secondSecondaryEmail = response.getSecondaryEmail2();
                }
            }
            if (response.getPincode2() != null) {
                if (response.getPincode2() != null && !response.getPincode2().isEmpty()
                        || !response.getPincode2().equalsIgnoreCase("")) {
                    OtpSessionState.secondPincode = response.getPincode2();
                }
            }
            if (response.getSecondaryEmail3() != null) {
                if (response.getSecondaryEmail3() != null && !response.getSecondaryEmail3().isEmpty()
                        || !response.getSecondaryEmail3().equalsIgnoreCase("")) {
                    OtpSessionState.thirdSecondaryEmail = response.getSecondaryEmail3();
                }
            }
            if (response.getPincode3() != null) {
                if (response.getPincode3() != null && !response.getPincode3().isEmpty()
                        || !response.getPincode3().equalsIgnoreCase("")) {
                    OtpSessionState.thirdPincode = response.getPincode3();
                }
            }
            btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
            btnAddJointHolder.setClickable(true);
            btnAddJointHolder.setEnabled(true);
            // The add button ends up disabled and grey while joint row 2 is showing, since two
            // joint holders is the most the add listener allows. The first holder's remove icon is
            // hidden in that case, and otherwise the button is enabled and the icon shown.
            if (linearJointHolder1.getVisibility()==View.VISIBLE)
            {
                btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_grey_background_ripple);
                btnAddJointHolder.setClickable(false);
                btnAddJointHolder.setEnabled(false);
                imgRemoveFirstHolder.setVisibility(View.GONE);
            }
            else
            {
                btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
                btnAddJointHolder.setClickable(true);
                btnAddJointHolder.setEnabled(true);
                imgRemoveFirstHolder.setVisibility(View.VISIBLE);

            }
            // A visible joint holder 1 row collapses to a label such as "Joint Holder 1:
            // ABCPD1234E", with its inputs and the holding-mode controls hidden. The edit icon's
            // listener in bindClickListeners opens the row again.
            if (linearJointHolder.getVisibility() == View.VISIBLE) {
                txtJH1.setText("Joint Holder 1: "+ed_pan_number1.getText().toString());
                ed_pan_number1.setVisibility(View.GONE);
                et_dob1.setVisibility(View.GONE);
                cal1.setVisibility(View.GONE);
                txtMOH.setVisibility(View.GONE);
                radio_group.setVisibility(View.GONE);
                img_edit_card.setVisibility(View.VISIBLE);
                imgRemoveFirstHolder.setVisibility(View.VISIBLE);

            }
            // Collapses joint holder 2's row the same way, with its PAN in the label and its edit
            // and remove icons shown.
            if (linearJointHolder1.getVisibility() == View.VISIBLE) {

                txtJH2.setText("Joint Holder 2: "+ed_pan_number2.getText().toString());
                ed_pan_number2.setVisibility(View.GONE);
                et_dob2.setVisibility(View.GONE);
                cal2.setVisibility(View.GONE);
                img_edit_card1.setVisibility(View.VISIBLE);
                imgRemoveSecondHolder.setVisibility(View.VISIBLE);

            }

            // Runs only for the fetch started by the confirm dialog. If holder 1's email and
            // mobile are both empty, the secondary-email alert is shown. Otherwise, if holder 2 or
            // 3 has both empty (a null value skips that holder), the pincode alert is shown.
            // Otherwise FATCA is submitted at once.
            if (submitPending) {
                if (panDetails.getEmail1().equalsIgnoreCase("") && panDetails.getMobNo1().equalsIgnoreCase("")) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding secondary email id and Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else if (panDetails.getEmail2() != null && panDetails.getEmail2().equalsIgnoreCase("")
                        && (panDetails.getMobNo2()!=null && panDetails.getMobNo2().equalsIgnoreCase(""))) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else if (panDetails.getEmail3() != null && panDetails.getEmail3().equalsIgnoreCase("")
                        && (panDetails.getMobNo3()!=null && panDetails.getMobNo3().equalsIgnoreCase(""))) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else {
                    submitJointHolders(pan, dobFormatted);
                }
            }
        } else {

        // For a status other than "0", the add button is enabled but no row collapses. The
        // submitPending step below matches the one in the success branch, so a pending submit
        // still goes ahead.
        btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
        btnAddJointHolder.setClickable(true);
        btnAddJointHolder.setEnabled(true);
            if (submitPending) {
                if (panDetails.getEmail1().equalsIgnoreCase("") && panDetails.getMobNo1().equalsIgnoreCase("")) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding secondary email id and Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else if (panDetails.getEmail2() != null && panDetails.getEmail2().equalsIgnoreCase("")
                        && (panDetails.getMobNo2()!=null && panDetails.getMobNo2().equalsIgnoreCase(""))) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else if (panDetails.getEmail3() != null && panDetails.getEmail3().equalsIgnoreCase("")
                        && (panDetails.getMobNo3()!=null && panDetails.getMobNo3().equalsIgnoreCase(""))) {
                    showRetryAlert("Alert", "The Email and Mobile number are not updated in KYC records for the given PAN and Date of Birth. Kindly proceed ahead with the transaction by adding Pincode as per KYC records.", getActivity(), pan, dobFormatted);
                } else {
                    submitJointHolders(pan, dobFormatted);
                }
            }
        }
    }

    public Context getDialogContext() {
        // The hosting activity, used as the Context for the preference write in onPanValidated.
        return getActivity();
    }

    @Override
    public void onPanDetailsFailed(Throwable t) {
        hideLoading();

        showRoundedAlert("Alert !!!", getString(R.string.api_error_msg), getActivity());
    }

    @Override
    public void onFatcaFailed(Throwable t) {
        // A failed details fetch and a failed FATCA submit both close the loading dialog and show
        // the generic error. submitPending is left as it was.
        hideLoading();
        showRoundedAlert("Alert !!!", getString(R.string.api_error_msg), getActivity());
    }

    @Override
    public void onActionModeFinished(AlertDialog alertDialog) {
        // The OK of two confirm dialogs lands here: Continue's, normally after a compliant check
        // left isOnboarded true, and onPanValidated's, which left it false. Any exception is only
        // printed, and the dialog may then stay open.
        try {
            if (AppState.getInstance().isOnboarded) {
                // The onboarded path sends all three PAN and date pairs as typed, with dates in
                // dd/MM/yyyy, and sets submitPending so onPanDetailsLoaded goes on to the FATCA
                // submit. The loading dialog is shown after this dialog is dismissed.
                pan = edPanNumber.getText().toString();
                String dateOfBirth = etDob.getText().toString();

                String pan2nd = ed_pan_number1.getText().toString();
                String dateOfBirth2nd = et_dob1.getText().toString();

                String pan3rd = ed_pan_number2.getText().toString();
                String dateOfBirth3rd = et_dob2.getText().toString();

                submitPending = true;
                presenter.fetchPanDetails(pan, dateOfBirth, pan2nd, dateOfBirth2nd, pan3rd, dateOfBirth3rd);
                alertDialog.dismiss();
                showLoading();
            } else {

                // For a non-compliant PAN with joint rows shown, the newest joint holder's PAN and
                // date are cleared (row 2 if visible, otherwise row 1). isOnboarded is set back to
                // true so Continue fetches details again, and the user can enter another holder.
                if (linearJointHolder1.getVisibility() == View.VISIBLE) {
                    if(!ed_pan_number2.getText().toString().isEmpty()){
                        ed_pan_number2.setText("");
                    }

                    if(!et_dob2.getText().toString().isEmpty()){
                        et_dob2.setText("");
                    }

                    AppState.getInstance().isOnboarded = true;
                } else if (linearJointHolder.getVisibility() == View.VISIBLE) {
                    if(!ed_pan_number1.getText().toString().isEmpty()){
                        ed_pan_number1.setText("");
                    }

                    if(!et_dob1.getText().toString().isEmpty()){
                        et_dob1.setText("");
                    }
                    AppState.getInstance().isOnboarded = true;
                } else {
                    // With only the primary holder shown, FATCA is submitted at once without a
                    // details fetch. submitJointHolders reads the field texts itself.
                    submitPending = true;
                    AppState.getInstance().isOnboarded = false;
                    if (submitPending) {
                        submitJointHolders(pan, dobFormatted);
                    }

                }
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Used by every presenter callback to close the dialog opened by showLoading.
        dismissLoadingDialog();
    }

    @Override
    public void onUniformKycLoaded(final UniformKYCModel response) {
        // The branches are checked in this order: compliance "Y"; compliance "N" with one of the
        // listed KYC statuses; any other "N"; then return codes "-100", "-101", "101" and empty;
        // then anything else. A null compliance value throws at the first comparison and ends in
        // the catch at the bottom.
        hideLoading();
        try {
            if (response.getFinalKYCCompliant().equalsIgnoreCase("Y")) {

                if (response.getFinalKYCCompliant()!=null) {
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("Y"))
                    {

                        AppState.getInstance().panLinkFlag = "Y";
                        PreferenceHelper.setKycFlag(getActivity(), "Y");
                        Log.e("CHECK_KYCFlag", "Y SET");
                    }
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("N"))
                    {
                        AppState.getInstance().panLinkFlag = "N";
                        PreferenceHelper.setKycFlag(getActivity(), "N");
                        Log.e("CHECK_KYCFlag", "N SET");

                    }
                    // For a compliant PAN, details are fetched for the picked holder only, using
                    // pan and dobFormatted from the last date choice with empty joint arguments.
                    // submitPending is false, so onPanDetailsLoaded only collapses that holder's
                    // row. Joint holder 1 also stores the compliance value in bankLinkFlag, and
                    // joint holder 2 in emailVerifiedFlag.
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("Y")) {
                        OtpSessionState.investorName = response.getInvestorName();
                        AppState.getInstance().isOnboarded = true;
                        AppState.getInstance().panLinkFlag = "Y";
                        PreferenceHelper.setKycFlag(getActivity(), "Y");
                        Log.e("CHECK_KYCFlag", "Y SET");
                        showLoading();
                        if (primaryDobPicking) {
                            submitPending = false;
                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        } else if (jointHolder1DobPicking) {
                            submitPending = false;
                            AppState.getInstance().bankLinkFlag = response.getFinalKYCCompliant();
                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        } else if (jointHolder2DobPicking) {
                            submitPending = false;
                            AppState.getInstance().emailVerifiedFlag = response.getFinalKYCCompliant();
                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        }
                    }
                    else if (response.getFinalKYCCompliant().equalsIgnoreCase("N"))
                    {
                        try {


                            AppState.getInstance().panLinkFlag = "N";
                            PreferenceHelper.setKycFlag(getActivity(), "Y");
                            showLoading();
                            Log.e("CHECK_KYCFlag", "N SET");
                            presenter.validatePan(pan);
                            OtpSessionState.nonKycPan = pan;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (response.getFinalKYCCompliant().equalsIgnoreCase("N") && (response.getInvestorType().equalsIgnoreCase("New")||TextUtils.isEmpty(response.getInvestorType()) )) {
                        OtpSessionState.investorName = response.getInvestorName();
                        AppState.getInstance().isOnboarded = true;
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject object = new JSONObject();
                            object.put("pangno", pan);
                            object.put("F_PAN_EKYC", "P");
                            jsonArray.put(object);
                            OtpSessionState.otpJson.put("KYCDetailsFragment", jsonArray);
                            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCComplianceFragment");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String returnMessage = !TextUtils.isEmpty(response.getReturnMessage()) ? response.getReturnMessage() : getString(R.string.api_error_msg);
                    showRoundedAlert("Alert !!!", returnMessage, getActivity());
                }
            } else if (response.getFinalKYCCompliant().equalsIgnoreCase("N") && (response.getKycStatus().equalsIgnoreCase("Not available") || response.getKycStatus().equalsIgnoreCase("Rejected")
                    || response.getKycStatus().equalsIgnoreCase("Existing KYC Rejected") || response.getKycStatus().equalsIgnoreCase("CVLMF "))) {
                // For a non-compliant PAN whose KYC status equals one of the four strings above
                // (ignoring case, and "CVLMF " including its trailing space), the link and stored
                // KYC flags become "N" and the PAN is validated. The answer comes back in
                // onPanValidated.
                try {

                    AppState.getInstance().panLinkFlag = "N";
                    PreferenceHelper.setKycFlag(getActivity(), "N");
                    showLoading();
                    Log.e("CHECK_KYCFlag", "N SET");
                    presenter.validatePan(pan);
                    OtpSessionState.nonKycPan = pan;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.getFinalKYCCompliant().equalsIgnoreCase("N") && (!response.getKycStatus().equalsIgnoreCase("Not available") || !response.getKycStatus().equalsIgnoreCase("Rejected")
                    || !response.getKycStatus().equalsIgnoreCase("Existing KYC Rejected") || !response.getKycStatus().equalsIgnoreCase("CVLMF "))) {
                // Every other non-compliant status shows the response's return message in an error
                // alert. The presenter is not called and the loading dialog stays closed.
                showRoundedAlert("Error", response.getReturnMsg(), getActivity());
            } else if (response.getReturnCode().equalsIgnoreCase("-100")) {
                // With return code "-100", purchase-allowed "N" together with the KYC status
                // string in the condition leads to PAN validation. Any other case shows the
                // blocked-PAN message and clears the newest holder's PAN and date: joint row 2,
                // otherwise joint row 1, otherwise the primary holder.
                if (!TextUtils.isEmpty(response.getPurchaseAllowed()) && response.getPurchaseAllowed().equalsIgnoreCase("N") && response.getKycStatus().equalsIgnoreCase("KYC REGISTERED WITH CVLMF")) {
                    try {

                        showLoading();
                        presenter.validatePan(pan);
                        OtpSessionState.nonKycPan = pan;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showRoundedAlert("Alert !!!", getString(R.string.Sebi_blocked_pan_msg),getActivity());

                    if (linearJointHolder1.getVisibility() == View.VISIBLE) {
                        if(!ed_pan_number2.getText().toString().isEmpty()){
                            ed_pan_number2.setText("");
                        }
                        if(!et_dob2.getText().toString().isEmpty()){
                            et_dob2.setText("");
                        }
                    } else if (linearJointHolder.getVisibility() == View.VISIBLE) {

                        if (!ed_pan_number1.getText().toString().isEmpty()) {
                            ed_pan_number1.setText("");
                        }
                        if (!et_dob1.getText().toString().isEmpty()) {
                            et_dob1.setText("");
                        }
                    } else {
                        if (!edPanNumber.getText().toString().isEmpty()) {
                            edPanNumber.setText("");
                        }
                        if (!etDob.getText().toString().isEmpty()) {
                            etDob.setText("");
                        }
                    }

                }
            } else if (response.getReturnCode().equalsIgnoreCase("-100")) {
                String message = response.getReturnMsg();
                // the lookup key ignores spaces; unmatched messages are shown unchanged
                switch (message.trim().replace(" ", "")) {

                    case "Hold":
                        message = getContext().getString(R.string.message_Old_KYC_On_Hold);
                        break;
                    case "KYCRejected":
                        message = getContext().getString(R.string.message_KYC_Rejected);
                        break;
                    case "NotAvailable":
                        message = getContext().getString(R.string.message_Not_Available);
                        break;
                    case "Deactivated":
                        message = getContext().getString(R.string.message_Deactivated);
                        break;
                    case "OldKYCUnderProcess":
                        message = getContext().getString(R.string.message_Old_KYC_Under_Process);
                        break;
                    case "OldKYCRegisteredIncompleteKYC":
                        message = getContext().getString(R.string.message_Old_KYC_Registered_Incomplete_KYC);
                        break;
                    case "OldKYCOnHold":
                        message = getContext().getString(R.string.message_Old_KYC_On_Hold);
                        break;
                    case "OldKYCRejected":
                        message = getContext().getString(R.string.message_Old_KYC_Rejected);
                        break;
                    case "CVLMFVerified":
                        message = getContext().getString(R.string.message_CVL_MF_Verified);
                        break;
                }
                showRoundedAlert("BusinessEasy", message,getActivity());
            } else if (response.getReturnCode().equalsIgnoreCase("-101")) {
                // Return code "-101" shows the response's return message, or the generic error
                // when that message is empty.
                String returnMessage = !TextUtils.isEmpty(response.getReturnMessage()) ? response.getReturnMessage() : getString(R.string.api_error_msg);
                showRoundedAlert("Alert !!!", returnMessage, getActivity());
            } else if (response.getReturnCode().equalsIgnoreCase("101")) {

                // Return code "101" records the code, message and PAN1 Aadhar status in the
                // OtpSessionState slots of the holder onDateChosen last marked as selected. It
                // then repeats the compliance handling, except that the joint holders do not set
                // bankLinkFlag or emailVerifiedFlag.
                if (OtpSessionState.primaryHolderSelected) {
                    OtpSessionState.primaryReturnCode = response.getReturnCode();
                    OtpSessionState.primaryReturnMessage = response.getReturnMessage();
                    OtpSessionState.firstHolderStatus = response.getPAN1AadharStatus();
                } else if (OtpSessionState.jointHolder1Selected) {
                    OtpSessionState.jointHolder1ReturnCode = response.getReturnCode();
                    OtpSessionState.jointHolder1ReturnMessage = response.getReturnMessage();
                    OtpSessionState.secondHolderStatus = response.getPAN1AadharStatus();
                } else if (OtpSessionState.jointHolder2Selected) {
                    OtpSessionState.jointHolder2ReturnCode = response.getReturnCode();
                    OtpSessionState.jointHolder2ReturnMessage = response.getReturnMessage();
                    OtpSessionState.thirdHolderStatus = response.getPAN1AadharStatus();
                }
                if (response.getFinalKYCCompliant()!=null) {
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("Y"))
                    {

                        AppState.getInstance().panLinkFlag = "Y";
                        PreferenceHelper.setKycFlag(getActivity(), "Y");
                        Log.e("CHECK_KYCFlag", "Y SET");
                    }
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("N"))
                    {
                        AppState.getInstance().panLinkFlag = "N";
                        PreferenceHelper.setKycFlag(getActivity(), "N");
                        Log.e("CHECK_KYCFlag", "N SET");

                    }
                    if (response.getFinalKYCCompliant().equalsIgnoreCase("Y")) {
                        OtpSessionState.investorName = response.getInvestorName();
                        AppState.getInstance().isOnboarded = true;
                        AppState.getInstance().panLinkFlag = "Y";
                        PreferenceHelper.setKycFlag(getActivity(), "Y");
                        Log.e("CHECK_KYCFlag", "Y SET");
                        showLoading();
                        if (primaryDobPicking) {
                            submitPending = false;
                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        } else if (jointHolder1DobPicking) {
                            submitPending = false;

                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        } else if (jointHolder2DobPicking) {
                            submitPending = false;

                            presenter.fetchPanDetails(pan, dobFormatted, "", "", "", "");
                        }
                    }
                    else if (response.getFinalKYCCompliant().equalsIgnoreCase("N"))
                    {
                        try {


                            AppState.getInstance().panLinkFlag = "N";
                            PreferenceHelper.setKycFlag(getActivity(), "Y");
                            showLoading();
                            Log.e("CHECK_KYCFlag", "N SET");
                            presenter.validatePan(pan);
                            OtpSessionState.nonKycPan = pan;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (response.getFinalKYCCompliant().equalsIgnoreCase("N") && (response.getInvestorType().equalsIgnoreCase("New")||TextUtils.isEmpty(response.getInvestorType()) )) {
                        OtpSessionState.investorName = response.getInvestorName();
                        AppState.getInstance().isOnboarded = true;
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject object = new JSONObject();
                            object.put("pangno", pan);
                            object.put("F_PAN_EKYC", "P");
                            jsonArray.put(object);
                            OtpSessionState.otpJson.put("KYCDetailsFragment", jsonArray);
                            CommonUtils.replaceFragmentWithBackStack(getFragmentManager(), new NewUSerPersonalDetailsFragment(), R.id.fragment_container_top, "OTPCommonActivity_KYCComplianceFragment");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String returnMessage = !TextUtils.isEmpty(response.getReturnMessage()) ? response.getReturnMessage() : getString(R.string.api_error_msg);
                    showRoundedAlert("Alert !!!", returnMessage, getActivity());
                }

            } else if (response.getReturnCode().equalsIgnoreCase("")) {
                // An empty return code uses the same message-or-generic fallback as "-101". Any
                // other code always shows the generic error.
                String returnMessage = !TextUtils.isEmpty(response.getReturnMessage()) ? response.getReturnMessage() : getString(R.string.api_error_msg);
                showRoundedAlert("Alert !!!", returnMessage, getActivity());
            } else {
                final String returnMessage = getString(R.string.api_error_msg);
                showRoundedAlert("Alert !!!", returnMessage, getActivity());
            }
        } catch (Exception ex) {
            // Any exception in the branches above, such as a null field in the response, closes
            // the loading dialog and shows the generic error instead.
            hideLoading();
            ex.printStackTrace();
            showRoundedAlert("Alert !!!", getString(R.string.api_error_msg),getActivity());
        }
    }

    @Override
    public void onKycReinitiateFailed(Throwable t) {

    }

    @Override
    public void setPresenter(KycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubmitSucceeded(SoapResponseEnvelope response) {

    }

    public void showRetryAlert(String title, String message, Activity activity, final String pan, final String dob) {

        try {
            // Builds a dialog that cannot be cancelled, using the rounded alert layout. Any
            // exception while building it is printed and no dialog appears.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            alertDialogBuilder.setView(dialogView);
            TextView txt_message = (TextView) dialogView.findViewById(R.id.txt_message);
            TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
            ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
            Button txt_positive = (Button) dialogView.findViewById(R.id.txt_positive);
            alertDialogBuilder.setCancelable(false);
            txt_message.setText(message);
            txt_title.setText(title);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // OK submits FATCA with the current field texts, so the alert informs the user and
            // then goes on. The close icon only dismisses the dialog, so nothing is submitted
            // until Continue is pressed again.
            txt_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitJointHolders(pan, dob);
                    alertDialog.dismiss();
                }
            });

            img_close.setOnClickListener(view -> alertDialog.dismiss());
            // requestWindowFeature has to come before show, because a window feature cannot be
            // requested once content is added. The transparent background is set after show, so
            // the rounded layout's corners are not drawn on the default dialog background.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateChosen(DatePicker datePicker, int year, int month, int day, int requestCode) {
        // The month from the picker is zero-based, matching Calendar. For example, year 1990,
        // month 0, day 5 gives str_Date and dobFormatted "05/01/1990", dobSelected "01-05-1990"
        // and dateMonYear "05-Jan-1990".
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat formatterDateMonYear = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd-MM-yyyy");

        String str_Date = formatter2.format(calendar.getTime());
        dobSelected = formatter.format(calendar.getTime());
        String dateMonYear = formatterDateMonYear.format(calendar.getTime());
        dobFormatted = formatter2.format(calendar.getTime());


        Log.i("To Date", "DATE:" + str_Date);
        AppUtils.calculateAge(str_Date);
        // Both session dates are written before the adult check, so a date that is rejected below
        // is still stored there.
        OtpSessionState.dateOfBirth = dobSelected;
        AppState.getInstance().investorDob = str_Date;

        // isAdultMMddyyyy is given the MM-dd-yyyy string. A date under 18 years only shows an
        // alert, leaving the field empty and the picking flags set.
        if (!CommonUtils.isAdultMMddyyyy(dobSelected)) {
            showRoundedAlert("Alert!", "Minimum age should be 18 years",getActivity());
        } else {
            // Fills the picked holder's field with dd/MM/yyyy and marks that holder as selected
            // for the "101" branch of onUniformKycLoaded. Each holder is therefore checked as soon
            // as its date is picked, not when Continue is pressed.
            if (primaryDobPicking) {
                etDob.setText(str_Date);
                OtpSessionState.primaryHolderSelected = true;
                OtpSessionState.jointHolder1Selected = false;
                OtpSessionState.jointHolder2Selected = false;
                OtpSessionState.firstHolderFlag = true;
            } else if (jointHolder1DobPicking) {
                et_dob1.setText(str_Date);
                OtpSessionState.primaryHolderSelected = false;
                OtpSessionState.jointHolder1Selected = true;
                OtpSessionState.jointHolder2Selected = false;
                OtpSessionState.secondHolderFlag = true;
            } else if (jointHolder2DobPicking) {
                et_dob2.setText(str_Date);
                OtpSessionState.primaryHolderSelected = false;
                OtpSessionState.jointHolder1Selected = false;
                OtpSessionState.jointHolder2Selected = true;
                OtpSessionState.thirdHolderFlag = true;
            }
            if (validatePanAndDob()) {
                requestUniformKyc();
            }
        }

    }
    @OnClick
    void onBtnKycContinueClick() {
        // Validates all visible holders and opens the fetch-details confirmation, whose OK arrives
        // in onActionModeFinished. PAN format is checked only at date selection, not here.
        // kycHoldingMode is "1" for a single holder, "2" with rbJointly and "4" with rbAOS; with joint
        // holders shown and neither checked, the earlier value stays.
        if (linearJointHolder.getVisibility() == View.VISIBLE) {
            if (rbJointly.isChecked()) {
                AppState.getInstance().kycHoldingMode = "2";
            } else if (rbAOS.isChecked()) {
                AppState.getInstance().kycHoldingMode = "4";
            }
        } else {
            AppState.getInstance().kycHoldingMode = "1";
        }
        // The primary PAN is copied into nomineeName, firstHolderPan and currentPan before any
        // check, so these are set even when validation then fails.
        String panNumber = edPanNumber.getText().toString();
        String dobNumber = etDob.getText().toString();

        AppState.getInstance().nomineeName = panNumber;
        OtpSessionState.firstHolderPan = panNumber;
        OtpSessionState.currentPan = panNumber;

        String pan2nd = ed_pan_number1.getText().toString();
        String dob2nd = et_dob1.getText().toString();

        String pan3rd = ed_pan_number2.getText().toString();
        String dob3rd = et_dob2.getText().toString();

        // The checks run in order: primary PAN, primary date, then the PAN and date of each
        // visible joint row, then duplicates ignoring case. For example, with joint row 1 shown, a
        // PAN entered and its date empty, the second "Please enter Date of Birth" alert appears.
        if (!panNumber.isEmpty()) {
            if (dobNumber.isEmpty()) {
                showRoundedAlert("Error", "Please enter Date of Birth",getActivity());
            } else {
                if (linearJointHolder.getVisibility() == View.VISIBLE && pan2nd.isEmpty()) {
                    showRoundedAlert("Error", "Please enter PAN",getActivity());
                } else if (linearJointHolder.getVisibility() == View.VISIBLE && dob2nd.isEmpty()) {
                    showRoundedAlert("Error", "Please enter Date of Birth",getActivity());
                } else if (linearJointHolder1.getVisibility() == View.VISIBLE && pan3rd.isEmpty()) {
                    showRoundedAlert("Error", "Please Enter Pan Number for 2nd Joint Holder",getActivity());
                } else if (linearJointHolder1.getVisibility() == View.VISIBLE && dob3rd.isEmpty()) {
                    showRoundedAlert("Error", "Please Enter Date of Birth for 2nd Joint Holder",getActivity());
                } else if (linearJointHolder.getVisibility() == View.VISIBLE && panNumber.equalsIgnoreCase(pan2nd)) {
                    showRoundedAlert("Error", "PAN cannot be the same for First & Second applicant",getActivity());
                } else if (linearJointHolder1.getVisibility() == View.VISIBLE && pan2nd.equalsIgnoreCase(pan3rd)) {
                    showRoundedAlert("Error", "PAN cannot be the same for Second & Third applicant",getActivity());
                } else if (linearJointHolder.getVisibility() == View.VISIBLE && linearJointHolder1.getVisibility() == View.VISIBLE && panNumber.equalsIgnoreCase(pan3rd)) {
                    showRoundedAlert("Error", "PAN cannot be the same for First & Third applicant",getActivity());
                } else {
                    try{
                        // This fragment is the listener, so OK lands in onActionModeFinished.
                        // There, the isOnboarded value set by the earlier checks decides between a
                        // full details fetch and the non-compliant handling.
                        showConfirmDialog(this, getActivity(), "Alert.", "Investor’s details such Name, Mobile Number & Email ID will be fetched from KYC Records or last created folio.", "OK", "");
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        } else {
            showRoundedAlert("Error", "Please Enter Pan Number",getActivity());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The null parent means the view is not attached here; the fragment manager attaches
            // the returned view to its container.
            rootView = inflater.inflate(R.layout.fragment_kycdetails, null);
            ButterKnife.bind(this, rootView);
            // the presenter registers itself with this view
            new KycPresenterImpl(this);
            // The analytics page event is sent only when the view is first inflated, not when the
            // cached view is returned again after back navigation.
            Map<String, Object> additionalData = new HashMap<>();
            additionalData.put("app.appname", "business easy app");
            additionalData.put("app.platform", "android");
            additionalData.put("app.pagename", "app:BE:initiate transaction:kyc details:enter pan");
            // The previous page name comes from prevPageName, which is then set to this page's name.
            additionalData.put("app.prevpagename", AppState.getInstance().prevPageName);
            additionalData.put("app.channel", "be");
            additionalData.put("app.subsection1", "BE:initiate transaction");
            additionalData.put("app.subsection2", "BE:initiate transaction:kyc details:enter pan: new purchase");
            additionalData.put("app.investorType", "Existing");
            AnalyticsTracker.trackEvent("app:BE:initiate transaction:kyc details:enter pan", additionalData);
            AppState.getInstance().prevPageName = "app:BE:initiate transaction:kyc details:enter pan";

        }
        // These resets run on every call, including when the cached view is reused. The per-holder
        // results from the "101" branch and the holder flags set in onDateChosen start cleared
        // each time the screen is shown, and the three holder reset flags are raised.
        OtpSessionState.primaryReturnCode = "";
        OtpSessionState.primaryReturnMessage = "";
        OtpSessionState.firstHolderStatus = "";

        OtpSessionState.jointHolder1ReturnCode = "";
        OtpSessionState.jointHolder1ReturnMessage = "";
        OtpSessionState.secondHolderStatus = "";

        OtpSessionState.jointHolder2ReturnCode = "";
        OtpSessionState.jointHolder2ReturnMessage = "";
        OtpSessionState.thirdHolderStatus = "";

        OtpSessionState.firstHolderFlag = false;
        OtpSessionState.secondHolderFlag = false;
        OtpSessionState.thirdHolderFlag = false;

        OtpSessionState.primaryHolderReset = true;
        OtpSessionState.jointHolder1Reset = true;
        OtpSessionState.jointHolder2Reset = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference so it does not keep pointing at the destroyed view's toolbar
        // title.
        toolbarTitle = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The date copies in AppState are cleared each time the screen resumes.
        // saveDetailsAndContinue fills them again just before navigating away.
        AppState.getInstance().primaryDob="";
        AppState.getInstance().jointHolder1Dob="";
        AppState.getInstance().jointHolder2Dob="";
        // The second check runs after the first and wins. For example, with both joint holders
        // filled, the button ends up grey and disabled; with only joint holder 1 filled, it is
        // enabled.
        if (!et_dob1.getText().toString().equalsIgnoreCase("") && !ed_pan_number1.getText().toString().equalsIgnoreCase("")  ) {
            btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_red_background_ripple);
            btnAddJointHolder.setClickable(true);
            btnAddJointHolder.setEnabled(true);
        }
        if (!et_dob2.getText().toString().equalsIgnoreCase("") && !ed_pan_number2.getText().toString().equalsIgnoreCase("") ) {
            btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_grey_background_ripple);
            btnAddJointHolder.setClickable(false);
            btnAddJointHolder.setEnabled(false);
        }


    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same rootView was already bound in onCreateView; binding again assigns the same
        // views. The PAN filters force upper case and cut input at 10 characters, which the length
        // checks in validatePanAndDob rely on.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("KYC Details");
        edPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        ed_pan_number1.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        ed_pan_number2.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        bindClickListeners();
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("KYC Details");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The add button starts disabled. onPanDetailsLoaded, onResume and the remove handlers are
        // what enable it again.
        btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_grey_background_ripple);
        btnAddJointHolder.setClickable(false);
        btnAddJointHolder.setEnabled(false);
        btnAddJointHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows joint row 1, and a tap with row 1 showing and row 2 hidden
                // shows row 2. Any other state returns without greying the button. After each add
                // the button stays disabled until a details response or a removal enables it
                // again.
                if (linearJointHolder.getVisibility() == View.GONE) {
                    linearJointHolder.setVisibility(View.VISIBLE);
                    btnAddJointHolder.setClickable(false);
                    btnAddJointHolder.setEnabled(false);
                    txtJH1.setText("Joint Holder 1:");
                    if (ed_pan_number1.getVisibility() == View.GONE) {
                        ed_pan_number1.setVisibility(View.VISIBLE);
                    }
                    if (et_dob1.getVisibility() == View.GONE) {
                        et_dob1.setVisibility(View.VISIBLE);
                        cal1.setVisibility(View.VISIBLE);
                    }
                    img_edit_card1.setVisibility(View.GONE);
                } else if (linearJointHolder.getVisibility() == View.VISIBLE && linearJointHolder1.getVisibility() == View.GONE) {
                    linearJointHolder1.setVisibility(View.VISIBLE);
                    imgRemoveFirstHolder.setVisibility(View.VISIBLE);
                    img_edit_card.setVisibility(View.VISIBLE);
                    txtJH2.setText("Joint Holder 2:");
                    if (ed_pan_number2.getVisibility() == View.GONE) {
                        ed_pan_number2.setVisibility(View.VISIBLE);
                    }
                    if (et_dob2.getVisibility() == View.GONE) {
                        et_dob2.setVisibility(View.VISIBLE);
                        cal2.setVisibility(View.VISIBLE);
                    }
                    img_edit_card1.setVisibility(View.GONE);
                    btnAddJointHolder.setEnabled(false);

                } else {
                    return;
                }
                btnAddJointHolder.setBackgroundResource(R.drawable.rectangle_round_grey_background_ripple);
            }
        });
        // AOS starts checked, so with joint rows shown and no change, onBtnKycContinueClick sets
        // kycHoldingMode to "4".
        rbAOS.setChecked(true);
        rbJointly.setChecked(false);

        rbJointly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelected changes only the views' selected state; isChecked, which
                // onBtnKycContinueClick reads, is not changed by these listeners.
                rbJointly.setSelected(true);
                rbAOS.setSelected(false);
            }
        });
        rbAOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbAOS.setSelected(true);
                rbJointly.setSelected(false);
            }
        });


    }

    @Override
    public void showLoading() {
        // Shown before every presenter request and closed by hideLoading in the matching callback.
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onFatcaSubmitted(KYCFATCAModel response) {
        hideLoading();
        // Only status "0" goes on; any other status closes the loading dialog and shows nothing.
        // The six response flags are copied into AppState under the field names assigned here.
        if (response.StatusCode.equalsIgnoreCase("0")) {
            AppState.getInstance().chequeFlag = response.AdditionalKYC_FLAG1;
            AppState.getInstance().aadhaarLinkFlag = response.FATCA_FLAG1;
            AppState.getInstance().ekycFlag = response.AdditionalKYC_FLAG2;
            AppState.getInstance().consentFlag = response.FATCA_FLAG2;

            AppState.getInstance().mfaFlag = response.AdditionalKYC_FLAG3;
            AppState.getInstance().ssoFlag = response.FATCA_FLAG3;

            // nominationFlag is "N" when any AdditionalKYC flag is "N", and kycFlag is "N" when
            // any FATCA flag is "N"; otherwise each is "Y". For example, FATCA_FLAG2 "N" with the
            // rest "Y" gives kycFlag "N" and nominationFlag "Y".
            if (response.AdditionalKYC_FLAG1.equalsIgnoreCase("N") || response.AdditionalKYC_FLAG2.equalsIgnoreCase("N") || response.AdditionalKYC_FLAG3.equalsIgnoreCase("N"))
                AppState.getInstance().nominationFlag = "N";
            else AppState.getInstance().nominationFlag = "Y";

            if (response.FATCA_FLAG1.equalsIgnoreCase("N") || response.FATCA_FLAG2.equalsIgnoreCase("N") || response.FATCA_FLAG3.equalsIgnoreCase("N"))
                AppState.getInstance().kycFlag = "N";
            else AppState.getInstance().kycFlag = "Y";
            Log.e("KYCFlag + FATCAFlag", AppState.getInstance().chequeFlag + "," + AppState.getInstance().aadhaarLinkFlag);
            // panDetails is the last details response, or null when FATCA was submitted straight
            // from the single-holder, not-onboarded branch of onActionModeFinished. Only the
            // onboarded path of saveDetailsAndContinue reads it.
            saveDetailsAndContinue(panDetails);
        }
    }
}
