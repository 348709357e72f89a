/*
 * Shows a read-only summary of an SIP step-up request and, on confirm, submits it. Every value
 * comes from the args Bundle given to the constructor, or restored from saved state in onCreate.
 * onCreateView copies those values into string fields, formats frequency, dates and amounts for
 * display, and wires the toolbar and buttons. Pressing confirm builds a SipCornerPresenter2 for
 * this view and sends the stored fields to initiateStepUp; a reply delivered to
 * onInitiateStepUpLoaded swaps in StepUpSipConfirmationFragment on the saved FragmentManager.
 * Among the SipCornerView callbacks, only onInitiateStepUpLoaded and onActionSuccess have bodies
 * here.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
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
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * View fields are package-private so the StepUpSipReviewFragment_ViewBinding class in the same
 * package can assign them directly when ButterKnife.bind runs.
 */
public class StepUpSipReviewFragment extends BaseFragment implements View.OnClickListener,SipCornerView {
    @BindView(R.id.txtDistributerDetails)
    TextView txtDistributerDetails;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtTypeofTransaction)
    TextView txtTypeofTransaction;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtStepupAmount)
    TextView txtStepupAmount;
    @BindView(R.id.txtStepupFrequency)
    TextView txtStepupFrequency;
    @BindView(R.id.txtStepupEffectiveDate)
    TextView txtStepupEffectiveDate;
    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;
    @BindView(R.id.txtNewSIPAmount)
    TextView txtNewSIPAmount;
    @BindView(R.id.txtStepupCount)
    TextView txtStepupCount;

    @BindView(R.id.txtCofirm)
    TextView txtCofirm;
    @BindView(R.id.txtBack)
    TextView txtBack;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    /**
     * Static, so it outlives any one instance; onDestroyView nulls it so it does not keep the
     * destroyed layout alive. It is set by findViewById rather than ButterKnife, so the binding
     * class never touches it.
     */
    public static TextView toolbarTitle;
    View rootView;

    /**
     * Holds the whole step-up request; onCreateView reads it without a null check, so it must be
     * set by then, either by the constructor or by the restore in onCreate.
     */
    Bundle args;
    /**
     * Used to show the confirmation screen; it is the manager the creator passed in, or
     * getFragmentManager() after a restore.
     */
    FragmentManager fragmentManager;
    /**
     * Filled in onCreateView from args and later passed unchanged to initiateStepUp; only
     * sipReference and sipIdentifier come from the constructor instead.
     */
    String arnCode, euin, investorName, folioNo, schemeName, schemePlan, schemeOption, sipExistingIhNo,
            schemeNameDesc, currentSipAmount, sipStartDate, sipEndDate, stepUpAmount
            , newSipAmount, stepUpFrequency, stepUpCount, sipFrequency,
            stepUpEffectiveDate, sipReference, sipIdentifier;
    /**
     * Null until setPresenter runs; onClick builds a presenter for this view just before it is
     * read.
     */
    SipCornerPresenter presenter;

    public StepUpSipReviewFragment() {
        // Required empty public constructor
    }

    /**
     * onCreateView reads every value from these args, so this constructor must be used. The empty
     * one leaves args null unless they are restored from saved state. The supplied fragmentManager
     * (getFragmentManager() after a restore) is later used to show the confirmation screen.
     */
    @SuppressLint("ValidFragment")
    public StepUpSipReviewFragment(Bundle args, FragmentManager fragmentManager, String sipReference, String sipIdentifier) {
        this.args = args;
        this.fragmentManager = fragmentManager;
        this.sipReference = sipReference;
        this.sipIdentifier = sipIdentifier;
    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation modifySIPValidation) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    /**
     * Returns null while the fragment is not attached; used as the Context for the notification
     * intent.
     */
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipCornerDetailResponse) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptionsList) {

    }

    @Override
    public void showDialogMessage(String message) {

    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {

    }

    @Override
    public void showLoadingText(String loadingText) {

    }

    @Override
    public void onActionSuccess(String message) {
        hideLoading();
    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void onRequestFailed(Throwable e) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation renewSIPValidation) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor did not supply args, which is the case after the
        // system recreates the fragment through the empty constructor; the keys must match those
        // written in onSaveInstanceState.
        if (args == null && savedInstanceState != null) {
            args = savedInstanceState.getBundle("args");
            sipReference = savedInstanceState.getString("sipReference");
            sipIdentifier = savedInstanceState.getString("sipIdentifier");
            // A FragmentManager cannot go in a Bundle, so after a restore the current
            // getFragmentManager() is used for showing the confirmation screen.
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Without this the framework does not call onPrepareOptionsMenu, which hides the birthday
        // and help items.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_step_up_sip_review, container, false);
        ButterKnife.bind(this, rootView);


        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Review");
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String screenTitle = "";
        // If getTitle() returns null, toString throws, the exception is printed and screenTitle
        // stays empty, which then takes the non-SIP Corner branch below.
        try {
            screenTitle = getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only an activity titled SIP Corner, compared trimmed and ignoring case, gets the Review
        // title with its toolbar actions; any other title, including the empty one from a failed
        // read, gets the other text and hides help, notification and drawer.
        if (screenTitle != null && !screenTitle.trim().equalsIgnoreCase("SIP Corner")) {
            toolbarTitle.setText("Create ARN hardcoded link");
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        } else {
            toolbarTitle.setText("Review");
        }

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pops unconditionally, unlike the Back text button, which first checks that the
                // back stack has an entry.
                getFragmentManager().popBackStack();
            }
        });
        // Help is hidden here whichever branch ran above, so it never shows on this screen.
        lin_help.setVisibility(View.GONE);
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getHostContext()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
            }
        });

        // Bundle.getString returns null for an absent key; sipFrequency, sipEndDate, stepUpAmount,
        // newSipAmount and stepUpEffectiveDate are dereferenced or parsed below, so each of those
        // keys must be present or onCreateView throws.
        arnCode = args.getString("ARNCode");
        euin = args.getString("EUIN");
        investorName = args.getString("InvestorName");
        folioNo = args.getString("FolioNo");
        schemeName = args.getString("SchemeName");
        schemePlan = args.getString("SchemePlan");
        schemeOption = args.getString("SchemeOption");
        sipExistingIhNo = args.getString("SIPExistingIHNo");

        schemeNameDesc = args.getString("SchemeNameDesc");
        args.getString("SchemePlanDesc");
        args.getString("SchemeOptionDesc");

        currentSipAmount = args.getString("CurrentSIPAmount");
        sipStartDate = args.getString("SIPStartDate");
        sipEndDate = args.getString("SIPEndDate");
        stepUpAmount = args.getString("StepUpAmount");
        newSipAmount = args.getString("NewSIPAmount");
        stepUpFrequency = args.getString("StepUpFrequency");
        stepUpCount = args.getString("StepUpCount");
        sipFrequency = args.getString("SIPFreq");
        stepUpEffectiveDate = args.getString("StepUpEffectiveDate");
        args.getString("SIPTransType");


        txtDistributerDetails.setText("Distributor Details: " + arnCode + " | EUIN : " + euin);
        txt_investorName.setText(investorName);
        txtFolioNumber.setText(folioNo);
        txtFundName.setText(schemeNameDesc);
        txtTypeofTransaction.setText("SIP Step-up");
        String frequency = "Monthly";
        // The three checks are independent and match the one-letter code or the full word ignoring
        // case, e.g. "q" or "QUARTERLY" shows Quarterly; any other value leaves txtSIPFrequency
        // with the layout's own text, because the local default is only written inside a matching
        // branch.
        if (sipFrequency.equalsIgnoreCase("M") || sipFrequency.equalsIgnoreCase("m") || sipFrequency.equalsIgnoreCase("Monthly")) {
            frequency = "Monthly";
            txtSIPFrequency.setText(frequency);
        }

        if (sipFrequency.equalsIgnoreCase("Q") || sipFrequency.equalsIgnoreCase("q") || sipFrequency.equalsIgnoreCase("Quarterly")) {
            frequency = "Quarterly";
            txtSIPFrequency.setText(frequency);
        }

        if (sipFrequency.equalsIgnoreCase("Y") || sipFrequency.equalsIgnoreCase("y") || sipFrequency.equalsIgnoreCase("Yearly")) {
            frequency = "Yearly";
            txtSIPFrequency.setText(frequency);
        }
        // Dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy
        String[] endDateList = sipEndDate.split("-");
        // Needs at least three dash-separated parts, otherwise ArrayIndexOutOfBoundsException is
        // thrown; anything after the third part is ignored.
        String displayEndDate = endDateList[2] + "/" + endDateList[1] + "/" + endDateList[0];
        txtSIPEndDate.setText(displayEndDate);


        // BigDecimal takes plain decimal text only: null throws NullPointerException, and "" or
        // grouped text such as "1,000" throws NumberFormatException.
        BigDecimal mStepUpAmount = new BigDecimal(stepUpAmount);
        // The same en-IN currency formatter is reused below for the new SIP amount.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        String sfStepUpAmount = formatter.format(mStepUpAmount);
        // Keeps only the text before the first '.', so 2500.75 is shown without its .75: the
        // fraction is cut, not rounded.
        sfStepUpAmount = sfStepUpAmount.split("[.]")[0];
        txtStepupAmount.setText(sfStepUpAmount);

        BigDecimal mNewSipAmount = new BigDecimal(newSipAmount);

        String sfNewSipAmount = formatter.format(mNewSipAmount);
        sfNewSipAmount = sfNewSipAmount.split("[.]")[0];
        txtNewSIPAmount.setText(sfNewSipAmount);
        // Step-up frequency and count are shown exactly as received, with no code-to-word mapping
        // like the one the SIP frequency gets.
        txtStepupFrequency.setText(stepUpFrequency);
        txtStepupCount.setText(stepUpCount);

        String[] dtStepUpEffectiveDate = stepUpEffectiveDate.split("-");

        // Same yyyy-MM-dd to dd/MM/yyyy reversal as the end date, with the same need for three
        // dash-separated parts.
        txtStepupEffectiveDate.setText(dtStepUpEffectiveDate[2] + "/" + dtStepUpEffectiveDate[1] + "/" + dtStepUpEffectiveDate[0]);
        txtCofirm.setOnClickListener(this);
        txtBack.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the exact keys onCreate reads back; the FragmentManager is not saved.
        outState.putBundle("args", args);
        outState.putString("sipReference", sipReference);
        outState.putString("sipIdentifier", sipIdentifier);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Either item may be absent from the menu the activity inflated, hence the null checks
        // before hiding.
        MenuItem itemBirthday = menu.findItem(R.id.nav_item_birthday);
        MenuItem itemHelp = menu.findItem(R.id.nav_item_help);
        if (itemBirthday != null) {
            itemBirthday.setVisible(false);
        }
        if (itemHelp != null) {
            itemHelp.setVisible(false);
        }
    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showLoading() {
        // Passes an empty message, so the dialog shows without text.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onLoadError(Throwable e) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModel) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

        hideLoading();
        // A return code of -100 shows returnMsg in an Error alert and stays on this screen; any
        // other code moves on only if the step-up payload is present, and otherwise nothing more
        // happens once the dialog has closed.
        if (initiateSIPStepUpTransactionModel.getReturnCode() == -100) {
            showRoundedAlert("Error", initiateSIPStepUpTransactionModel.getReturnMsg(), getActivity());
        } else {
            if (initiateSIPStepUpTransactionModel.getInitiateSIPStepUpTransaction() != null) {
                Log.d("initiateSIPStepUpTransactionModel ------>", initiateSIPStepUpTransactionModel.toString());
                // Replaces this screen inside R.id.layout_container on the stored manager and adds
                // the change to the back stack, so Back returns here; the same manager is handed
                // to the new fragment.
                StepUpSipConfirmationFragment fragment = new StepUpSipConfirmationFragment(initiateSIPStepUpTransactionModel, fragmentManager);
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.layout_container, "SIP Corner Fragment");

            }
        }

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showCustomMessage(String message) {

    }

    @Override
    public void onClick(View view) {
        int _id = view.getId();
        // Each confirm press builds a new presenter, and that has to happen before presenter is
        // read two lines below.
        if (_id == R.id.txtCofirm) {
            // The presenter registers itself with this view on construction
            new SipCornerPresenter2(this);
            // The dialog opened here is closed by hideLoading, which onInitiateStepUpLoaded and
            // onActionSuccess call.
            showLoading();
            // Arguments are positional (end date before the step-up fields, start date near the
            // end), so any change must follow initiateStepUp's parameter order; "SIP-StepUp" is
            // sent as the literal transaction type.
            presenter.initiateStepUp(arnCode, euin, investorName, folioNo, schemeName, schemePlan, schemeOption, currentSipAmount,
                    sipEndDate, stepUpAmount, newSipAmount, stepUpFrequency, stepUpCount, "SIP-StepUp", sipFrequency,
                    stepUpEffectiveDate, sipStartDate, sipExistingIhNo, sipReference, sipIdentifier);
        } else if (_id == R.id.txtBack) {
            // Pops only when the back stack has an entry, so Back does nothing when this screen is
            // at the bottom of the stack.
            if (getFragmentManager().getBackStackEntryCount() != 0) {
                getFragmentManager().popBackStack();
            }
        }
    }
}
