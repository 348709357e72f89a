/*
 * Drives the OTP screen. On first view creation it reads its arguments, asks the presenter to send
 * an OTP and starts a 45-second countdown that keeps the resend link disabled. The presenter
 * reports back through the OTPVerificationView callbacks, which dismiss the loading dialog and
 * keep the reference number from the send response. Submitting the typed code sends it with that
 * reference number for verification. A successful result replaces the screen with the signup or
 * PAN details fragment, chosen from AppState and the current request type. The presenter field is
 * filled by the presenter's own constructor through setPresenter, so the presenter must be created
 * before any request is made.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;
import com.example.a50004932.BussinessEasy.signup.PanDetailsFragment;
import com.example.a50004932.BussinessEasy.signup.SignupFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import app.config.AppConstants;
import app.config.RequestType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPVerificationFragment extends BaseFragment implements OTPVerificationView {

    OTPPresenter presenter;
    /**
     * Cached inflated view; once it is non-null, onCreateView returns it unchanged, so binding,
     * the OTP request and tracking run only on the first call.
     */
    View rootView = null;
    @BindView(R.id.et_otp)
    EditText et_otp;
    @BindView(R.id.submit_otp)
    Button submit_otp;
    @BindView(R.id.otptitle)
    TextView tvOtpTitle;
    @BindView(R.id.ll_send_otp)
    ConstraintLayout ll_send_otp;

    @BindView(R.id.tv_resend)
    TextView tv_resend;
    @BindView(R.id.progressBarToday)
    ProgressBar progressBarToday;
    @BindView(R.id.textTimer)
    TextView textTimer;
    private String emailId, mobileNo, arnNo, source, otpSession;
    /**
     * Reference number from the latest send-OTP response; it goes with the typed code to
     * verification and stays null until a send response arrives.
     */
    private String refNo;
    /**
     * Countdown behind the resend link, kept so onDestroy can cancel it.
     */
    private CountDownTimer resendTimer;


    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }


    @Override
    public void onSendOtpResult(SendOtp sendOtp) {
        dismissLoadingDialog();
        sendOtp.getOTPNumber().toLowerCase();
        // Only the reference number is kept from the response, for the next verification request.
        refNo = sendOtp.getRefNo();
    }

    @Override
    public void setPresenter(OTPPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVerifyResult(List<GenericResponseModel> verifyOtpResponse) {
        dismissLoadingDialog();
        // Success needs both a return code of "0" and a message of "success" on the first list
        // entry, compared ignoring case, so the list must hold at least one entry.
        if (verifyOtpResponse.get(0).getReturnCode().equalsIgnoreCase("0") && verifyOtpResponse.get(0).getReturnMsg().equalsIgnoreCase("success")) {
            BaseFragment fragment = null;
            // A direct signup goes to SignupFragment whatever the request type is.
            if (AppState.getInstance().directSignup) {
                fragment = SignupFragment.newInstance(arnNo, AppState.getInstance().partnerPan);
            } else {
                // Empanelment goes on to PAN details with the email, mobile and ARN from the
                // arguments; the listed registration, password and MPIN types go to signup; any
                // other type returns here with no navigation.
                if (AppConstants.requestType == RequestType.EMPANELLMENT) {
                    fragment = PanDetailsFragment.newInstance(emailId, mobileNo, arnNo);
                } else if (AppConstants.requestType == RequestType.BEREGISTRATION || AppConstants.requestType == RequestType.FORGETPASS || AppConstants.requestType == RequestType.FORGETMPIN ||
                        AppConstants.requestType == RequestType.EUINREGISTRATION || AppConstants.requestType == RequestType.EUINFORGETPASS || AppConstants.requestType == RequestType.EUINFORGETMPIN ||
                        AppConstants.requestType == RequestType.PASSWORDEXPIRED) {
                    fragment = SignupFragment.newInstance(arnNo, AppState.getInstance().partnerPan);
                } else {
                    return;
                }
            }
            // The next screen replaces R.id.container and is added to the back stack, so Back
            // returns to this fragment, whose cached view is reused.
            FragmentActivity activity = getActivity();
            android.support.v4.app.FragmentTransaction fts = activity.getSupportFragmentManager().beginTransaction();
            fts.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            fts.replace(R.id.container, fragment);
            fts.addToBackStack(null);
            fts.commit();
        } else {
            // On failure the server's message is shown, resend is enabled and the input is cleared
            // for a new code.
            Toast.makeText(getActivity(), verifyOtpResponse.get(0).getReturnMsg(), Toast.LENGTH_LONG).show();
            tv_resend.setEnabled(true);
            et_otp.setText("");
        }
    }


    @Override
    public void onSendOtpError(Throwable error) {
        dismissLoadingDialog();
        showError(error, getActivity());
    }

    @Override
    public void onVerifyError(Throwable error) {
        dismissLoadingDialog();
        showError(error, getActivity());
    }

    /**
     * Hides the keyboard, asks for a new OTP, shows the loading dialog and locks resend for 45
     * seconds; runs on first view creation and on each resend click.
     */
    private void requestOtp() {
        AppUtils.hideKeyboard(getActivity());

        // Arguments follow the presenter's sendOtp parameter order; concatenating with "" turns a
        // null mobile, email, source or session into the text "null".
        presenter.sendOtp(mobileNo + "", "1.1", "YOUR_API_KEY", "A", "BussinessEasy", emailId + "", "B", "Mowbly", source + "", otpSession + "");

        showLoading();
        startResendTimer(45);
    }


    /**
     * The keys written here must match the ones onCreateView reads; a null value is stored as null
     * and later sent as "null".
     */
    public static OTPVerificationFragment newInstance(String emailId, String mobileNo, String arnNo, String source, String OTPSession) {
        OTPVerificationFragment fragment = new OTPVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Email Id", emailId);
        bundle.putString("MobileNo.", mobileNo);
        bundle.putString("arnno", arnNo);
        bundle.putString("source", source);
        bundle.putString("OTPsession", OTPSession);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound to the resend link, not the submit button; it repeats requestOtp, which starts a new
     * countdown.
     */
    @OnClick(R.id.tv_resend)
    void onSubmitOtpClick() {
        requestOtp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_otpverification, container, false);
            // Binding must come before any use of the annotated view fields below.
            ButterKnife.bind(this, rootView);
            // the presenter registers itself with this view
            new OTPVerificationPresenterImpl(this);
            et_otp.requestFocus();
            // Arguments are read before requestOtp runs, because it sends these values;
            // getArguments must be non-null, as it is when the fragment comes from newInstance.
            Bundle bundle = getArguments();
            emailId = bundle.getString("Email Id");
            mobileNo = bundle.getString("MobileNo.");
            arnNo = bundle.getString("arnno");
            source = bundle.getString("source");
            otpSession = bundle.getString("OTPsession");
            // The title shows the partner contact details from AppState, not the argument values.
            tvOtpTitle.setText("An OTP has been sent to " + AppState.getInstance().partnerMobile + " \n and email " + AppState.getInstance().partnerEmail);
            submit_otp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // An empty field opens an alert instead of a request; any other text, spaces
                    // included, is sent as typed.
                    if (!et_otp.getText().toString().equalsIgnoreCase("")) {

                        showLoading();
                        presenter.verifyOtp(et_otp.getText().toString(), refNo);
                    } else {
                        AppUtils.showAlertDialog(getActivity(), getString(R.string.error_message), getString(R.string.enter_otp));
                    }
                }
            });
            // The first OTP is requested as soon as the view is built, without waiting for the
            // user.
            requestOtp();


            Map<String, Object> pageProp = new HashMap<>();

            pageProp.put("app.appname", "business easy app");
            pageProp.put("app.platform", "android");
            pageProp.put("app.pagename", "app:BE:signup:enter otp");
            pageProp.put("app.prevpagename", AppState.getInstance().prevPageName);
            pageProp.put("app.channel", "be");
            pageProp.put("app.subsection1", "BE:signup");

            pageProp.put("app.subsection2", "BE:signup:enter otp");
            pageProp.put("app.pan", AppState.getInstance().partnerPan);
            pageProp.put("app.arncode", AppState.getInstance().arn);

            AnalyticsTracker.trackEvent("app:BE:signup:enter otp", pageProp);
            // Set after tracking, so the next screen reports this page as its previous one.
            AppState.getInstance().prevPageName = "app:BE:signup:enter otp";

        }
        return rootView;
    }


    /**
     * Locks resend and shows the countdown until time runs out or the user types a code. With 45,
     * the timer runs 45000 ms and ticks every 500 ms; a tick with 30499 ms left sets progress 30
     * and the text "30".
     */
    private void startResendTimer(int timerIntervalSeconds) {
        tv_resend.setEnabled(false);
        progressBarToday.setVisibility(View.VISIBLE);
        textTimer.setVisibility(View.VISIBLE);
        final int autoFlowTimer = timerIntervalSeconds;
        resendTimer = new CountDownTimer(timerIntervalSeconds * 1000, 500) { // adjust the milli seconds here
            int duration = autoFlowTimer;

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated toward zero.
                int progress = (int) (millisUntilFinished / 1000);
                progressBarToday.setProgress(progress);
                // Only seconds modulo 60 are shown, zero-padded, so 65 seconds would read "05"; a
                // 45-second interval stays under a minute.
                textTimer.setText(String.format("%02d", (millisUntilFinished / 1000) % 60));
                // Typing anything into the OTP field ends the countdown early and re-enables
                // resend.
                if (!et_otp.getText().toString().equalsIgnoreCase("")) {
                    progressBarToday.setVisibility(View.GONE);
                    textTimer.setVisibility(View.GONE);
                    tv_resend.setEnabled(true);
                    cancel();
                }
            }

            public void onFinish() {
                // Resend is re-enabled only if the last tick showed "00"; otherwise the bar goes
                // back to the full duration, stays visible and resend stays disabled.
                if (textTimer.getText().equals("00")) {
                    tv_resend.setEnabled(true);
                    progressBarToday.setVisibility(View.GONE);
                    textTimer.setVisibility(View.GONE);
                } else {
                    progressBarToday.setProgress(duration);
                    tv_resend.setEnabled(false);
                    progressBarToday.setVisibility(View.VISIBLE);
                    textTimer.setVisibility(View.VISIBLE);
                }

            }
        }.start();

    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from reaching this fragment's views once it is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }


}
