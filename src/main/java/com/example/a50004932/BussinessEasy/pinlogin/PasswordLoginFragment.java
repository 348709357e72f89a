/*
 * Password login screen: it checks that a password was typed, sends it through a
 * PasswordLoginPresenter to either the EUIN login or the partner login (chosen by a stored
 * preference), and reacts to the presenter's callbacks by navigating, warning or clearing the
 * field. A successful partner login saves the login state and may first show a consent dialog; the
 * request sent from that dialog ends in openMainScreen on every outcome. Shared values such as the
 * ARN, EUIN and partner mobile come from the AppState singleton. The presenter is attached when
 * onCreateView constructs PasswordLoginPresenterImpl, which calls back setPresenter.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

public class PasswordLoginFragment  extends BaseFragment implements View.OnClickListener
,PasswordLoginView
{
    /**
     * Counts submit taps that passed validation and the connectivity check, and is incremented
     * before each request goes out. Nothing in this class resets it, so it starts from 0 only with
     * a new fragment instance; both failure handlers compare it against 2.
     */
    public int loginAttempts=0;
    /**
     * Filled by ButterKnife.bind in onCreateView through PasswordLoginFragment_ViewBinding; the
     * three view fields are null before that call and after unbind.
     */
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_forgot_pass)
    TextView tvForgotPass;

    /**
     * Set only through setPresenter, which PasswordLoginPresenterImpl's constructor calls, so it
     * is null until onCreateView has run.
     */
    private PasswordLoginPresenter presenter;

    public PasswordLoginFragment() {
    }

    /**
     * Rejects only an empty field, so a password made of spaces passes. On empty input it shows an
     * error alert and returns false, and onClick then sends nothing.
     */
    private boolean validatePassword() {
        if (!et_password.getText().toString().isEmpty()) {
            return true;
        } else {
            showRoundedAlert("Error", "Please enter your Password", getActivity());
        }
        return false;
    }
    /**
     * This and the other empty callbacks (registration, suspension, sub-ARN, EUIN list) do nothing
     * here: this fragment only calls loginWithPassword and loginAsEuin, so only their four
     * callbacks act.
     */
    @Override
    public void onRegistrationFetchFailed(Throwable throwable) {

    }

    @Override
    public void onRegistrationSubmitFailed(Throwable throwable) {

    }

    @Override
    public void onSuspendedArnChecked(CheckSuspendedARNModel response) {

    }

    @Override
    public void onSuspendedCheckFailed(String error) {

    }

    @Override
    public void onSubArnCheckFailed(String error) {

    }

    @Override
    public void onEuinsLoadFailed(Throwable throwable) {

    }

    @Override
    public void onEuinsLoaded(List<EUINModel> euins) {

    }

    /**
     * Builds a non-cancelable dialog from a custom layout that shows the ARN and partner mobile
     * from AppState. Proceed sends "Y" only when the terms checkbox is ticked; otherwise it shows
     * an error and the dialog stays open. Skip sends "N". Since back and outside taps can't
     * dismiss the dialog, it is closed through one of these two buttons, and both then reach
     * openMainScreen via sendWhatsAppConsent.
     */
    public void showConsentDialog(Activity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.alertsuscribtionlayout, null);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        TextView txt_arn =(TextView) dialogLayout.findViewById(R.id.txt_arn);
        TextView txt_mobile =(TextView) dialogLayout.findViewById(R.id.txt_mobile);
        TextView txt_visit =(TextView) dialogLayout.findViewById(R.id.visit);
        TextView txt_checkbox =(TextView) dialogLayout.findViewById(R.id.checkboxtext);
        final CheckBox checkboxTnC =(CheckBox)dialogLayout.findViewById(R.id.checkboxTnC);
        Button txt_positive =(Button)dialogLayout.findViewById(R.id.txt_positive);
        Button txt_skip =(Button) dialogLayout.findViewById(R.id.txt_skip);
        txt_arn.setText(AppState.getInstance().arn);
        txt_mobile.setText("Phone No: " + AppState.getInstance().partnerMobile);

        // Created before the listeners are attached, because each button handler dismisses this
        // same instance.
        final AlertDialog dialog = builder.create();

        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkboxTnC.isChecked()==false)
                {
                    AppUtils.showAlertDialog(getActivity(),"Error", "Please accept terms & conditions to proceed.");
                }
                else
                {
                    sendWhatsAppConsent(getActivity(), "Y");
                    dialog.dismiss();
                }
            }
        });

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWhatsAppConsent(getActivity(), "N");
                dialog.dismiss();
            }
        });
        // The checkbox label and the visit text each open an external document in a browser
        // through an ACTION_VIEW intent.
        txt_checkbox.setOnClickListener(new View.OnClickListener() {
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

        // Must come before show(), since window features can only be requested before the dialog
        // installs its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onRegistrationFetched(List<EuinRegistrationModel> registration) {

    }

    /**
     * Called when the EUIN login request itself errors. It dismisses the loading dialog and shows
     * the error through showError; unlike onLoginFailed, it leaves the field as typed and shows no
     * attempt warning.
     */
    @Override
    public void onEuinLoginFailed(Throwable throwable) {
        hideLoading();
        showError(throwable,getActivity());
    }

    /**
     * Reports the consent choice ("Y" or "N") with a GET whose query string is built by
     * concatenating AppState's ARN, EUIN and partner mobile. Each outcome dismisses the loading
     * dialog and calls openMainScreen: a network error, a Code of "0", any other Code, or a
     * response that can't be parsed. A network error or a non-zero Code also shows a toast.
     */
    public void sendWhatsAppConsent(Activity activity,String whatsappStatus)
    {
        showLoadingDialogWithMessage("Loading...");
        String url="https://api.fundhouse.example/v1.0/be/services/web/BEMobileAPPWhatsAPPConsent?ARNCode="+ AppState.getInstance().arn +"&EUINNo="+ AppState.getInstance().euin +"&MobileNo="+ AppState.getInstance().partnerMobile +"&WOPTINStatus="+whatsappStatus+"&Source=New BE Mobile App";

        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setTag("test");
        requestBuilder.setPriority(Priority.LOW);
        requestBuilder.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onError(ANError networkError) {
                dismissLoadingDialog();
                Toast.makeText(activity,networkError.getMessage(),Toast.LENGTH_LONG).show();
                openMainScreen(activity);
            }

            @Override
            public void onResponse(JSONArray response) {
                dismissLoadingDialog();
                try {
                    // Only the first element is read. An empty array or a missing "Code" field
                    // throws JSONException, which the catch below turns into plain navigation.
                    JSONObject jsonObject = response.getJSONObject(0);
                    if(jsonObject.getString("Code").equalsIgnoreCase("0"))
                    {
                        openMainScreen(activity);
                    }
                    else
                    {
                        Toast.makeText(activity,jsonObject.getString("StatusDetails"),Toast.LENGTH_LONG).show();
                        openMainScreen(activity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    openMainScreen(activity);
                }
            }
        });
    }

    /**
     * Starts MainActivity with loginType "login" and finishes the given activity, so Back from the
     * main screen does not return to this login screen.
     */
    static void openMainScreen(Activity activity) {
        Intent result_intent = new Intent(activity, MainActivity.class);
        result_intent.putExtra("loginType","login");
        activity.startActivity(result_intent);
        activity.finish();
    }

    @Override
    public void setPresenter(PasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubArnChecked(CheckSubARNCodeModel response) {

    }

    @Override
    public void onRegistrationSubmitted(List<EuinRegistrationModel> registration) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    /**
     * Here a Code of "100" means success, whereas in onLoginSuccess "0" is success and "100"
     * carries the password-expired case. Only the first list element is read, so the list must not
     * be empty. On success EUINHomeActivity starts without finishing the current activity; any
     * other code shows the server's StatusDetails.
     */
    @Override
    public void onEuinLoginSuccess(List<EuinRegistrationModel> registration) {
        hideLoading();
        if(registration.get(0).getCode().equalsIgnoreCase("100"))
        {
            startActivity(new Intent(getActivity(), EUINHomeActivity.class));
        }
        else
        {
            showRoundedAlert("Alert !", registration.get(0).getStatusDetails(),getActivity());
        }
    }

    /**
     * Handles a request-level failure of the partner login. Because loginAttempts is incremented
     * before sending, the third failed submit sees 3; the warning therefore shows from then on (3
     * > 2) but not for the first two. The field is cleared and the error is shown in every case.
     */
    @Override
    public void onLoginFailed(Throwable throwable) {
        hideLoading();
        if(loginAttempts>2) {
            showRoundedAlert("Alert !", "Please enter correct password. Your account will get locked after 5 in correct attempts. Attempts already made: " +
                    loginAttempts, getActivity());
        }
        et_password.setText("");
        showError(throwable,getActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_submit:
                String pass=et_password.getText().toString();
                if (validatePassword()) {
                    if (ConnectivityReceiver.isConnected()) {
                        showLoading();
                        // Incremented before the request, so the failure handlers see a count that
                        // includes the attempt being answered.
                        loginAttempts++;
                        // The stored pref_loginAsEUIN flag picks the route. The EUIN login sends
                        // the ARN, the password as typed and the EUIN. Otherwise the partner login
                        // id is sent with the Base64-encoded password. Each route answers through
                        // its own success and failure callbacks.
                        if (PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN")) {
                            presenter.loginAsEuin(AppState.getInstance().arn,pass,AppState.getInstance().euin);
                        }
                        else
                        {
                            presenter.loginWithPassword(AppState.getInstance().partnerLoginId,AppUtils.encodeBase64(pass));
                      }
                    } else
                    {
                       AppUtils.showAlertDialog(getActivity(),"Newtwork Alert !","No internet connection,try again later");
                    }
                }
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflaterbinder, ViewGroup container, Bundle savedInstanceState){
        View view = inflaterbinder.inflate(R.layout.fragment_password_login, container, false);
        // Must run before the view fields are used below; it assigns et_password, btn_submit and
        // tvForgotPass through PasswordLoginFragment_ViewBinding.
        ButterKnife.bind(this,view);
        et_password.requestFocus();
        btn_submit.setOnClickListener(this);
        // The reference is not stored here; the constructor hands itself back through
        // setPresenter, which fills the presenter field.
        new PasswordLoginPresenterImpl(this);
        tvForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(getActivity());
                // Marks the forgot-password flow in AppState before ARNActivity starts, and passes
                // the be_forgot_password string as its source extra.
                AppState.getInstance().passwordForgotten=true;
                Intent arn_opt=new Intent(getActivity(), ARNActivity.class);
                arn_opt.putExtra("source",getString(R.string.be_forgot_password));
                startActivity(arn_opt);
                Map<String, Object> data = new HashMap<>();
                data.put("app.appname", "business easy app");
                data.put("app.platform", "android");
                data.put("app.linkname", "app:BE:loginpage:forget password");
                data.put("app.channel","login");
                data.put("app.subsection1", "BE:loginpage:forget password");
                data.put("app.subsection2", "BE:loginpage:forget password");
                data.put("app.arncode", AppState.getInstance().arn);
                data.put("app.euin", AppState.getInstance().euin);
                data.put("app.event.linkname", "1");
                AnalyticsTracker.trackEvent("app:BE:loginpage:forget password", data);

            }
        });

        // Page-view analytics for this screen, including the previous page name currently held in
        // AppState.
        Map<String, Object> data = new HashMap<>();
        data.put("app.appname", "business easy app");
        data.put("app.platform", "android");
        data.put("app.pagename", "app:BE:loginpage:password");
        data.put("app.prevpagename", AppState.getInstance().prevPageName);
        data.put("app.channel","login");
        data.put("app.subsection1", "BE:loginpage:password");
        data.put("app.subsection2", "BE:loginpage:password");
        data.put("app.arncode", AppState.getInstance().arn);
        AnalyticsTracker.trackEvent("app:BE:loginpage:password", data);
        // Stores the forget-password link name as the shared previous-page name, after this page's
        // event has already read the old value.
        AppState.getInstance().prevPageName= "app:BE:loginpage:forget password";

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * Success requires Code "0" and a Status of "success" (any letter case) on the first list
     * element; the login flag and ARN are saved to preferences before navigation. The consent
     * dialog appears only when whatsAppStatus and whatsAppPopupStatus are both "n" ignoring case:
     * "N" and "n" shows it, while "Y" and "n" opens the main screen at once.
     */
    @Override
    public void onLoginSuccess(List<EuinRegistrationModel> registration) {
        dismissLoadingDialog();
        if(registration.get(0).getCode().equalsIgnoreCase("0") && registration.get(0).getStatus().toLowerCase().equalsIgnoreCase("success")) {

          PreferenceHelper.setLogin(getActivity(), true);
          PreferenceHelper.setArn(getActivity(), AppState.getInstance().arn);

          // ask for WhatsApp consent when both flags are "n"
          if(AppState.getInstance().whatsAppStatus.equalsIgnoreCase("n") && AppState.getInstance().whatsAppPopupStatus.equalsIgnoreCase("n")) {
              showConsentDialog(getActivity());
          }
          else {
              // Navigation is posted to the UI thread, since the presenter applies no observeOn
              // before calling back.
              getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      openMainScreen(getActivity());
                  }
              });
          }

          // Set right after the dialog is shown or the navigation is posted, so it is already true
          // while the consent dialog still waits for the user.
          AppState.getInstance().isLoggedIn=true;
      }
      else {
        // Code "100" with StatusDetails "Password expired" (any case) marks the password expired
        // in AppState and opens ARNActivity with source "BEAPP-PASSWORD-EXPIRED". Any other
        // failure falls through to the attempt warning, clears the field and shows the server's
        // message.
        if (registration.get(0).getCode().equalsIgnoreCase("100") && registration.get(0).getStatusDetails().toLowerCase()
                .equalsIgnoreCase("Password expired")) {
          AppState.getInstance().isPasswordExpired = true;
          Intent arn        = new Intent(getActivity(), ARNActivity.class);
          arn.putExtra("source", "BEAPP-PASSWORD-EXPIRED");
          startActivity(arn);
        } else {
              // Same threshold as onLoginFailed: the warning starts from the third counted submit.
              if(loginAttempts>2) {
                  showRoundedAlert("Alert !", "Please enter correct password. Your account will get locked after 5 incorrrect attempts. Attempts already made: " +
                          loginAttempts, getActivity());
              }
              et_password.setText("");
              AppUtils.toggleKeyboard(getActivity());
              AppUtils.showAlertDialog(getActivity(),"Message",registration.get(0).getStatusDetails());
          }
      }
    }
}
