/*
 * Drives a form for adding a step-up to an existing SIP. It fills read-only details from a
 * SIPDetailResponse and lets the user choose a step-up amount (typed, or tapped from a horizontal
 * list of preset values), a step-up frequency and a step-up count. Submitting starts a chain of
 * presenter calls: checkMaxInvestment answers in onMaxInvValueChecked, which may call
 * validateOtbmAmount, which answers in onOtbmAmountValidated. That last callback applies local
 * amount rules, then opens StepUpSipReviewFragment with a Bundle of the collected values. The
 * loader is shown before each presenter request and hidden in the matching callback, and static
 * flags on this and sibling fragments record which SIP Corner screen is showing.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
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
import com.example.a50004932.BussinessEasy.model.SIPDetailResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the SipCornerView that SipCornerPresenter2 reports to. It also serves as the
 * LoginActivity.AvailabilityCheck whose isAvailable closes the screen, and as the click listener
 * for the form controls routed through onClick.
 */
public class StepUpSIPFragment extends BaseFragment implements View.OnClickListener, LoginActivity.AvailabilityCheck, SipCornerView {


    /**
     * Starts as the inflated fragment layout returned by onCreateView. showFrequencyPopup and
     * showYearFrequencyPopup assign their popup content to it, so after a popup opens it holds
     * that popup view instead.
     */
    View rootView;


    /**
     * Created in onCreateView as a SipCornerPresenter2 bound to this view; setPresenter can
     * replace it.
     */
    SipCornerPresenter presenter;


    @BindView(R.id.edtStepUpFrequency)
    EditText edtStepUpFrequency;

    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;

    StepUpAmountAdapter amountAdapter;

    /**
     * Current SIP amount plus step-up amount, for example 2000 + 500 = 2500. It is recomputed in
     * onCreateView, in the amount text watcher and on a preset tap, and onClick and
     * onOtbmAmountValidated test it against their limits and multiples.
     */
    int newSipAmount;

    @BindView(R.id.imgEditAmount)
    ImageView imgEditAmount;

    @BindView(R.id.imgEditDetails)
    ImageView imgEditDetails;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    /**
     * The date part (before "T") of the SIP start timestamp, sent unchanged in the review Bundle
     * as SIPStartDate.
     */
    String sipStartDate;

    /**
     * The date part of the SIP end timestamp, sent unchanged in the review Bundle as SIPEndDate.
     */
    String sipEndDate;

