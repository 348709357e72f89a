/*
 * Runs the PIN login screen: it reads a PIN, hands it to the login presenter, and reacts to the
 * presenter's result callbacks. onCreateView copies the saved ARN and EUIN from PreferenceHelper
 * into the AppState singleton. When no EUIN is saved it fetches one, and it also refreshes the
 * push token, registers the device and records page analytics. Submitting the PIN calls
 * presenter.registerUser for EUIN login or presenter.fetchRegistrationStatus otherwise. The
 * answers arrive in onRegistrationSubmitted or onRegistrationFetched, which store the login flag
 * and open the next screen or the consent dialog. Every presenter call needs setPresenter to have
 * stored a presenter first.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.common.Priority;

import com.chaos.view.PinView;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.ConnectivityReceiver;
import com.example.a50004932.BussinessEasy.utils.NeolaneHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;
import com.reliance.businesseasy2.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public class MPINLoginFragment extends BaseFragment implements PasswordLoginView, View.OnClickListener, LoginActivity.AvailabilityCheck {

    /**
     * Stays null until setPresenter runs; onClick and onCreateView call it without a null check.
     */
    private PasswordLoginPresenter presenter;
    /**
     * Looked up by hand in onCreateView rather than bound, and cleared in every onResume.
     */
    PinView pinView;
    /**
     * Filled by ButterKnife.bind in onCreateView through MPINLoginFragment_ViewBinding, so it is
     * null before that call.
     */
    @BindView(R.id.bnt_submitmpin)
    Button bnt_submitmpin;
    @BindView(R.id.tv_forgot_mpin)
    TextView tv_forgot_mpin;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it; each showTermsDialog
     * call replaces it.
     */
    AlertDialog termsDialog;
    /**
     * Pipe-separated "name|arn|android|token", with an error message appended as a fifth part when
     * device registration fails; sendNotificationData posts whatever it holds at call time.
     */
    String deviceInfo;

    /**
     * Avoids repeating the brand when the model already starts with it. Manufacturer "Foo" with
     * model "Foo X1" gives capitalize("Foo X1"), while "Foo" with "X1" gives capitalize("Foo") + " X1". The
     * prefix check is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character and returns an empty string unchanged, so "phone x"
     * becomes "Phone x".
     */
    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Posts deviceInfo as the form field "data" at low priority, with a fixed app name and module;
     * the response body is ignored and errors are only logged.
     */
    private void sendNotificationData() {

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://mf-notify.example/mowblyserver/SimplySaveBranch/app/prod/SimplySave");
        request.setTag("test");
        request.addBodyParameter("data", deviceInfo);
        request.addBodyParameter("appname", "Business Easy");
        request.addBodyParameter("module", "Notification Data");
        request.setPriority(Priority.LOW);
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {

            }

            @Override
            public void onError(ANError networkError) {
                Log.d("Error", networkError.toString());
            }

        });
    }

    /**
     * Saves "arn,token" before registering, so the next onCreateView can compare against it. For
     * arn "A1" and token "t9" the saved value is "A1,t9" and deviceInfo is "<device
     * name>|A1|android|t9"; a null token is written as "null".
     */
    private void registerDevice(final String token) {
        final String arn = AppState.getInstance().arn;
        String newToken = arn + "," + token;
        PreferenceHelper.setToken(getActivity(), newToken);
        deviceInfo = getDeviceName() + "|" + arn + "|" + "android" + "|" + token;
        // Device registration is skipped when the token is null or the ARN is null or empty. The
        // notification data is sent in every case, after registration finishes when it runs.
        if (token != null && arn != null && arn.length() > 0) {
            NeolaneHelper.registerDevice(token, arn, getActivity(), new NeolaneAsyncRunner.RequestListener() {
                @Override
                public void onComplete(String s, Object o) {
                    // Re-reads the ARN from AppState on completion instead of using the captured
                    // arn, so the saved pair follows the current ARN.
                    String newToken = AppState.getInstance().arn + "," + token;
                    PreferenceHelper.setToken(getActivity(), newToken);
                    sendNotificationData();
                }

                @Override
                public void onIOException(IOException e, Object o) {
                    Log.e("On Complete", "IO exception");
                    // Adding the message before sending lets the posted data carry the failure
                    // reason; the same holds for the Neolane exception below.
                    deviceInfo = deviceInfo + "|" + e.getMessage();
                    sendNotificationData();
                }

                @Override
                public void onNeolaneException(NeolaneException e, Object o) {
                    Log.e("On Complete", "Neolane exception");
                    deviceInfo = deviceInfo + "|" + e.getMessage();
                    sendNotificationData();
                }
            });
        } else {
            sendNotificationData();
        }
    }

    /**
     * Closes the loading dialog first so the error shows without the spinner over it.
     */
    @Override
    public void onRegistrationFetchFailed(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    /**
     * Left empty on purpose; suspended-ARN results are not used on this screen.
     */
    @Override
    public void onSuspendedCheckFailed(String msg) {

    }

    /**
     * Responds to presenter.fetchEuins, called from onCreateView only when no EUIN is saved.
     */
    @Override
    public void onEuinsLoaded(List<EUINModel> model) {
        hideLoading();
        // A first entry of "no", in any case, means there is no EUIN, and nothing is stored.
        // Otherwise the first entry becomes the current EUIN and every entry goes into a set, so
        // duplicates collapse; ["E1","E1","E2"] is saved as {E1,E2}.
        if (!model.get(0).getEUINNumber().toLowerCase().equalsIgnoreCase("no")) {
            AppState.getInstance().euin = model.get(0).getEUINNumber();
            AppState.getInstance().campaignFlow.setEuin(model.get(0).getEUINNumber());
            PreferenceHelper.setEuin(getActivity(), model.get(0).getEUINNumber());
            Set<String> set = new HashSet<>();
            for (int i = 0; i < model.size(); i++) {
                set.add(model.get(i).getEUINNumber());

            }
            if (!set.isEmpty()) {
                PreferenceHelper.setEuinList(getActivity(), set);
            }

        }
    }

    /**
     * Always reports true, so LoginActivity's availability check never blocks this fragment.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Builds a dialog that cannot be cancelled. Confirm sends consent "Y" only while the checkbox
     * is ticked, Skip sends "N", and both dismiss the dialog after starting the request. Two text
     * links open documents in a browser.
     */
    public void showTermsDialog(final Activity activity) {

        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.alertsuscribtionlayout, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);

        TextView txt_arn = (TextView) dialogView.findViewById(R.id.txt_arn);
        TextView txt_mobile = (TextView) dialogView.findViewById(R.id.txt_mobile);
        TextView txt_visit = (TextView) dialogView.findViewById(R.id.visit);
        TextView txt_terms = (TextView) dialogView.findViewById(R.id.checkboxtext);
        // Declared final so the confirm listener can read its checked state when clicked.
        final CheckBox checkboxTnC = (CheckBox) dialogView.findViewById(R.id.checkboxTnC);
        Button txt_positive = (Button) dialogView.findViewById(R.id.txt_positive);
        Button txt_skip = (Button) dialogView.findViewById(R.id.txt_skip);

        txt_arn.setText(AppState.getInstance().arn);
        // partnerMobile is shown as the phone number here and sent as MobileNo in
        // sendWhatsAppConsent.
        txt_mobile.setText("Phone No: " + AppState.getInstance().partnerMobile);

        // Created before the listeners are attached because they refer to termsDialog to dismiss
        // it.
        termsDialog = alertDialogBuilder.create();

        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkboxTnC.isChecked()) {
                    // The dialog stays open here, so the user must tick the box or choose Skip.
                    AppUtils.showAlertDialog(getActivity(), "Error", "Please accept terms & conditions to proceed.");
                } else {
                    sendWhatsAppConsent(activity, "Y");
                    termsDialog.dismiss();
                }
            }
        });

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWhatsAppConsent(activity, "N");
                termsDialog.dismiss();
            }
        });

        txt_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://203.0.113.19/sites/Admin/AnnualClub/TermsnConditionsWhatsapp.pdf"));
                startActivity(browserIntent);
            }
        });

        txt_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.whatsapp.com/legal"));
                startActivity(browserIntent);
            }
        });

        // The background is made transparent so only the inflated layout shows.
        termsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Gravity goes on the window attributes before show; the transparent background is applied
        // only after show.
        termsDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        termsDialog.show();
        termsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Responds to fetchRegistrationStatus from the ARN path of onClick. The status text is
     * compared case-insensitively, so "SUCCESS" and "success" both count as success.
     */
    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> registrationModels) {
        dismissLoadingDialog();
        if (registrationModels.get(0).getStatus().toLowerCase().equalsIgnoreCase("success")) {
            // The consent dialog appears only when both whatsAppPopupStatus and whatsAppStatus are
            // "n"; any other pair goes straight to MainActivity with loginType "login".
            if (AppState.getInstance().whatsAppPopupStatus.equalsIgnoreCase("n") && AppState.getInstance().whatsAppStatus.equalsIgnoreCase("n")) {
                showTermsDialog(getActivity());
            } else {
                Intent i = new Intent(getActivity(), MainActivity.class);
                Bundle args = new Bundle();
                args.putString("loginType", "login");
                i.putExtras(args);
                startActivity(i);
            }
            // Runs in both success branches, right after the dialog is shown or the activity is
            // started, so the login flag and ARN are saved before the user acts on the dialog.
            AppState.getInstance().isLoggedIn = true;
            PreferenceHelper.setLogin(getActivity(), AppState.getInstance().isLoggedIn);
            PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);

        } else if (registrationModels.get(0).getStatus().toLowerCase().equalsIgnoreCase("failed")) {
            String code = registrationModels.get(0).getCode();
            if (!code.equals("102")) {
                AppUtils.hideKeyboard(getActivity());
                AppUtils.showAlertDialog(getActivity(), "Message", registrationModels.get(0).getStatusDetails());
            } else {
                AppUtils.hideKeyboard(getActivity());
                AppUtils.showAlertDialog(getActivity(), "Message", registrationModels.get(0).getStatusDetails());
            }
        } else {
            AppUtils.hideKeyboard(getActivity());
            AppUtils.showAlertDialog(getActivity(), "Message", registrationModels.get(0).getStatusDetails());
        }
    }

    @Override
    public void onEuinLoginFailed(Throwable t) {

    }

    @Override
    public void onSubArnChecked(CheckSubARNCodeModel response) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel model) {

    }

    /**
     * Sends the consent flag ("Y" or "N") with the ARN, EUIN and partnerMobile from AppState as
     * query parameters. The main screen opens in every outcome: on code "0", on any other code
     * after a toast, after a JSON parse error and after a network error.
     */
    public void sendWhatsAppConsent(final Activity activity, String flag) {
        showLoadingDialogWithMessage("Loading...");
        ANRequest.GetRequestBuilder jsonAPI = AndroidNetworking.get("https://api.fundhouse.example/v1.0/be/services/web/BEMobileAPPWhatsAPPConsent" +
                "?ARNCode=" + AppState.getInstance().arn+
                "&EUINNo=" + AppState.getInstance().euin+
                "&MobileNo=" + AppState.getInstance().partnerMobile +
                "&WOPTINStatus="+flag+
                "&Source=New BE Mobile App");
        jsonAPI.setTag("test");
        jsonAPI.setPriority(Priority.LOW);

        jsonAPI.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                // Closes the dialog opened at the start of this method before any navigation
                // happens.
                hideLoading();
                try {
                    JSONObject object = response.getJSONObject(0);
                    String code = object.getString("Code");
                    if (code.equalsIgnoreCase("0")) {
                        PasswordLoginFragment.openMainScreen(activity);
                    } else {
                        Toast.makeText(activity, object.getString("StatusDetails"), Toast.LENGTH_LONG).show();
                        PasswordLoginFragment.openMainScreen(activity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    PasswordLoginFragment.openMainScreen(activity);
                }
            }

            @Override
            public void onError(ANError networkError) {
                hideLoading();
                Toast.makeText(activity, networkError.getMessage(), Toast.LENGTH_LONG).show();
                PasswordLoginFragment.openMainScreen(activity);
            }
        });
    }

    /**
     * Responds to presenter.registerUser from the EUIN path of onClick. Only code "100" logs in
     * and opens EUINHomeActivity; any other code shows StatusDetails and leaves the user on this
     * screen.
     */
    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registrationModels) {
        hideLoading();
        String code = registrationModels.get(0).getCode();
        if (code.equalsIgnoreCase("100")) {
            AppState.getInstance().isLoggedIn = true;
            PreferenceHelper.setLogin(getActivity(), AppState.getInstance().isLoggedIn);
            PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);
            startActivity(new Intent(getActivity(), EUINHomeActivity.class));
        } else {
            showRoundedAlert("Alert !", registrationModels.get(0).getStatusDetails(), getActivity());
        }
    }

    /**
     * Stores the presenter that onClick and onCreateView use for every request.
     */
    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the same "Loading..." dialog that sendWhatsAppConsent opens, and hideLoading closes.
     */
    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> registrationModels) {

    }

    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> registrationModels) {

    }

    @Override
    public void onLoginFailed(Throwable t) {

    }

    /**
     * Closes the loading dialog before showing the error, as the other failure callbacks do.
     */
    @Override
    public void onRegistrationSubmitFailed(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    /**
     * Reached when fetchEuins fails, after the loading dialog opened by onCreateView.
     */
    @Override
    public void onEuinsLoadFailed(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    @Override
    public void onSubArnCheckFailed(String msg) {

    }

    /**
     * Wired to the two views in onCreateView; other ids fall through the switch and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bnt_submitmpin:
                AppUtils.hideKeyboard(getActivity());
                String pin = pinView.getText().toString();
                int pinLength = pin.length();
                // Rejects blank input and anything shorter than four characters, so "12" raises
                // the alert while "1234" goes on.
                if (AppUtils.isBlank(pin) || pinLength < 4) {
                    showRoundedAlert("Massage", "Please Enter MPIN ", getActivity());
                } else {
                    showLoading();
                    // EUIN login sends the PIN as entered, together with the EUIN. The ARN path
                    // sends it through AppUtils.encodeBase64.
                    if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
                        presenter.registerUser(AppState.getInstance().arn, pin, AppState.getInstance().euin);
                    } else {
                        String back = AppUtils.encodeBase64(pin);
                        presenter.fetchRegistrationStatus(AppState.getInstance().arn, back);
                    }
                }
                break;
            case R.id.tv_forgot_mpin:
                AppUtils.hideKeyboard(getActivity());
                // Sets the mpinForgotten flag in AppState before opening ARNActivity, passing the
                // forgot-MPIN source string as the "source" extra.
                AppState.getInstance().mpinForgotten = true;
                Intent intent = new Intent(getActivity(), ARNActivity.class);
                intent.putExtra("source", getString(R.string.be_forgot_mpin));
                startActivity(intent);
                // The link-click analytics event goes out after the navigation is started.
                Map<String, Object> mapHome = new HashMap<>();
                mapHome.put("app.appname", "business easy app");
                mapHome.put("app.platform", "android");
                mapHome.put("app.linkname", "app:BE:loginpage:forget m-pin");
                mapHome.put("app.channel", "login");
                mapHome.put("app.subsection1" ,"BE:loginpage:forget m-pin");
                mapHome.put("app.subsection2" ,"BE:loginpage:forget m-pin");
                mapHome.put("app.arncode",AppState.getInstance().arn);
                mapHome.put("app.euin",AppState.getInstance().euin);
                mapHome.put("app.event.linkname","1");
                AnalyticsTracker.trackEvent("app:BE:home", mapHome);
                // prevPageName holds the last tracked page name. onCreateView reads it as the previous
                // page before overwriting it.
                AppState.getInstance().prevPageName = "app:BE:home";
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mpinlogin, container, false);
        pinView = (PinView) v.findViewById(R.id.pinView);
        pinView.setAnimationEnable(true);
        pinView.requestFocus();
        // Binding must run before the listeners at the setOnClickListener calls below, since those
        // fields are null until then.
        ButterKnife.bind(this, v);

        // Creates the presenter with this fragment as its view before any presenter call in this
        // method.
        new PasswordLoginPresenterImpl(this);
        // A missing ARN becomes "" so later string calls on arn, such as the token comparison
        // below, do not throw.
        AppState.getInstance().arn = PreferenceHelper.getArn(getActivity()) == null ? "" :
                PreferenceHelper.getArn(getActivity());

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the focused pinView can take input at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        bnt_submitmpin.setOnClickListener(this);
        tv_forgot_mpin.setOnClickListener(this);
        new PasswordLoginPresenterImpl(this);
        // A saved EUIN is restored without a network call. Otherwise, when online and not in EUIN
        // login mode, the list is fetched and the answer arrives at onEuinsLoaded or
        // onEuinsLoadFailed; when offline only an alert is shown.
        String euin = PreferenceHelper.getEuin(getActivity());
        if (euin != null && !euin.isEmpty()) {
            AppState.getInstance().euin = PreferenceHelper.getEuin(getActivity());
            AppState.getInstance().campaignFlow.setEuin(AppState.getInstance().euin);
        } else {
            if (ConnectivityReceiver.isConnected()) {
                if (!PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
                    showLoading();
                    presenter.fetchEuins(AppState.getInstance().arn);
                }
            } else {
                AppUtils.showAlertDialog(getActivity(), "Newtwork Alert !", "No internet connection,try again later");
            }
        }
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the keyboard once four or more characters are typed, matching the minimum
                // length checked in onClick.
                if (charSequence.length() >= 4) {
                    AppUtils.hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        String token = FirebaseInstanceId.getInstance().getToken();
        String saveToken = PreferenceHelper.getToken(getActivity());
        // the saved value is "<arn>,<token>"; refresh the token when either part changed
        if (!saveToken.isEmpty()) {
            List<String> items = Arrays.asList(saveToken.split(","));
            if (!AppState.getInstance().arn.equalsIgnoreCase(items.get(0)) || !items.get(1).equalsIgnoreCase(token)) {
                // Turning auto-init on before reading the token again lets Firebase issue a token
                // when it has none yet.
                FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                token = FirebaseInstanceId.getInstance().getToken();
            }
        } else {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            token = FirebaseInstanceId.getInstance().getToken();
        }
        // Called on every view creation, even with a null token; registerDevice then skips
        // registration but still posts the notification data.
        registerDevice(token);
        // Page-view analytics for this screen.
        Map<String, Object> mapHome = new HashMap<>();
        mapHome.put("app.appname", "business easy app");
        mapHome.put("app.platform", "android");
        mapHome.put("app.pagename", "app:BE:loginpage:m-pin");
        mapHome.put("app.channel", "login");
        mapHome.put("app.subsection1" ,"BE:loginpage:m-pin");
        mapHome.put("app.subsection2" ,"BE:loginpage:m-pin");
        // Must be read before prevPageName is overwritten two lines below.
        mapHome.put("app.prevpagename",AppState.getInstance().prevPageName);
        mapHome.put("app.arncode",AppState.getInstance().arn);
        AnalyticsTracker.trackEvent("app:BE:loginpage:m-pin", mapHome);
        AppState.getInstance().prevPageName = "app:BE:loginpage:m-pin";
        return v;
    }

    @Override
    public void onDestroy() {
        // Closing the loading dialog here keeps it from outliving the fragment while a request is
        // still pending.
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any earlier PIN and shows the keyboard again, so returning to the screen starts
        // with an empty field.
        pinView.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override
    public void onStop() {
        // Hides the keyboard so it does not stay open over the next screen.
        super.onStop();
        AppUtils.hideKeyboard(getActivity());
    }
}
