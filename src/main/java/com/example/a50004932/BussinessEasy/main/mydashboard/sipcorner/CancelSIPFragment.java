/*
 * Shows a screen for cancelling one SIP and sends the cancel request through a SipCornerPresenter.
 * The SIPDetailResponse, fragment manager and origin tag and name arrive through the four-argument
 * constructor. They are saved as JSON in onSaveInstanceState and read back in onCreate when the
 * framework recreates the fragment. onCreateView copies the detail into string fields and fills
 * the labels. Submit opens a yes/no popup, then a reason popup, whose submit calls
 * presenter.cancelSip with those fields and the due date split in onCreateView. onCancelSipLoaded
 * then opens the confirmation fragment or shows the returned message.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.google.gson.Gson;
import com.reliance.businesseasy2.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Acts as the SipCornerView for the cancel flow. Of the view callbacks, only showInfo,
 * onCancelSipLoaded, showLoading, hideLoading and setPresenter have bodies, so a presenter result
 * other than a cancel result or an info message changes nothing on screen.
 */
public class CancelSIPFragment extends BaseFragment implements View.OnClickListener, SipCornerView
{

    /**
     * Bundle keys read in onCreate; the values read under them are not stored.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static so code outside an instance can reach the toolbar title view; onDestroyView sets it
     * back to null so it does not keep a destroyed view.
     */
    public static TextView toolbarTitle;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    /**
     * Filled from sipDetail in onCreateView and sent unchanged by cancelSip, except startDate and
     * endDate, which are cut to their date part before use. They stay null if sipDetail was null.
     */
    String folioNumber, schemeName, schemeCode,planCode,optionCode,amount,startDate,endDate,frequency,instalmentNo,bankName,bankAccountNo,planDesc,optionDesc;
    @BindView(R.id.txtAccountNO)
    TextView txtAccountNO;
    @BindView(R.id.txtBack)
    TextView txtBack;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtCurrentSIPAmount)
    TextView txtCurrentSIPAmount;
    @BindView(R.id.txtDistributerDetails)
    TextView txtDistributerDetails;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtSIPDueDate)
    TextView txtSIPDueDate;
    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtSchemeOption)
    TextView txtSchemeOption;
    @BindView(R.id.txtSchemePlan)
    TextView txtSchemePlan;
    @BindView(R.id.txtSipStartDate)
    TextView txtSipStartDate;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    /**
     * arnCode and euin come from AppState and investorName from sipDetail; all three are sent with
     * the cancel request.
     */
    String arnCode,euin,investorName;
    SipCornerPresenter presenter;
    /**
     * Holds the text of the last chosen reason. It starts empty, so a submit with no reason picked
     * sends an empty reason.
     */
    String cancelReason="";
    /**
     * Which reason row is selected in the reason popup. As fields they keep their values after
     * that popup closes, so reopening it can submit a choice made in an earlier popup even though
     * every row is drawn in its default colour again.
     */
    boolean isReason1Selected=false,isReason2Selected=false,isOtherSelected=false;
    /**
     * Matches if a string contains any one of the listed symbols. find() is used, so one such
     * character anywhere in the typed reason is enough.
     */
    Pattern p = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~]");
    SIPDetailResponse sipDetail;
    FragmentManager fragmentManager;
    View rootView;
    /**
     * Set to true in onCreateView each time this screen's view is built.
     */
    public static boolean isCancelSipShown;
    String originTag,originName;

    /**
     * Set only in onCreateView when sipDetail is non-null. dueDateTimeParts[0] is the yyyy-MM-dd
     * part of the due date sent by cancelSip, and dueDateParts[2] is its day of month.
     */
    String[] dueDateTimeParts, dueDateParts;

    public CancelSIPFragment() {
        // Required empty public constructor
    }

    /**
     * Android recreates fragments through the no-argument constructor, so the values set here are
     * lost on recreation; onSaveInstanceState and onCreate carry them across instead.
     */
    @SuppressLint("ValidFragment")
    public CancelSIPFragment(SIPDetailResponse sipDetail, FragmentManager fragmentManager, String originTag, String originName) {
        this.sipDetail = sipDetail;
        this.fragmentManager = fragmentManager;
        this.originTag = originTag;
        this.originName = originName;
    }

    /**
     * Two-step tour anchored on the distributor details block. Next on step one opens step two,
     * and Previous on step two starts again at step one. Skip ends it at either step.
     */
    public static void showCancelHintOne(final FragmentActivity activity) {
        RelativeLayout relativeLayout = (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails);

        ShowcaseHelper.show(activity, relativeLayout, R.layout.showcase_cancel_1,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                        ShowcaseHelper.getInstance().hide();
                        showCancelHintTwo(activity);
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
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setSkipVisible(true);

    }

    /**
     * Second and last step of the tour: Next is hidden, so the user leaves it with Skip or goes
     * back with Previous, which reopens step one on the same anchor.
     */
    private static void showCancelHintTwo(final FragmentActivity activity) {
        RelativeLayout relativeLayout = (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails);

        ShowcaseHelper.show(activity, relativeLayout, R.layout.showcase_cancel_2,
                new ShowcaseListener() {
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
                        showCancelHintOne(activity);
                    }
                });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);
        ShowcaseHelper.setSkipVisible(true);

    }

    /**
     * Full-screen popup asking the user to confirm. No only closes it; Yes closes it and opens the
     * reason popup with the same presenter, so nothing reaches the server until a reason is
     * submitted there.
     */
    private void showConfirmCancelDialog(final SipCornerPresenter presenter)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity().getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.alert_cancel_sip, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        TextView txtYes = (TextView) popupView.findViewById(R.id.txtYes);
        TextView txtNo = (TextView) popupView.findViewById(R.id.txtNO);
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();


            }
        });
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showCancelReasonDialog(presenter);
            }
        });
        // Shown as a drop-down under the linear container with no offset; as MATCH_PARENT in both
        // directions it covers the screen below that anchor.
        popupWindow.showAsDropDown(linear, 0, 0);

    }

    /**
     * Second popup of the cancel flow. Tapping a reason row selects that row alone: it sets one
     * flag, clears the other two, gives that row the highlight colour and the others the neutral
     * colour. Only the Other row shows the free-text box.
     */
    private void showCancelReasonDialog(final SipCornerPresenter presenter)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity().getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.alert_cancel_reason_sip, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        final TextView txtReason1 = (TextView)popupView.findViewById(R.id.txtReason1);
        final TextView txtReason2 = (TextView)popupView.findViewById(R.id.txtReason2);
        final TextView txtOther = (TextView)popupView.findViewById(R.id.txtOther);
        final EditText edtOtherReason = (EditText)popupView.findViewById(R.id.edtOtherReason);
        final TextView txtSubmit = (TextView)popupView.findViewById(R.id.txtSubmit);

        txtReason1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReason1Selected=true;
                isReason2Selected=false;
                isOtherSelected=false;
                txtReason1.setTextColor(Color.parseColor("#ed1c24"));
                txtReason2.setTextColor(Color.parseColor("#6d6e71"));
                txtOther.setTextColor(Color.parseColor("#6d6e71"));
                edtOtherReason.setVisibility(View.GONE);
            }
        });
        txtReason2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReason1Selected=false;
                isReason2Selected=true;
                isOtherSelected=false;
                txtReason1.setTextColor(Color.parseColor("#6d6e71"));
                txtReason2.setTextColor(Color.parseColor("#ed1c24"));
                txtOther.setTextColor(Color.parseColor("#6d6e71"));
                edtOtherReason.setVisibility(View.GONE);

            }
        });
        txtOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReason1Selected=false;
                isReason2Selected=false;
                isOtherSelected=true;
                txtReason1.setTextColor(Color.parseColor("#6d6e71"));
                txtReason2.setTextColor(Color.parseColor("#6d6e71"));
                txtOther.setTextColor(Color.parseColor("#ed1c24"));
                edtOtherReason.setVisibility(View.VISIBLE);

            }
        });

        // Submit closes the popup first, so after the special-character alert the user must start
        // again from the screen's Submit button. Only typed text is checked for special
        // characters; the two fixed reasons are sent as their label text.
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                boolean isSpclCharFound = false;
                if(isReason1Selected)
                {
                    cancelReason = txtReason1.getText().toString();
                }
                else if(isReason2Selected)
                {
                    cancelReason = txtReason2.getText().toString();
                }
                else if(isOtherSelected)
                {
                    cancelReason = edtOtherReason.getText().toString();
                    if(p.matcher(cancelReason).find())
                        isSpclCharFound = true;
                }
                if(isSpclCharFound)
                    showRoundedAlert("Alert !","Special character is not allowed in cancel Reason",getActivity());
                else {
                    showLoading();
                    // Passes the frequency label text, for example Monthly, rather than the raw
                    // frequency code, and the due date as yyyy-MM-dd from dueDateTimeParts. The
                    // string EB99 is sent as a fixed value. The loading dialog shown just before
                    // stays up until showInfo or onCancelSipLoaded calls hideLoading.
                    presenter.cancelSip(arnCode, euin, investorName, folioNumber, schemeCode, planCode, optionCode, startDate, endDate, amount, txtSIPFrequency.getText().toString(),dueDateTimeParts[0],bankName,bankAccountNo,instalmentNo,"EB99",cancelReason, originTag, originName);
                }
            }
        });

        // A PopupWindow must be focusable for its EditText to take keyboard input; the
        // confirmation popup has no text field and is left non-focusable.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(linear, 0, 0);

    }

    @Override
    public void showStatusMessage(String message) {
        
    }

    /**
     * Closes the loading dialog opened before cancelSip; the message itself is not shown.
     */
    @Override
    public void showInfo(String message) {
        hideLoading();
       
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    /**
     * Closes the loading dialog, then branches on the server's return code: zero replaces this
     * screen with CancelSip_Confirmation in layout_container through the saved fragmentManager,
     * adding it to the back stack under the tag SIP Corner Fragment. Any other code shows the
     * returned message in an error alert and leaves this screen in place.
     */
    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {
        hideLoading();
        if(cancelSIPModel.getReturnCode()==0)
        {
            if(cancelSIPModel!=null) {
                Fragment fragment = new CancelSip_Confirmation(cancelSIPModel,fragmentManager);
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.layout_container, "SIP Corner Fragment");
            }
        }
        else
        {
           showRoundedAlert("Error",cancelSIPModel.getReturnMsg(),getActivity());
        }
    }

    @Override
    public void onRestartSipLoaded(RestartSipResponse restartSipResponse) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse sipCornerSipDetailResponse) {

    }

    @Override
    public void showSuccessMessage(String message) {
        
    }

    @Override
    public void showEmptyState(String message) {
        
    }

    @Override
    public void showAlert(String message) {
        
    }

    @Override
    public void showDialogMessage(String message) {
        

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showConfirmation(String message) {
        

    }

    @Override
    public void showCustomMessage(String message) {
        

    }

    @Override
    public void showWarning(String message) {
        
    }

    @Override
    public void showLoadingText(String message) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Opens the base class's loading dialog with an empty message.
     */
    @Override
    public void showLoading() {
    	showLoadingDialogWithMessage("");
    }

    @Override
    public void onRequestFailed(Throwable throwable) {

    }

    /**
     * The only place the presenter field is assigned; the Submit path hands this field to both
     * popups, so it must be set before the user submits.
     */
    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDateModel) {

    }

    @Override
    public void onMonthlyOptionsLoaded(List<MonthlyOptions> monthlyOptions) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModel) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels) {

    }

    @Override
    public void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void onRenewSipValidated(RenewSIPValidation renewSIPValidation) {

    }

    @Override
    public void onModifySipValidated(ModifySIPValidation modifySIPValidation) {

    }

    @Override
    public void onStepUpCountLoaded(StepUpCountFrequencyModel stepUpCountFrequencyModel) {

    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse sipPauseDateResponse) {

    }

    /**
     * Shared listener for the txtBack and txtSubmit views bound in onCreateView. Back pops the
     * back stack only when it has entries; Submit starts the confirm-then-reason popups.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.txtBack:
                if (getFragmentManager().getBackStackEntryCount() != 0)
                {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.txtSubmit:
                showConfirmCancelDialog(presenter);
                break;
        }
    }

    /**
     * Restores saved state only when sipDetail is still null, which means the no-argument
     * constructor built this instance. The fragment manager is then taken from
     * getFragmentManager(), since the one from the constructor is gone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sipDetail == null && savedInstanceState != null) {
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
            originTag = savedInstanceState.getString("originTag");
            originName = savedInstanceState.getString("originName");
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // sipDetail is set by the four-argument constructor (or restored in onCreate); the title
        // checks below fall back to the plain wording when it is null.
        rootView = inflater.inflate(R.layout.fragment_cancel_s_i_p, container, false);
        ButterKnife.bind(this, rootView);

        // The SIP counts as SIP Insure when its SIP transaction type is ISIPI, ignoring case, or
        // its transaction type is SIP Insure Installment. This choice sets the action bar title
        // now and the toolbar text below.
        boolean sipInsure = sipDetail != null && (sipDetail.getSipTrtype().equalsIgnoreCase("ISIPI")||(!(sipDetail.getTrType() == null) && sipDetail.getTrType().equalsIgnoreCase("SIP Insure Installment")));
        if (sipInsure) {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cancel SIP Insure");
        }
        else
        {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cancel SIP");
        }
        // The new presenter is not kept in this method; presenter is filled only through
        // setPresenter.
        new SipCornerPresenter2(this);
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);

        // Starts empty so that a failure while reading the activity title falls through to the
        // first branch below, the same as any title other than SIP Corner.
        String title = "";
        try {
            title = getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the SIP Corner activity the toolbar copies the action bar title and the help,
        // notification and drawer buttons are hidden. Under SIP Corner all three stay and the
        // toolbar gets its own wording.
        if (title != null && !title.trim().equalsIgnoreCase("SIP Corner")) {
            toolbarTitle.setText(((BaseActivity) getActivity()).getSupportActionBar().getTitle());
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        } else {
            if (sipInsure) {
                toolbarTitle.setText("Cancel SIP Insure");
            }
            else
            {
                toolbarTitle.setText("Cancel SIP ");
            }
        }
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelHintOne(getActivity());
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));

            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationDrawerHelper.showNavigationDrawer(v, getActivity(), getActivity().getSupportFragmentManager());

            }
        });

        // Clears the static flags on the sibling SIP screens and sets this screen's own, so among
        // these five flags only isCancelSipShown ends up true.
        SIPCornerFilterFragment.refreshRequired=false;
        StepUpSIPFragment.isActive=false;
        ModifyStepUpFragment.sipCornerActive=false;
        RenewSIPFragment.isActive=false;
        PauseSIPFragment.isPauseScreenVisible=false;
        isCancelSipShown=true;

        // With no sipDetail every label keeps its layout text and the submit fields stay null.
        if(sipDetail!=null)
        {
            arnCode=AppState.getInstance().arn;
            euin=AppState.getInstance().euin;
            investorName=sipDetail.getSearchByName();
            folioNumber=String.valueOf(sipDetail.getSipAcno());
            schemeName=sipDetail.getSchName();
            schemeCode=sipDetail.getSipScheme();
            planCode=sipDetail.getSipPlan();
            optionCode=String.valueOf(sipDetail.getSipOption());
            planDesc=sipDetail.getSchdesc();
            // planDesc ends up holding the value of getPlandesc.
            planDesc=sipDetail.getPlandesc();
            optionDesc=sipDetail.getOptdesc();
            startDate=sipDetail.getSipStartdate();
            endDate=sipDetail.getSipEnddt();
            amount=String.valueOf(sipDetail.getSipIndamt());
            frequency=sipDetail.getSipFrequency();
            sipDetail.getSipInsttype();
            instalmentNo=String.valueOf(sipDetail.getSipIhno());
            bankName=sipDetail.getSipBank();
            bankAccountNo=sipDetail.getBnkacno();
            // Maps the frequency code to a label, matching either the single letter or the full
            // word. If nothing matches, the label keeps its layout text, and that text is what
            // cancelSip sends as the frequency.
            if(frequency.equalsIgnoreCase("M")||frequency.equalsIgnoreCase("m")||frequency.equalsIgnoreCase("Monthly"))
            {
                txtSIPFrequency.setText("Monthly");
            }else if(frequency.equalsIgnoreCase("Q")||frequency.equalsIgnoreCase("q")|| frequency.equalsIgnoreCase("Quarterly"))
            {
                txtSIPFrequency.setText("Quarterly");
            }else if(frequency.equalsIgnoreCase("Y")||frequency.equalsIgnoreCase("y")|| frequency.equalsIgnoreCase("Yearly"))
            {
                txtSIPFrequency.setText("Yearly");
            }


            txtDistributerDetails.setText("Distributor Details: "+AppState.getInstance().arn + " | EUIN : " + AppState.getInstance().euin);
            txt_investorName.setText(investorName);
            txtFolioNumber.setText(String.valueOf(folioNumber));
            // Keeps the text before the first hyphen; for example, Alpha Equity Fund - Growth
            // shows as Alpha Equity Fund with its trailing space.
            String [] schArea=schemeName.split("-");
            txtFundName.setText(schArea[0]);

            // DIRECT GROWTH PLAN is tested first because that text also contains GROWTH PLAN; in
            // the other order a direct plan would be shown as GROWTH PLAN. If planDesc is null the
            // plan label keeps its layout text.
            if(planDesc!=null) {
                if(planDesc.contains("DIRECT GROWTH PLAN"))
                {
                    txtSchemePlan.setText("DIRECT GROWTH PLAN");
                }else if(planDesc.contains("GROWTH PLAN"))
                {
                    txtSchemePlan.setText("GROWTH PLAN");
                }else {
                    txtSchemePlan.setText(planDesc);
                }
            }
            txtSchemeOption.setText(optionDesc);

            // Formats the amount as Indian-locale currency, whose grouping shows 150000 as
            // 1,50,000.00 with the currency sign.
            BigDecimal price = new BigDecimal(amount);
            String priceWithDecimal = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(price);

            // Drop the paise part of the formatted amount
            String[] separated = priceWithDecimal.split("[.]");
            // Everything from the first dot onward is discarded, so the label shows only the whole
            // part of the formatted amount.
            priceWithDecimal = separated[0];

            txtCurrentSIPAmount.setText(priceWithDecimal);
            // These are read again from sipDetail before splitting. Everything after T is dropped,
            // so a value shaped yyyy-MM-ddThh:mm:ss keeps yyyy-MM-dd. Both dates are then shown as
            // dd/MM/yyyy, while the cut yyyy-MM-dd strings stay in the fields sent by cancelSip.
            endDate=sipDetail.getSipEnddt();
            endDate=endDate.split("T")[0];
            startDate=sipDetail.getSipStartdate();
            startDate=startDate.split("T")[0];

            String[] strings = startDate.split("-");
            String sdate = strings[2] + "/" + strings[1] + "/" + strings[0];

            String[] strings2 = endDate.split("-");
            String edate = strings2[2] + "/" + strings2[1] + "/" + strings2[0];

            // Needs a due date with a date part of the form yyyy-MM-dd; only the day of month is
            // shown, while cancelSip later sends the whole yyyy-MM-dd part.
            dueDateTimeParts = sipDetail.getSipDueDate().split("T");

            dueDateParts = dueDateTimeParts[0].split("-");
            txtSIPDueDate.setText(dueDateParts[2]);
            txtSipStartDate.setText(sdate);
            txtSIPEndDate.setText(edate);

            // Applies the single-letter mapping again; for the same code it sets the same label as
            // the block above.
            if(sipDetail.getSipFrequency().equalsIgnoreCase("M")||sipDetail.getSipFrequency().equalsIgnoreCase("m"))
            {
                txtSIPFrequency.setText("Monthly");
            }else if(sipDetail.getSipFrequency().equalsIgnoreCase("Q")||sipDetail.getSipFrequency().equalsIgnoreCase("q"))
            {
                txtSIPFrequency.setText("Quarterly");
            }else if(sipDetail.getSipFrequency().equalsIgnoreCase("Y")||sipDetail.getSipFrequency().equalsIgnoreCase("y"))
            {
                txtSIPFrequency.setText("Yearly");
            }

            // The bank name is never shown; a fixed run of asterisks is displayed in its place.
            txtBankName.setText("*******");

            // Show only the last four digits of the account number
            String accNo = String.valueOf(sipDetail.getBnkacno());
            // An account number 123456789 has nine characters, so it is cut to 6789 and shown as
            // ********6789; a number of four characters or fewer follows the asterisks in full.
            if(accNo.length()>4)
            {
                accNo = accNo.substring(accNo.length() - 4);
            }
            txtAccountNO.setText("********"+accNo);


        }

        // Both views route to this fragment's onClick, which tells them apart by view id.
        txtBack.setOnClickListener(this);
        txtSubmit.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    /**
     * sipDetail goes into the bundle as a JSON string because the bundle holds no such object;
     * onCreate turns the JSON back into a SIPDetailResponse with Gson under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
        outState.putString("originTag", originTag);
        outState.putString("originName", originName);
    }

}