    /**
     * The date part of the step-up effective timestamp, sent in the review Bundle as
     * StepUpEffectiveDate.
     */
    String stepUpEffectiveDate;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.linearAmount)
    LinearLayout linearAmount;

    /**
     * Set from sipDetail on every text change of the step-up amount.
     */
    String schemeName;
    
    /**
     * Minimum amount from the first validateStepUpAmount result. It stays null until
     * onStepUpAmountsLoaded runs, and only "500" and "100" let onOtbmAmountValidated open the
     * review screen.
     */
    String minAmount;
    
    /**
     * Upper bound for the count increment. It starts as sipDetail.getStepUp() and is replaced when
     * onStepUpCountLoaded gets return code 0.
     */
    String maxStepUpCount;

    /**
     * Effective date reordered as day/month/year, passed to loadStepUpCountFrequency.
     */
    String effectiveDateDisplay;

    /**
     * End date reordered as day/month/year, passed to loadStepUpCountFrequency.
     */
    String endDateDisplay;

    @BindView(R.id.relativeDistributerDetails)
    RelativeLayout relativeDistributerDetails;

    @BindView(R.id.rvStepUpSIPAmount)
    RecyclerView rvStepUpSIPAmount;

    @BindView(R.id.txtCounDecrement)
    TextView txtCounDecrement;

    @BindView(R.id.txtCountIncrement)
    TextView txtCountIncrement;

    @BindView(R.id.txtCurrentSIPAmount)
    TextView txtCurrentSIPAmount;

    @BindView(R.id.txtDistributerDetails)
    TextView txtDistributerDetails;

    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;

    @BindView(R.id.txtFundName)
    TextView txtFundName;

    @BindView(R.id.txtNewSIPAmount)
    TextView txtNewSIPAmount;

    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;

    @BindView(R.id.txtSchemeOption)
    TextView txtSchemeOption;

    @BindView(R.id.txtSchemePlan)
    TextView txtSchemePlan;

    @BindView(R.id.txtStepUpSIPcount)
    TextView txtStepUpSIPcount;

    @BindView(R.id.txtStepupAmount)
    TextView txtStepupAmount;

    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @BindView(R.id.txt_investorName)
    TextView txt_investorName;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    /**
     * The SIP being stepped up. onSaveInstanceState writes it as JSON and onCreate reads it back.
     */
    SIPDetailResponse sipDetail;

    /**
     * Used by onOtbmAmountValidated to put the review screen in R.id.layout_container. After
     * recreation it becomes getFragmentManager().
     */
    FragmentManager fragmentManager;
    /**
     * Passed on to StepUpSipReviewFragment together with sourceTag.
     */
    String sourceScreen;
    String sourceTag;

    /**
     * Static handle on the toolbar title view; onDestroyView sets it to null so the static field
     * does not keep the destroyed view.
     */
    public static TextView toolbarTitle;


    /**
     * Used when the system recreates the fragment; sipDetail and the other fields are then null
     * until onCreate restores them.
     */
    public StepUpSIPFragment() {
        // Required empty public constructor
    }

    /**
     * Fields are assigned only when sipDetail is non-null. onCreateView and the click handlers
     * call sipDetail outside any null check, so this screen needs a non-null sipDetail to work.
     * After a recreation through the empty constructor, onCreate restores them from saved state.
     */
    @SuppressLint("ValidFragment")
    public StepUpSIPFragment(SIPDetailResponse sipDetail, FragmentManager fragmentManager, String sourceScreen, String sourceTag){

        if (sipDetail != null) {
            this.sipDetail = sipDetail;
            this.fragmentManager = fragmentManager;
            this.sourceScreen = sourceScreen;
            this.sourceTag = sourceTag;
        }

    }




    /**
     * Restores the constructor fields only when sipDetail is null and saved state exists, which is
     * the recreation case. Otherwise it keeps the values the constructor set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sipDetail == null && savedInstanceState != null) {
            // Reads the JSON string that onSaveInstanceState stored under "sipDetail", using the
            // same Gson mapping.
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
            sourceScreen = savedInstanceState.getString("sourceScreen");
            sourceTag = savedInstanceState.getString("sourceTag");
            fragmentManager = getFragmentManager();
        }
        // The "param1" and "param2" arguments are read, but their values are not kept.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

    }

    /**
     * Static flag: true while this screen's view exists, and false after isAvailable closes it.
     */
    public static boolean isActive=false;
    /**
     * Binds views and sets both titles, then wires the toolbar actions and fills the form from
     * sipDetail. It then requests the allowed amounts, computes the first new total, builds the
     * preset list and attaches the listeners.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView= inflater.inflate(R.layout.fragment_step_up_s_i_p, container, false);
        // Must run before any @BindView field is used; every later line in this method reads or
        // writes bound views.
        ButterKnife.bind(this,rootView);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Step-up SIP");
        presenter=new SipCornerPresenter2(this);
        toolbarTitle = (TextView)rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);

        // The title stays "" if reading the activity title throws, and "" then falls into the
        // branch below that hides help, notification and drawer.
        String title = "";
        try{
            title = getActivity().getTitle().toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Any activity title other than "SIP Corner" (trimmed, case ignored) gets the alternate
        // toolbar text and loses help, notification and drawer.
        if(title != null && !title.trim().equalsIgnoreCase("SIP Corner")){
            toolbarTitle.setText("Create ARN hardcoded link");
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }
        else
            toolbarTitle.setText("Step-up SIP ");

        /*
        Back press
         */
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through isAvailable, which clears isActive and pops the back
                // stack.
                isAvailable();
            }
        });

        /*
        Help-Showcase
         */
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the three-step showcase tour on the hosting activity.
                showShowcaseStep1(getActivity());

            }
        });

        /*
        SIP In App Notification
         */
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivityContext()));
            }
        });

        /*
        Navigation Drawer Functionality
         */
        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());
            }
        });




        // Marks this screen active and the sibling SIP Corner screens inactive, so each fragment's
        // static flag reflects which one was shown last.
        SIPCornerFilterFragment.refreshRequired =false;
        isActive = true;
        ModifyStepUpFragment.sipCornerActive=false;
        RenewSIPFragment.isActive =false;
        PauseSIPFragment.isPauseScreenVisible =false;
        CancelSIPFragment.isCancelSipShown=false;


        if (sipDetail != null) {
            // The distributor line comes from the shared AppState ARN and EUIN values, not from
            // sipDetail.
            txtDistributerDetails.setText("Distributor Details: "+ AppState.getInstance().arn +" | EUIN : "+ AppState.getInstance().euin);
            txt_investorName.setText(sipDetail.getSearchByName());
            txtFolioNumber.setText(String.valueOf(sipDetail.getSipAcno()));
            txtFundName.setText(sipDetail.getSchName());
            txtSchemePlan.setText(sipDetail.getPlandesc());
            txtSchemeOption.setText(sipDetail.getOptdesc());
            txtCurrentSIPAmount.setText(String.valueOf(sipDetail.getSipIndamt()));

            // Keeps the text before "T", so a timestamp Y-M-DThh:mm:ss becomes Y-M-D.
            sipEndDate = sipDetail.getSipEnddt().split("T")[0];
            sipStartDate = sipDetail.getSipStartdate().split("T")[0];

            String sipStartDateDisplay = "";
            String [] sipStartDateArray = sipDetail.getSipStartdate().split("T")[0].split("-");
            // Splitting on "-" gives year, month and day at indexes 0, 1 and 2, and they are
            // joined in reverse as D/M/Y.
            sipStartDateDisplay = sipStartDateArray [2] + "/" + sipStartDateArray[1] + "/" + sipStartDateArray[0];

            String sipEndDateDisplay = "";
            String [] sipEndDateArray = sipEndDate.split("-");
            sipEndDateDisplay = sipEndDateArray [2] + "/" + sipEndDateArray[1] + "/" + sipEndDateArray[0];

            // Stored in a field because the frequency popup later sends it to
            // loadStepUpCountFrequency.
            endDateDisplay = sipEndDateArray [2] + "/" + sipEndDateArray[1] + "/" + sipEndDateArray[0];

            stepUpEffectiveDate = sipDetail.getStepUpEffectiveDate().split("T")[0];

            String[] effectiveDateArray = stepUpEffectiveDate.split("-");
            // For example, an effective date Y-M-D is shown as D/M/Y and sent in this form to
            // loadStepUpCountFrequency.
            effectiveDateDisplay = effectiveDateArray[2] + "/" + effectiveDateArray[1] + "/" + effectiveDateArray[0];
            txtSIPEndDate.setText(sipEndDateDisplay);

            // The default step-up frequency follows the SIP frequency: monthly SIPs start at "Half
            // Yearly", and quarterly or yearly SIPs start at "Yearly". Any other code leaves the
            // field's layout text.
            if(sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m")){
                edtStepUpFrequency.setText("Half Yearly");
            }

            else if (sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q") || sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y")){
                edtStepUpFrequency.setText("Yearly");
            }

            // The first maximum count is the SIP's own step-up value, shown as the starting count.
            maxStepUpCount = String.valueOf(sipDetail.getStepUp());
            txtStepUpSIPcount.setText(maxStepUpCount);
        }

        /*
        Validate Step up amount
         */
        showLoading();
        presenter.validateStepUpAmount(String.valueOf(sipDetail.getSipAcno()),sipDetail.getSipScheme(),sipDetail.getSipPlan(),"sip");
        // Uses whatever text the step-up field holds from the layout. Integer.parseInt throws
        // NumberFormatException if either text is empty or not a whole number.
        newSipAmount = Integer.parseInt(txtCurrentSIPAmount.getText().toString()) + Integer.parseInt(txtStepupAmount.getText().toString());
        txtNewSIPAmount.setText("₹ " + String.valueOf(newSipAmount));
        // Preset step-up values shown as tappable items. Each value is a String that the adapter
        // writes into txtStepupAmount.
        ArrayList amountList = new ArrayList();
        amountList.add("500");
        amountList.add("1000");
        amountList.add("1500");
        amountList.add("2500");
        amountList.add("5000");
        amountList.add("5500");

        // The adapter receives txtStepupAmount so a tapped preset fills the same field the user
        // types into.
        amountAdapter = new StepUpAmountAdapter(getActivity(),amountList,txtStepupAmount);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvStepUpSIPAmount.setLayoutManager(linearLayoutManager);
        rvStepUpSIPAmount.setAdapter(amountAdapter);

        // Each of these controls is handled by the switch in onClick on its view id.
        imgEditDetails.setOnClickListener(this);
        imgEditAmount.setOnClickListener(this);
        edtStepUpFrequency.setOnClickListener(this);
        txtCounDecrement.setOnClickListener(this);
        txtCountIncrement.setOnClickListener(this);
        edtStepUpFrequency.setOnClickListener(this);
        txtSubmit.setOnClickListener(this);

        // Keeps the new total in step with the typed step-up amount.
        txtStepupAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stores the scheme name on every change; the value is not read elsewhere in this
                // class.
                schemeName = sipDetail.getSchName();

                // The new amount is recomputed whenever the text is not empty. An empty field
                // after clearing leaves the previous total shown.
                if (s.length() > 0) {

                    // For example, current 2000 with "5" typed gives 2005, and then "50" gives
                    // 2050. Text that is not a whole number makes parseInt throw.
                    newSipAmount = Integer.parseInt(txtCurrentSIPAmount.getText().toString()) + Integer.parseInt(txtStepupAmount.getText().toString());
                    txtNewSIPAmount.setText("₹ " + String.valueOf(newSipAmount));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
        // Saved as a JSON string so onCreate can rebuild the SIP after recreation through the
        // empty constructor.
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
        outState.putString("sourceScreen", sourceScreen);
        outState.putString("sourceTag", sourceTag);
    }

    public Context getActivityContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Shows the base loading dialog with an empty message.
        showLoadingDialogWithMessage("");

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }

    @Override
    public void showLoadingText(String message) {

    }


    /**
     * Hides the loader and shows the message in a rounded alert titled "Error".
     */
    @Override
    public void showSuccessMessage(String message) {
        hideLoading();
        showRoundedAlert("Error", message,getActivity());
    }

    @Override
    public void showCustomMessage(String message) {

    }

    /**
     * Only hides the loader; the warning text is not shown.
     */
    @Override
    public void showWarning(String message) {
            hideLoading();

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showStatusMessage(String message) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    @Override
    public void showDialogMessage(String message) {

    }

    /**
     * Only hides the loader; the throwable is not reported to the user.
     */
    @Override
    public void onError(Throwable throwable) {
        hideLoading();

    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    /**
     * Only hides the loader, so a failed request leaves the form as it was.
     */
    @Override
    public void onRequestFailed(Throwable throwable) {
        hideLoading();
    }

    /**
     * Replaces the presenter built in onCreateView; later requests go to the new one.
     */
    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipDetailResponse) {

    }

    @Override
    public void onActionSuccess(String message) {
        // Only hides the loader.
        hideLoading();

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel response) {

    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptionsList) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation validation) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation validation) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel response) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel response) {

    }

    /**
     * This is the second step of submit, after checkMaxInvestment. Only a return code of "0" with
     * allow flag "Y" goes on to validateOtbmAmount, which shows progress again. Flag "N" shows the
     * server message, and so does a non-zero code. Any other flag just ends with the loader hidden.
     */
    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheck) {
        hideLoading();
        String returnCode = maxInvValueCheck.getReturnCode();
        String returnMsg = maxInvValueCheck.getReturnMsg();
        if(returnCode.equalsIgnoreCase("0")) {
            // Only the first entry of the details list is read, and an empty list would throw
            // IndexOutOfBoundsException.
            String allowFlag = maxInvValueCheck.getMaxInvValueCheckPerDayDetails().get(0).getAllowFlag();
            String message = maxInvValueCheck.getMaxInvValueCheckPerDayDetails().get(0).getMessage();
            if(allowFlag.equalsIgnoreCase("Y")) {
                showLoading();
                // Sends folio, step-up count, step-up amount and current amount; the reply comes
                // to onOtbmAmountValidated.
                presenter.validateOtbmAmount(String.valueOf(sipDetail.getSipAcno()), txtStepUpSIPcount.getText().toString(), txtStepupAmount.getText().toString(), String.valueOf(sipDetail.getSipIndamt()));
            }else if(allowFlag.equalsIgnoreCase("N")) {
                showRoundedAlert("Error", message,getActivity());

            }

        } else {
            showRoundedAlert("Error", returnMsg, getActivity());
        }
    }



    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel response) {

    }

    /**
     * Reply to loadStepUpCountFrequency from the half-yearly/yearly popup. With return code 0, the
     * server count becomes both the shown count and the increment limit; for example, 4 caps the
     * count at 4. Other codes only hide the loader.
     */
    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {
        hideLoading();
        int returncode = stepUpCountFrequencyModel.getReturncode();
        if (returncode ==0){
            String count = String.valueOf(stepUpCountFrequencyModel.getStepUpCount());
            maxStepUpCount = String.valueOf(count);
            txtStepUpSIPcount.setText(count);
        }
    }

    @Override
    public void onModifySipLoaded(ModifySIPModel response) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> optpList) {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse response) {

    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse response) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse response) {

    }

    /**
     * Reply to the validateStepUpAmount call in onCreateView. A null list leaves minAmount null,
     * so onOtbmAmountValidated then opens no review screen.
     */
    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> response) {
        hideLoading();

        if (response != null) {

            // Only the first element is read; an empty list would throw IndexOutOfBoundsException.
            minAmount = response.get(0).getMinamt();
            // The multiples value is read but not stored.
            response.get(0).getMultiplesLumSum();
        }

    }

    /**
     * Last step of submit. Return code 0 builds the review Bundle and applies the local limits;
     * -100 or -101 shows the server message. Any other code, or a null model, only hides the
     * loader.
     */
    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {
        hideLoading();
        if (otbmAmountValidationModel != null){
            int code = otbmAmountValidationModel.getReturnCode();
            String message = otbmAmountValidationModel.getReturnMessage();
            if (code == 0) {

                // The current date is only printed to standard output; nothing else here uses it.
                long millis=System.currentTimeMillis();
                java.sql.Date date=new java.sql.Date(millis);
                System.out.println(date);

                // Collects every value the review screen receives. SchemeName, SchemePlan and
                // SchemeOption carry the scheme codes, and the Desc keys carry the display text.
                Bundle bundle = new Bundle();
                bundle.putString("ARNCode", AppState.getInstance().arn);
                bundle.putString("EUIN", AppState.getInstance().euin);
                bundle.putString("InvestorName", sipDetail.getSearchByName());
                bundle.putString("FolioNo", String.valueOf(sipDetail.getSipAcno()));
                bundle.putString("SIPExistingIHNo", String.valueOf(sipDetail.getSipIhno()));
                bundle.putString("SchemeName", sipDetail.getSipScheme());
                bundle.putString("SchemePlan", sipDetail.getSipPlan());
                bundle.putString("SchemeOption", sipDetail.getSipOption());
                bundle.putString("SchemeNameDesc", sipDetail.getSchName());
                bundle.putString("SchemePlanDesc", sipDetail.getPlandesc());
                bundle.putString("SchemeOptionDesc", sipDetail.getOptdesc());
                bundle.putString("CurrentSIPAmount", String.valueOf(sipDetail.getSipIndamt()));
                bundle.putString("SIPStartDate", sipStartDate);
                bundle.putString("SIPEndDate", sipEndDate);
                // Sends the field text as shown; NewSIPAmount comes from newSipAmount, which the
                // watcher or a preset tap last computed.
                bundle.putString("StepUpAmount", txtStepupAmount.getText().toString());
                bundle.putString("NewSIPAmount", String.valueOf(newSipAmount));
                bundle.putString("StepUpFrequency", edtStepUpFrequency.getText().toString());
                bundle.putString("StepUpCount", txtStepUpSIPcount.getText().toString());
                bundle.putString("SIPTransType", sipDetail.getSipInsttype());

                // Maps the SIP frequency code to a word; a code other than M, Q or Y leaves
                // SIPFreq out of the Bundle.
                if (sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m")) {
                    bundle.putString("SIPFreq", "Monthly");
                } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q")) {
                    bundle.putString("SIPFreq", "Quarterly");
                } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y")) {
                    bundle.putString("SIPFreq", "Yearly");
                }

                bundle.putString("StepUpEffectiveDate", stepUpEffectiveDate);

                // Strictly greater than 10000000 is rejected, so a total of exactly 10000000
                // passes this check.
                if (newSipAmount > 10000000){
                    showRoundedAlert("Error", "SIP amount should not be more than 1 crore. Please change the Step up amount",getActivity());

                }
                else {
                    // An empty step-up field shows the multiples message built from minAmount, for
                    // example "...multiples of Rs.500".
                    if (!txtStepupAmount.getText().toString().equalsIgnoreCase(""))

                    {
                        // minAmount that is null, the text "null", empty, or a value other than
                        // "500" or "100" matches no branch, so no alert appears and the screen
                        // stays open with the loader already hidden.
                        if ((minAmount != null && !minAmount.equalsIgnoreCase("null") && !minAmount.equalsIgnoreCase(""))) {
                            if (minAmount.equalsIgnoreCase("500")) {
                                // The multiple is tested on the new total, not on the step-up
                                // alone. For example, 2500 + 1000 = 3500 passes (3500 % 500 = 0),
                                // but 2300 + 500 = 2800 leaves 300 and shows the alert.
                                if (newSipAmount % 500 == 0) {
                                    // The review fragment receives getFragmentManager(), while the
                                    // replace uses the stored fragmentManager. The back stack
                                    // entry lets back return to this form.
                                    StepUpSipReviewFragment sipReviewFragment = new StepUpSipReviewFragment(bundle, getFragmentManager(), sourceScreen, sourceTag);
                                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, sipReviewFragment, R.id.layout_container, "SIP Corner Fragment");
                                } else {
                                    showRoundedAlert("Error", "Please enter the amount in multiples of Rs 500", getActivity());
                                }
                            } else if (minAmount.equalsIgnoreCase("100")) {
                                // For example, 2050 + 500 = 2550 passes because 2550 % 100 = 0,
                                // while 2050 + 25 = 2075 leaves 75 and shows the alert.
                                if (newSipAmount % 100 == 0) {
                                    StepUpSipReviewFragment sipReviewFragment = new StepUpSipReviewFragment(bundle, getFragmentManager(), sourceScreen, sourceTag);
                                    CommonUtils.replaceFragmentWithBackStack(fragmentManager, sipReviewFragment, R.id.layout_container, "SIP Corner Fragment");
                                } else {
                                    showRoundedAlert("Error", "Please enter the amount in multiples of Rs 100", getActivity());
                                }
                            }
                        }
                    }else{
                        showRoundedAlert("Error", "Please enter the Step Up amount in multiples of Rs." + minAmount, getActivity());
                    }
                }
            }
                 else if (code == -100 || code == -101){
                    showRoundedAlert("Error", message, getActivity());

                }
            }



    }

    /**
     * Clears the static active flag, then pops this screen off the back stack, and always reports
     * true.
     */
    @Override
    public boolean isAvailable() {
        isActive = false;
        getFragmentManager().popBackStack();
        return true;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.txtSubmit:
                // Scheme code "SC" with a total over 500000 is stopped before any request. For
                // example, 480000 + 30000 = 510000 shows the resource message.
                if (sipDetail.getSipScheme().equalsIgnoreCase("SC")&& newSipAmount > 500000) {
                    showRoundedAlert("Error", getString(R.string.SIP_STP_Amount_restriction_message), getActivity());
                }
                else {
                    showLoading();
                    // First step of submit. The reply comes to onMaxInvValueChecked, and the last
                    // argument is always an empty string here.
                    presenter.checkMaxInvestment(String.valueOf(sipDetail.getSipAcno()), txtStepupAmount.getText().toString(), sipDetail.getSipScheme(), "");

                }
                break;
            // Monthly SIPs get a popup with half-yearly and yearly choices, and quarterly or
            // yearly SIPs get a yearly-only popup. Other codes open nothing.
            case R.id.edtStepUpFrequency:
                if (sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m")){
                    showFrequencyPopup(v, edtStepUpFrequency);
                }
                else if (sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q") || sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y")) {
                    showYearFrequencyPopup(v, edtStepUpFrequency);
                }
                break;
            case R.id.imgEditDetails:

                // Adds the editor on top of the current container fragment and hides that fragment
                // rather than replacing it. This form keeps its view and state, and back on the
                // stack shows it again.
                EditDistributerDetailsFragment editDistributerDetailsFragment = new EditDistributerDetailsFragment("stepUpSIP",getActivity().getSupportFragmentManager(),sipDetail);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                transaction.add(R.id.layout_container, editDistributerDetailsFragment);
                transaction.addToBackStack(null);
                transaction.commit();

                break;

            case R.id.imgEditAmount:
            case R.id.txtStepupAmount:
                // This makes the amount text editable again and clears it. Clearing fires the text
                // watcher with length 0, so the new total keeps its old value until a value is
                // typed.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(txtStepupAmount, 0);
                txtStepupAmount.setFocusable(true);
                txtStepupAmount.setEnabled(true);
                txtStepupAmount.setText("");
                break;


            case R.id.txtCounDecrement:
                // The count text must parse as an integer, or parseInt throws
                // NumberFormatException.
                int i = Integer.parseInt(txtStepUpSIPcount.getText().toString());
                // A count of 1 is the floor: the minus control is hidden and disabled, and the
                // count stays 1. At 0 nothing changes. For example, 3 becomes 2, and a later tap
                // at 1 hides the minus.
                if (i == 1){
                    txtCounDecrement.setEnabled(false);
                    txtCounDecrement.setClickable(false);
                    txtCounDecrement.setVisibility(View.INVISIBLE);
                    return;
                }else if (i == 0){
                    return;
                }else {
                    i = i - 1;
                }txtStepUpSIPcount.setText(String.valueOf(i));
                break;

            // Adds one to the shown count, then checks it against the SIP's step-up value and the
            // current maximum before showing it.
            case R.id.txtCountIncrement:
                int j = Integer.parseInt(txtStepUpSIPcount.getText().toString());
                j = j+ 1;

                // For any non-negative count, j is at least 1, so the minus control is shown again
                // even when the increment below is refused.
                if (j >= 1){
                    txtCounDecrement.setEnabled(true);
                    txtCounDecrement.setClickable(true);
                    txtCounDecrement.setVisibility(View.VISIBLE);
                }
                // Tests the SIP's own step-up value, not maxStepUpCount, so a SIP whose value is 0
                // is refused even after a count arrives from the server.
                if (Integer.parseInt(String.valueOf(sipDetail.getStepUp())) == 0){
                    showRoundedAlert("Error", "Sorry, step-up cannot be registered in this SIP", getActivity());
                }
                else if (j > Integer.parseInt(maxStepUpCount)){
                    showRoundedAlert("Error", "Maximum Step Up count cannot exceed < "+maxStepUpCount+" > ", getActivity());
                }
                else {
                    txtStepUpSIPcount.setText(String.valueOf(j));
                }

                break;

        }

    }




    /**
     * Shows the preset step-up amounts in a horizontal list; a tap copies the value into
     * amountTextView and locks that field.
     */
    class StepUpAmountAdapter extends RecyclerView.Adapter<StepUpAmountAdapter.AmountViewHolder> {
        ArrayList<String> items;
        TextView amountTextView;

        /**
         * Keeps the given list and target view; the activity argument is not stored.
         */
        public StepUpAmountAdapter(FragmentActivity activity, ArrayList<String> generatedDays,TextView amountTextView) {
            this.items = generatedDays;
            this.amountTextView = amountTextView;
        }

        @Override
        public void onBindViewHolder(AmountViewHolder holder, int position) {
            // Writes the preset string at this position into the item's text view.
            holder.amountText.setText(String.valueOf(items.get(position)));

        }

        @Override
        public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.step_up_amount_layout, parent, false);
            return new AmountViewHolder(view);
        }


        @Override
        public int getItemCount() {
            // The number of items shown equals the size of the list passed to the constructor.
            return items.size();
        }

        /**
         * Holds one preset item; its container and text view both get this holder as their click
         * listener.
         */
        class AmountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView amountText;
            LinearLayout amountContainer;

            public AmountViewHolder(View itemView) {
                super(itemView);
                amountContainer = (LinearLayout)itemView.findViewById(R.id.linearAmount);
                amountText = (TextView) itemView.findViewById(R.id.txtAdditionalStepUpAmount);
                RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.RelativeStepUpAmount);
                // Both views get this listener, and a click on either the container
                // (linearAmount) or the text itself is acted on.
                amountContainer.setOnClickListener(this);
                amountText.setOnClickListener(this);

            }


            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder has no current adapter position, so the tap is
                // ignored instead of reading the list at -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                switch (v.getId()) {
                    case R.id.txtAdditionalStepUpAmount:
                    case R.id.linearAmount:

                        amountTextView.setText(String.valueOf(items.get(position)));
                        // Recomputed here as well as through the text watcher, so the total
                        // matches the chip value at once.
                        newSipAmount = Integer.parseInt(txtCurrentSIPAmount.getText().toString()) + Integer.parseInt(amountTextView.getText().toString());
                        txtNewSIPAmount.setText("₹ " + String.valueOf(newSipAmount));
                        // Locks the field after a preset is chosen. The edit-amount case in
                        // onClick unlocks it again and clears the text.
                        amountTextView.setFocusable(false);
                        amountTextView.setEnabled(false);

                        break;

                }
            }
        }
    }

    /**
     * Hides the birthday menu item when the menu has one; onCreate's setHasOptionsMenu is what
     * makes this method run.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem bday     = menu.findItem(R.id.nav_item_birthday);
        if (bday != null) {

            bday.setVisible(false);
        }

    }

    /* ShowCase */


    public static void showShowcaseStep1(final FragmentActivity fragmentActivity) {

        // Step 1 of the tour, anchored on the distributor details block that the activity looks up
        // by id. Next moves to step 2, and Skip or Previous just closes the tour.
        ShowcaseHelper.show(fragmentActivity, (RelativeLayout) fragmentActivity.findViewById(R.id.relativeDistributerDetails), R.layout.showcase_stepup_1, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showShowcaseStep2(fragmentActivity);
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        // Previous is hidden because step 1 has no earlier step; its onPrevious only hides the
        // tour.
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);

    }

    /**
     * Step 2 of the tour: Next moves to step 3, Previous goes back to step 1, and Skip closes it.
     */
    private static void showShowcaseStep2(final FragmentActivity fragmentActivity) {


        ShowcaseHelper.show(fragmentActivity, (RelativeLayout) fragmentActivity.findViewById(R.id.relativeDistributerDetails), R.layout.showcase_stepup_2, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showShowcaseStep3(fragmentActivity);
            }
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }


            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showShowcaseStep1(fragmentActivity);

            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Last step of the tour: Next and Skip both just close it, and Previous returns to step 2.
     */
    private static void showShowcaseStep3(final FragmentActivity fragmentActivity) {


        ShowcaseHelper.show(fragmentActivity, (RelativeLayout) fragmentActivity.findViewById(R.id.relativeDistributerDetails), R.layout.showcase_stepup_3, new ShowcaseListener() {

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }


            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showShowcaseStep2(fragmentActivity);


            }
        });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Popup for monthly SIPs, 300 px wide and shown 100 px to the right of the frequency field.
     * Either choice sets the field text, shows the loader and requests a new count, which arrives
     * in onStepUpCountLoaded.
     */
    private void showFrequencyPopup(View v, EditText viewAmount) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Assigns the popup layout to rootView; after this, rootView no longer refers to the
        // fragment layout.
        rootView = layoutInflater.inflate(R.layout.step_up_frequency_layout, null);

        final PopupWindow popupWindow = new PopupWindow(
                rootView,
                300,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAsDropDown(v,100,0);

        TextView txtHalfYear =(TextView) rootView.findViewById(R.id.txtHalfYear);
        TextView txtYear =(TextView) rootView.findViewById(R.id.txtYear);

        txtHalfYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAmount.setText("Half Yearly");
                showLoading();
                // "H" requests the half-yearly count for the span between the effective date and
                // the end date, both in day/month/year form.
                presenter.loadStepUpCountFrequency("H", effectiveDateDisplay,endDateDisplay);
                popupWindow.dismiss();
            }
        });

        txtYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAmount.setText("Yearly");
                showLoading();

                // "Y" requests the yearly count for the same date span.
                presenter.loadStepUpCountFrequency("Y", effectiveDateDisplay,endDateDisplay);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Popup for quarterly or yearly SIPs, with only a yearly choice. Choosing it sets the text and
     * closes the popup without a count request, so the count and its maximum stay as they were.
     */
    private void showYearFrequencyPopup(View v, EditText viewAmount) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Assigns the yearly popup layout to rootView, in the same way as showFrequencyPopup.
        rootView = layoutInflater.inflate(R.layout.step_up_year_frequency_layout, null);

        final PopupWindow popupWindow = new PopupWindow(
                rootView,
                300,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAsDropDown(v,100,0);

        TextView txtYearStepUp =(TextView) rootView.findViewById(R.id.txtYear);

        txtYearStepUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAmount.setText("Yearly");
                popupWindow.dismiss();
            }
        });
    }


}
