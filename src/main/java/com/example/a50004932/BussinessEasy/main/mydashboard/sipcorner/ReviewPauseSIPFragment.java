/*
 * Shows a read-only review of an SIP pause request and sends it for processing once the user
 * confirms. Values come from the arguments Bundle given to the constructor, or restored in
 * onCreate, and onCreateView copies them to fields and shows them. The confirm click shows a
 * loading dialog and passes those fields to presenter.pauseSip. The reply arrives through
 * onPauseSipLoaded, which hides the dialog and then either replaces the container with a
 * ConfirmationPauseSIPFragment or shows an error alert. Apart from setPresenter and the loading
 * calls, the other SipCornerView callbacks do nothing here.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReviewPauseSIPFragment extends BaseFragment implements View.OnClickListener,SipCornerView {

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
    @BindView(R.id.txtPauseSIPfor)
    TextView txtPauseSIPfor;
    @BindView(R.id.txtPauseStartDate)
    TextView txtPauseStartDate;
    @BindView(R.id.txtBack)
    TextView txtBack;
    @BindView(R.id.txtCofirm)
    TextView txtCofirm;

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
     * Static, so it outlives any one instance. onCreateView sets it from the inflated layout and
     * onDestroyView clears it.
     */
    public static TextView toolbarTitle;
    View rootView;
    /**
     * Source of every value shown and sent. onCreateView reads it without a null check, so it must
     * come from the four-argument constructor or be restored in onCreate.
     */
    Bundle arguments;
    FragmentManager fragmentManager;
    String transactionCode;
    String arnCode;
    String euin;
    String investorName;
    String folioNo;
    String schemeName;
    String schemePlan;
    String schemeOption;
    String schemeNameDesc;
    String sipStartDate;
    String sipEndDate;
    String sipAmount;
    String sipFrequency;
    String pauseFor;
    String sipPauseDate;
    /**
     * sipPauseDate is the text shown to the user, while sipPauseDateApi is the form sent to
     * pauseSip; both are read from the arguments.
     */
    String sipPauseDateApi;
    String transactionMode;
    /**
     * After onCreateView this holds only the part of the SipDueDate argument before its first 'T'.
     */
    String sipDueDate;
    /**
     * Only assigned through setPresenter, and the confirm click dereferences it.
     */
    SipCornerPresenter presenter;
    public ReviewPauseSIPFragment() {
        // Required empty public constructor
    }

    /**
     * onCreateView reads from this arguments Bundle (restored from saved state after recreation),
     * not from getArguments(). The fragment must be built with this constructor.
     */
    @SuppressLint("ValidFragment")
    public ReviewPauseSIPFragment(Bundle arguments,FragmentManager fragmentManager,String transactionCode, String transactionMode) {
        this.arguments=arguments;
        this.fragmentManager=fragmentManager;
        this.transactionCode=transactionCode;
        this.transactionMode=transactionMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the framework uses the empty constructor, so arguments is null and the
        // three values come from the state written by onSaveInstanceState. The keys here must
        // match those written there.
        if (savedInstanceState != null && arguments == null) {
            arguments = savedInstanceState.getBundle("ReviewPauseSIPArguments");
            transactionCode = savedInstanceState.getString("ReviewPauseSIPTransactionCode");
            transactionMode = savedInstanceState.getString("ReviewPauseSIPTransactionMode");
        }
        // Falls back to this fragment's own manager when none was passed, which is also the case
        // after recreation. onPauseSipLoaded uses this manager to show the confirmation screen.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The FragmentManager is not saved; onCreate recovers it from getFragmentManager().
        outState.putBundle("ReviewPauseSIPArguments", arguments);
        outState.putString("ReviewPauseSIPTransactionCode", transactionCode);
        outState.putString("ReviewPauseSIPTransactionMode", transactionMode);
    }
    /**
     * Returns true only when dateString parses as dd/MM/yyyy to the same instant as 31/12/2099;
     * any other parsed date gives false. Text that fails to parse is caught and also yields false.
     * parse reads from the start of the text and may ignore anything after a matching date. The
     * result becomes "Y" or "" in the pauseSip call.
     */
    private boolean isOpenEndedDate(String dateString) {
        boolean isOpenEnded=false;
        try {
            SimpleDateFormat sim = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date openEndedDate = sim.parse("31/12/2099");
            Date otherDate = sim.parse(dateString);
            if(otherDate!=null)
                isOpenEnded= (otherDate.equals(openEndedDate));
        }
        catch (ParseException ex){
            ex.printStackTrace();

        }
        return isOpenEnded;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_review_pause_s_i_p, container, false);
        // Fills every @BindView field from rootView, and all the view access below depends on this
        // having run first.
        ButterKnife.bind(this, rootView);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Review");
        // The new presenter is not stored by this line; this fragment only gets a presenter
        // through setPresenter.
        new SipCornerPresenter2(this);
        // txt_toolbar_title is looked up by hand into the static field rather than bound by
        // ButterKnife.
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);
        String activityTitle="";
        try{
            // Any failure here, such as a missing activity or title, is logged and leaves the
            // title empty. An empty title then hides the toolbar icons below.
            activityTitle=getActivity().getTitle().toString();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        // Every title shows "Review". Only an activity titled "SIP Corner" (trimmed, any case) keeps the
        // notification and drawer icons. Any other title hides help, notification and drawer.
        toolbarTitle.setText("Review");
        if(activityTitle!=null && !activityTitle.trim().equalsIgnoreCase("SIP Corner")){
            lin_help.setVisibility(View.GONE );
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE );
        }

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops with no check, unlike txtBack in onClick, which looks at the back stack
                // first.
                getFragmentManager().popBackStack();
            }
        });
        // Hides help whatever the activity title, so the title check above decides only the
        // notification and drawer icons.
        lin_help.setVisibility(View.GONE );
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getSafeContext()));
            }
        });
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
            }
        });
        // A missing key gives null, and string concatenation shows it as "null" in the distributor
        // text.
        arnCode=arguments.getString("ARNCode");
        euin=arguments.getString("EUIN");
        investorName=arguments.getString("InvestorName");
        folioNo=arguments.getString("FolioNo");
        schemeName=arguments.getString("SchemeName");
        schemePlan=arguments.getString("SchemePlan");
        schemeOption=arguments.getString("SchemeOption");
        schemeNameDesc=arguments.getString("SchemeNameDesc");
        String schemePlanDesc=arguments.getString("SchemePlanDesc");
        String schemeOptionDesc=arguments.getString("SchemeOptionDesc");
        String currentSipAmount=arguments.getString("CurrentSIPAmount");
        sipStartDate=arguments.getString("SIPStartDate");
        sipEndDate=arguments.getString("SIPEndDate");
        sipAmount=arguments.getString("SIPAmount");
        String stepUpFrequency=arguments.getString("StepUpFrequency");
        sipFrequency=arguments.getString("SIPFreq");
        String sipTransType=arguments.getString("SIPTransType");
        pauseFor=arguments.getString("SIPPauseFor");
        sipPauseDate=arguments.getString("SIPPauseDate");
        sipPauseDateApi=arguments.getString("SIPPauseDateAPI");
        txtDistributerDetails.setText("Distributor Details: "+arnCode+" | EUIN : "+euin);
        sipDueDate=arguments.getString("SipDueDate");
        // A value made of a date, then 'T', then a time keeps only the date part, and a value
        // without 'T' is kept whole. A null SipDueDate throws here.
        String []sipDueDateArray=sipDueDate.split("T");
        sipDueDate=sipDueDateArray[0];
        txt_investorName.setText(investorName);
        txtFolioNumber.setText(folioNo);
        txtFundName.setText(schemeNameDesc+" OPTION");
        txtTypeofTransaction.setText("SIP Pause");
        // Accepts the letter or the full word in any case. Any other value leaves txtSIPFrequency
        // unchanged.
        if(sipFrequency.equalsIgnoreCase("M")||sipFrequency.equalsIgnoreCase("m")||sipFrequency.equalsIgnoreCase("Monthly"))
        {
            txtSIPFrequency.setText("Monthly");
        }else if(sipFrequency.equalsIgnoreCase("Q")||sipFrequency.equalsIgnoreCase("q")||sipFrequency.equalsIgnoreCase("Quarterly"))
        {
            txtSIPFrequency.setText("Quarterly");
        }else if(sipFrequency.equalsIgnoreCase("Y")||sipFrequency.equalsIgnoreCase("y")||sipFrequency.equalsIgnoreCase("Yearly"))
        {
            txtSIPFrequency.setText("Yearly");
        }
        // sipAmount must be a plain decimal number, or BigDecimal throws NumberFormatException.
        // The en-IN currency text is cut at its first '.', so for 1500.50 only the part before the
        // decimal point is shown and the paise are dropped.
        BigDecimal value = new BigDecimal(sipAmount);
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        String []replacePointZero = format.format(value).split("[.]");
        txtStepupAmount.setText(replacePointZero[0]);
        txtPauseSIPfor.setText(pauseFor);
        // Shows the display form of the date; the API form in sipPauseDateApi is what gets sent.
        txtPauseStartDate.setText(sipPauseDate);
        txtCofirm.setOnClickListener(this);
        txtBack.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference so it does not keep the destroyed view tree reachable.
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu lacks the item, hence the checks. Both items are
        // hidden on this screen.
        MenuItem item_birthday = menu.findItem(R.id.nav_item_birthday);
        MenuItem item_help = menu.findItem(R.id.nav_item_help);
        if (item_birthday != null) {
            item_birthday.setVisible(false);
        }
        if (item_help != null)
            item_help.setVisible(false);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBack:
                // Pops only when there is an entry, so this button does nothing on an empty back
                // stack.
                if (getFragmentManager().getBackStackEntryCount() != 0) {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.txtCofirm:
                // The dialog stays up until onPauseSipLoaded or showLoadingText hides it.
                showLoading();
                // SIPExistingIhno is read from arguments at click time, not stored in
                // onCreateView. The open-ended flag is "Y" when sipEndDate is 31/12/2099 and ""
                // otherwise, and "SIP Pause" is the fixed transaction type.
                presenter.pauseSip(arnCode,euin,investorName,folioNo,schemeName,schemePlan,schemeOption,sipStartDate,sipEndDate,sipFrequency,sipAmount,"SIP Pause",pauseFor,sipPauseDateApi,arguments.getString("SIPExistingIhno"),isOpenEndedDate(sipEndDate)?"Y":"",sipDueDate,transactionCode,transactionMode);
                break;
        }
    }

    /**
     * Used for the notification intent. getActivity returns null when the fragment is not
     * attached.
     */
    public Context getSafeContext() {
        return getActivity();
    }

    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showLoadingText(String message) {
        // A message from the presenter here only dismisses the loading dialog; the text itself is
        // not shown.
        hideLoading();
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showDialogMessage(String message) {

    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showCustomMessage(String message) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    /**
     * Request failures and the results of other operations are ignored here; only onPauseSipLoaded
     * reacts to a reply.
     */
    @Override
    public void onRequestFailed(Throwable e) {

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel validationModel) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse detailResponse) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel stepUpSIPModel) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {
        // Hidden first so the dialog closes for every reply, including a null model or an
        // unhandled code.
        hideLoading();
        if(pauseSIPModel!=null){
            int returnCode=pauseSIPModel.getReturnCode();
            String returnValue=pauseSIPModel.getReturnMsg();
            // Code 0 opens the confirmation screen with the same model in layout_container and
            // adds it to the back stack under the tag "SIP Corner Fragment". Code -100 shows
            // returnMsg in an alert. Any other code ends with the dialog hidden and nothing shown.
            if(returnCode==0){
                Log.d("PauseSIPSucess",pauseSIPModel.toString());
                ConfirmationPauseSIPFragment confirmationPauseSIPFragment=new ConfirmationPauseSIPFragment(pauseSIPModel,fragmentManager);
                // Uses fragmentManager from the constructor or onCreate, which need not be the
                // same as getFragmentManager().
                CommonUtils.replaceFragmentWithBackStack(fragmentManager,confirmationPauseSIPFragment,R.id.layout_container,"SIP Corner Fragment");
            }else if(returnCode==-100){
                showRoundedAlert("Error",returnValue,getActivity());
            }
        }
    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse response) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation validation) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation validation) {

    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails detailsPerDay) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> list) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> list) {

    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> list) {

    }

    @Override
    public void onLoadError(Throwable error) {

    }

    @Override
    public void onError(Throwable error) {

    }

    /**
     * Like the other callbacks after onPauseSipLoaded, this leaves the screen unchanged.
     */
    @Override
    public void onActionSuccess(String message) {

    }
}
