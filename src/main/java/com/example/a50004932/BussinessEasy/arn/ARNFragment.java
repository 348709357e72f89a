/*
 * Runs the ARN entry screen that starts partner sign-in. The Submit button stores the typed text
 * in arn and asks the presenter for downtime status; onDownTimeLoaded then shows a notice or calls
 * submitArn, which prefixes the entry and requests the ARN details. onArnLoaded branches on the
 * empanelment status to a partner-detail fetch, OTP verification or a missing-ARN report, and the
 * two partner-detail callbacks save the partner's fields to AppState and PreferenceHelper before
 * routing by the MPIN and password flags. The presenter reaches this fragment only through the
 * ARNView callbacks, while the AppState singleton carries the ARN, partner fields and request type
 * to the next screens.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.AppConstants;
import app.config.RequestType;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.signup.SignupFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

/**
 * Acts as the ARNView for the presenter; every request is followed by a callback below, and the
 * callbacks that handle results dismiss the loading dialog before anything else.
 */
public class ARNFragment extends BaseFragment implements ARNView {

    @BindView(R.id.et_arn)
    PrefixEditText et_arn;

    @BindView(R.id.txt_instraction)
    TextView textViewinstruction;

    @BindView(R.id.Login_EUIN)
    TextView EuinLogin;

    @BindView(R.id.txt_employee_login)
    TextView emplogin;
    /**
     * Counts back presses seen by the key listener set in onResume; only that listener changes it
     * and nothing resets it, so once it is 1 the next back press exits.
     */
    private int backPressCount = 0;

    // Retries the ARN submission after an error message from the presenter.
    @Override
    public void showErrorMessage(String error) {
        dismissLoadingDialog();
        submitArn();
    }

