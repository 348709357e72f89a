/*
 * Confirms the MPIN entered on the previous screen, then finishes whichever signup or reset flow
 * AppConstants.requestType names. newInstance stores the ARN, PAN, first MPIN and password as
 * arguments, and onCreateView reads them back and wires the submit button. When the entry matches,
 * the button switches on the request type and calls presenter login, updateMpin, validateMpin or
 * registerEuin, or the direct API call in verifyEuin. The results come back through the SignupView
 * callbacks. Each one hides the loading dialog, then either starts LoginActivity and finishes the
 * host activity, or shows the server's message.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import app.config.AppConstants;
import app.config.RequestType;

import java.util.HashMap;
import java.util.List;

public class ConfirmMPINFragment extends BaseFragment implements SignupView {

    @BindView(R.id.mpin_submit)
    Button mpin_submit;

    @BindView(R.id.input_layout_password)
    EditText etMPIN;

    private String arnNo;
    private String pan;
    /**
     * The MPIN from the previous screen; the value typed here must equal it exactly.
     */
    private String confirmMpin;
    /**
     * Starts equal to confirmMpin. The empanelment, BE registration and FORGETMPIN branches
     * replace it with its Base64 form before sending.
     */
    private String mpin;


    /**
     * The raw password from the arguments; replaced by its Base64 form in the same branches that
     * encode mpin.
     */
    private String password;

    SignupActions presenter;

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    public Context getAppContext() {
        return getActivity();
    }

    /**
     * Keys must match those read in onCreateView exactly, including the trailing dot in "Pan.".
     */
    public static ConfirmMPINFragment newInstance(String arn, String pan, String mPin, String password) {
        Bundle args = new Bundle();
        args.putString("arnNo", arn);
        args.putString("Pan.", pan);
        args.putString("mPIN", mPin);
        args.putString("pass", password);
        ConfirmMPINFragment fragment = new ConfirmMPINFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_confirm_mpin, container, false);

        // the presenter registers itself through setPresenter
        new SignupPresenter(this);

        ButterKnife.bind(this, view);

        // The arguments are non-null only when the fragment was created through newInstance.
        Bundle bundle = this.getArguments();
        arnNo = bundle.getString("arnNo");
        pan = bundle.getString("Pan.");
        mpin = bundle.getString("mPIN");
        // Both fields are read from the same key, so the comparison below is against the MPIN
        // passed in.
        confirmMpin = bundle.getString("mPIN");
        password = bundle.getString("pass");

        mpin_submit.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {

                                               AppUtils.hideKeyboard(getActivity());
                                               String confirmPin = etMPIN.getText().toString();

                                               // Checks run in order: empty, then shorter than four
                                               // characters, then a mismatch. So "12" gets the
                                               // four-digit message, while "1234" against "1243"
                                               // gets the mismatch message.
                                               if (confirmPin.equals(""))
                                                   AppUtils.showAlertDialog(getActivity(), "Message", "Please enter MPIN to confirm.");
                                               else if (confirmPin.length() < 4) {
                                                   AppUtils.showAlertDialog(getActivity(), "Error", "Please enter 4 digit MPIN.");

                                               } else if (confirmPin.equals(confirmMpin)) {

                                                   // The empanelment branch only encodes the values and
                                                   // then falls through to presenter.login below.
                                                   if (AppConstants.requestType == RequestType.EMPANELLMENT) {
                                                       showLoading();
                                                       mpin = AppUtils.encodeBase64(confirmMpin);
                                                       // Both values are encoded from their raw sources,
                                                       // not from the fields, so tapping again encodes the
                                                       // originals instead of encoding already encoded
                                                       // text.
                                                       password = AppUtils.encodeBase64(getArguments().getString("pass"));
                                                   } else if (AppConstants.requestType == RequestType.SETMPIN) {
                                                       showLoading();
                                                       // The typed text equals confirmMpin at this point.
                                                       // It is validated against the ARN and partner id in
                                                       // AppState, and the return skips login.
                                                       String mpiNencoded = AppUtils.encodeBase64(etMPIN.getText().toString());
                                                       presenter.validateMpin(AppState.getInstance().arn, AppState.getInstance().partnerId, mpiNencoded);
                                                       return;
                                                   } else if (AppConstants.requestType == RequestType.BEREGISTRATION || AppConstants.requestType == RequestType.FORGETMPIN) {
                                                       showLoading();
                                                       mpin = AppUtils.encodeBase64(confirmMpin);
                                                       password = AppUtils.encodeBase64(getArguments().getString("pass"));
                                                       if (AppConstants.requestType == RequestType.FORGETMPIN) {
                                                           presenter.updateMpin(arnNo, AppState.getInstance().partnerId, mpin);
                                                           return;
                                                       }
                                                   } else if (AppConstants.requestType == RequestType.EUINREGISTRATION) {
                                                       showLoading();
                                                       // The EUIN registration branch sends mpin and
                                                       // password as they were received, without Base64
                                                       // encoding.
                                                       presenter.registerEuin(arnNo, password, mpin);
                                                       return;
                                                   } else if (AppConstants.requestType == RequestType.EUINFORGETMPIN) {
                                                       showLoading();
                                                       // verifyEuin gets the MPIN unencoded and shows its
                                                       // own loading dialog.
                                                       verifyEuin(mpin);
                                                       return;
                                                   } else {
                                                       // Any other request type ends the click here, with
                                                       // no dialog and no request.
                                                       return;
                                                   }

                                                   // Only the empanelment and BE registration branches
                                                   // reach this call, each with Base64-encoded password
                                                   // and MPIN.
                                                   presenter.login(arnNo, pan, password, mpin);

                                               } else {
                                                   AppUtils.showAlertDialog(getActivity(), "Error", getString(R.string.text_mismatch_mpin_message));
                                               }
                                           }
                                       }
        );

        // prevpagename is read before it is overwritten below, so the event names the screen the
        // user came from.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:signup:set m-pin");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:signup");
        map.put("app.subsection2", "BE:signup:set m-pin");
        AnalyticsTracker.trackEvent("app:BE:signup:set m-pin", map);
        AppState.getInstance().prevPageName = "app:BE:signup:set m-pin";
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Calls the sub-broker set-MPIN endpoint directly instead of going through the presenter.
     * Success opens LoginActivity and finishes the host activity; any other code shows the
     * returned status.
     */
    public void verifyEuin(final String mpin) {

        showLoading();

        String url = ServiceUrls.buildSubBrokerSetMpinUrl(mpin);
        ApiClient apiClient = new ApiClient();
        // subscribeOn(Schedulers.io()) runs the network request off the main thread.
        apiClient.getJsonList(url, EuinRegistrationModel.class).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> updateMPINS) {
                        hideLoading();
                        // Only the first element is read, so the response must hold at least one
                        // element.
                        EuinRegistrationModel updateMPIN = updateMPINS.get(0);
                        // Code "100" is the only value treated as success on this path.
                        if (updateMPIN.getCode().equalsIgnoreCase("100")) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().finish();

                        } else {
                            AppUtils.showAlertDialog(getActivity(), updateMPIN.getStatus(), updateMPIN.getStatusDetails());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures close the loading dialog and show the error through AppUtils
                        // instead of BaseFragment.showError.
                        hideLoading();

                        AppUtils.showErrorDialog(getActivity(), e);
                    }
                });


    }

    @Override
    public void showLoading() {
        // Shows the loading dialog with an empty message, unlike the "Loading..." text on the
        // account screen.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void onLoginSuccess(EuinRegistrationModel login) {
        hideLoading();
        // Any status other than "failed", in any letter case, counts as success: "FAILED" shows
        // the status details, while "Success" opens LoginActivity.
        if (!login.getStatus().toLowerCase().equalsIgnoreCase("failed")) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Bundle bundle = new Bundle();
            // The ARN is passed to LoginActivity under the ARNValue key.
            bundle.putString("ARNValue", arnNo);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        } else
            AppUtils.showAlertDialog(getActivity(), "Message", login.getStatusDetails());
    }

    @Override
    public void onLoginError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }


    /**
     * This screen never requests empanelment, so both empanelment callbacks are empty.
     */
    @Override
    public void onEmpanelmentRegistered(RegisterEmpanelmentResponse empanelmentResponse) {
    }


    @Override
    public void onEmpanelmentError(Throwable throwable) {

    }

    @Override
    public void onEuinRegistered(EuinRegistrationModel euinRegistrationModel) {

        hideLoading();
        // Code "103" is the success value for EUIN registration; any other code shows the status
        // details.
        if (euinRegistrationModel.getCode().equalsIgnoreCase("103")) {

            // The EUIN login flag and the EUIN are stored before LoginActivity is started.
            PreferenceHelper.setBoolean(getActivity(), "pref_loginAsEUIN", true);
            PreferenceHelper.setEuin(getActivity(), AppState.getInstance().euin);

            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ARNValue", arnNo);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();

        } else {
            AppUtils.showAlertDialog(getActivity(), "Alert !", euinRegistrationModel.getStatusDetails());
        }
    }

    @Override
    public void onEuinError(Throwable throwable) {

        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void onMpinUpdated(EuinRegistrationModel updateMPIN) {


        hideLoading();


        // Matches any status containing "suc" after lowercasing, so both "Success" and
        // "SUCCESSFUL" count as success.
        if (updateMPIN.getStatus().toLowerCase().contains("suc")) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ARNValue", arnNo);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();

        } else {
            AppUtils.showAlertDialog(getActivity(), updateMPIN.getStatus(), updateMPIN.getStatusDetails());
        }
    }

    @Override
    public void onMpinUpdateError(Throwable throwable) {

        hideLoading();

        AppUtils.showErrorDialog(getActivity(), throwable);
    }

    @Override
    public void setPresenter(SignupActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onMpinRejected(EuinRegistrationModel mpin) {

        hideLoading();

        // A rejected MPIN only closes the loading dialog and shows the server's details; the user
        // stays on this screen.
        AppUtils.showAlertDialog(getActivity(), "Failed", mpin.getStatusDetails());
    }

    @Override
    public void onMpinValidated(EuinRegistrationModel mobilePartner) {

        hideLoading();
        // Only the SETMPIN flow moves on to LoginActivity; for any other request type this
        // callback just hides the loading dialog.
        if (AppConstants.requestType == RequestType.SETMPIN) {
            startActivity(new Intent(getAppContext(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onMpinValidationError(Throwable throwable) {
        hideLoading();

        AppUtils.showErrorDialog(getActivity(), throwable);
    }



}
