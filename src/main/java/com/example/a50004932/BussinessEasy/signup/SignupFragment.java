/*
 * Collects and checks a new password for several sign-up, reset and PIN flows, and chooses the
 * flow from the shared AppConstants.requestType rather than from its own arguments. onCreateView
 * fills ARN and PAN from the fragment arguments or from the AppState singleton, depending on the
 * flow, and wires the submit button. Submit runs validatePassword, then calls changePassword,
 * setBrokerPassword, registerBe or registerEuin, or else moves straight on to SetMPINFragment. The
 * network listeners close the loading dialog, then open SetMPINFragment or LoginActivity, or show
 * the server's StatusDetails. AppState.isAccountLocked is set by the forgot-password link and
 * cleared after a successful change, and it decides between the change and register paths in the
 * PIN flows.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import app.config.AppConstants;
import app.config.RequestType;

import com.androidnetworking.interfaces.JSONArrayRequestListener;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

/**
 * A simple {@link Fragment} subclass.
 */
public class SignupFragment extends BaseFragment implements SignupView {

    /**
     * The views below are bound from fragment_pan_login by ButterKnife.bind in onCreateView, so
     * they stay null until the first onCreateView call.
     */
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.et_arn)
    EditText et_arn;
    @BindView(R.id.et_pan)
    EditText et_pan;
    @BindView(R.id.tv_password_exp)
    TextView tvPassexp;
    @BindView(R.id.tv_password_exp_txt)
    TextView tvPassexpTxt;
    @BindView(R.id.tv_forgot_pass)
    TextView tvForgotPass;
    @BindView(R.id.tv_min_length)
    TextView tv_min_length;

    /**
     * Starts at 8 and is lowered to 6 in onCreateView for SETMPIN, FORGETMPIN and EUINFORGETMPIN.
     * Both validatePassword and the tv_min_length hint read it, so it must be set before either of
     * them runs.
     */
    private int passwordMinLength = 8;

    /**
     * Filled in onCreateView from the arguments or from AppState. For request types that no branch
     * matches, it stays empty and the ARN field shows blank.
     */
    String arnNo ="";
    String panNo ="";
    /**
     * Holds the typed password, and on some submit paths it is replaced by its Base64 form.
     * registerBe and onLoginSuccess read this field rather than taking a parameter.
     */
    String password ="";
    SignupActions presenter;
    /**
     * Cached so that inflating, binding and adding listeners happen only on the first onCreateView
     * call. Later calls, such as returning from the back stack, reuse the same view.
     */
    View rootView = null;

    public SignupFragment() {
        // Required empty public constructor
    }

    /**
     * Walks the string and returns true as soon as a digit, an uppercase letter and a lowercase
     * letter have each been seen. Each character counts toward at most one category, and symbols
     * count toward none. Example: "aB3" returns true at index 2, "abc1" returns false, and an
     * empty string returns false without looping.
     */
    public static boolean hasDigitUpperAndLower(final String inputStr) {

        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        for (int i = 0; i < inputStr.length(); i++) {
            char ch = inputStr.charAt(i);
            if (Character.isDigit(ch)) {
                hasDigit = true;
            } else if(Character.isUpperCase(ch)) {
                hasUpper =true;
            } else if(Character.isLowerCase(ch)) {
                hasLower = true;
            }
            if (hasDigit && hasUpper && hasLower) {
                return true;
            }
        }
        return false;
    }

    // TODO: Rename and change types and number of parameters
    public static SignupFragment newInstance(String arnNo, String panNo) {
        // The keys "arnno" and "Pan." must match the ones onCreateView reads back. It reads them
        // only in the EMPANELLMENT flow.
        SignupFragment fragment = new SignupFragment();
        Bundle args = new Bundle();
        args.putString("arnno", arnNo);
        args.putString("Pan.", panNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The regex must match the whole string. It needs at least one digit, one uppercase letter and
     * one of @ # $ * !, allows no whitespace anywhere, and needs a length of 4 or more. Lowercase
     * letters are not required by this check. Example: "Abcdef1@" matches, "Abcdef12" fails for
     * lack of a symbol, and "Ab 1@xyz" fails because of the space.
     */
    public static boolean hasSpecialCharacter(String password) {
        String pattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$*!])(?=\\S+$).{4,}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(password);
        System.out.println("match pattern " + m.matches());
        return m.matches();
    }

    /**
     * Checks the entry against the current requestType and stops at the first failed rule. That
     * rule shows an alert and the method returns false, so only one message is shown at a time.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private boolean validatePassword() {
        // PIN flows need a non-empty value of at least passwordMinLength characters, which is 6
        // here. Character types are not checked.
        if (AppConstants.requestType == RequestType.SETMPIN || AppConstants.requestType == RequestType.FORGETMPIN || AppConstants.requestType == RequestType.EUINFORGETMPIN) {
            if (et_password.getText().toString().isEmpty()) {
                AppUtils.showAlertDialog(getActivity(), "Error", "Enter Password");
                return false;
            } else if (et_password.getText().toString().length() < passwordMinLength) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password should be minimum of " + passwordMinLength + " characters");
                return false;
            } else if (AppState.getInstance().isAccountLocked && !et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password mismatch.");
                return false;
            }
            return true;
        }
        else if(AppConstants.requestType == RequestType.BEREGISTRATION ||
                AppConstants.requestType == RequestType.EUINREGISTRATION ||
                AppConstants.requestType == RequestType.EMPANELLMENT ||
                AppConstants.requestType == RequestType.EUINFORGETPASS ||
                AppConstants.requestType == RequestType.PASSWORDEXPIRED ||
                AppConstants.requestType == RequestType.FORGETPASS  ){
            if (et_password.getText().toString().isEmpty()) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Enter Password");
                return false;
            }
            else if (et_confirm_password.getText().toString().isEmpty()) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Confirm Enter Password");
                return false;
            }
            else if (!et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password mismatch.");
                return false;
            } else if (et_password.getText().toString().length() < passwordMinLength) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password should be minimum of " + passwordMinLength + "characters");
                return false;
            }
            else if (et_password.getText().toString().length() < 8) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password should be minimum of 8 characters");
                return false;
            }
            else if (!hasDigitUpperAndLower(et_password.getText().toString())) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password must be minimum 8 characters with atleast one character in Lower and Upper and one number and one special character.");
                return false;
            }
            else if(!hasSpecialCharacter(et_password.getText().toString())){
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password must contain atleast one special character.");
                return false;
            }
            return true;
        }
        else {

            // Any other request type only needs the two fields to be equal, so two empty fields
            // pass.
            if (!et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "Password mismatch.");
                return false;
            }
            return true;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_pan_login, container, false);
            ButterKnife.bind(this, rootView);
            // The new presenter is not stored here. The presenter field is filled only through
            // setPresenter.
            new SignupPresenter(this);
            Bundle bundle = getArguments();
            // Expired passwords also go through the FORGETPASS branch below. This block only adds
            // the two expiry texts.
            if (AppConstants.requestType == RequestType.PASSWORDEXPIRED) {
                tvPassexp.setVisibility(View.VISIBLE);
                tvPassexpTxt.setVisibility(View.VISIBLE);
            }
            // Empanelment takes ARN and PAN from the arguments set by newInstance, rather than
            // from AppState.
            if (AppConstants.requestType == RequestType.EMPANELLMENT) {
                arnNo = bundle.getString("arnno");
                panNo = bundle.getString("Pan.");
                et_confirm_password.setVisibility(View.VISIBLE);
                et_confirm_password.setVisibility(View.VISIBLE);
                tvForgotPass.setVisibility(View.GONE);
            } else if (AppConstants.requestType == RequestType.SETMPIN || AppConstants.requestType == RequestType.FORGETMPIN || AppConstants.requestType == RequestType.EUINFORGETMPIN) {
                passwordMinLength = 6;
                et_confirm_password.setVisibility(View.GONE);
                et_confirm_password.setVisibility(View.GONE);
                arnNo = AppState.getInstance().arn;
                panNo = AppState.getInstance().partnerPan;
                if (AppState.getInstance().isAccountLocked) {
                    et_confirm_password.setVisibility(View.VISIBLE);
                    et_confirm_password.setVisibility(View.VISIBLE);
                }
            }
            else if(AppConstants.requestType == RequestType.BEREGISTRATION ||
                    AppConstants.requestType == RequestType.EUINREGISTRATION) {

                arnNo = AppState.getInstance().arn;
                panNo = AppState.getInstance().partnerPan;
                tvForgotPass.setVisibility(View.GONE);
            }
            else if(AppConstants.requestType == RequestType.FORGETPASS ||
                    AppConstants.requestType == RequestType.EUINFORGETPASS ||
                    AppConstants.requestType == RequestType.PASSWORDEXPIRED) {
                arnNo = AppState.getInstance().arn;
                panNo = AppState.getInstance().partnerPan;
                tv_min_length.setVisibility(View.GONE);
            }
            et_arn.setText(arnNo);
            et_pan.setText(panNo);

            // Built after the branches so the number reflects any change they made. Example: in
            // SETMPIN the hint reads "minimum 6 characters".
            tv_min_length.setText("*Password must be minimum " + passwordMinLength +" characters with atleast one capital letter and one number.");
            tvForgotPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting isAccountLocked before leaving makes a later PIN flow show the
                    // confirm field and send submit to changePassword or setBrokerPassword.
                    // CLEAR_TOP reuses an ARNActivity already on the stack instead of adding
                    // another.
                    AppState.getInstance().isAccountLocked = true;
                    Intent intent = new Intent(getActivity(), ARNActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validatePassword()) {
                        AppUtils.hideKeyboard(getActivity());
                        password = et_password.getText().toString();
                        // AppState keeps the raw text, saved before any Base64 encoding.
                        // SetMPINFragment later receives this raw value.
                        AppState.getInstance().signupPassword = et_password.getText().toString();

                        if (AppConstants.requestType == RequestType.SETMPIN || AppConstants.requestType == RequestType.FORGETMPIN || AppConstants.requestType == RequestType.EUINFORGETMPIN) {
                            // A locked account changes its password directly. Otherwise the
                            // password is first verified through registerBe or registerEuin.
                            if (AppState.getInstance().isAccountLocked) {
                                if (AppConstants.requestType == RequestType.EUINFORGETMPIN) {
                                    // EUIN calls send the password as typed, while the other flows
                                    // send it Base64-encoded.
                                    setBrokerPassword(password);
                                } else {
                                    password = AppUtils.encodeBase64(password);
                                    changePassword(password);
                                }
                            }
                            else {
                                if (AppConstants.requestType == RequestType.EUINFORGETMPIN) {
                                    registerEuin();
                                } else {
                                    // The field is encoded before registerBe because registerBe
                                    // builds its URL from the field and takes no argument.
                                    password = AppUtils.encodeBase64(password);
                                    registerBe();
                                }
                            }
                        }
                        else if(AppConstants.requestType == RequestType.EUINFORGETPASS){
                            setBrokerPassword(password);
                        }
                        else if(AppConstants.requestType == RequestType.FORGETPASS ||
                                AppConstants.requestType == RequestType.PASSWORDEXPIRED){
                            password = AppUtils.encodeBase64(et_password.getText().toString());
                            changePassword(password);
                        }
                        else {
                            // go to MPIN screen
                            String arn;
                            String pan;
                            if (AppConstants.requestType == RequestType.BEREGISTRATION ||
                                    AppConstants.requestType == RequestType.EUINREGISTRATION) {
                                arn = arnNo;
                                pan = AppState.getInstance().partnerPan;
                            }
                            else if (AppConstants.requestType == RequestType.EMPANELLMENT) {
                                arn = arnNo;
                                pan = panNo;
                            }
                            else {
                                arn = arnNo;
                                pan = AppState.getInstance().partnerPan;
                            }

                            SetMPINFragment fragment = SetMPINFragment.newInstance(arn, pan, AppState.getInstance().signupPassword);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                            // Replacing the fragment in the container and adding the step to the
                            // back stack lets Back return to this screen.
                            fragmentTransaction.replace(R.id.container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }
                }
            });
        }
        // Runs on every onCreateView call, even when the cached view is reused. The previous page
        // name is read into the event before being overwritten with this page's name.
        HashMap<String, Object> contextData = new HashMap<String, Object>();
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.pagename","app:BE:loginpage:enter password");
        contextData.put("app.channel", "login");
        contextData.put("app.subsection1","BE:loginpage:enter password");
        contextData.put("app.subsection2","BE:loginpage:enter password");
        contextData.put("app.arncode",AppState.getInstance().arn);
        contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
        AnalyticsTracker.trackEvent("app:BE:loginpage:enter password", contextData);
        AppState.getInstance().prevPageName="app:BE:loginpage:enter password";
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(SignupActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess(EuinRegistrationModel login) {
        hideLoading();
        if (!login.getStatus().toLowerCase().equalsIgnoreCase("failed")) {
            SetMPINFragment fragment = SetMPINFragment.newInstance(arnNo, AppState.getInstance().partnerPan, password);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            AppUtils.showAlertDialog(getActivity(), "Message", login.getStatusDetails());
        }

    }

    @Override
    public void onLoginError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }

    /**
     * This screen takes no action on this or on the other callbacks below it that have empty
     * bodies.
     */
    @Override
    public void onEuinRegistered(EuinRegistrationModel euinRegistration) {

    }

    @Override
    public void onEuinError(Throwable throwable) {

    }


    @Override
    public void onEmpanelmentRegistered(RegisterEmpanelmentResponse emoanelmentReg) {

    }

    @Override
    public void onEmpanelmentError(Throwable throwable) {

    }

    @Override
    public void onMpinRejected(EuinRegistrationModel mpinPartner) {

    }


    @Override
    public void onMpinUpdated(EuinRegistrationModel mpinUpdate) {

    }

    @Override
    public void onMpinUpdateError(Throwable throwable) {

    }

    @Override
    public void onMpinValidated(EuinRegistrationModel mpinPartner) {

    }

    @Override
    public void onMpinValidationError(Throwable throwable) {
    }

    /**
     * The dialog cannot be cancelled and its close icon is hidden, so the positive button is the
     * only way to dismiss it. That button opens the PIN screen for every flow except
     * PASSWORDEXPIRED, and dismisses the dialog in every case.
     */
    public void showAlertDialog(String title, String message) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alertdialogroundedlayout, null);
        builder.setView(dialogView);

        final TextView txt_message_value = (TextView) dialogView.findViewById(R.id.txt_message);
        final TextView txt_title_value = (TextView) dialogView.findViewById(R.id.txt_title);
        final ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        final Button txt_positive = (Button) dialogView.findViewById(R.id.txt_positive);
        txt_message_value.setText(message);
        txt_title_value.setText(title);
        final AlertDialog dialog = builder.create();
        img_close.setVisibility(View.GONE);
        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppConstants.requestType != RequestType.PASSWORDEXPIRED) {
                    SetMPINFragment fragment = SetMPINFragment.newInstance(arnNo, AppState.getInstance().partnerPan, AppState.getInstance().signupPassword);
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                    dialog.dismiss();
            }
        });
        // requestWindowFeature has to come before show. The transparent background is applied
        // after show so the rounded layout's corners are not boxed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends a GET request with the login id, the new password (Base64 from every caller here) and
     * the email as query parameters. It expects a JSON array and reads only its first object.
     */
    public void changePassword(String password) {
        showLoading();
        String url = "https://api.service.example/v1.0/be/services/web/BEMobileAPPChangePassword?UserName=" + AppState.getInstance().partnerLoginId + "&NewPassword=" + password+"&EmailID="+AppState.getInstance().partnerEmail;
        ANRequest.GetRequestBuilder getRequest = AndroidNetworking.get(url);
        getRequest.setTag("test");
        getRequest.setPriority(Priority.LOW);
        getRequest.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError error) {
                hideLoading();
                AppUtils.showErrorDialog(getActivity(), error);
            }

            @Override
            public void onResponse(JSONArray response) {
                // Hiding the dialog first means it closes on every response, including ones that
                // later fail to parse.
                hideLoading();

                try {

                    // An empty array or a missing key throws JSONException, which is caught below.
                    // In that case only a stack trace is printed and nothing else happens.
                    JSONObject jsonObject = response.getJSONObject(0);
                    // Code "100" is the success path. Any other code shows the StatusDetails text
                    // in an alert and leaves the user on this screen.
                    if (jsonObject.getString("Code").equalsIgnoreCase("100")) {
                        // A locked account gets the custom dialog and then has the flag cleared.
                        // Clearing it makes later PIN flows take the register path again.
                        if (AppState.getInstance().isAccountLocked) {
                            showAlertDialog("Message", jsonObject.getString("StatusDetails"));
                            AppState.getInstance().isAccountLocked = false;
                        } else {

                            Toast toast;
                            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                                toast = Toast.makeText(getActivity(), jsonObject.getString("StatusDetails"), Toast.LENGTH_LONG);
                            } else {
                                toast = Toast.makeText(getActivity(), jsonObject.getString("StatusDetails"), Toast.LENGTH_LONG);
                            }
                            toast.show();
                            // An expired password goes on to MainActivity with loginType "login",
                            // and this activity is finished. The other flows open LoginActivity
                            // with the ARN and keep this activity.
                            if (AppConstants.requestType == RequestType.PASSWORDEXPIRED) {
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("loginType", "login");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                getActivity().finish();
                            }
                            else {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ARNValue", arnNo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        }
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !", jsonObject.getString("StatusDetails"));
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets the password for the ARN and EUIN held in AppState, and sends the password as typed.
     * The response is handled as in changePassword, except that a successful unlocked result
     * always opens LoginActivity.
     */
    public void setBrokerPassword(String password) {
        showLoading();
        String url = "https://api.service.example/v1.0/be/services/web/BESubBrokerSetPassword?ARNCode=" + AppState.getInstance().arn + "&EUINNo=" + AppState.getInstance().euin + "&Pwd=" + password;
        // the password part of the URL is left out of the log
        Log.d("BESubBrokerSetPassword",url.substring(0, url.indexOf("&Pwd=")));
        ANRequest.GetRequestBuilder getRequest = AndroidNetworking.get(url);
        getRequest.setTag("test");
        getRequest.setPriority(Priority.LOW);
        getRequest.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError error) {
                hideLoading();
                AppUtils.showErrorDialog(getActivity(), error);
            }

            @Override
            public void onResponse(JSONArray response) {
                hideLoading();

                try {

                    // Reads only the first element of the array. A JSONException is caught below
                    // after the loading dialog has already been hidden.
                    JSONObject jsonObject = response.getJSONObject(0);
                    if (jsonObject.getString("Code").equalsIgnoreCase("100")) {
                        if (AppState.getInstance().isAccountLocked) {
                            showAlertDialog("Message", jsonObject.getString("StatusDetails"));
                            AppState.getInstance().isAccountLocked = false;
                        } else {

                            Toast toast;
                            if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                                toast = Toast.makeText(getActivity(), jsonObject.getString("StatusDetails"), Toast.LENGTH_LONG);
                            } else {
                                toast = Toast.makeText(getActivity(), jsonObject.getString("StatusDetails"), Toast.LENGTH_LONG);
                            }
                            toast.show();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ARNValue", arnNo);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !", jsonObject.getString("StatusDetails"));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Verifies the login id with the password field, which the caller has already Base64-encoded.
     * Subscribing on the io scheduler keeps the request off the calling thread.
     */
    public void registerBe() {
        showLoading();
        ApiClient loginVendor = new ApiClient();
        loginVendor.getJsonList(ServiceUrls.buildAppLoginVerificationUrl(AppState.getInstance().partnerLoginId, password), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> register) {
                        hideLoading();
                        // Every status except "failed" (in any case) opens the PIN screen with the
                        // raw password from AppState. A failed status becomes the alert title,
                        // with StatusDetails as the message.
                        if (!register.get(0).getStatus().toLowerCase().equals("failed")) {
                            SetMPINFragment fragment = SetMPINFragment.newInstance(arnNo, AppState.getInstance().partnerPan, AppState.getInstance().signupPassword);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                            fragmentTransaction.replace(R.id.container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            AppUtils.showAlertDialog(getActivity(), register.get(0).getStatus(), register.get(0).getStatusDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppUtils.showErrorDialog(getActivity(),e);
                    }
                });
    }

    /**
     * Verifies the ARN, the EUIN and the password as typed. Unlike registerBe, success here
     * depends on Code "100" and not on the status text.
     */
    public void registerEuin() {
        showLoading();
        ApiClient loginVendor = new ApiClient();
        loginVendor.getJsonList(ServiceUrls.buildSubBrokerPwdValidationUrl(AppState.getInstance().arn, password, AppState.getInstance().euin), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> register) {
                        hideLoading();
                        // Example: a first element with Code "100" opens the PIN screen. A first
                        // element with Code "101" shows its Status and StatusDetails in an alert.
                        if (register.get(0).getCode().equalsIgnoreCase("100")) {
                            SetMPINFragment fragment = SetMPINFragment.newInstance(arnNo, AppState.getInstance().partnerPan, AppState.getInstance().signupPassword);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                            fragmentTransaction.replace(R.id.container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            AppUtils.showAlertDialog(getActivity(), register.get(0).getStatus(), register.get(0).getStatusDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppUtils.showErrorDialog(getActivity(),e);
                    }
                });
    }
}
