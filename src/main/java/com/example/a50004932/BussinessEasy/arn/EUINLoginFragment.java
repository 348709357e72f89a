/*
 * Login form where the user enters an ARN and an EUIN, sends them through
 * ARNPresenter.loginSubBroker, and acts on the code in the reply. onCreateView binds the views and
 * creates the presenter, which registers itself back through setPresenter. When AppState reports a
 * login, it also fills the fields from PreferenceHelper. The submit handler builds "ARN-" and "E"
 * prefixed values in arnCode and euinCode, and the success callback later reads those same fields
 * to save them. Depending on the reply code, the screen opens LoginActivity, shows an alert,
 * offers account activation through a direct AndroidNetworking call, or pushes the OTP
 * verification fragment.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;
import app.config.RequestType;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;
import com.example.a50004932.BussinessEasy.otpverification.OTPVerificationFragment;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.PrefixEditText;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

public class EUINLoginFragment extends BaseFragment implements ARNView {

    @BindView(R.id.submit_arn2)
    Button Submit_Arn;
    @BindView(R.id.et_arn)
    PrefixEditText et_arn;
    @BindView(R.id.et_euin)
    PrefixEditText et_euin;
    View rootView;
    /**
     * Set by the submit handler and read later by onSubBrokerLoginSuccess and activateSubBroker,
     * so both must hold the values of the request in flight.
     */
    String arnCode, euinCode;
    /**
     * Assigned through setPresenter while ARNPresenterImpl is being constructed in onCreateView.
     */
    ARNPresenter presenter;

    public EUINLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_euinlogin, container, false);
        // Must run before any @BindView field is used; the Unbinder it returns is discarded.
        ButterKnife.bind(this, rootView);
        // The instance is reachable only through the presenter field, which its constructor sets
        // by calling setPresenter.
        new ARNPresenterImpl(this);
        if (AppState.getInstance().isLoggedIn)
        {
            // Copies the saved ARN into AppState so the submit handler can later compare the typed
            // value with it.
            AppState.getInstance().arn =  PreferenceHelper.getArn(getActivity());
            String arnValue = PreferenceHelper.getArn(getActivity());
            if(!AppState.getInstance().arn.isEmpty()) {
                // Strips the stored prefix so the field shows only the remainder, e.g. "ARN-12345"
                // becomes "12345".
                arnValue = arnValue.replace("ARN-","");
            }
            et_arn.setText(arnValue);
            AppState.getInstance().euin =  PreferenceHelper.getEuin(getActivity());
            String euinValue = PreferenceHelper.getEuin(getActivity());
            if(!TextUtils.isEmpty(AppState.getInstance().euin)) {
                // replace removes every uppercase "E" in the value, e.g. a stored "E678" is shown
                // as "678".
                euinValue = euinValue.replace("E","");
            }
            et_euin.setText(euinValue);
        }
        Submit_Arn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getActivity());
                arnCode = et_arn.getText().toString();
                // Because "E" is always prepended, euinCode is never empty; a blank EUIN field
                // gives exactly "E", which the check below catches.
                euinCode = "E" + et_euin.getText().toString();
                if (arnCode.isEmpty() || euinCode.isEmpty()) {
                    AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your ARN!");
                } else {
                    // The saved session is cleared before the remaining checks, so it is cleared
                    // even when an alert stops the login.
                    PreferenceHelper.clearSession(getActivity());
                    // A value of only "ARN-", in any letter case, counts as no ARN entered.
                    if (arnCode.equalsIgnoreCase("ARN-")){
                        AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your ARN!");
                    }else if(euinCode.equalsIgnoreCase("E")){
                        AppUtils.showAlertDialog(getActivity(), "ARN", "Please enter your EUIN!");
                    } else {
                        // The typed ARN counts as the one already in AppState whether or not the
                        // user typed the prefix, e.g. AppState "ARN-12345" matches a typed
                        // "12345". In that case the stored form is reused.
                        if (AppState.getInstance().arn.equals(arnCode) || AppState.getInstance().arn.equals("ARN-" + arnCode)) {
                            arnCode = (AppState.getInstance().arn.isEmpty()) ? "ARN-" + arnCode : AppState.getInstance().arn;
                            // Connectivity is checked before showLoading, so no loading dialog is
                            // left open when the device is offline.
                            if (ConnectivityReceiver.isConnected()) {
                                showLoading();
                                presenter.loginSubBroker(arnCode, euinCode);
                            } else {
                                AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet  connectivity and try again.");
                            }
                        } else {
                            PreferenceHelper.clearSession(getActivity());
                            // For a new ARN the prefix is added and stored in AppState before the
                            // call, e.g. "12345" becomes "ARN-12345".
                            arnCode = "ARN-" + arnCode;
                            if (ConnectivityReceiver.isConnected()) {
                                AppState.getInstance().arn = arnCode;
                                showLoading();
                                presenter.loginSubBroker(arnCode, euinCode);
                            } else {
                                AppUtils.showAlertDialog(getActivity(), "Alert !", "There seems to be a problem with your Internet connection. Please check your Internet  connectivity and try again.");
                            }
                        }
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void setPresenter(ARNPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onDownTimeLoaded(List<DownTimeModel> list) {

    }

    @Override
    public void showLoading() {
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
    public void onArnError(Throwable e) {

    }

    @Override
    public void onEmployeeLoginSuccess(EuinRegistrationModel employeeLoginModel) {

    }

    @Override
    public void onEmployeeLoginError(Throwable e) {

    }

    @Override
    public void onEmployeeLoginFailed(EuinRegistrationModel employeeLoginModel) {

    }

    /**
     * Reached only when the reply status is "Success". The partner profile, arnCode and euinCode
     * are saved to AppState and preferences before the code is checked, so they are stored even
     * when a later branch only shows an alert.
     */
    @Override
    public void onSubBrokerLoginSuccess(SubBrokerLoginModel subBrokerLoginModel) {
        hideLoading();
        AppState.getInstance().partnerMobile=subBrokerLoginModel.getSubBrokerMobileNo();
        AppState.getInstance().partnerEmail=subBrokerLoginModel.getSubBrokerEmailId();
        AppState.getInstance().partnerName=subBrokerLoginModel.getSubBrokerName();
        AppState.getInstance().partnerPan=subBrokerLoginModel.getPANNo();
        AppState.getInstance().arn=arnCode;
        AppState.getInstance().euin = euinCode;
        PreferenceHelper.setEuin(getActivity(),AppState.getInstance().euin);
        PreferenceHelper.setArn(getActivity(),AppState.getInstance().arn);
        PreferenceHelper.setName(getActivity(),AppState.getInstance().partnerName);
        PreferenceHelper.setEmail(getActivity(),AppState.getInstance().partnerEmail);
        PreferenceHelper.setPhone(getActivity(),AppState.getInstance().partnerMobile);
        if(subBrokerLoginModel.getCode().equalsIgnoreCase("100")){
            // Code "100" moves on only when neither mobile nor email equals "na" in any letter
            // case. finish then removes this screen so that Back does not return to it.
            if (!AppState.getInstance().partnerMobile.equalsIgnoreCase("na") && !AppState.getInstance().partnerEmail.equalsIgnoreCase("na")) {
                PreferenceHelper.setBoolean(getActivity(), "pref_loginAsEUIN", Boolean.TRUE);
                PreferenceHelper.setEuin(getActivity(), euinCode);
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }else{
                AppUtils.showAlertDialog(getActivity(), "Alert !", "EUIN Mobile Number and Email cannot be empty");
            }
        }else if(subBrokerLoginModel.getCode().equalsIgnoreCase("101")){
            AppUtils.showAlertDialog(getActivity(), "Alert !", subBrokerLoginModel.getStatusDetails());
        }else if(subBrokerLoginModel.getCode().equalsIgnoreCase("102")){
            // Code "102" offers activation; accepting it calls activateSubBroker with the current
            // arnCode and euinCode.
            showEuinAlert(getActivity(),subBrokerLoginModel.getStatusDetails());

        }else if(subBrokerLoginModel.getCode().equalsIgnoreCase("103")){
            // The shared request type is set before the OTP fragment is built.
            AppConstants.requestType = RequestType.EUINREGISTRATION;
            OTPVerificationFragment fragment = OTPVerificationFragment.newInstance(AppState.getInstance().partnerEmail,AppState.getInstance().partnerMobile, AppState.getInstance().arn, getString(R.string.be_empanelment), AppState.getInstance().userCode + "EB99" + getString(R.string.be_empanelment));
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction ();
            transaction.setCustomAnimations (R.anim.enter_right,R.anim.exit_left,R.anim.enter_left,R.anim.exit_right);
            transaction.replace(android.support.design.R.id.container, fragment);
            // Adding to the back stack lets Back return to this form from OTP verification.
            transaction.addToBackStack(null);
            transaction.commit();

        }else{
            // the result of this check is not used
            subBrokerLoginModel.getCode().equalsIgnoreCase("104");
            // Any other code shows the server's StatusDetails in a rounded alert.
            showRoundedAlert("Alert !",subBrokerLoginModel.getStatusDetails(), getActivity());
        }
    }

    @Override
    public void onSubBrokerLoginFailed(SubBrokerLoginModel subBrokerLoginModel) {
        hideLoading();
        // A status other than "Success" shows the server's StatusDetails text.
        showRoundedAlert("Alert !",subBrokerLoginModel.getStatusDetails(), getActivity());
    }

    @Override
    public void onSubBrokerLoginError(Throwable e) {
      hideLoading();
      // Network or parsing failures are handed to the BaseFragment error display after the loading
      // dialog is closed.
      showError(e, getActivity());

    }

    @Override
    public void onPartnerDetailInvalid(BEPartnerDetail partnerDetail) {

    }

    @Override
    public void onPartnerDetailLoaded(BEPartnerDetail partnerDetail) {

    }

    @Override
    public void onPartnerDetailError(Throwable e) {

    }

    /**
     * Shows a dialog that cannot be cancelled; the positive button starts activation and then
     * dismisses, while skip only dismisses.
     */
    public void showEuinAlert(final Activity activity, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.alertseuinlayout, null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView txtMessage= (TextView)view.findViewById(R.id.txt_message);
        Button positiveButton=(Button) view.findViewById(R.id.txt_positive);
        Button skipButton=(Button) view.findViewById(R.id.txt_skip);
        txtMessage.setText(message);
        final AlertDialog dialog = builder.create();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activateSubBroker(activity);
                dialog.dismiss();
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Requested before show, because a window feature must be set before the dialog builds its
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends a GET to set the account active, using the arnCode and euinCode left by the last
     * submit. A reply code of "100" goes straight to LoginActivity, like the normal "100" login
     * path.
     */
    public void activateSubBroker(final Activity activity) {
        showLoadingDialogWithMessage("Loading...");

        // Uri.encode escapes both values so that characters such as "&" or spaces cannot break the
        // query string.
        String url = "https://api.assetmanager.example/v1.0/be/services/web/BESubBrokerSetAccountActive?action=BESubBrokerSetAccountActive&ARNCode="+Uri.encode(arnCode)+"&EUINNo="+Uri.encode(euinCode);
        Log.d("Active URL" ,url);
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        requestBuilder.build().getAsJSONArray(new JSONArrayRequestListener() {

            @Override
            public void onError(ANError error) {
                hideLoading();
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONArray jsonArray) {
                hideLoading();
                JSONObject jsonObject = null;
                try {
                    // Only the first object is read; an empty array makes getJSONObject throw
                    // JSONException and takes the catch path.
                    jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.getString("Code").equalsIgnoreCase("100")) {
                        PreferenceHelper.setBoolean(activity, "pref_loginAsEUIN", Boolean.TRUE);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    } else {
                        // Any code other than "100" keeps the user here and shows the server's
                        // StatusDetails.
                        Toast.makeText(activity, jsonObject.getString("StatusDetails"), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    // A malformed reply, such as a missing "Code" key, opens MainActivity without
                    // finishing the current activity.
                    e.printStackTrace();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }

            }
        });}
}
