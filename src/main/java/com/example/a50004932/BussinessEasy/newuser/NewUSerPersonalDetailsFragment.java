/*
 * Collects the name, email, mobile, birth date and resident status for up to three holders. For
 * onboarded users, boxes are prefilled from AppState, and filled ones are locked. PANs come from
 * the KYCDetailsFragment entry of OtpSessionState.otpJson. Continue runs validateForm, then
 * validateHolderCombination. That method either shows a blocking error or goes on to an HTTP check
 * of the secondary email, or straight to the presenter's reinitiateKyc. Replies with codes -100,
 * -101 or -102 clear rejected boxes. Other replies lead to saveFormAndNavigate, which writes a
 * JSON array into otpJson and opens the next fragment picked by nominationFlag and kycFlag.
 */
package com.example.a50004932.BussinessEasy.newuser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import soap.response.SoapResponseEnvelope;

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
import com.reliance.businesseasy2.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

/**
 * Serves as the KycView of a KycPresenter and as the date callback of DatePickerFragment. Among
 * the presenter replies, only onKycReinitiated, onKycReinitiateFailed, onSubmitFailed and
 * onSubmitSucceeded have bodies here. State that must outlive this screen goes into the AppState
 * singleton and the static fields of OtpSessionState, not into fields of this class.
 */
