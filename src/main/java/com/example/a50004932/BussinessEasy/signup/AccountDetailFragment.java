/*
 * Collects bank account details during signup and sends them as an empanelment request.
 * newInstance packs the bank model and the user's identifiers into the fragment arguments.
 * onCreateView reads them back, logs an analytics page view, pre-fills the form and wires the
 * submit button. The button builds a request map from the form, the arguments and values held in
 * AppState. It sends the map through the presenter only when all four text fields are filled. The
 * presenter answers through onEmpanelmentRegistered or onEmpanelmentError, and the success dialog
 * leads on to SignupFragment.
 */
package com.example.a50004932.BussinessEasy.signup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BankIFSCUIModel;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements SignupView so the presenter can report back; here only the empanelment callbacks and
 * the loading methods do any work.
 */
public class AccountDetailFragment extends BaseFragment implements SignupView {

    @BindView(R.id.btn_account)
    Button btn_account;
    @BindView(R.id.et_bankname)
    EditText et_bankname;
    @BindView(R.id.et_bankcity)
    EditText et_bankcity;
    @BindView(R.id.et_ifsccode)
    EditText et_ifsccode;
    @BindView(R.id.et_account)
    EditText et_account;

    /**
     * ARN read from the arguments; sent as Arncode and handed on to SignupFragment after a
     * successful submission.
     */
    private String arnNo;
    /**
     * PAN read from the arguments; sent as Pangir and handed on to SignupFragment.
     */
    private String panNo;
    /**
     * Assigned through setPresenter, and used only when the submit button sends the request.
     */
    SignupActions presenter;
    /**
     * May be null when no bank model was passed in; the form then starts empty and the branch is
     * sent as an empty string.
     */
    private BankIFSCUIModel bankInfo;
    /**
     * Not shown on screen; sent unchanged as BankAccType.
     */
    private String accountType;

    public AccountDetailFragment() {
    }


