/*
 * Shows a read-only review of an SIP step-up modification and submits it on Confirm. onCreateView
 * reads every value from the argument Bundle into fields, reformats some of them for display, and
 * wires the toolbar, Back and Confirm. Confirm works out the difference between the step-up amount
 * and the current amount, shows a loading dialog and sends everything through presenter.modifySip.
 * The presenter reports back through the SipCornerView callbacks. Only onModifySipLoaded acts on
 * the result: it opens ConfirmModifySIPFragment through the kept fragmentManager. onCreateView
 * must run before any click, because onClick reads the fields it fills.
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
 * The fragment is both the click listener for Back and Confirm and the SipCornerView, so presenter
 * results arrive directly in this instance.
 */
public class Review_Modify_StepUP_SIPFragment extends BaseFragment implements View.OnClickListener, SipCornerView {
    View rootView;

    /**
     * Filled from args in onCreateView. The identity and scheme codes are passed unchanged to
     * presenter.modifySip.
     */
    String arnCode, euin, investorName, folioNo, schemeName, schemePlan, schemeOption, schemeNameDesc, schemePlanDesc, schemeOptionDesc;

    /**
     * sipStartDate holds the received start date with its first two slash fields swapped.
     * oldSipEndDate is kept exactly as received.
     */
    String sipStartDate, oldSipEndDate;

    /**
     * newAmount is replaced in onClick by the step-up amount minus currentSipAmount before it is
     * sent.
     */
    String oldSchemePlanCode, oldSchemeOptionCode, currentSipAmount, newAmount;

    String stepUpAmount, newModifyEndDate, sipFreq;