    /**
     * Filled only by setPresenter; the downtime, ARN and partner-detail requests all go through
     * it, so it must be set before Submit is tapped.
     */
    ARNPresenter presenter;
    /**
     * Holds the typed ARN, then the prefixed one after submitArn, then the server's agent value
     * after onArnLoaded; the partner-detail retries reuse whatever it holds at that point.
     */
    String arn;
    @BindView(R.id.btn_submit)
    Button Submit_Arn;

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick(R.id.txt_instraction)
    public void textViewinstructionClick(){
        AppUtils.showAlertDialog(getActivity(), "Instruction", getString(R.string.instruction_signup));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears the investor data and page index in the shared AppState each time the view is
        // built, so values left from an earlier pass are dropped.
        AppState.getInstance().getInvestorUiDataList().clear();
        AppState.getInstance().setPageIndex(0);
        View view = inflater.inflate(R.layout.fragment_arn, container, false);
        ButterKnife.bind(this, view);
        // The presenter created here is not kept by this method; the presenter field is set only
        // when setPresenter is called.
        new ARNPresenterImpl(this);
        String uuid = UUID.randomUUID().toString();
        // userCode is the random UUID text before its first hyphen, e.g. "3f2a9c1e-7b4d-..." gives
        // "3f2a9c1e"; it is later joined with "EB99" and the empanelment string as the last
        // argument to the OTP screen.
        AppState.getInstance().userCode = uuid.substring(0, (uuid.indexOf("-")));

        et_arn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_arn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        EuinLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the container with the EUIN login screen and adds the change to the
                // back stack so Back returns here; the four animations are enter, exit and their
                // reverse on pop.
                final Fragment fragment = new EUINLoginFragment();

                final FragmentTransaction fragmentTransaction = getActivity()
                        .getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left,
                        R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        emplogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same transaction as the EUIN link, opening the employee login screen instead.
                final Fragment fragment = new EMPLoginFragment();

                final FragmentTransaction fragmentTransaction = getActivity()
                        .getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left,
                        R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Restores the saved ARN and sets arn to it, so submitArn's contains check matches the
        // stored value. The prefix is stripped for display because submitArn adds it back.
        // Example: saved "ARN-12345" shows as "12345".
        if (AppState.getInstance().isLoggedIn) {
            // This fills AppState's arn, not the arn field; submitArn later compares the typed
            // entry against this stored value.
            AppState.getInstance().arn = PreferenceHelper.getArn(getActivity());
            String arnEntered;
            arnEntered = PreferenceHelper.getArn(getActivity());
            if (!AppState.getInstance().arn.isEmpty())
                arnEntered = arnEntered.replace("ARN-", "");
            et_arn.setText(arnEntered);
        }

        Submit_Arn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());
                arn = et_arn.getText().toString();
                // Only an empty entry is rejected here; whitespace passes, and a single space is
                // caught in submitArn once it becomes "ARN- ".
                if (!arn.isEmpty()) {
                    showLoading();
                    // The downtime check always runs first; submitArn runs only from
                    // onDownTimeLoaded, the notification dialog's positive button or
                    // showErrorMessage.
                    presenter.loadDownTime("BusinessEasy", "Android");
                } else {
                    AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your ARN!");
                }
            }
        });
        // Page-view analytics sent each time the view is created; prevPageName keeps this page's
        // name in the shared AppState.
        Map<String, Object> analyticsData = new HashMap<String, Object>();
        analyticsData.put("app.appname", "business easy app");
        analyticsData.put("app.platform", "android");
        analyticsData.put("app.pagename", "app:BE:loginpage");
        analyticsData.put("app.channel", "login");
        analyticsData.put("app.subsection1", "BE:loginpage");
        analyticsData.put("app.subsection2", "BE:loginpage");
        AnalyticsTracker.trackEvent("app:BE:loginpage", analyticsData);
        AppState.getInstance().prevPageName = ":BE:loginpage";

        return view;
    }

    @Override
    public void onArnLoaded(ARNModel arnModel) {
        // A null model shows the server alert; the loading dialog is dismissed in both cases.
        dismissLoadingDialog();
        if (arnModel != null) {
            // The AppState fields are filled in this fixed order, which the OTP and later screens
            // read back: arn holds the agent value, partnerEmail the email and partnerMobile
            // the mobile.
            AppState.getInstance().partnerName = arnModel.getName();
            AppState.getInstance().partnerPan = arnModel.getPan();
            // From here the arn field holds the server's agent value, so fetchPartnerDetail and
            // the retries in the partner callbacks use it rather than what was typed.
            arn = arnModel.getAgent();
            AppState.getInstance().arn = arnModel.getAgent();
            AppState.getInstance().partnerEmail = arnModel.getEmailid();
            AppState.getInstance().partnerMobile = arnModel.getMobile();
            PreferenceHelper.setName(getActivity(), arnModel.getName());
            PreferenceHelper.setCity(getActivity(), arnModel.getBankCity());
            PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);
            PreferenceHelper.setEmail(getActivity(), AppState.getInstance().partnerEmail);
            if (arnModel.getEmpanelStatus().equalsIgnoreCase("Y")) {
                AppConstants.requestType = RequestType.BEREGISTRATION;
                // An empanelled ARN goes on by its partner details: to the login screen when its
                // MPIN and password are set, else to setting them (onPartnerDetailInvalid).
                showLoading();
                presenter.fetchPartnerDetail(arn);
            } else if (arnModel.getEmpanelStatus().equalsIgnoreCase("N") || arnModel.getEmpanelStatus().equalsIgnoreCase("Z")) {
                AppConstants.requestType = RequestType.EMPANELLMENT;
                // If either the mobile or the email is empty, the ARN is reported through
                // reportMissingArn and no OTP screen is opened.
                if(arnModel.getMobile().equalsIgnoreCase("") || arnModel.getEmailid().equalsIgnoreCase("")){
                    reportMissingArn(AppState.getInstance().arn);
                }else {

                    // The OTP screen gets the email, mobile, agent value, the empanelment string
                    // and the userCode-based code, in that order.
                    OTPVerificationFragment otpVerificationFragment = OTPVerificationFragment.newInstance(arnModel.getEmailid(), arnModel.getMobile(), arnModel.getAgent(), getString(R.string.be_empanelment), AppState.getInstance().userCode + "EB99" + getString(R.string.be_empanelment));
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                    fragmentTransaction.replace(R.id.container, otpVerificationFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        } else {
            AppUtils.showAlertDialog(getActivity(), "Alert !", "Something went wrong! We seem to be facing some issue with the server.");
        }
    }

    @Override
    public void onPartnerDetailLoaded(BEPartnerDetail partnerDetail) {
        dismissLoadingDialog();
        // Only the code "-101" continues; any other code shows the reply's status details under
        // the registration title.
        if (partnerDetail.getCode().equals("-101")) {
            // A partner ID of "na" in any case fetches the same details again when online, saving
            // nothing; each retry comes back here or to onPartnerDetailInvalid.
            if (partnerDetail.getPartnerID().toLowerCase().equalsIgnoreCase("na")) {
                if (ConnectivityReceiver.isConnected()) {
                    showLoading();
                    presenter.fetchPartnerDetail(arn);
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet  connectivity and try again.");
                }
            } else {
                PreferenceHelper.setString(getActivity(), "pref_ERV", partnerDetail.getPartnerERVStatus());
                AppState.getInstance().arn = arn;
                // The login ID, name, PAN, email, mobile and distributor status all pass through
                // AppUtils.decodeBase64 before being kept, while the partner ID and ERV status are
                // stored as received.
                AppState.getInstance().partnerLoginId = AppUtils.decodeBase64(partnerDetail.getPartnerLoginID());
                PreferenceHelper.setArn(getActivity(), arn);
                PreferenceHelper.setArnLocation(getActivity(), AppUtils.decodeBase64(partnerDetail.getPartnerLoginID()));
                AppState.getInstance().partnerId = partnerDetail.getPartnerID();
                PreferenceHelper.setPartnerId(getActivity(), partnerDetail.getPartnerID());
                AppState.getInstance().partnerName = AppUtils.decodeBase64(partnerDetail.getName());
                AppState.getInstance().partnerPan = AppUtils.decodeBase64(partnerDetail.getPANNo());
                AppState.getInstance().partnerEmail = AppUtils.decodeBase64(partnerDetail.getEmailID());
                AppState.getInstance().partnerMobile = AppUtils.decodeBase64(partnerDetail.getMobileNo());
                AppState.getInstance().distributorStatus = AppUtils.decodeBase64(partnerDetail.getDistributorStatus());
                PreferenceHelper.setName(getActivity(), AppUtils.decodeBase64(partnerDetail.getName()));
                // The city is always saved as the literal "mumbai" on this path, unlike
                // onArnLoaded, which saves the bank city.
                PreferenceHelper.setCity(getActivity(), "mumbai");
                PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);
                PreferenceHelper.setEmail(getActivity(), AppState.getInstance().partnerEmail);
                PreferenceHelper.setPhone(getActivity(), AppState.getInstance().partnerMobile);
                PreferenceHelper.setPan(getActivity(), AppState.getInstance().partnerPan);
                PreferenceHelper.setDistributorStatus(getActivity(), AppState.getInstance().distributorStatus);
                // Routing by the lower-cased MPIN and password flags: n/y opens SignupFragment to
                // set the MPIN, y/y starts LoginActivity with the ARNValue extra and returns
                // before any transaction, n/n opens OTP verification for registration, and any
                // other pair returns with no navigation.
                Fragment signupFragment = null;
                if (partnerDetail.getMPIN().toLowerCase().equals("n") && partnerDetail.getPassword().toLowerCase().equals("y")) {
                    AppConstants.requestType = RequestType.SETMPIN;
                    signupFragment = new SignupFragment();
                } else if (partnerDetail.getMPIN().toLowerCase().equals("y") && partnerDetail.getPassword().toLowerCase().equals("y")) {
                    AppConstants.requestType = RequestType.LOGIN;
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    Bundle b = new Bundle();
                    b.putString("ARNValue", arn);
                    it.putExtras(b);
                    startActivity(it);
                    return;
                } else if (partnerDetail.getMPIN().toLowerCase().equals("n") && partnerDetail.getPassword().toLowerCase().equals("n")) {
                    AppConstants.requestType = RequestType.BEREGISTRATION;
                    signupFragment = OTPVerificationFragment.newInstance(AppState.getInstance().partnerEmail, AppState.getInstance().partnerMobile, AppState.getInstance().arn, getString(R.string.be_empanelment), AppState.getInstance().userCode + "EB99" + getString(R.string.be_empanelment));
                } else {
                    return;
                }
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                fragmentTransaction.replace(R.id.container, signupFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else {
            AppUtils.showAlertDialog(getActivity(), getString(R.string.registration), partnerDetail.getStatusDetails());
        }
    }

    @Override
    public void onPartnerDetailInvalid(BEPartnerDetail partnerDetail) {
        dismissLoadingDialog();
        // The raw login ID is saved first; when the partner ID is not "na" it is overwritten below
        // with the decoded value.
        PreferenceHelper.setArnLocation(getActivity(), partnerDetail.getPartnerLoginID());
        // Same retry as in onPartnerDetailLoaded: an "na" partner ID refetches when online and
        // saves nothing else.
        if (partnerDetail.getPartnerID().toLowerCase().equalsIgnoreCase("na")) {
            if (ConnectivityReceiver.isConnected()) {
                showLoading();
                presenter.fetchPartnerDetail(arn);
            } else {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet\u00a0connectivity and try again.");
            }
        } else {
            // Saves the same fields as onPartnerDetailLoaded, without its code check, and also
            // keeps the location and WhatsApp flags that only this path stores.
            PreferenceHelper.setString(getActivity(), "pref_ERV", partnerDetail.getPartnerERVStatus());
            AppState.getInstance().arn = arn;
            AppState.getInstance().partnerLocation = partnerDetail.getLocation();
            AppState.getInstance().whatsAppPopupStatus = partnerDetail.getWhatsAppPOPUpStatus();
            AppState.getInstance().whatsAppStatus = partnerDetail.getWhatsAppStatus();
            AppState.getInstance().partnerLoginId = AppUtils.decodeBase64(partnerDetail.getPartnerLoginID());
            PreferenceHelper.setArn(getActivity(), arn);
            PreferenceHelper.setArnLocation(getActivity(), AppUtils.decodeBase64(partnerDetail.getPartnerLoginID()));
            AppState.getInstance().partnerId = partnerDetail.getPartnerID();
            PreferenceHelper.setPartnerId(getActivity(), partnerDetail.getPartnerID());
            AppState.getInstance().partnerName = AppUtils.decodeBase64(partnerDetail.getName());
            AppState.getInstance().partnerPan = AppUtils.decodeBase64(partnerDetail.getPANNo());
            AppState.getInstance().partnerEmail = AppUtils.decodeBase64(partnerDetail.getEmailID());
            AppState.getInstance().partnerMobile = AppUtils.decodeBase64(partnerDetail.getMobileNo());
            AppState.getInstance().distributorStatus = AppUtils.decodeBase64(partnerDetail.getDistributorStatus());
            PreferenceHelper.setName(getActivity(), AppUtils.decodeBase64(partnerDetail.getName()));
            PreferenceHelper.setCity(getActivity(), "mumbai");
            PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);
            PreferenceHelper.setEmail(getActivity(), AppState.getInstance().partnerEmail);
            PreferenceHelper.setPhone(getActivity(), AppState.getInstance().partnerMobile);
            PreferenceHelper.setPan(getActivity(), AppState.getInstance().partnerPan);
            PreferenceHelper.setDistributorStatus(getActivity(), AppState.getInstance().distributorStatus);
            // Same MPIN and password routing as in onPartnerDetailLoaded; a pair outside n/y, y/y
            // and n/n returns without navigating.
            Fragment signupFragment = null;
            if (partnerDetail.getMPIN().toLowerCase().equals("n") && partnerDetail.getPassword().toLowerCase().equals("y")) {
                signupFragment = new SignupFragment();
                AppConstants.requestType = RequestType.SETMPIN;
            } else if (partnerDetail.getMPIN().toLowerCase().equals("y") && partnerDetail.getPassword().toLowerCase().equals("y")) {
                AppConstants.requestType = RequestType.LOGIN;
                Intent it = new Intent(getActivity(), LoginActivity.class);
                Bundle b = new Bundle();
                // AppState's arn was set to arn above, so this extra equals the value passed in
                // onPartnerDetailLoaded.
                b.putString("ARNValue", AppState.getInstance().arn);
                it.putExtras(b);
                startActivity(it);
                return;
            } else if (partnerDetail.getMPIN().toLowerCase().equals("n") && partnerDetail.getPassword().toLowerCase().equals("n")) {
                AppConstants.requestType = RequestType.BEREGISTRATION;
                signupFragment = OTPVerificationFragment.newInstance(AppState.getInstance().partnerEmail, AppState.getInstance().partnerMobile, AppState.getInstance().arn, getString(R.string.be_empanelment), AppState.getInstance().userCode + "EB99" + getString(R.string.be_empanelment));
            } else {
                return;
            }
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            fragmentTransaction.replace(R.id.container, signupFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onArnError(Throwable error) {
        dismissLoadingDialog();
        // String.valueOf keeps the log call from failing when the error has no message; it logs
        // "null" instead.
        Log.d("ARN ERROR MASSAGE", String.valueOf(error.getLocalizedMessage()));
        // The base error dialog, not the one-argument showErrorMessage above that resubmits.
        showError(error, getActivity());
    }

    /**
     * These employee and sub-broker callbacks are left empty, so nothing on this screen reacts to
     * them.
     */
    @Override
    public void onEmployeeLoginSuccess(EuinRegistrationModel employeeLoginModel) {

    }

    @Override
    public void onEmployeeLoginError(Throwable error) {

    }

    @Override
    public void onEmployeeLoginFailed(EuinRegistrationModel employeeLoginModel) {

    }

    @Override
    public void onSubBrokerLoginSuccess(SubBrokerLoginModel subBrokerLoginModel) {

    }

    @Override
    public void onSubBrokerLoginError(Throwable error) {

    }

    @Override
    public void onSubBrokerLoginFailed(SubBrokerLoginModel subBrokerLoginModel) {

    }

    @Override
    public void onPartnerDetailError(Throwable error) {
        // hideLoading is the same dismissLoadingDialog call used by the other callbacks.
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard when the fragment stops, so it does not stay open over the next
        // screen.
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that a pending request may have left open when the fragment
        // is destroyed.
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(ARNPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view can be null here if onCreateView returned none, so the key listener is set up
        // only when a view exists.
        if (getView() == null) {

            return;
        }

        // The root view must be focusable and hold focus to receive key events; without both, the
        // back listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A second back press exits the app.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is counted, so one press (down then up) adds one. Example: first
                // press moves the count from 0 to 1 and shows the alert, second press exits.
                // Returning true consumes the key so the activity's own back handling does not
                // run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    if (backPressCount >= 1) {
                        System.exit(0);
                    } else {
                        backPressCount++;
                        AppUtils.showAlertDialog(getActivity(), "Alert !", "Please press the Back option again to exit.");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Shows a notification dialog from a custom layout whose OK button carries on with submitArn,
     * while the close icon only dismisses it and ends the submission, the loading dialog having
     * already been hidden.
     */
    public void showRoundedDialog(String title, String msg, Activity mActivity) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            LayoutInflater inflater = mActivity.getLayoutInflater();
            View rootView = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(rootView);

            TextView text_msg = (TextView) rootView.findViewById(R.id.txt_message);
            TextView text_title = (TextView) rootView.findViewById(R.id.txt_title);

            // The message is rendered as HTML, and LinkMovementMethod makes any links in it
            // tappable, drawn in blue.
            text_msg.setText(Html.fromHtml(msg));
            text_msg.setMovementMethod(LinkMovementMethod.getInstance());
            text_msg.setLinkTextColor(Color.BLUE);
            ImageView img_close = (ImageView) rootView.findViewById(R.id.img_close);
            Button txt_positive = (Button) rootView.findViewById(R.id.txt_positive);
            // Not cancelable, so Back or an outside tap cannot close it; only the two buttons do.
            builder.setCancelable(false);

            text_title.setText(title);
            final AlertDialog alertDialog = builder.create();

            txt_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Continuing here is what lets a notification stop the login only until the
                    // user confirms it.
                    submitArn();
                }
            });

            img_close.setOnClickListener(v -> {

                alertDialog.dismiss();
            });

            // Called before show, since window features must be requested before the dialog's
            // content is installed.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            // Set after show so only the inflated layout is drawn, without the default dialog
            // background around it.
            alertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            // Any exception while building the dialog is printed and swallowed, so no dialog
            // appears and submitArn is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void onDownTimeLoaded(List<DownTimeModel> downTimeModel) {
        hideLoading();
        // Reads only the first element, so the list must hold at least one entry. A status code
        // other than "0" skips the checks and submits directly.
        if (downTimeModel.get(0).getStatusCode().equalsIgnoreCase("0")) {
            String downtimeMessage = downTimeModel.get(0).getDonwtimeMessage();
            String isDownTime = downTimeModel.get(0).getIsDowntime();
            String isNotification = downTimeModel.get(0).getIsNotification();

            // Downtime "0" with notification "1" shows the dismissible notice whose OK button
            // submits; notification "0" with downtime "1" shows showRoundedAlert and stops; any
            // other pair, such as both "1", submits at once.
            if (isDownTime.equalsIgnoreCase("0") && isNotification.equalsIgnoreCase("1")) {
                showRoundedDialog("Application Notification", downtimeMessage, getActivity());
            } else {
                if (isNotification.equalsIgnoreCase("0") && isDownTime.equalsIgnoreCase("1")) {
                    showRoundedAlert("Application Down Time", downtimeMessage, getActivity());
                } else {
                    submitArn();
                }
            }
        } else {
            submitArn();
        }

    }

    // Prefixes the entered ARN with "ARN-" unless it is the stored one, then requests its details.
    private void submitArn() {
        if (!arn.isEmpty()) {
            // An entry of exactly "ARN-" in any case counts as empty and shows the same prompt as
            // a blank entry.
            if (!arn.equalsIgnoreCase("ARN-")) {
                // The saved session is cleared before each submission, ahead of the comparison
                // with AppState's arn.
                PreferenceHelper.clearSession(getActivity());
                // The stored ARN is reused as-is when it equals the entry with or without the
                // prefix, so an already prefixed value is not prefixed twice. Example: stored
                // "ARN-12345" and entry "12345" give "ARN-12345"; entry "999" gives "ARN-999" in
                // the branch below.
                if (AppState.getInstance().arn.equals(arn) || AppState.getInstance().arn.equals("ARN-" + arn)) {
                    arn = AppState.getInstance().arn.isEmpty() ? "ARN-" + arn : AppState.getInstance().arn;
                    if (ConnectivityReceiver.isConnected()) {
                        showLoading();
                        // An entry of a single space becomes "ARN- " and is refused as invalid;
                        // longer whitespace is sent as it is.
                        if (!arn.equalsIgnoreCase("ARN- ")) {
                            presenter.fetchArnDetails(arn);
                        } else {
                            showRoundedAlert("Error", "Please enter valid ARN", getActivity());
                            return;
                        }
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet  connectivity and try again.");
                    }
                } else {
                    PreferenceHelper.clearSession(getActivity());
                    // Any entry that does not match the stored ARN is prefixed unconditionally,
                    // e.g. "999" becomes "ARN-999".
                    arn = "ARN-" + arn;
                    if (ConnectivityReceiver.isConnected()) {
                        if (!arn.equalsIgnoreCase("ARN- ")) {
                            showLoading();
                            presenter.fetchArnDetails(arn);
                        } else {
                            showRoundedAlert("Error", "Please enter valid ARN", getActivity());
                            return;
                        }
                    } else {
                        AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet  connectivity and try again.");
                    }
                }
            } else {
                AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your ARN!");
            }
        } else {
            AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your ARN!");
        }

    }




    /**
     * Reports an ARN whose mobile or email came back empty by sending a GET that logs the ARN
     * under the Empanelment module, then tells the user an activation request was raised.
     */
    public void reportMissingArn(String arn) {
        showLoading();
        // The query string is built by concatenation, with the ARN inserted as given after
        // ARNCode=.
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get("https://api.partners.example/v1.0/be/services/web/BEMobileAPPLogData?ARNCode=" + arn+
        "&Module=Empanelment"+"&Subject="+"ARN Details are missing "+
        "&Description="+"This ARN Number is missing at karvy end ");
        // Sent with the tag "test" and LOW priority; the response arrives asynchronously in the
        // listener below.
        builder.setTag("test");
        builder.setPriority(Priority.LOW);
        builder.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError networkError) {
                hideLoading();
                // A network error only shows a generic alert; the ARN is not reported again.
                AppUtils.showAlertDialog(getActivity(), "Alert !","Something went wrong");
            }

            @Override
            public void onResponse(JSONArray responseArray) {
                hideLoading();
                try {
                    // Reads "Code" from the first object of the reply; only "0" shows the
                    // activation message, and any other code closes the loading dialog with
                    // nothing shown.
                    String statuscode = responseArray.getJSONObject(0).getString("Code");
                    if(statuscode.equalsIgnoreCase("0")){
                        AppUtils.showAlertDialog(getActivity(), "Alert !","Profile of ARN number entered is missing in our database. We have triggered an activation request for this ARN with our back-end team. You will get a confirmation soon. Please try to log in again after 24 hours.");
                    }
                } catch (JSONException e) {
                    // A reply that is empty or lacks "Code" raises JSONException, which is printed
                    // with no message to the user.
                    e.printStackTrace();
                }

            }
        });

    }
}