    /**
     * The keys written here must match the keys read in onCreateView; a mismatched key gives a
     * null value rather than an error.
     */
    public static AccountDetailFragment newInstance(String emailId, String mobileNo, String arnNo, String panNo, String accountType, BankIFSCUIModel bankInfo) {
        AccountDetailFragment fragment = new AccountDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("BankInfo", bankInfo);
        args.putString("Email Id", emailId);
        args.putString("MobileNo.", mobileNo);
        args.putString("arnno", arnNo);
        args.putString("Pan", panNo);
        args.putString("accountType", accountType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, container, false);
        // the presenter registers itself through setPresenter
        new SignupPresenter(this);
        // Binding must happen before any bound field is used, because the pre-fill and the click
        // listener below both touch the views.
        ButterKnife.bind(this, view);
        bankInfo = new BankIFSCUIModel(Parcel.obtain());

        Bundle args = getArguments();
        // getArguments is non-null only when the fragment was built through newInstance or had
        // arguments set some other way; otherwise reading args throws here.
        bankInfo = args.getParcelable("BankInfo");
        arnNo = args.getString("arnno");
        args.getString("MobileNo.");
        args.getString("Email Id");
        panNo = args.getString("Pan");
        accountType = args.getString("accountType");

        // prevpagename is read from AppState before it is overwritten just below, so the event
        // records the screen the user came from.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:signup:bank detail");
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.channel", "be");
        map.put("app.subsection1", "BE:signup");
        map.put("app.subsection2", "BE:signup:bank detail");
        AnalyticsTracker.trackEvent("app:BE:signup:bank detail", map);
        // Any later screen that reads prevPageName will report this page as the one before it.
        AppState.getInstance().prevPageName = "app:BE:signup:bank detail";


        // Pre-fills the form from a model passed in, for example when the user returns to this
        // step; all four fields stay editable.
        if (bankInfo != null) {
            et_account.setText(bankInfo.getAccountNo());
            et_ifsccode.setText(bankInfo.getIfscCode());
            et_bankname.setText(bankInfo.getBankName());
            et_bankcity.setText(bankInfo.getBankCity());
        }

        btn_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(getActivity());

                // The whole request is built before validation and is dropped if a required field
                // is empty. Form text is read as typed, without trimming, so a field holding only
                // spaces counts as filled.
                Map<String, String> options = new HashMap<>();
                options.put("Arncode", arnNo);
                options.put("Bankname", et_bankname.getText().toString());
                // The branch has no input field here, so it comes only from the passed-in bank
                // model.
                options.put("Bankbranch", bankInfo != null ? bankInfo.getBankBranch() : "");
                options.put("Bankcity", et_bankcity.getText().toString());
                options.put("BankAccType", accountType);
                options.put("BankAccNo", et_account.getText().toString());
                options.put("IFSCCode", et_ifsccode.getText().toString());
                // todayDate supplies both the registration date and the checker date, so the two
                // are always the same day.
                options.put("AgentRegdate", todayDate());
                options.put("Agentbranch", "MUMBAI");
                options.put("Checkerdate", todayDate());
                options.put("Paymentmode", "Netbanking");
                options.put("IpAddress", "0.0.0.0");
                options.put("Hostname", "androidBE");
                options.put("Pangir", panNo);
                // The empanel* values come from AppState and are not checked here; whatever is
                // stored there, including null, goes into the request as is.
                options.put("ProprietorStatus", AppState.getInstance().empanelProprietorStatus);
                options.put("ProprietorName", AppState.getInstance().empanelProprietorName);
                options.put("NPIFASBrokerStatus", AppState.getInstance().empanelBrokerStatus);
                options.put("NPIFASBrokerARNNo", AppState.getInstance().empanelBrokerArnNo);
                options.put("NPIFAsubrokername", AppState.getInstance().empanelSubBrokerName);
                options.put("nomname", AppState.getInstance().empanelNomineeName);
                options.put("nomrel", AppState.getInstance().empanelNomineeRelation);
                options.put("nomdob", AppState.getInstance().empanelNomineeDob);
                options.put("guardianname", AppState.getInstance().empanelGuardianName);
                options.put("panstatus", AppState.getInstance().empanelPanStatus);
                options.put("Mobileno", AppState.getInstance().empanelMobile);
                options.put("Email", AppState.getInstance().empanelEmail);

                // equalsIgnoreCase("") is true only for an empty string, so this checks that
                // account number, IFSC, bank name and city are all non-empty.
                if (!et_account.getText().toString().equalsIgnoreCase("") && !et_ifsccode.getText().toString().equalsIgnoreCase("")
                        && !et_bankname.getText().toString().equalsIgnoreCase("") && !et_bankcity.getText().toString().equalsIgnoreCase("")) {
                    // The loading dialog shown here is hidden in both onEmpanelmentRegistered and
                    // onEmpanelmentError.
                    showLoading();
                    presenter.registerEmpanelment(options);
                } else {
                    AppUtils.showAlertDialog(getActivity(), "Message", "Please enter all the required details.");
                }
            }
        });
        return view;
    }

    /**
     * Formats the device's current date in the default time zone as zero-padded month/day/year;
     * the fifth of March becomes 03/05 followed by the four-digit year.
     */
    private String todayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        return sdf.format((new Date()));
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    /**
     * This screen only asks the presenter for empanelment, so the login, EUIN and MPIN callbacks
     * below have no body.
     */
    @Override
    public void onLoginSuccess(EuinRegistrationModel login) {

    }

    @Override
    public void onLoginError(Throwable throwable) {

    }


    /**
     * The return code is compared as a string, so only a code whose text is exactly "0" counts as
     * success; any other code shows the server's return message in a plain dialog.
     */
    @Override
    public void onEmpanelmentRegistered(RegisterEmpanelmentResponse empanelmentResponse) {
        hideLoading();
        if (empanelmentResponse.getReturnCode().toString().equalsIgnoreCase("0")) {
            // The message uses the ARN held in AppState, not the arnNo argument of this fragment.
            showAlertDialog("Alert !", "Your empanelment request for " + AppState.getInstance().arn + " is submitted successfully. You will receive confirmation email within 2 working days.");

        } else {
            AppUtils.showAlertDialog(getActivity(), "Message", empanelmentResponse.getReturnMsg());
        }
    }

    /**
     * Builds a non-cancelable dialog from a custom layout. Its close icon is hidden, so the
     * positive button is the only way out, and pressing it always moves on to SignupFragment.
     */
    public void showAlertDialog(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alertdialogroundedlayout, null);
        builder.setView(view);

        TextView txt_message = (TextView) view.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        Button txt_positive = (Button) view.findViewById(R.id.txt_positive);
        txt_message.setText(Message);
        txt_title.setText(title);

        final AlertDialog dialog = builder.create();

        img_close.setVisibility(View.GONE);
        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // set fragment
                SignupFragment signupFragment = SignupFragment.newInstance(arnNo, panNo);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The four animations are, in order, enter, exit, pop-enter and pop-exit, so
                // pressing Back plays the reverse slide.
                ft.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                ft.replace(R.id.container, signupFragment);
                // Adding to the back stack lets Back return to this form instead of leaving the
                // container empty.
                ft.addToBackStack(null);
                ft.commit();

                // The dialog is dismissed only after the transaction is committed, so it never
                // closes without navigating.
                dialog.dismiss();
            }
        });

        // A window feature has to be requested before the dialog is shown, so this call must stay
        // ahead of show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // A transparent window background means only the inflated layout's own background is
        // visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent drawable
    }

    @Override
    public void onEmpanelmentError(Throwable throwable) {
        // Hides the dialog that the submit button opened before reporting the failure.
        hideLoading();
        showError(throwable, getActivity());
    }

    @Override
    public void onEuinRegistered(EuinRegistrationModel empanelmentResponse) {

    }


    @Override
    public void onEuinError(Throwable throwable) {

    }

    @Override
    public void onMpinUpdated(EuinRegistrationModel updateMPIN) {

    }

    @Override
    public void onMpinUpdateError(Throwable throwable) {

    }

    /**
     * Called from both empanelment callbacks to close the dialog opened by showLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onMpinRejected(EuinRegistrationModel mpin) {

    }

    @Override
    public void onMpinValidated(EuinRegistrationModel mpin) {

    }

    @Override
    public void onMpinValidationError(Throwable throwable) {

    }

    /**
     * SignupPresenter calls this when it is built in onCreateView, which is how the presenter
     * field gets its value.
     */
    @Override
    public void setPresenter(SignupActions presenter) {
        this.presenter = presenter;
    }

}