    /**
     * Replaced by the Bundle value in onCreateView, which is null if the key is absent.
     */
    String perpetualFlag = "";
    /**
     * Fixed codes sent with every modifySip call made from this screen.
     */
    String channelCode="EB99", sourceCode="BEAPP", existingIhNo;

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
    @BindView(R.id.txtStepupAmount)
    TextView txtStepupAmount;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtSIPStartDate)
    TextView  txtSIPStartDate;
    @BindView(R.id.txtSIPEndDate)
    TextView  txtSIPEndDate;
    @BindView(R.id.txtBack)
    TextView  txtBack;
    @BindView(R.id.txtCofirm)
    TextView  txtCofirm;
    /**
     * Static, so every instance shares it. onCreateView points it at this view's toolbar title,
     * and onDestroyView resets it to null so the destroyed view is no longer reachable through it.
     */
    public static TextView toolbarTitle;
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
     * Null until SipCornerPresenter2 calls setPresenter during onCreateView. The Confirm branch of
     * onClick dereferences it.
     */
    SipCornerPresenter presenter;

    Bundle args;
    /**
     * Used by onModifySipLoaded to place the confirmation screen in layout_container.
     */
    FragmentManager fragmentManager;
    /**
     * onCreateView reads args and onModifySipLoaded uses fragmentManager. args is also passed to
     * setArguments, so onCreate can restore both after the system recreates the fragment through
     * the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public Review_Modify_StepUP_SIPFragment(Bundle args, FragmentManager fragmentManager) {
        this.args=args;
        this.fragmentManager = fragmentManager;
        setArguments(args);
    }

    public Review_Modify_StepUP_SIPFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment through the no-argument constructor, args is
        // null. Both values are then recovered from the saved arguments and the current fragment
        // manager.
        if (args == null) {
            args = getArguments();
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_review__modify__step_u_p__s_i_p, container, false);
        // Must run before frm_birthday and the lin_* fields are used below, because those fields
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this, rootView);

        // the presenter hands itself back through setPresenter
        new SipCornerPresenter2(this);
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String activityName = "";
        // If the title is null, toString throws and the exception is caught. activityName stays
        // empty, and the check below then treats it as not "SIP Corner".
        try {
            activityName = getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarTitle.setText("Review");
        // The trimmed title is compared ignoring case. SIPCornerActivity sets its title to "SIP
        // Corner", so these three entries stay visible only under that activity.
        if (activityName != null && !activityName.trim().equalsIgnoreCase("SIP Corner")) {
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        // Help is hidden in every case, whatever the title check above decided.
        lin_help.setVisibility(View.GONE);
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getHostContext()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });

        // Every read below needs args to be non-null. Bundle.getString returns null for a missing
        // key, and the later split, contains, equalsIgnoreCase and BigDecimal calls throw on a
        // null value.
        arnCode=args.getString("ARNCode");
        euin=args.getString("EUIN");
        investorName=args.getString("InvestorName");
        folioNo=args.getString("FolioNo");

        schemeName=args.getString("SchemeName");
        schemePlan=args.getString("SchemePlan");
        schemeOption=args.getString("SchemeOption");
        schemeNameDesc=args.getString("SchemeNameDesc");
        schemePlanDesc=args.getString("SchemePlanDesc");
        schemeOptionDesc=args.getString("SchemeOptionDesc");


        currentSipAmount=args.getString("CurrentSIPAmount");

        String sipStartDate1=args.getString("SIPStartDate");
        // Swaps the first two fields. "05/12/2020" splits into ["05","12","2020"] and becomes
        // "12/05/2020". Input with fewer than three slash-separated fields makes the index access
        // throw.
        String[] getSipStartDate=sipStartDate1.split("/");
        sipStartDate=getSipStartDate[1]+"/"+getSipStartDate[0]+"/"+getSipStartDate[2];

        String sipEndDate1=args.getString("SIPEndDate");
        String[] getsipEndDate=sipEndDate1.split("/");
        String sipEndDate=getsipEndDate[1]+"/"+getsipEndDate[0]+"/"+getsipEndDate[2];

        oldSipEndDate=args.getString("OldSIPEndDate");
        oldSchemePlanCode=args.getString("oldSchemePlanCode");
        oldSchemeOptionCode=args.getString("oldSchemeOptionCode");

        // This read replaces the value taken from "CurrentSIPAmount" above, so onClick uses the
        // value stored under "currrentSipAmount".
        currentSipAmount=args.getString("currrentSipAmount");
        newAmount=args.getString("newAmount");
        stepUpAmount=args.getString("StepUpAmount");
        newModifyEndDate=args.getString("newModifyEndDate");
        args.getString("StepUpFrequency");
        sipFreq=args.getString("SIPFreq");

        args.getString("StepUpEffectiveDate");
        args.getString("SIPTransType");
        existingIhNo=args.getString("existinIhNo");


        txtDistributerDetails.setText("Distributor Details: "+arnCode+" | EUIN : "+euin);
        perpetualFlag = args.getString("perpetualFlag");

        txt_investorName.setText(investorName);
        txtFolioNumber.setText(folioNo);
        // Keeps only the text before the first hyphen, so "Equity Fund-Growth" becomes "Equity
        // Fund". The plan and option descriptions are then appended with their own separators.
        if (schemeNameDesc.contains("-")) {
            schemeNameDesc = schemeNameDesc.substring(0, schemeNameDesc.indexOf("-"));
        }
        txtFundName.setText(schemeNameDesc +"-"+schemePlanDesc+" -"+schemeOptionDesc);
        txtTypeofTransaction.setText("SIP Modification");

        // equalsIgnoreCase already covers both letter cases. A value other than M, Q, Y or the
        // full words leaves the label with its layout text, and a null sipFreq throws.
        if (sipFreq.equalsIgnoreCase("M") || sipFreq.equalsIgnoreCase("m") ||
                sipFreq.equalsIgnoreCase("Monthly")) {
            txtSIPFrequency.setText("Monthly");

        } else if (sipFreq.equalsIgnoreCase("Q") || sipFreq.equalsIgnoreCase("q") ||
                sipFreq.equalsIgnoreCase("Quarterly")) {
            txtSIPFrequency.setText("Quarterly");

        } else if (sipFreq.equalsIgnoreCase("Y") || sipFreq.equalsIgnoreCase("y") ||
                sipFreq.equalsIgnoreCase("Yearly")) {
            txtSIPFrequency.setText("Yearly");

        }
        // Both date labels show the strings as received, while the sipStartDate sent to the
        // presenter has its first two fields swapped.
        txtSIPEndDate.setText(args.getString("SIPEndDate"));
        // Throws NumberFormatException if stepUpAmount is not a decimal number.
        BigDecimal bigDecimal = new BigDecimal(stepUpAmount);
        Locale locale = new Locale("en", "IN");
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        String formattedCurrency = formatter.format(bigDecimal);
        // Keeps only the text before the first '.', dropping the fraction, so a formatted
        // "1,500.00" with its currency sign shows as "1,500" with the sign. Formatted text with no
        // '.' is kept whole.
        String[] formattedCurrency1 = formattedCurrency.split("[.]");

        txtStepupAmount.setText(formattedCurrency1[0]);
        txtSIPStartDate.setText(args.getString("SIPStartDate"));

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
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem nav_item_birthday = menu.findItem(R.id.nav_item_birthday);
        MenuItem nav_item_help = menu.findItem(R.id.nav_item_help);
        if(nav_item_birthday!=null)
            nav_item_birthday.setVisible(false);
        if(nav_item_help!=null)
            nav_item_help.setVisible(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.txtBack:
                // Pops only when the back stack has entries.
                if (getFragmentManager().getBackStackEntryCount() != 0) {
                    getFragmentManager().popBackStack();
                }
                // The change flags, static fields on ModifyStepUpFragment, are cleared whether or
                // not a pop happened.
                ModifyStepUpFragment.dateChanged = false;
                ModifyStepUpFragment.amountChanged = false;
                ModifyStepUpFragment.planChanged = false;
                break;
            case R.id.txtCofirm:
                int newModifyAmount1, oldAmount;
                // Both strings must be plain integers, because Integer.parseInt throws on
                // "1500.50" or null. For example, stepUpAmount "1500" and currentSipAmount "1000"
                // give newAmount "500". A step-up amount smaller than the current one gives a
                // negative difference.
                newModifyAmount1= Integer.parseInt(stepUpAmount);
                oldAmount=Integer.parseInt(currentSipAmount);
                newAmount=String.valueOf(newModifyAmount1-oldAmount);

                // The dialog stays up until hideLoading, which onModifySipLoaded calls.
                showLoading();
                // Sends the old plan and option codes alongside the new schemePlan and
                // schemeOption. newAmount carries the difference and stepUpAmount the full amount;
                // the transaction type is fixed.
                presenter.modifySip(arnCode, euin, investorName, folioNo, schemeName, oldSchemePlanCode, oldSchemeOptionCode,
                        sipStartDate, oldSipEndDate, sipFreq, currentSipAmount,
                        "SIP Modification", schemePlan, newModifyEndDate,
                        newAmount, existingIhNo,perpetualFlag, stepUpAmount,channelCode, sourceCode, schemeOption );

                break;
        }
    }


    /**
     * Returns the hosting activity, which is null while detached. The notification click uses it
     * to build its intent.
     */
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This and the other SipCornerView callbacks below have empty bodies, except
     * onModifySipLoaded, showLoading and hideLoading.
     */
    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySipResponse) {

        // Runs first, so the dialog closes even when the response is null and no navigation
        // follows.
        hideLoading();
        if (modifySipResponse != null) {
            Log.d("MOdifySIP Response", modifySipResponse.toString());
            // Swaps the confirmation screen into layout_container and adds it to the back stack
            // under the tag "SIP Corner Fragment". It uses the manager kept from the constructor
            // or from onCreate.
            ConfirmModifySIPFragment confirmModifySIPFragment = new ConfirmModifySIPFragment(modifySipResponse, fragmentManager);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, confirmModifySIPFragment, R.id.layout_container,
                    "SIP Corner Fragment");
        }
    }



    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void showCustomMessage(String message) {

    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModels) {

    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipCornerDetailResponse) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation renewSIPValidation) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation modifySIPValidation) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void onError(Throwable err) {

    }

    @Override
    public void onRequestFailed(Throwable err) {

    }

    @Override
    public void onLoadError(Throwable t) {

    }

    @Override
    public void showLoading() {
        // Called by onClick just before the modifySip request.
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
    public void showLoadingText(String loadingText) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showInfo(String infoMessage) {

    }

    @Override
    public void showNotice(String noticeMessage) {

    }

    @Override
    public void showWarning(String warningMessage) {

    }

    @Override
    public void showAlert(String alertMessage) {

    }

    @Override
    public void showDialogMessage(String dialogMessage) {

    }

    @Override
    public void showConfirmation(String confirmMessage) {

    }

    @Override
    public void showTip(String tipMessage) {

    }

    @Override
    public void showSuccessMessage(String successMessage) {

    }
}
