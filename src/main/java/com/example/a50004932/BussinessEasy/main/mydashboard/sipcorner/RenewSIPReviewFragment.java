/*
 * Shows a read-only review of an SIP renewal built from the fragment arguments and, on confirm,
 * sends the renewal through the presenter. onCreateView binds the views, creates a
 * SipCornerPresenter2 for this view, keeps the arguments in args and fills the screen from them.
 * The confirm button shows a loading dialog and calls submitRenewal, which maps the mode,
 * reformats the dates and calls presenter.renewSip. The reply arrives in onRenewSipLoaded, which
 * opens RenewSIPConfirmationFragment or shows the server's return message in a toast. Most of the
 * other view callbacks have empty bodies, so those presenter events change nothing on this screen.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPRestartTransaction;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.model.ModifySIPValidation;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.OtbmAmountValidationModel;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.model.RenewDateModel;
import com.example.a50004932.BussinessEasy.model.RenewSIPValidation;
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RenewSIPReviewFragment extends BaseFragment implements SipCornerView, View.OnClickListener {

    @BindView(R.id.txtDistributorDetails)
    TextView txtDistributorDetails;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_investorName)
    TextView investorName;
    @BindView(R.id.txtFolioNumber)
    TextView folioNumber;
    @BindView(R.id.txtFundName)
    TextView fundName;
    @BindView(R.id.txtSIPAmount)
    TextView sipAmount;
    @BindView(R.id.txtSIPFrequency)
    TextView sipFrequency;
    @BindView(R.id.txt_sip_due_date)
    TextView sipDueDate;
    @BindView(R.id.txtSipTenure)
    TextView sipTenure;
    @BindView(R.id.txtStartDate)
    TextView startDate;
    @BindView(R.id.txtSIPEndDate)
    TextView endDate;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txtTypeofTransaction)
    TextView txtTypeofTransaction;

    /**
     * Layout inflated in onCreateView and returned to the framework; the bound fields below are
     * views found inside it.
     */
    View rootView;
    /**
     * Stays null when the fragment was created without arguments, and then neither
     * showReviewDetails nor submitRenewal does anything.
     */
    private Bundle args;
    /**
     * Assigned only through setPresenter; submitRenewal dereferences it without a check, so it
     * must be set before confirm is tapped.
     */
    SipCornerPresenter presenter;

    public RenewSIPReviewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_renew_sip_review, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Review");

        // Must run before any bound field is touched, because the fields stay null until the
        // binding fills them.
        ButterKnife.bind(this, rootView);

        // the presenter registers itself through setPresenter
        new SipCornerPresenter2(this);
        // Both buttons share the onClick method at the end of the class, which tells them apart by
        // view id.
        btnConfirm.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // args is assigned before showReviewDetails runs further down, so the screen can be filled
        // from it.
        if (getArguments() != null) {
            args = getArguments();
        }

        // The toolbar arrow defers to the activity's own back handling, unlike btnBack, which pops
        // the fragment back stack only when it has entries.
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        //set title

        toolbarTitle.setText(" Review");
        //hide help container
        lin_help.setVisibility(View.GONE);

        //hide birthday container
        frm_birthday.setVisibility(View.GONE);

        //add on click listener for lin_notification
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });

        //add on click listener for lin_nav_drawer
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });
        // Runs last, after binding and after args is set, since it writes into bound views using
        // the arguments.
        showReviewDetails();
        return rootView;
    }

    /**
     * Builds the renewal request from the arguments. transactionMode must be present: "SIP" maps
     * to "ISIP", "SIP Insure" maps to "ISIPI", and any other text sends an empty mode.
     */
    private void submitRenewal() {
        if (args != null) {
            String mode = args.getString("transactionMode");

            String transactionMode = "";
            if (mode.equalsIgnoreCase("SIP"))
                transactionMode = "ISIP";
            else if (mode.equalsIgnoreCase("SIP Insure"))
                transactionMode = "ISIPI";

            // Start and end dates are turned from dd/MM/yyyy into yyyy-MM-dd, and spaces are
            // stripped from the tenure, so "12 Months" becomes "12Months". The last argument is
            // "Y" for the 31/12/2099 end date and an empty string otherwise.
            presenter.renewSip(AppState.getInstance().arn, AppState.getInstance().euin, args.getString("investor_name"), args.getString("folio_num"), args.getString("schemeCode"),
                    args.getString("scheme_plan_code"), args.getString("scheme_option_code"),
                    transactionMode, args.getString("sip_amount"), args.getString("sip_frequency"),
                    DateUtils.convertDateFormat(args.getString("sip_start_date"), new SimpleDateFormat("dd/MM/yyyy", Locale.US), new SimpleDateFormat("yyyy-MM-dd", Locale.US)),
                    DateUtils.convertDateFormat(args.getString("sip_end_date"), new SimpleDateFormat("dd/MM/yyyy", Locale.US), new SimpleDateFormat("yyyy-MM-dd", Locale.US)),
                    args.getString("sip_due_date"), args.getString("sip_tenure").replaceAll(" ", ""),
                    args.getString("existing_ih_no"), isPerpetualEndDate(args.getString("sip_end_date")) ? "Y" : ""
            );
        }
    }

    /**
     * Returns true only when the text parses as dd/MM/yyyy to the same instant as 31/12/2099. Text
     * that fails to parse prints its stack trace and yields false.
     */
    private boolean isPerpetualEndDate(String endDate) {

        boolean isPerpetual = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            Date date = sdf.parse(endDate);
            // Both dates come from the same formatter, so they share one time zone and compare
            // equal exactly when they fall on the same calendar day at midnight.
            if (date != null) isPerpetual = date.equals(sdf.parse("31/12/2099"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isPerpetual;
    }

    /**
     * sipTransactionType must be present. "ISIP" gives "SIP Renewal", while "ISIPI" or a
     * TransactionType of "SIP Insure Installment" gives "SIP Insure Renewal". Any other value
     * leaves the label as the layout sets it.
     */
    private void showReviewDetails() {
        if (args != null) {


            if (args.getString("sipTransactionType").equalsIgnoreCase("ISIP")) {
                txtTypeofTransaction.setText("SIP Renewal");
            } else if (args.getString("sipTransactionType").equalsIgnoreCase("ISIPI") ||
                    (args.getString("TransactionType")!=null && args.getString("TransactionType").equalsIgnoreCase("SIP Insure Installment"))) {
                txtTypeofTransaction.setText("SIP Insure Renewal");
            }

            String tagDistributorName = "Distributor Details : ";
            // The distributor line comes from AppState, not from the arguments, so it shows
            // whichever arn and euin are current for the app.
            String distributor_EUIN_Details = AppState.getInstance().arn + " | EUIN:" + AppState.getInstance().euin;

            txtDistributorDetails.setText(tagDistributorName + distributor_EUIN_Details);

            String fund_name = args.getString("scheme_name");
            // Keeps only the text before the first hyphen, so "Growth Fund-Direct-Growth" becomes
            // "Growth Fund". With no hyphen the whole name is kept.
            fund_name = fund_name.split("-")[0].toString();

            // Rebuilds the name from that prefix plus the plan and option arguments, for example
            // "Growth Fund-Direct Plan-Growth".
            fund_name = fund_name + "-" + args.getString("scheme_plan") + "-" + args.getString("scheme_option");

            investorName.setText(CommonUtils.capitalizeWords(args.getString("investor_name")));
            folioNumber.setText(args.getString("folio_num"));
            fundName.setText(CommonUtils.capitalizeWords(fund_name));
            sipAmount.setText(args.getString("sip_amount"));
            sipFrequency.setText(args.getString("sip_frequency"));
            sipTenure.setText(args.getString("sip_tenure"));
            startDate.setText(args.getString("sip_start_date"));
            endDate.setText(args.getString("sip_end_date"));
            // The displayed due date is read from the "dueDate" key, while submitRenewal sends the
            // "sip_due_date" key.
            sipDueDate.setText(args.getString("dueDate"));
        }
    }


    /**
     * Closes the loading dialog without displaying the message text.
     */
    @Override
    public void showDialogMessage(String message) {

        hideLoading();
    }

    @Override
    public void showLoading() {

        // Shown when confirm is tapped and closed again by hideLoading when the renewal reply
        // arrives.
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void onLoadError(Throwable error) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse response) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModels) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySipDetailResponse) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSipResponse) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void onRequestFailed(Throwable error) {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showCustomMessage(String message) {

    }

    /**
     * Supplies the presenter that submitRenewal later calls renewSip on.
     */
    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showLoadingText(String message) {

    }

    /**
     * Closes the loading dialog before branching. A non-null transaction list moves on to the
     * confirmation screen even when it is empty, and a null list shows the response's return
     * message in a toast instead.
     */
    @Override
    public void onRenewSipLoaded(RenewSipResponse response) {

        List<InitiateSIPRestartTransaction> list = response.getInitiateSIPNewTransaction();
        hideLoading();
        if (list != null) {
            Bundle bundle = new Bundle();
            // The whole response is passed under "renewedSIPCornerResponse" for the confirmation
            // fragment to read back.
            bundle.putParcelable("renewedSIPCornerResponse", response);
            Fragment fragment = new RenewSIPConfirmationFragment();
            fragment.setArguments(bundle);
            // Picks the container by whether layout_container currently hosts a fragment. When it
            // holds none, the design library's container id is used instead.
            int r_id = getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container) == null ?
                    android.support.design.R.id.container : R.id.layout_container;
            // Added to the back stack so that going back from the confirmation screen returns to
            // this review.
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, r_id, "Renew sip confirmation fragment");
        } else {
            Toast.makeText(getContext(), response.getReturnMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation updateSipValidationCheckResponse) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation sipValidationCheckResponse) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {

    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The loading dialog is shown before the request so that it is already up when
        // onRenewSipLoaded closes it.
        if (i == R.id.btnConfirm) {
            showLoading();
            submitRenewal();
        } else if (i == R.id.btnBack) {
            // Pops only when the back stack has entries, so with an empty stack the button does
            // nothing.
            if (getFragmentManager().getBackStackEntryCount() != 0)
                getFragmentManager().popBackStack();
        }
    }
}
