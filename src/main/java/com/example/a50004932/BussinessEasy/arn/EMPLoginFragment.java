/*
 * Employee sign-in screen that also implements the ARN view callbacks. onCreateView binds the
 * views and pre-fills the SAP ID. The submit button reads the SAP ID and password, Base64-encodes
 * two credential strings and hands them to the presenter. The presenter's employee-login result
 * comes back through the onEmployeeLogin callbacks, which either store login flags and move to the
 * EUIN home screen or show an alert chosen by response code. The sub-broker callbacks and
 * activateEuin use the sapId, euinNo and arnCode fields, and they share login state through the
 * AppState singleton and PreferenceHelper.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConstants;
import app.config.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.reliance.businesseasy2.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the employee-login and sub-broker callbacks contain code; the ARN, partner-detail,
 * down-time and message callbacks have empty bodies.
 */
public class EMPLoginFragment extends BaseFragment implements ARNView {
    //UI Elements
    @BindView(R.id.submit_arn2)
    Button Submit_Arn;
    @BindView(R.id.et_sapid)
    CustomEditText et_sapid;
    @BindView(R.id.et_pass)
    CustomEditText et_pass;

    //Presenter
    ARNPresenter presenter;

    //Variables
    String sapId, euinNo, arnCode;
    /**
     * Holds the layout inflated in onCreateView, which is what onCreateView returns.
     */
    View rootView;
    /**
     * This is the only place presenter is assigned. The submit handler calls
     * presenter.loadEmployeeLogin, so this must run before the first click or that call throws a
     * NullPointerException.
     */
    @Override
    public void setPresenter(ARNPresenter presenter) {
        this.presenter =presenter;

    }