public class NewUSerPersonalDetailsFragment extends BaseFragment implements KycView, ActionModeListener, DatePickerFragment.DateSetCallback {
    /**
     * Inflated once in onCreateView and then reused, so the same view tree and its typed text come
     * back when the fragment's view is recreated. onViewCreated looks up the toolbar title through
     * it.
     */
    View rootView;
    /**
     * Stays null until the KycPresenterImpl built in onViewCreated calls setPresenter.
     * submitDetails dereferences it, so no submit may happen before onViewCreated has run.
     */
    KycPresenter presenter;
    DatePickerFragment datePicker;
    /**
     * Starts empty and is filled only by saveFormAndNavigate from the et_aadhar box. Nothing else
     * in this class reads it.
     */
    String aadhaar = "";
    TextView toolbarTitle;
    @BindView(R.id.tvDob)
    EditText etDob;
    @BindView(R.id.tvDob1)
    EditText etDob1;
    @BindView(R.id.tvDob2)
    EditText etDob2;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.inputLayoutEmail)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.inputLayoutEmail1)
    TextInputLayout inputLayoutEmail1;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.inputLayoutMobile)
    TextInputLayout inputLayoutMobile;
    @BindView(R.id.etFullname)
    EditText etFullname;
    @BindView(R.id.inputLayoutFullname)
    TextInputLayout inputLayoutFullname;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.etFullname1)
    EditText etFullname1;
    @BindView(R.id.inputLayoutFullname1)
    TextInputLayout inputLayoutFullname1;
    @BindView(R.id.etEmail1)
    EditText etEmail1;
    @BindView(R.id.etMobile1)
    EditText etMobile1;
    @BindView(R.id.inputLayoutMobile1)
    TextInputLayout inputLayoutMobile1;
    @BindView(R.id.etFullname2)
    EditText etFullname2;
    @BindView(R.id.inputLayoutFullname2)
    TextInputLayout inputLayoutFullname2;
    @BindView(R.id.etEmail2)
    EditText etEmail2;
    @BindView(R.id.inputLayoutEmail2)
    TextInputLayout inputLayoutEmail2;
    @BindView(R.id.etMobile2)
    EditText etMobile2;
    @BindView(R.id.inputLayoutMobile2)
    TextInputLayout inputLayoutMobile2;
    /**
     * The three holders' PANs, read in onViewCreated from the first object of the
     * KYCDetailsFragment array. All three go to reinitiateKyc and into the saved JSON. The email
     * check in validateDistributorEmail sends only pan. If reading otpJson throws, these stay
     * null.
     */
    String pan, pan2, pan3;
    @BindView(R.id.linearSecond)
    LinearLayout linearSecond;
    @BindView(R.id.linearSecondaryFH)
    LinearLayout linearSecondaryFH;
    @BindView(R.id.linearSecondarySH)
    LinearLayout linearSecondarySH;
    @BindView(R.id.linearSecondaryTH)
    LinearLayout linearSecondaryTH;
    @BindView(R.id.linearThirdHolder)
    LinearLayout linearThirdHolder;
    @BindView(R.id.et_aadhar)
    EditText et_aadhar;
    @BindView(R.id.rbNri)
    RadioButton rbNri;
    @BindView(R.id.rbRi)
    RadioButton rbRi;
    @BindView(R.id.rbNriRepatriable)
    RadioButton rbNriRepatriable;
    @BindView(R.id.rbNonRepatriable)
    RadioButton rbNonRepatriable;
    @BindView(R.id.rbNri1)
    RadioButton rbNri1;
    @BindView(R.id.rbRi1)
    RadioButton rbRi1;
    @BindView(R.id.rbNriRepatriable1)
    RadioButton rbNriRepatriable1;
    @BindView(R.id.rbNonRepatriable1)
    RadioButton rbNonRepatriable1;
    @BindView(R.id.rbNri2)
    RadioButton rbNri2;
    @BindView(R.id.rbRi2)
    RadioButton rbRi2;
    @BindView(R.id.rbNriRepatriable2)
    RadioButton rbNriRepatriable2;
    @BindView(R.id.rbNonRepatriable2)
    RadioButton rbNonRepatriable2;
    @BindView(R.id.rgNri)
    RadioGroup rgNri;
    @BindView(R.id.rgRepatriable)
    RadioGroup rgRepatriable;
    @BindView(R.id.rgNri1)
    RadioGroup rgNri1;
    @BindView(R.id.rgRepatriable1)
    RadioGroup rgRepatriable1;
    @BindView(R.id.rgNri2)
    RadioGroup rgNri2;
    @BindView(R.id.rgRepatriable2)
    RadioGroup rgRepatriable2;

    @BindView(R.id.checkBoxInvalidEmail)
    CheckBox checkBoxInvalidEmail;
    @BindView(R.id.et_secondary_email)
    EditText et_secondary_email;
    @BindView(R.id.input_layout_SecondaryEmail)
    TextInputLayout input_layout_SecondaryEmail;
    @BindView(R.id.et_pincode)
    EditText et_pincode;
    @BindView(R.id.input_layout_pincode)
    TextInputLayout input_layout_pincode;
    @BindView(R.id.verify1)
    TextView verify1;
    /**
     * Each Verify click sets its own pending flag to true and the other two to false, so after any
     * click at most one pending flag is true. onKycReinitiated reads verifyFirstPending to decide
     * whether to empty the first holder's secondary email box.
     */
    boolean firstVerified, secondVerified, thirdVerified, verifyFirstPending, verifySecondPending, verifyThirdPending;
    /**
     * dobFormatted holds the birth date as MM-dd-yyyy, the form validateForm hands to the age
     * check. mobile and fullName are overwritten by validateForm and saveFormAndNavigate.
     */
    String primaryEmail, mobile, dobFormatted, dobSelected, fullName;

    @BindView(R.id.checkBoxInvalidEmailSH)
    CheckBox checkBoxInvalidEmailSH;
    @BindView(R.id.et_secondary_emailSH)
    EditText et_secondary_emailSH;
    @BindView(R.id.input_layout_SecondaryEmailSH)
    TextInputLayout input_layout_SecondaryEmailSH;
    @BindView(R.id.et_pincodeSH)
    EditText et_pincodeSH;
    @BindView(R.id.input_layout_pincodeSH)
    TextInputLayout input_layout_pincodeSH;
    @BindView(R.id.verify2)
    TextView verify2;

    @BindView(R.id.checkBoxInvalidEmailTH)
    CheckBox checkBoxInvalidEmailTH;
    @BindView(R.id.et_secondary_emailTH)
    EditText et_secondary_emailTH;
    @BindView(R.id.input_layout_SecondaryEmailTH)
    TextInputLayout input_layout_SecondaryEmailTH;
    @BindView(R.id.et_pincodeTH)
    EditText et_pincodeTH;
    @BindView(R.id.input_layout_pincodeTH)
    TextInputLayout input_layout_pincodeTH;
    @BindView(R.id.verify3)
    TextView verify3;
    @BindView(R.id.txtNote1)
    TextView txtNote1;
    @BindView(R.id.txtNote2)
    TextView txtNote2;
    @BindView(R.id.txtNote3)
    TextView txtNote3;

    int pageMode = 2;

    /**
     * Finishes the host activity at once. Nothing typed on this screen is copied into
     * OtpSessionState or AppState first.
     */
    @OnClick(R.id.btnSaveExit)
    void onSaveExitClick() {
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any access to the annotated fields. Otherwise every etXxx,
        // rbXxx and checkbox field is still null and the calls below throw.
        ButterKnife.bind(this, view);
        // the presenter hands itself back through setPresenter
        new KycPresenterImpl(this);

        // A JSONException from any otpJson read jumps to the catch. The rest of the block is then
        // skipped: later PANs stay null and the F_PAN_EKYC check does not run. The title, back
        // button and listeners after the catch are still set up.
        try {
            // Onboarded users get prefilled boxes from AppState. First holder: kycEmail1 to
            // email, kycName1 to name, kycMobile1 to mobile. Second: kycEmail2,
            // kycName2, kycMobile2. Third: kycEmail3, kycName3, kycMobile3, in the same order.
            if (AppState.getInstance().isOnboarded) {
                etEmail.setText(AppState.getInstance().kycEmail1);
                etFullname.setText(AppState.getInstance().kycName1);

                String mobileNo = AppState.getInstance().kycMobile1;
                // Only the last ten characters are kept, so a number stored with a prefix still
                // fits the ten-character check; "919876543210" (12 characters) becomes
                // "9876543210". kycMobile1 must be non-null here, because length() runs before
                // any null check on it.
                if (mobileNo.length() > 10) {
                    String Number = mobileNo.substring(mobileNo.length() - 10);
                    etMobile.setText(Number);
                } else
                    etMobile.setText(AppState.getInstance().kycMobile1);
                // The boxes are disabled only when both stored values are exactly the empty
                // string. For example, kycEmail1 "" with kycMobile1 "" disables the email and
                // mobile boxes. kycEmail1 "" with kycMobile1 "9876543210" leaves this step alone;
                // the later checks then lock only the mobile box.
                if (AppState.getInstance().kycEmail1 != null && AppState.getInstance().kycMobile1 != null) {
                    if (AppState.getInstance().kycEmail1.equalsIgnoreCase("") && AppState.getInstance().kycMobile1.equalsIgnoreCase("")) {
                        etEmail.setEnabled(false);
                        etEmail.setClickable(false);
                        etMobile.setEnabled(false);
                        etMobile.setClickable(false);
                    }
                }
                if (AppState.getInstance().kycEmail2 != null && AppState.getInstance().kycMobile2 != null) {
                    if (AppState.getInstance().kycEmail2.equalsIgnoreCase("") && AppState.getInstance().kycMobile2.equalsIgnoreCase("")) {
                        etEmail1.setEnabled(false);
                        etEmail1.setClickable(false);
                        etMobile1.setEnabled(false);
                        etMobile1.setClickable(false);
                    }
                }

                if (AppState.getInstance().kycEmail3 != null && AppState.getInstance().kycMobile3 != null) {
                    if (AppState.getInstance().kycEmail3.equalsIgnoreCase("") && AppState.getInstance().kycMobile3.equalsIgnoreCase("")) {
                        etEmail2.setEnabled(false);
                        etEmail2.setClickable(false);
                        etMobile2.setEnabled(false);
                        etMobile2.setClickable(false);
                    }
                }

                // The second holder's section is shown when any of its three values is non-null.
                // An empty string counts as present, so kycName2 "" alone is enough to show the
                // section with a blank, editable name box.
                if (AppState.getInstance().kycName2 != null || AppState.getInstance().kycEmail2 != null || AppState.getInstance().kycMobile2 != null) {
                    linearSecond.setVisibility(View.VISIBLE);
                    etEmail1.setText(AppState.getInstance().kycEmail2);
                    etFullname1.setText(AppState.getInstance().kycName2);
                    etMobile1.setText(AppState.getInstance().kycMobile2);
                }
                if (AppState.getInstance().kycName3 != null || AppState.getInstance().kycEmail3 != null || AppState.getInstance().kycMobile3 != null) {
                    linearThirdHolder.setVisibility(View.VISIBLE);
                    etEmail2.setText(AppState.getInstance().kycEmail3);
                    etFullname2.setText(AppState.getInstance().kycName3);
                    etMobile2.setText(AppState.getInstance().kycMobile3);
                }

                // A prefilled value locks its box and a blank one stays editable. kycName1,
                // kycEmail1 and kycMobile1 must be non-null here. The other holders' values are
                // null-checked, and a null name value locks the name box just as a filled one
                // does.
                if (AppState.getInstance().kycName1.trim().equals("")) {
                    etFullname.setEnabled(true);
                    etFullname.setFocusable(true);
                } else {
                    etFullname.setEnabled(false);
                    etFullname.setFocusable(false);
                }
                // The email is compared without trim, but the mobile with trim. So an email of " "
                // locks its box, while a mobile of " " leaves its box editable.
                if (!AppState.getInstance().kycEmail1.equals("")) {
                    etEmail.setEnabled(false);
                    etEmail.setFocusable(false);
                }
                if (!AppState.getInstance().kycMobile1.trim().equals("")) {
                    etMobile.setEnabled(false);
                    etMobile.setFocusable(false);
                }

                if (AppState.getInstance().kycName2 != null && AppState.getInstance().kycName2.trim().equals("")) {
                    etFullname1.setEnabled(true);
                    etFullname1.setFocusable(true);
                } else {
                    etFullname1.setEnabled(false);
                    etFullname1.setFocusable(false);
                }
                if (AppState.getInstance().kycEmail2 != null) {
                    if (!AppState.getInstance().kycEmail2.equals("")) {
                        etEmail1.setEnabled(false);
                        etEmail1.setFocusable(false);
                    }
                }
                if (AppState.getInstance().kycMobile2 != null) {
                    if (!AppState.getInstance().kycMobile2.trim().equals("")) {
                        etMobile1.setEnabled(false);
                        etMobile1.setFocusable(false);
                    }
                }

                if (AppState.getInstance().kycName3 != null && AppState.getInstance().kycName3.trim().equals("")) {
                    etFullname2.setEnabled(true);
                    etFullname2.setFocusable(true);
                } else {
                    etFullname2.setEnabled(false);
                    etFullname2.setFocusable(false);
                }
                if (AppState.getInstance().kycEmail3 != null) {
                    if (!AppState.getInstance().kycEmail3.equals("")) {
                        etEmail2.setEnabled(false);
                        etEmail2.setFocusable(false);
                    }
                }
                if (AppState.getInstance().kycMobile3 != null) {
                    if (!AppState.getInstance().kycMobile3.trim().equals("")) {
                        etMobile2.setEnabled(false);
                        etMobile2.setFocusable(false);
                    }
                }
            } else {
                // Users who are not onboarded start with the invalid-email checkbox hidden.
                // onRiSelected can make it visible again later.
                checkBoxInvalidEmail.setVisibility(View.GONE);
            }

            // Restores the birth date chosen on an earlier visit. dobFormatted then comes from
            // OtpSessionState.dateOfBirth, which onDateChosen writes, and validateForm's age check
            // sees it even if the picker is not opened again.
            dobSelected = AppState.getInstance().investorDob;
            dobFormatted = OtpSessionState.dateOfBirth;
            // getString throws JSONException when the key is absent. It does not return null, so a
            // missing pangno2 sends control to the catch before pan3 is read.
            pan = OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("pangno");
            pan2 = OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("pangno2");
            pan3 = OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("pangno3");

            // When F_PAN_EKYC equals "P" in any case, the NRI choice for the first holder is
            // hidden. The name box then takes OtpSessionState.investorName and can no longer get
            // focus, although it stays enabled.
            if (!OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("F_PAN_EKYC").isEmpty() && OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("F_PAN_EKYC").equalsIgnoreCase("P")) {
                rbNri.setVisibility(View.GONE);
                fullName = OtpSessionState.investorName;
                etFullname.setText(fullName);
                etFullname.setFocusable(false);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reset to false on every view creation. onNriSelected is the only place here that sets it
        // to true, and onRiSelected sets it back to false.
        AppState.getInstance().isHniInvestor = false;
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Personal Details");
        // The title view is part of this fragment's inflated layout, so it is looked up through
        // rootView, not the activity.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Personal Details");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Listeners are attached only after binding and prefill, so prefilled values do not pass
        // through them.
        setupListeners();

        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Personal Details");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void setupListeners() {

        input_layout_SecondaryEmail.setVisibility(View.GONE);
        input_layout_pincode.setVisibility(View.GONE);
        verify1.setVisibility(View.GONE);

        input_layout_SecondaryEmailSH.setVisibility(View.GONE);
        input_layout_pincodeSH.setVisibility(View.GONE);
        verify2.setVisibility(View.GONE);

        input_layout_SecondaryEmailTH.setVisibility(View.GONE);
        input_layout_pincodeTH.setVisibility(View.GONE);
        verify3.setVisibility(View.GONE);
        // For the first holder, ticking shows the secondary email box, pincode box, note and
        // Verify button. Both boxes are refilled from the values saveFormAndNavigate stored in
        // OtpSessionState on an earlier pass. Unticking hides them but keeps their text, and
        // validateForm still reads that text.
        checkBoxInvalidEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearSecondaryFH.setVisibility(View.VISIBLE);
                    input_layout_SecondaryEmail.setVisibility(View.VISIBLE);
                    input_layout_pincode.setVisibility(View.VISIBLE);
                    txtNote1.setVisibility(View.VISIBLE);
                    verify1.setVisibility(View.VISIBLE);
                    // && binds tighter than ||, so this reads as (non-null and non-empty) or (not
                    // equal to ""). In practice a stored non-empty value is copied back into the
                    // box.
                    if (OtpSessionState.firstSecondaryEmail != null && !OtpSessionState.firstSecondaryEmail.isEmpty() || !OtpSessionState.firstSecondaryEmail.equalsIgnoreCase("")) {
                        et_secondary_email.setText(OtpSessionState.firstSecondaryEmail);
                    }
                    if (OtpSessionState.firstPincode != null && !OtpSessionState.firstPincode.isEmpty() || !OtpSessionState.firstPincode.equalsIgnoreCase("")) {
                        et_pincode.setText(OtpSessionState.firstPincode);
                    }
                } else {
                    input_layout_SecondaryEmail.setVisibility(View.GONE);
                    linearSecondaryFH.setVisibility(View.GONE);
                    input_layout_pincode.setVisibility(View.GONE);
                    txtNote1.setVisibility(View.GONE);
                    verify1.setVisibility(View.GONE);
                }
            }
        });
        // Unlike the first holder's, the second holder's checkbox shows only the pincode box. The
        // secondary email box, note and Verify button are set to GONE in both branches, so
        // et_secondary_emailSH cannot be filled from the screen.
        checkBoxInvalidEmailSH.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearSecondarySH.setVisibility(View.VISIBLE);
                    input_layout_SecondaryEmailSH.setVisibility(View.GONE);
                    input_layout_pincodeSH.setVisibility(View.VISIBLE);
                    txtNote2.setVisibility(View.GONE);
                    verify2.setVisibility(View.GONE);
                    if (OtpSessionState.secondPincode != null && !OtpSessionState.secondPincode.isEmpty() || !OtpSessionState.secondPincode.equalsIgnoreCase("")) {
                        et_pincodeSH.setText(OtpSessionState.secondPincode);
                    }
                } else {
                    linearSecondarySH.setVisibility(View.GONE);
                    input_layout_SecondaryEmailSH.setVisibility(View.GONE);
                    input_layout_pincodeSH.setVisibility(View.GONE);
                    txtNote2.setVisibility(View.GONE);
                    verify2.setVisibility(View.GONE);
                }
            }
        });
        // Same layout rule as the second holder: only the pincode box becomes visible. So
        // validateForm's pincode checks are the only input this checkbox asks for.
        checkBoxInvalidEmailTH.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearSecondaryTH.setVisibility(View.VISIBLE);
                    input_layout_SecondaryEmailTH.setVisibility(View.GONE);
                    input_layout_pincodeTH.setVisibility(View.VISIBLE);
                    txtNote3.setVisibility(View.GONE);
                    verify3.setVisibility(View.GONE);
                    if (OtpSessionState.thirdPincode != null && !OtpSessionState.thirdPincode.isEmpty() || !OtpSessionState.thirdPincode.equalsIgnoreCase("")) {
                        et_pincodeTH.setText(OtpSessionState.thirdPincode);
                    }
                } else {
                    linearSecondaryTH.setVisibility(View.GONE);
                    input_layout_SecondaryEmailTH.setVisibility(View.GONE);
                    input_layout_pincodeTH.setVisibility(View.GONE);
                    txtNote3.setVisibility(View.GONE);
                    verify3.setVisibility(View.GONE);
                }
            }
        });

        // The three Verify handlers share one pattern. The format is checked locally with
        // CommonUtils.isValidEmail. A bad address shows an alert and empties the box. A good one
        // goes to validateDistributorEmail, whose success path submits the whole form or
        // navigates, so Verify can move on without Continue.
        verify1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These flags are set before the request starts. The reply from the server, which
                // comes later, then finds verifyFirstPending already true.
                verifyFirstPending = true;
                verifySecondPending = false;
                verifyThirdPending = false;
                firstVerified = true;
                if (CommonUtils.isValidEmail(et_secondary_email.getText().toString()))
                    validateDistributorEmail(et_secondary_email.getText().toString());
                else {
                    showRoundedAlert("Error", "Please enter Valid email id", getActivity());
                    et_secondary_email.setText("");
                }
            }
        });

        // verify2 stays hidden in every branch shown, so this handler runs only if something else
        // makes the button visible. It still sends the secondary email box's text through the same
        // server check and submission path.
        verify2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifySecondPending = true;
                verifyFirstPending = false;
                verifyThirdPending = false;
                secondVerified = true;
                if (CommonUtils.isValidEmail(et_secondary_emailSH.getText().toString()))
                    validateDistributorEmail(et_secondary_emailSH.getText().toString());
                else {
                    showRoundedAlert("Error", "Please enter Valid email id", getActivity());
                    et_secondary_emailSH.setText("");
                }
            }
        });

        // Mirrors the second holder's handler for the third holder. The success path in
        // validateDistributorEmail still tests only the first holder's checkbox and boxes.
        verify3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyThirdPending = true;
                verifyFirstPending = false;
                verifySecondPending = false;
                thirdVerified = true;
                if (CommonUtils.isValidEmail(et_secondary_emailTH.getText().toString()))
                    validateDistributorEmail(et_secondary_emailTH.getText().toString());
                else {
                    showRoundedAlert("Error", "Please enter Valid email id", getActivity());
                    et_secondary_emailTH.setText("");
                }
            }
        });

        // RxJava 2 Consumer.accept may throw Exception, which is why the handlers below can
        // declare throws Exception. The Disposables returned by subscribe are dropped. The
        // repatriable radio buttons get no listeners; their state is read at save time through
        // isChecked.
        RxView.clicks(etDob).subscribe(aVoid -> openDatePicker(aVoid));
        RxView.clicks(rbNri).subscribe(aVoid -> onNriSelected(aVoid));
        RxView.clicks(rbRi).subscribe(aVoid -> onRiSelected(aVoid));
        RxView.clicks(rbNri1).subscribe(aVoid -> onNriSecondSelected(aVoid));
        RxView.clicks(rbRi1).subscribe(aVoid -> onRiSecondSelected(aVoid));
        RxView.clicks(rbNri2).subscribe(aVoid -> onNriThirdSelected(aVoid));
        RxView.clicks(rbRi2).subscribe(aVoid -> onRiThirdSelected(aVoid));
    }

    // RI selected for the third holder
    private void onRiThirdSelected(Object aVoid) throws Exception {
        rgRepatriable2.setVisibility(View.GONE);
        checkBoxInvalidEmailTH.setVisibility(View.VISIBLE);
        AppState.getInstance().isBiometricEnabled = false;
        OtpSessionState.thirdHolderResident = true;
    }

    // NRI selected for the third holder
    private void onNriThirdSelected(Object aVoid) throws Exception {
        rgRepatriable2.setVisibility(View.VISIBLE);
        checkBoxInvalidEmailTH.setVisibility(View.GONE);
        input_layout_SecondaryEmailTH.setVisibility(View.GONE);
        input_layout_pincodeTH.setVisibility(View.GONE);
        txtNote3.setVisibility(View.GONE);
        verify3.setVisibility(View.GONE);
        AppState.getInstance().isBiometricEnabled = true;
        OtpSessionState.thirdHolderResident = false;
    }

    // RI selected for the second holder
    private void onRiSecondSelected(Object aVoid) throws Exception {
        rgRepatriable1.setVisibility(View.GONE);
        checkBoxInvalidEmailSH.setVisibility(View.VISIBLE);
        AppState.getInstance().isTermsAccepted = false;
        OtpSessionState.secondHolderResident = true;
    }

    // NRI selected for the second holder
    private void onNriSecondSelected(Object aVoid) throws Exception {
        rgRepatriable1.setVisibility(View.VISIBLE);
        checkBoxInvalidEmailSH.setVisibility(View.GONE);
        input_layout_SecondaryEmailSH.setVisibility(View.GONE);
        input_layout_pincodeSH.setVisibility(View.GONE);
        txtNote2.setVisibility(View.GONE);
        verify2.setVisibility(View.GONE);
        AppState.getInstance().isTermsAccepted = true;
        OtpSessionState.secondHolderResident = false;
    }

    /**
     * Marks the first holder resident. For users who are not onboarded, this is where the
     * invalid-email checkbox becomes visible again. validateForm then requires an exactly
     * ten-character mobile instead of the age check.
     */
    private void onRiSelected(Object aVoid) throws Exception {
        rgRepatriable.setVisibility(View.GONE);
        checkBoxInvalidEmail.setVisibility(View.VISIBLE);
        AppState.getInstance().isHniInvestor = false;
        OtpSessionState.firstHolderResident = true;
    }

    /**
     * Marks the first holder non-resident. The checkbox is hidden but keeps its checked state, so
     * validateHolderCombination and validateForm still act on it if it was ticked earlier.
     */
    private void onNriSelected(Object aVoid) throws Exception {
        rgRepatriable.setVisibility(View.VISIBLE);
        checkBoxInvalidEmail.setVisibility(View.GONE);
        input_layout_SecondaryEmail.setVisibility(View.GONE);
        input_layout_pincode.setVisibility(View.GONE);
        txtNote1.setVisibility(View.GONE);
        verify1.setVisibility(View.GONE);
        AppState.getInstance().isHniInvestor = true;
        OtpSessionState.firstHolderResident = false;
    }

    /**
     * Request code 2 is the only value onDateChosen accepts, so both places must change together.
     * The dialog is shown through the activity's platform fragment manager, not the support one
     * that saveFormAndNavigate uses to navigate.
     */
    private void openDatePicker(Object aVoid) throws Exception {
        datePicker = new DatePickerFragment();
        datePicker.setOnDateSetListener(this, 2);
        datePicker.show(getActivity().getFragmentManager(), "Date Picker");
    }

    /**
     * Nothing else happens unless validateForm passes. validateHolderCombination then decides
     * between an error dialog, the email check and the submit.
     */
    @OnClick(R.id.btnContinue)
    void onContinueClick() {
        if (validateForm()) {
            if (OtpSessionState.firstHolderResident && OtpSessionState.secondHolderResident) {
                OtpSessionState.thirdHolderResident.booleanValue();
            }
            validateHolderCombination();
        }
    }

    /**
     * The branches form a table keyed on the three holder flags, the three resident flags and the
     * three status strings, compared case-insensitively. The first matching branch shows its error
     * and stops, so the order decides which message wins. For example, flags true,false,false with
     * residents true,true,false and statuses "N","","" matches the first test and shows
     * firstHoldererror. Only when nothing matches does the form go on.
     */
    private void validateHolderCombination() {

        // Its two alternatives differ only in thirdHolderResident, so for a single first holder
        // marked "N" with the first two residents true, the third resident flag does not matter.
        if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == false && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == false && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == false && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == false && OtpSessionState.secondHolderFlag == false && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.thirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && (OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")
                || OtpSessionState.thirdHolderStatus.equalsIgnoreCase("Y"))) {
            // The third holder's status may be "" or "Y" here, and thirdHolderResident is not
            // tested at all.
            showRoundedAlertWithButton("Error", getString(R.string.firstAndSecondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && (OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")
                || OtpSessionState.thirdHolderStatus.equalsIgnoreCase("Y"))) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N")) {
            // Only the first two statuses are tested, so any third status with this flag and
            // resident pattern still shows firstHoldererror.
            showRoundedAlertWithButton("Error", getString(R.string.firstHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == false && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondAndThirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstAndThirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.thirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.thirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstAndSecondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N")) {
            // Among the statuses, only firstHolderStatus is tested. Any all-three-holders case
            // with residents true,false,false and a first status of "N" stops here, whatever the
            // other two statuses are.
            showRoundedAlertWithButton("Error", getString(R.string.firstHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.thirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == false
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.thirdHolderResident == true
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            // The second alternative does not test secondHolderResident, so it matches whether the
            // second holder is resident or not.
            showRoundedAlertWithButton("Error", getString(R.string.firstAndThirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondAndThirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstAndThirdHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")
                ||
                OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == false && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == false
                        && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.secondHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == false && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("N") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("N") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("")) {
            showRoundedAlertWithButton("Error", getString(R.string.firstHoldererror), getActivity());
        } else if (OtpSessionState.firstHolderFlag == true && OtpSessionState.secondHolderFlag == true && OtpSessionState.thirdHolderFlag == true && OtpSessionState.firstHolderResident == true && OtpSessionState.secondHolderResident == true && OtpSessionState.thirdHolderResident == true
                && OtpSessionState.firstHolderStatus.equalsIgnoreCase("") && OtpSessionState.secondHolderStatus.equalsIgnoreCase("") && OtpSessionState.thirdHolderStatus.equalsIgnoreCase("N")) {
            showRoundedAlertWithButton("Error", getString(R.string.thirdHoldererror), getActivity());
        } else {

            // With the first holder's invalid-email box ticked, the secondary email must pass both
            // the local format check and the server check before anything is submitted. Otherwise
            // the form goes straight to the presenter, with the loading dialog opened here and
            // closed in its reply.
            if (checkBoxInvalidEmail.isChecked()) {
                if (CommonUtils.isValidEmail(et_secondary_email.getText().toString()))
                    validateDistributorEmail(et_secondary_email.getText().toString());
                else {
                    showRoundedAlert("Error", "Please enter Valid email id", getActivity());
                    et_secondary_email.setText("");
                }
            } else {
                showLoading();
                submitDetails(pan, etEmail.getText().toString(), etMobile.getText().toString(), pan2, etEmail1.getText().toString(), etMobile1.getText().toString(), pan3, etEmail2.getText().toString(), etMobile2.getText().toString());
            }
        }
    }

    /**
     * Sends one GET request with only Email1 and Pan1 filled. The reply's Return_Code decides what
     * happens. -100, -101 and -102 show Return_Msg and, unless the stored KYC flag is "Y", empty
     * the rejected primary boxes. Any other code continues to submitDetails, or straight to
     * saveFormAndNavigate in one case.
     */
    private void validateDistributorEmail(String email) {
        showLoading();
        String url = "https://api.fundhouse.example/v1.0/be/services/digitals/Distributordetails_Validation_V1?Email1=" + encodeQueryValue(email) + "&Mobile1=&Pan1=" + encodeQueryValue(pan) + "&Email2=&Mobile2=&Pan2=&Email3=&Mobile3=&Pan3=";

        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        // The tag identifies the request within AndroidNetworking, and low priority lets other
        // queued requests go first.
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError networkError) {
                hideLoading();
                showRoundedAlert("Error", "Unable to verify the email id. Please try again.", getActivity());
            }

            @Override
            public void onResponse(JSONObject response) {
                // The dialog is closed before parsing, so it goes away even when getString throws
                // below.
                hideLoading();
                try {
                    // A reply without Return_Code or Return_Msg throws JSONException. The catch
                    // only prints it, so the user sees no message and stays on the screen.
                    String returnCode = response.getString("Return_Code");
                    String returnMessage = response.getString("Return_Msg");
                    if (returnCode.equalsIgnoreCase("-100") || returnCode.equalsIgnoreCase("-102") || returnCode.equalsIgnoreCase("-101")) {
                        Log.e("CHECK_KYCFlag", "" + PreferenceHelper.getKycFlag(currentActivity()).trim());
                        // With the stored KYC flag "Y", the code only shows the message and leaves
                        // every box as it is.
                        if (PreferenceHelper.getKycFlag(currentActivity()).trim().equals("Y")) {
                            showRoundedAlert("Alert!", "" + returnMessage, getActivity());
                        } else {
                            showRoundedAlert("Alert!", "" + returnMessage, getActivity());
                            if (returnCode.equalsIgnoreCase("-100")) {
                                // For -100, the trimmed message text picks what to clear. The
                                // mobile message empties etMobile, the email message empties
                                // etEmail, and the combined message empties both. Any other -100
                                // text also empties both. These boxes are the primary ones, even
                                // though the address sent was the secondary one.
                                if (returnMessage.trim().equals("The Mobile No belongs to an Existing Distributor.") || returnMessage.trim().equals("The Email ID belongs to an Existing Distributor.")
                                        || returnMessage.trim().equals("The Email ID and Mobile No belongs to an Existing Distributor.")) {
                                    if (returnMessage.trim().equals("The Mobile No belongs to an Existing Distributor.")) {
                                        etMobile.setText("");
                                    }
                                    if (returnMessage.trim().equals("The Email ID belongs to an Existing Distributor.")) {
                                        etEmail.setText("");
                                    }
                                    if (returnMessage.trim().equals("The Email ID and Mobile No belongs to an Existing Distributor.")) {
                                        etEmail.setText("");
                                        etMobile.setText("");
                                    }
                                } else {
                                    etEmail.setText("");
                                    etMobile.setText("");
                                }

                            }
                            if (returnCode.equalsIgnoreCase("-101")) {
                                etMobile.setText("");
                            }
                            if (returnCode.equalsIgnoreCase("-102")) {
                                etEmail.setText("");
                            }
                            // onViewCreated may have disabled these boxes for onboarded users, so
                            // they are enabled again and the user can type new values after they
                            // are cleared.
                            etEmail.setEnabled(true);
                            etMobile.setEnabled(true);
                        }
                    } else {
                        // With panLinkFlag "Y", a ticked checkbox and both primary boxes blank,
                        // the form is saved directly without calling the presenter, and
                        // validateForm is not run again. Every other success goes through
                        // submitDetails.
                        if (AppState.getInstance().panLinkFlag.equalsIgnoreCase("Y")) {
                            if (checkBoxInvalidEmail.isChecked() && etEmail.getText().toString().trim().isEmpty() && etMobile.getText().toString().trim().isEmpty()) {
                                saveFormAndNavigate();
                            } else {
                                showLoading();
                                submitDetails(pan, etEmail.getText().toString(), etMobile.getText().toString(), pan2, etEmail1.getText().toString(), etMobile1.getText().toString(), pan3, etEmail2.getText().toString(), etMobile2.getText().toString());
                            }
                        } else {
                            showLoading();
                            submitDetails(pan, etEmail.getText().toString(), etMobile.getText().toString(), pan2, etEmail1.getText().toString(), etMobile1.getText().toString(), pan3, etEmail2.getText().toString(), etMobile2.getText().toString());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * URLEncoder encodes spaces as + and reserved characters as %XX in UTF-8. Every Java platform
     * must support UTF-8, so the catch is not expected to run.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers show the loading dialog first. The reply arrives later in onKycReinitiated or
     * onKycReinitiateFailed, both of which close it. The returned true is ignored by every caller
     * shown.
     */
    private boolean submitDetails(String pan, String email, String mobile, String pan2, String email1, String mobile1, String pan3, String email2, String mobile2) {
        presenter.reinitiateKyc(pan, email, mobile, pan2, email1, mobile1, pan3, email2, mobile2);
        return true;
    }

    /**
     * Copies the boxes into OtpSessionState and AppState, then writes a JSON array and chooses the
     * next fragment. Any exception in the try is only printed. The user then stays here, and any
     * fields already copied keep their new values.
     */
    private void saveFormAndNavigate() {
        try {
            aadhaar = et_aadhar.getText().toString();
            primaryEmail = etEmail.getText().toString();
            fullName = etFullname.getText().toString();
            mobile = etMobile.getText().toString();

            etDob.getText().toString();
            OtpSessionState.investorEmail = primaryEmail;
            OtpSessionState.investorMobile = mobile;
            OtpSessionState.investorName = fullName;
            // kycMobile1 is overwritten with the confirmed mobile, which onViewCreated prefills
            // for onboarded users on a later visit.
            AppState.getInstance().kycMobile1 = mobile;
            OtpSessionState.panNumber = pan;
            // Each element is a JSONObject with a single key, so readers must scan the array for a
            // key instead of indexing. The puts append 21 elements in a fixed order: 12 holder
            // fields, category, Status2, Status3 and six flag entries. With org.json, putting a
            // null value stores no key, so a null pan2 leaves an empty object in its slot.
            JSONArray jSEntry = new JSONArray();

            //Personal Details Fragment

            //First Holder
            jSEntry.put(new JSONObject().put("pangno", pan));
            jSEntry.put(new JSONObject().put("mobileno", mobile));
            jSEntry.put(new JSONObject().put("email", primaryEmail));
            jSEntry.put(new JSONObject().put("fname", etFullname.getText().toString()));

            //Second Holder
            String secondEmail = etEmail1.getText().toString();
            String secondName = etFullname1.getText().toString();
            String secondMobile = etMobile1.getText().toString();

            jSEntry.put(new JSONObject().put("pangno2", pan2));
            jSEntry.put(new JSONObject().put("mobileno2", secondMobile));
            jSEntry.put(new JSONObject().put("email2", secondEmail));
            jSEntry.put(new JSONObject().put("fname2", secondName));

            //Third Holder
            String thirdEmail = etEmail2.getText().toString();
            String thirdName = etFullname2.getText().toString();
            String thirdMobile = etMobile2.getText().toString();

            jSEntry.put(new JSONObject().put("pangno3", pan3));
            jSEntry.put(new JSONObject().put("mobileno3", thirdMobile));
            jSEntry.put(new JSONObject().put("email3", thirdEmail));
            jSEntry.put(new JSONObject().put("fname3", thirdName));

            String category = "";

            //First Holder
            if (rbRi.isChecked()) {
                OtpSessionState.investorType = "RI";
                category = "11";
            } else {
                OtpSessionState.investorType = "NRI";
                if (rbNriRepatriable.isChecked()) {
                    category = "21";
                } else {
                    category = "22";
                }
            }
            //Second Holder
            String category1 = "";
            if (rbRi1.isChecked()) {
                category1 = "11";
            } else if (rbNriRepatriable1.isChecked()) {
                category1 = "21";
            } else {
                category1 = "22";
            }
            //Third Holder
            String category2 = "";
            if (rbRi2.isChecked()) {
                category2 = "11";
            } else if (rbNriRepatriable2.isChecked()) {
                category2 = "21";
            } else {
                category2 = "22";
            }
            // The first holder's category is also kept in investorCategory.
            AppState.getInstance().investorCategory = category;

            jSEntry.put(new JSONObject().put("category", category));

            jSEntry.put(new JSONObject().put("Status2", category1));
            jSEntry.put(new JSONObject().put("Status3", category2));

            // The six flag entries take their values from six AppState fields whose names differ
            // from the keys. For example, KYCFlag1 carries chequeFlag and FatcaFlag3 carries
            // ssoFlag, so a maintainer has to follow this mapping, not the names.
            jSEntry.put(new JSONObject().put("KYCFlag1", AppState.getInstance().chequeFlag));
            jSEntry.put(new JSONObject().put("FatcaFlag1", AppState.getInstance().aadhaarLinkFlag));

            jSEntry.put(new JSONObject().put("KYCFlag2", AppState.getInstance().ekycFlag));
            jSEntry.put(new JSONObject().put("FatcaFlag2", AppState.getInstance().consentFlag));

            jSEntry.put(new JSONObject().put("KYCFlag3", AppState.getInstance().mfaFlag));
            jSEntry.put(new JSONObject().put("FatcaFlag3", AppState.getInstance().ssoFlag));
            // put replaces any earlier entry under this key, so pressing Continue again overwrites
            // the saved array instead of adding a second one.
            OtpSessionState.otpJson.put("NewUSerPersonalDetailsFragment", jSEntry);
            Log.e("newUserURLJson", "@@" + "\n" + OtpSessionState.otpJson.toString());

            // Stored so that setupListeners can refill the secondary email and pincode boxes when
            // a checkbox is ticked on a later visit.
            OtpSessionState.firstSecondaryEmail = et_secondary_email.getText().toString();
            OtpSessionState.firstPincode = et_pincode.getText().toString();
            OtpSessionState.secondSecondaryEmail = et_secondary_emailSH.getText().toString();
            OtpSessionState.secondPincode = et_pincodeSH.getText().toString();
            OtpSessionState.thirdSecondaryEmail = et_secondary_emailTH.getText().toString();
            OtpSessionState.thirdPincode = et_pincodeTH.getText().toString();

            // Both branches make the same choice. With nominationFlag Y and kycFlag Y,
            // BankDetailFragment opens. With N and Y, NewUserKycDetailsFragment opens. With Y and
            // N, FatcaDetailsFragment opens. Every other pair, including N/N or an empty flag,
            // opens NewUserKycDetailsFragment. The flags are compared case-insensitively.
            if (AppState.getInstance().isEmployee || AppState.getInstance().isOnboarded) {

                if (AppState.getInstance().nominationFlag.equalsIgnoreCase("Y") && AppState.getInstance().kycFlag.equalsIgnoreCase("Y")) {
                    FragmentManager fm = getFragmentManager();
                    BankDetailFragment fragment = new BankDetailFragment();
                    // Each move goes on the back stack with a named tag, so Back returns to this
                    // fragment and onCreateView reuses its existing view.
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_BankDetailFragment");
                } else if (AppState.getInstance().nominationFlag.equalsIgnoreCase("N") && AppState.getInstance().kycFlag.equalsIgnoreCase("Y")) {

                    FragmentManager fm = getFragmentManager();
                    NewUserKycDetailsFragment fragment = new NewUserKycDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_NewUserKycDetailsFragment");
                } else if (AppState.getInstance().nominationFlag.equalsIgnoreCase("Y") && AppState.getInstance().kycFlag.equalsIgnoreCase("N")) {
                    FragmentManager fm = getFragmentManager();
                    FatcaDetailsFragment fragment = new FatcaDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_FatcaDetailsFragment");
                } else {
                    FragmentManager fm = getFragmentManager();
                    NewUserKycDetailsFragment fragment = new NewUserKycDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_NewUserKycDetailsFragment");
                }
            } else {
                if (AppState.getInstance().nominationFlag.equalsIgnoreCase("Y") && AppState.getInstance().kycFlag.equalsIgnoreCase("Y")) {
                    FragmentManager fm = getFragmentManager();
                    BankDetailFragment fragment = new BankDetailFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_BankDetailFragment");
                } else if (AppState.getInstance().nominationFlag.equalsIgnoreCase("N") && AppState.getInstance().kycFlag.equalsIgnoreCase("Y")) {

                    FragmentManager fm = getFragmentManager();
                    NewUserKycDetailsFragment fragment = new NewUserKycDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_NewUserKycDetailsFragment");
                } else if (AppState.getInstance().nominationFlag.equalsIgnoreCase("Y") && AppState.getInstance().kycFlag.equalsIgnoreCase("N")) {
                    FragmentManager fm = getFragmentManager();
                    FatcaDetailsFragment fragment = new FatcaDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_FatcaDetailsFragment");
                } else {
                    FragmentManager fm = getFragmentManager();
                    NewUserKycDetailsFragment fragment = new NewUserKycDetailsFragment();
                    CommonUtils.replaceFragmentWithBackStack(fm, fragment, R.id.fragment_container_top, "OTPCommonActivity_NewUserKycDetailsFragment");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_user_personal_details, null);
        }

        Map<String, Object> data = new HashMap<>();
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        String pageName = "app:".concat("BE:initiate transaction:personal details");
        data.put("app.pagename", pageName);
        // The previous page name is read from prevPageName before prevPageName is overwritten with this
        // page's name at the end. The next screen therefore reports this one as its previous page;
        // reversing the two steps would make this page report itself.
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel", "be");
        data.put("app.subsection1", "BE:initiate transaction");
        data.put("app.subsection2", "BE:initiate transaction:personal details");
        data.put("app.investorType", "new investor");
        try {
            // The PAN sent to analytics is read from the same otpJson entry as in onViewCreated.
            // If it is missing, the exception is printed and the event is still sent, just without
            // app.pan.
            data.put("app.pan", OtpSessionState.otpJson.getJSONArray("KYCDetailsFragment").getJSONObject(0).getString("pangno"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AnalyticsTracker.trackEvent(pageName, data);

        AppState.getInstance().prevPageName = pageName;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called by the KycPresenterImpl constructor that onViewCreated runs. This is the only place
     * where presenter is assigned.
     */
    @Override
    public void setPresenter(KycPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every showLoading call before a request is matched by hideLoading in the error and success
     * callbacks of that request.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * These KycView callbacks, like the PAN and FATCA ones below, have empty bodies. This screen
     * calls only reinitiateKyc, so the presenter's replies that matter arrive in onKycReinitiated
     * and onKycReinitiateFailed.
     */
    @Override
    public void onUniformKycLoaded(UniformKYCModel kycModel) {
    }

    @Override
    public void onUniformKycFailed(Throwable error) {
    }

    @Override
    public void onPanDetailsLoaded(PANDetailsModel kycModel) {
    }

    @Override
    public void onPanDetailsFailed(Throwable error) {
    }

    @Override
    public void onPanValidated(PanValidation kycModel) {
    }

    @Override
    public void onPanValidationFailed(Throwable error) {
    }

    /**
     * Handles the presenter's reply in the same way validateDistributorEmail handles codes -100,
     * -101 and -102. With the stored KYC flag "Y", it also empties the first holder's secondary
     * email box after a Verify1 click. Any other code runs validateForm again on the current
     * boxes, so text edited while the request ran is checked before saveFormAndNavigate.
     */
    @Override
    public void onKycReinitiated(REinitiateKYCData kycModel) {
        hideLoading();
        // getReturnCode is dereferenced without a null check, so the presenter must always supply
        // a code.
        if (kycModel.getReturnCode().equalsIgnoreCase("-100") || kycModel.getReturnCode().equalsIgnoreCase("-102") || kycModel.getReturnCode().equalsIgnoreCase("-101")) {

            Log.e("CHECK_KYCFlag", "" + PreferenceHelper.getKycFlag(currentActivity()).trim());
            if (PreferenceHelper.getKycFlag(currentActivity()).trim().equals("Y")) {

                showRoundedAlert("Alert!", kycModel.getReturnMessage(), getActivity());
                // Only Verify1 leaves this flag true; Verify2 and Verify3 reset it to false. So
                // only the first holder's secondary box is ever emptied on this path.
                if (verifyFirstPending == true) {
                    et_secondary_email.setText("");
                }

            } else {

                showRoundedAlert("Alert!", kycModel.getReturnMessage(), getActivity());
                if (kycModel.getReturnCode().equalsIgnoreCase("-100")) {
                    if (kycModel.getReturnMessage().trim().equals("The Mobile No belongs to an Existing Distributor.") || kycModel.getReturnMessage().trim().equals("The Email ID belongs to an Existing Distributor.")
                            || kycModel.getReturnMessage().trim().equals("The Email ID and Mobile No belongs to an Existing Distributor.")) {
                        if (kycModel.getReturnMessage().trim().equals("The Mobile No belongs to an Existing Distributor.")) {
                            etMobile.setText("");
                        }
                        if (kycModel.getReturnMessage().trim().equals("The Email ID belongs to an Existing Distributor.")) {
                            etEmail.setText("");
                        }
                        if (kycModel.getReturnMessage().trim().equals("The Email ID and Mobile No belongs to an Existing Distributor.")) {
                            etEmail.setText("");
                            etMobile.setText("");
                        }
                    } else {
                        etEmail.setText("");
                        etMobile.setText("");
                    }
                }
                if (kycModel.getReturnCode().equalsIgnoreCase("-101")) {
                    etMobile.setText("");
                }
                if (kycModel.getReturnCode().equalsIgnoreCase("-102")) {
                    etEmail.setText("");
                }
                // Re-enabled so the user can retype the values cleared above, even when
                // onViewCreated had disabled these boxes for an onboarded user.
                etEmail.setEnabled(true);
                etMobile.setEnabled(true);
            }

        } else {
            if (validateForm()) {
                saveFormAndNavigate();
            }
        }
    }

    /**
     * The check takes one of two paths. For users who are not onboarded, only the first holder is
     * checked: name, email pattern and mobile, then either the mobile length for RI or the age for
     * everyone else. For onboarded users, it checks the name, rules set by the link flags,
     * pincodes for ticked checkboxes, and the second and third holders when their sections are
     * visible. The first failure shows an alert and returns false.
     */
    private boolean validateForm() {
                if (!AppState.getInstance().isOnboarded) {
                    if (etFullname.getText().toString().trim().isEmpty()) {
                        showRoundedAlert("Alert!", "Enter full Name", getActivity());
                        etFullname.requestFocus();
                        return false;
                    } else if (etEmail.getText().toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
                        showRoundedAlert("Alert!", "Enter email id", getActivity());
                        etEmail.requestFocus();
                        return false;
                    } else if (TextUtils.isEmpty(etMobile.getText().toString())) {
                        showRoundedAlert("Alert!", "Enter mobile number", getActivity());
                        return false;
                    } else {
                        if (rbRi.isChecked()) {
                            // For an RI first holder, the mobile must be exactly ten characters.
                            // "98765" (5 characters) and "919876543210" (12 characters) both fail
                            // this first test. Digits are not checked.
                            if (etMobile.getText().toString().length() != 10) {
                                showRoundedAlert("Alert!", "Enter valid mobile number", getActivity());
                                etMobile.requestFocus();
                                return false;
                            } else if (etMobile.getText().toString().length() > 10) {
                                showRoundedAlert("Alert!", "Enter valid mobile number", getActivity());
                                etMobile.requestFocus();
                                return false;
                            }
                        } else {
                            // Without RI checked, including when neither button is checked, the
                            // mobile length is not tested and the MM-dd-yyyy dobFormatted must
                            // pass CommonUtils.isAdultMMddyyyy. If no date was ever picked,
                            // dobFormatted is whatever OtpSessionState.dateOfBirth held in
                            // onViewCreated.
                            if (CommonUtils.isAdultMMddyyyy(dobFormatted) == false) {

                                showRoundedAlert("Alert!", "Minimum age should be 18 years", getActivity());
                                return false;
                            }
                            dobSelected = dobFormatted;
                            mobile = etMobile.getText().toString();
                        }
                    }
                } else {
                    if (etFullname.getText().toString().trim().isEmpty()) {
                        showRoundedAlert("Alert!", "Enter full Name", getActivity());
                        etFullname.requestFocus();
                        return false;
                    }
                    // With panLinkFlag "Y", blank email and mobile are allowed only with the
                    // invalid-email box ticked. With "N", both are required. Any other value skips
                    // both checks. For example, "Y" with both boxes blank and the box unticked
                    // asks the user to tick it.
                    if (AppState.getInstance().panLinkFlag.equalsIgnoreCase("Y")) {
                        if (!checkBoxInvalidEmail.isChecked()) {
                            if (etEmail.getText().toString().trim().isEmpty() && etMobile.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please click on KYC Email id is inactive or invalid or no records.", getActivity());
                                checkBoxInvalidEmail.requestFocus();
                                return false;
                            }
                        }
                    } else if (AppState.getInstance().panLinkFlag.equalsIgnoreCase("N")) {
                        if (etEmail.getText().toString().trim().isEmpty() && etMobile.getText().toString().trim().isEmpty()) {
                            showRoundedAlert("Alert!", "Enter Email Id and Mobile Number.", getActivity());
                            etEmail.requestFocus();
                            return false;
                        } else if (etEmail.getText().toString().trim().isEmpty()) {
                            showRoundedAlert("Alert!", "Enter Email Id", getActivity());
                            etEmail.requestFocus();
                            return false;
                        } else if (etMobile.getText().toString().trim().isEmpty()) {
                            showRoundedAlert("Alert!", "Enter Mobile number", getActivity());
                            etMobile.requestFocus();
                            return false;
                        }
                    }

                    // The pincode checks run in order: both blank, email blank, pincode blank,
                    // then length. A pincode longer than six characters is rejected and emptied
                    // even when its checkbox is unticked. A shorter one is rejected only when the
                    // box is ticked. For example, "40001" (5 characters) with the box ticked is
                    // cleared. Only the length is tested, not digits.
                    if (checkBoxInvalidEmail.isChecked() && et_secondary_email.getText().toString().equalsIgnoreCase("") && et_pincode.getText().toString().equalsIgnoreCase("")) {
                        showRoundedAlert("Alert!", "Please enter Secondary Email id and Pincode to proceed ahead", getActivity());
                        et_secondary_email.requestFocus();
                        return false;
                    } else if (checkBoxInvalidEmail.isChecked() && et_secondary_email.getText().toString().equalsIgnoreCase("")) {
                        showRoundedAlert("Alert!", "Please enter Secondary email Id to proceed ahead", getActivity());
                        et_secondary_email.requestFocus();
                        return false;
                    } else if (checkBoxInvalidEmail.isChecked() && et_pincode.getText().toString().equalsIgnoreCase("")) {
                        showRoundedAlert("Alert!", "Please enter Pincode to proceed ahead", getActivity());
                        et_pincode.requestFocus();
                        return false;
                    } else if ((checkBoxInvalidEmail.isChecked() && et_pincode.getText().toString().length() < 6) || et_pincode.getText().toString().length() > 6) {
                        et_pincode.setText("");
                        showRoundedAlert("Alert!", "Please enter 6 digits Pincode to proceed further", getActivity());
                        et_pincode.requestFocus();
                        return false;
                    } else if (checkBoxInvalidEmailSH.isChecked() && et_pincodeSH.getText().toString().equalsIgnoreCase("")) {
                        showRoundedAlert("Alert!", "Please enter Pincode to proceed ahead", getActivity());
                        et_pincodeSH.requestFocus();
                        return false;
                    } else if ((checkBoxInvalidEmailSH.isChecked() && et_pincodeSH.getText().toString().length() < 6) || et_pincodeSH.getText().toString().length() > 6) {
                        et_pincodeSH.setText("");
                        showRoundedAlert("Alert!", "Please enter 6 digits Pincode to proceed further", getActivity());
                        et_pincodeSH.requestFocus();
                        return false;
                    } else if (checkBoxInvalidEmailTH.isChecked() && et_pincodeTH.getText().toString().equalsIgnoreCase("")) {
                        showRoundedAlert("Alert!", "Please enter Pincode to proceed ahead", getActivity());
                        et_pincodeTH.requestFocus();
                        return false;
                    } else if ((checkBoxInvalidEmailTH.isChecked() && et_pincodeTH.getText().toString().length() < 6) || et_pincodeTH.getText().toString().length() > 6) {
                        et_pincodeTH.setText("");
                        showRoundedAlert("Alert!", "Please enter 6 digits Pincode to proceed further", getActivity());
                        et_pincodeTH.requestFocus();
                        return false;
                    }


                    //Second Holder
                    if (linearSecond.getVisibility() == View.VISIBLE) {
                        if (etFullname1.getText().toString().trim().isEmpty()) {
                            showRoundedAlert("Alert!", "Please enter the name of the Second applicant", getActivity());
                            etFullname1.requestFocus();
                            return false;
                        } else if (AppState.getInstance().bankLinkFlag.equalsIgnoreCase("Y")) {
                            if (!checkBoxInvalidEmailSH.isChecked()) {
                                if (etEmail1.getText().toString().trim().isEmpty() && etMobile1.getText().toString().trim().isEmpty()) {
                                    showRoundedAlert("Alert!", "Please click on KYC Email id is inactive or invalid or no records.", getActivity());
                                    checkBoxInvalidEmailSH.requestFocus();
                                    return false;
                                }
                            }
                        } else if (AppState.getInstance().bankLinkFlag.equalsIgnoreCase("N")) {
                            if (etEmail1.getText().toString().trim().isEmpty() && etMobile1.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the email ID and Mobile No of the Second applicant.", getActivity());
                                etEmail1.requestFocus();
                                return false;
                            } else if (etEmail1.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the email ID of the Second applicant.", getActivity());
                                etEmail1.requestFocus();
                                return false;
                            } else if (etMobile1.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the Mobile No of the Second applicant.", getActivity());
                                etMobile1.requestFocus();
                                return false;
                            }
                        }
                    }

                    //Third Holder
                    if (linearThirdHolder.getVisibility() == View.VISIBLE) {
                        if (etFullname2.getText().toString().trim().isEmpty()) {
                            showRoundedAlert("Alert!", "Please enter the name of the Third applicant", getActivity());
                            etFullname2.requestFocus();
                            return false;
                        } else if (AppState.getInstance().emailVerifiedFlag.equalsIgnoreCase("Y")) {
                            if (!checkBoxInvalidEmailTH.isChecked()) {
                                if (etEmail2.getText().toString().trim().isEmpty() && etMobile2.getText().toString().trim().isEmpty()) {
                                    showRoundedAlert("Alert!", "Please click on KYC Email id is inactive or invalid or no records.", getActivity());
                                    checkBoxInvalidEmailTH.requestFocus();
                                    return false;
                                }
                            }
                        } else if (AppState.getInstance().emailVerifiedFlag.equalsIgnoreCase("N")) {
                            if (etEmail2.getText().toString().trim().isEmpty() && etMobile2.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the email ID and Mobile No of the Third applicant.", getActivity());
                                etEmail2.requestFocus();
                                return false;
                            } else if (etEmail2.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the email ID of the Third applicant.", getActivity());
                                etEmail2.requestFocus();
                                return false;
                            } else if (etMobile2.getText().toString().trim().isEmpty()) {
                                showRoundedAlert("Alert!", "Please enter the Mobile No of the Third applicant.", getActivity());
                                etMobile2.requestFocus();
                                return false;
                            }
                        }
                    }
                }
                // Reached only when no check failed on the path taken, including when nothing was
                // checked, for example an onboarded user with a name, no link-flag match and no
                // ticked checkbox.
                return true;

    }



    /**
     * Only closes the loading dialog. No message is shown and the boxes are left as they are, so
     * the user may press Continue again.
     */
    @Override
    public void onKycReinitiateFailed(Throwable error) {
        hideLoading();
    }

    /**
     * DatePicker months start at 0, and so does Calendar.set. Picking 5 March 1990 arrives as
     * month 2 and yields toDate "05/03/1990" and dobFormatted "03-05-1990". Any other request code
     * is ignored.
     */
    @Override
    public void onDateChosen(DatePicker view, int year, int month, int dayOfMonth, int requestCode) {
        if (requestCode == 2) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            // MM-dd-yyyy is the form validateForm passes to CommonUtils.isAdultMMddyyyy.
            // dd/MM/yyyy is shown in the box and kept in AppState.investorDob.
            SimpleDateFormat fmt = new SimpleDateFormat("MM-dd-yyyy");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String toDate = sdf.format(calendar.getTime());
            dobFormatted = fmt.format(calendar.getTime());
            Log.i("To Date", "DATE:" + toDate);
            AppUtils.calculateAge(toDate);
            // The MM-dd-yyyy text goes to OtpSessionState.dateOfBirth, which onViewCreated reads
            // back into dobFormatted and validateForm passes to CommonUtils.isEighteen. The
            // dd/MM/yyyy text is shown and kept in investorDob, which onViewCreated reads into
            // dobSelected.
            OtpSessionState.dateOfBirth = dobSelected = dobFormatted;
            AppState.getInstance().investorDob = toDate;
            etDob.setText(toDate);
        }
    }

    /**
     * Shows the error's message in a short toast after closing the loading dialog.
     */
    @Override
    public void onSubmitFailed(Throwable error) {
        hideLoading();
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubmitSucceeded(SoapResponseEnvelope response) {
        hideLoading();
        response.getBody().getResponse();
        throw null;
    }

    @Override
    public void onFatcaSubmitted(KYCFATCAModel kycModel) {

    }

    @Override
    public void onFatcaFailed(Throwable error) {
    }

    @Override
    public void onActionModeStarted(android.support.v7.app.AlertDialog dialog) {
    }

    /**
     * Only the finish callback acts: it dismisses the dialog it is given. The start callback is
     * empty.
     */
    @Override
    public void onActionModeFinished(android.support.v7.app.AlertDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Passed as the Context to PreferenceHelper.getKycFlag in both reply handlers. getActivity()
     * returns null once the fragment is detached, so a reply arriving after that gets a null
     * Context.
     */
    public Context currentActivity() {
        return this.getActivity();
    }
}