    @Override
    public void showLoading() {
        // Called by the submit handler before the login request; every employee and sub-broker
        // result callback calls hideLoading first, so the dialog closes on success, failure or
        // error.
        showLoadingDialogWithMessage("Loading..");

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    @Override
    public void onArnLoaded(ARNModel arnModel) {

    }

    @Override
    public void onArnError(Throwable throwable) {

    }

    /**
     * Picks the alert text from the response code, comparing codes as case-insensitive strings,
     * and the first matching branch wins. For example, code "5" and code "1" both give the
     * not-authorised message. Any code not listed, such as "7", falls through to the server's own
     * status details. getCode must not be null, because equalsIgnoreCase is called on it.
     */
    @Override
    public void onEmployeeLoginFailed(EuinRegistrationModel employeeLoginModel) {
        hideLoading();
        if(employeeLoginModel.getCode().equalsIgnoreCase("9"))
        {
            showRoundedAlert("Alert !","You are not authorised to login to the App as your NISM certification has expired.",getActivity());

        }
        else if(employeeLoginModel.getCode().equalsIgnoreCase("100"))
        {
            showRoundedAlert("Alert !","Invalid password. Please enter correct password.",getActivity());
        }
        else if(employeeLoginModel.getCode().equalsIgnoreCase("-101"))
        {
            showRoundedAlert("Alert !"," Something Went Wrong. Please try again later !! ",getActivity());
        }
        else if(employeeLoginModel.getCode().equalsIgnoreCase("101"))
        {
            showRoundedAlert("Alert !","Credential parameter is missing in service",getActivity());
        }
        else if(employeeLoginModel.getCode().equalsIgnoreCase("6"))
        {
            showRoundedAlert("Alert !","  Something Went Wrong on our servers. Please try again later !!",getActivity());
        }
        else if(employeeLoginModel.getCode().equalsIgnoreCase("5")||employeeLoginModel.getCode().equalsIgnoreCase("1"))
        {
            showRoundedAlert("Alert !","You are not an authorised user to login under employee login.",getActivity());
        }
        else {
            showRoundedAlert("Alert !", employeeLoginModel.getStatusDetails(), getActivity());
        }

    }

    @Override
    public void onEmployeeLoginError(Throwable throwable) {
        hideLoading();
        showError(throwable,getActivity());
    }

    /**
     * Records an employee session and leaves the login flow.
     */
    @Override
    public void onEmployeeLoginSuccess(EuinRegistrationModel employeeLoginModel) {
        hideLoading();
        // Sets the employee-login flag to true and resets the EMP_SETEUIN flag to false for the
        // new session.
        PreferenceHelper.setBoolean(getActivity(), "pref_loginAsEMPLOYEE", true);
        PreferenceHelper.setBoolean(getActivity(), "pref_EMP_SETEUIN", false);
        // The SAP ID saved here is read back in onCreateView to pre-fill the field on the next
        // visit.
        PreferenceHelper.setString(getActivity(), "PREF_SAPID", sapId);
        AppState.getInstance().isLoggedIn = true;
        AppState.getInstance().isEmployeeLogin = true;
        PreferenceHelper.setLogin(getActivity(), true);
        // The status details returned by a successful login are stored as the user's display name.
        PreferenceHelper.setName(getActivity(),employeeLoginModel.getStatusDetails());
        Intent i = new Intent(getActivity(), EUINHomeActivity.class);
        startActivity(i);
        // Finishing the host activity removes the login screen, so Back from the home screen does
        // not return here.
        getActivity().finish();


    }

    @Override
    public void onSubBrokerLoginError(Throwable throwable) {
        hideLoading();

        showError(throwable,getActivity());

    }

    /**
     * Shows the server's status details as they are, with no mapping by code.
     */
    @Override
    public void onSubBrokerLoginFailed(SubBrokerLoginModel subBrokerLoginModel) {
        hideLoading();
        showRoundedAlert("Alert !",subBrokerLoginModel.getStatusDetails(),getActivity());


    }

    /**
     * Copies the partner's mobile, email, name and PAN into AppState, and stores EUIN, ARN, name,
     * email and phone in preferences. This happens before the code is checked, so these values are
     * written whatever the outcome. Code "100" continues to PIN login, "101" shows the status
     * details, "102" offers EUIN activation, "103" opens OTP verification, and any other code
     * shows a rounded alert.
     */
    @Override
    public void onSubBrokerLoginSuccess(SubBrokerLoginModel subBrokerLoginModel) {
        hideLoading();
        AppState.getInstance().partnerMobile = subBrokerLoginModel.getSubBrokerMobileNo();
        AppState.getInstance().partnerEmail = subBrokerLoginModel.getSubBrokerEmailId();
        AppState.getInstance().partnerName = subBrokerLoginModel.getSubBrokerName();
        AppState.getInstance().partnerPan = subBrokerLoginModel.getPANNo();
        AppState.getInstance().arn = arnCode;
        AppState.getInstance().euin = euinNo;
        PreferenceHelper.setEuin(getActivity(), AppState.getInstance().euin);
        PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);
        PreferenceHelper.setName(getActivity(), AppState.getInstance().partnerName);
        PreferenceHelper.setEmail(getActivity(), AppState.getInstance().partnerEmail);
        PreferenceHelper.setPhone(getActivity(), AppState.getInstance().partnerMobile);
        if (subBrokerLoginModel.getCode().equalsIgnoreCase("100")) {
            // Both the mobile number and the email must be present here. The literal "na" in any
            // letter case counts as missing and shows an alert instead of proceeding.
            if (!AppState.getInstance().partnerMobile.equalsIgnoreCase("na") && !AppState.getInstance().partnerEmail.equalsIgnoreCase("na")) {
                PreferenceHelper.setBoolean(getActivity(), "pref_loginAsEUIN", true);
                PreferenceHelper.setEuin(getActivity(), euinNo);

                Intent i = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(i);
                getActivity().finish();
            } else {
                AppUtils.showAlertDialog(getActivity(), "Alert !", "EUIN Mobile Number and Email cannot be empty");
            }

        } else if (subBrokerLoginModel.getCode().equalsIgnoreCase("101")) {
            AppUtils.showAlertDialog(getActivity(), "Alert !", subBrokerLoginModel.getStatusDetails());
        } else if (subBrokerLoginModel.getCode().equalsIgnoreCase("102")) {

            showEuinAlert(getActivity(), subBrokerLoginModel.getStatusDetails());
        } else if (subBrokerLoginModel.getCode().equalsIgnoreCase("103")) {
            // requestType is a static global, so it stays set to EUIN registration for whatever
            // screen reads it after this one.
            AppConstants.requestType = RequestType.EUINREGISTRATION;
            // The last argument joins AppState's userCode, the literal "EB99" and the
            // be_empanelment string, with no separators.
            OTPVerificationFragment otpFragment = OTPVerificationFragment.newInstance(AppState.getInstance().partnerEmail, AppState.getInstance().partnerMobile, AppState.getInstance().arn, getString(R.string.be_empanelment), AppState.getInstance().userCode + "EB99" + getString(R.string.be_empanelment));
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            // Replacing the fragment in the container and adding it to the back stack lets Back
            // pop the OTP screen and return here with the reverse animations.
            fragmentTransaction.replace(android.support.design.R.id.container, otpFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } else {
            subBrokerLoginModel.getCode().equalsIgnoreCase("104");

            // Any code other than 100 to 103 shows the server's status details.
            showRoundedAlert("Alert !",subBrokerLoginModel.getStatusDetails(),getActivity());

        }


    }

    /**
     * Builds a dialog from alertseuinlayout. Because it is not cancelable, Back or a tap outside
     * does not close it, and the user must choose a button. The positive button starts
     * activateEuin and then dismisses the dialog; the skip button only dismisses it.
     */
    public void showEuinAlert(final Activity a, String msg)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(a);

        LayoutInflater inflater = a.getLayoutInflater();
        final   View dialogView = inflater.inflate(R.layout.alertseuinlayout,null);

        builder.setView(dialogView);
        builder.setCancelable(false);

        TextView msgText = (TextView) dialogView.findViewById(R.id.txt_message);

        msgText.setText(msg);

        final Button btn_positive = (Button) dialogView.findViewById(R.id.txt_positive);
        final Button btn_skip = (Button) dialogView.findViewById(R.id.txt_skip);

        final AlertDialog dialog = builder.create();
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // User clicked OK button
                activateEuin(a);
                dialog.dismiss();


            }
        });

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        // The no-title feature has to be requested before show, which is when the dialog creates
        // its window content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends a GET request with arnCode and euinNo in the query string. The response must be a JSON
     * array whose first object holds Code and StatusDetails. Code "100" sets the EUIN-login flag,
     * opens LoginActivity and finishes the host activity; any other code is shown as a toast. A
     * network error shows its message as a toast. The loading dialog is dismissed in both
     * callbacks before anything else happens.
     */
    public void activateEuin(final Activity a)
    {
        showLoadingDialogWithMessage("Loading...");
        String url = "https://api.service.example/v1.0/be/services/web/BESubBrokerSetAccountActive?action=BESubBrokerSetAccountActive&ARNCode=" + arnCode + "&EUINNo=" +euinNo;

        ANRequest.GetRequestBuilder httpRequest = AndroidNetworking.get(url);
        // The "test" tag groups this request so AndroidNetworking can cancel it by tag.
        httpRequest.setTag("test");
        httpRequest.setPriority(Priority.LOW);
        ANRequest request = httpRequest.build();

        request.getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError error) {
                dismissLoadingDialog();
                Toast.makeText(a,error.getMessage(),Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResponse(JSONArray response) {

                dismissLoadingDialog();
                try {
                    // An empty array makes getJSONObject(0) throw JSONException, which is handled
                    // by the catch below, so the user is sent to MainActivity.
                    JSONObject obj = response.getJSONObject(0);
                    if(obj.getString("Code").equalsIgnoreCase("100"))
                    {

                        PreferenceHelper.setBoolean(getActivity(), "pref_loginAsEUIN", true);


                        Intent i = new Intent(a, LoginActivity.class);
                        a.startActivity(i);
                        getActivity().finish();




                    }
                    else
                    {
                        Toast.makeText(a, obj.getString("StatusDetails"), Toast.LENGTH_LONG).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Intent i = new Intent(a, MainActivity.class);
                    a.startActivity(i);
                }
            }
        });
    }

    @Override
    public void onPartnerDetailLoaded(BEPartnerDetail bePartnerDetail) {

    }

    @Override
    public void onPartnerDetailError(Throwable throwable) {

    }

    @Override
    public void onPartnerDetailInvalid(BEPartnerDetail bePartnerDetail) {

    }

    @Override
    public void onDownTimeLoaded(List<DownTimeModel> downTimeModels) {

    }

    @Override
    public void showErrorMessage(String msg) {


    }

    /**
     * The view is inflated without attaching it to the container, because the fragment manager
     * adds the returned view itself. ButterKnife.bind must run before any bound field is used
     * below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.fragment_emplogin, container, false);
        ButterKnife.bind(this,rootView);
        new ARNPresenterImpl(this);
        // Pre-fills the SAP ID saved by the last successful employee login.
        et_sapid.setText(PreferenceHelper.getPreference(getActivity(), "PREF_SAPID"));
        Submit_Arn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppUtils.hideKeyboard(getActivity());
                sapId=et_sapid.getText().toString();
                // The password field's text is kept in euinNo, and that field is also used by the
                // sub-broker callbacks.
                euinNo=et_pass.getText().toString();
                // Both fields must be non-empty. isEmpty does not trim, so a value made only of
                // spaces still passes.
                if (!sapId.isEmpty() && !euinNo.isEmpty() ) {
                    // If the random PIN were 1234 and the SAP ID 5000, the string "12345000" would
                    // be Base64-encoded and sent as the first credential.
                    String concatenatedSapandPin=AppUtils.encodeBase64(AppUtils.generateRandomPin()+sapId);
                    // The SAP ID and password are joined with no separator, so SAP ID 5000 and
                    // password abc are encoded as "5000abc".
                    String concatenatedIdandPassword=AppUtils.encodeBase64(sapId+euinNo);
                    showLoading();
                    presenter.loadEmployeeLogin(concatenatedSapandPin,concatenatedIdandPassword);
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Alert !", "Please enter SAP ID/Password and then click on “CONTINUE” button.");
                }




            }
        });

        return rootView;
    }
}
