/*
 * Shows one SIP's details, lets the user pick a pause of one to six months, and hands everything
 * needed to pause it to a review screen. The SIP record, a fragment manager and two source strings
 * come in through the constructor. The record and the two strings are saved as JSON and plain
 * strings, so onCreate can restore them after recreation. onCreateView fills the labels from the
 * record, creates a SipCornerPresenter2 that registers itself through setPresenter, and asks it
 * for pause dates. onPauseDateLoaded then shows the pause start date and keeps an ISO copy, and
 * Confirm packs the record, the chosen months and both date forms into a Bundle for
 * ReviewPauseSIPFragment.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DividerSpinnerAdapter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements SipCornerView so SipCornerPresenter2 can call back into it. Of those callbacks, only
 * setPresenter, showLoading, hideLoading, onPauseDateLoaded and showCustomMessage have bodies
 * here.
 */
public class PauseSIPFragment extends BaseFragment implements View.OnClickListener, SipCornerView {

    @BindView(R.id.txtBack)
    TextView txtBack;
    @BindView(R.id.txtCofirm)
    TextView txtCofirm;
    @BindView(R.id.txtSipPauseDate)
    TextView txtSipPauseDate;
    @BindView(R.id.txt_investorName)
    TextView txt_investorName;
    @BindView(R.id.txtFolioNumber)
    TextView txtFolioNumber;
    @BindView(R.id.txtFundName)
    TextView txtFundName;
    @BindView(R.id.txtSchemePlan)
    TextView txtSchemePlan;
    @BindView(R.id.txtSchemeOption)
    TextView txtSchemeOption;
    @BindView(R.id.txtSIPAmount)
    TextView txtSIPAmount;
    @BindView(R.id.txtSIPStartDate)
    TextView txtSIPStartDate;
    @BindView(R.id.txtSIPEndDate)
    TextView txtSIPEndDate;
    @BindView(R.id.txtSIPFrequency)
    TextView txtSIPFrequency;
    @BindView(R.id.txtSIPDueDate)
    TextView txtSIPDueDate;
    @BindView(R.id.txtDistributerDetails)
    TextView txtDistributerDetails;
    @BindView(R.id.txtTermsCondition)
    TextView txtTermsCondition;

    /**
     * Its click opens the month list in onClick, and the chosen label and pauseMonths are set
     * together there.
     */
    @BindView(R.id.edtPauseMonths)
    EditText edtPauseMonths;

    @BindView(R.id.imgEditDetails)
    ImageView imgEditDetails;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linearSipPause)
    LinearLayout linearSipPause;
    @BindView(R.id.linearSipStart)
    LinearLayout linearSipStart;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.relativePauseMonths)
    RelativeLayout relativePauseMonths;

    /**
     * Static, so it outlives this instance. onDestroyView clears it so the field does not keep a
     * destroyed view's TextView reachable.
     */
    public static TextView toolbarTitle;

    SipCornerPresenter presenter;
    /**
     * Sent as SIPPauseFor on confirm. It starts at 1 to match the "1 Month" text set in
     * onCreateView, and only the month popup changes it.
     */
    int pauseMonths = 1;
    Calendar calendar;
    /**
     * Set true each time onCreateView builds the view. This class never sets it back to false.
     */
    public static boolean isPauseScreenVisible;
    View rootView;
    /**
     * Start and end dates cut to the part before "T" (YYYY-MM-DD) in onCreateView and passed
     * unchanged to the review screen. They stay null when sipDetail was null.
     */
    String sipStartDate;
    String sipEndDate;
    public PauseSIPFragment() {
        // Required empty public constructor
    }

    /**
     * The record every label and the confirm bundle are read from. It is set by the constructor or
     * restored from saved JSON in onCreate.
     */
    SIPDetailResponse sipDetail;
    /**
     * Manager on which confirm replaces this screen with the review screen.
     */
    FragmentManager fragmentManager;

    /**
     * Passed straight through to ReviewPauseSIPFragment and saved across recreation, along with
     * sipSourceTwo.
     */
    String sipSourceOne;
    String  sipSourceTwo;
    /**
     * This is the only way sipDetail, fragmentManager and the two sources get set. After the system
     * recreates the fragment through the empty constructor, onCreate restores them from saved state.
     */
    @SuppressLint("ValidFragment")
    public PauseSIPFragment(SIPDetailResponse detail, FragmentManager fragmentManager,String sipSourceOne,String sipSourceTwo) {
        this.sipDetail = detail;
        this.fragmentManager = fragmentManager;
        this.sipSourceOne = sipSourceOne;
        this.sipSourceTwo = sipSourceTwo;
    }


    /**
     * Pause start date as YYYY-MM-DD, built in onPauseDateLoaded from the DD/MM/YYYY text. It
     * stays null until that callback receives a non-null response, and it is sent as
     * SIPPauseDateAPI.
     */
    String pauseDateIso;

    /**
     * Second tour step, anchored on the pause-date layout. Next goes to the SIP start step and
     * Previous goes back to the distributor step. Each handler hides the showing overlay before
     * the next show call.
     */
    private static void showPauseSipTour(FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                (LinearLayout) activity.findViewById(R.id.linearSipPause),
                R.layout.showcase_pause_sip_1,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showSipStartTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showDistributorTour(activity);
                    }
                });

        // Button visibility is set after show, step by step. The first step turns Previous off, so
        // each later step turns it back on.
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }


    /**
     * Third tour step, on the SIP start layout. Next goes to the confirm step and Previous goes
     * back to the pause-date step.
     */
    private static void showSipStartTour(FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                (LinearLayout) activity.findViewById(R.id.linearSipStart),
                R.layout.showcase_pause_sip_2,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showSipConfirmTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showPauseSipTour(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Last tour step. It is anchored on the same layout as the start step, and Next only
     * dismisses.
     */
    private static void showSipConfirmTour(FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                (LinearLayout) activity.findViewById(R.id.linearSipStart),
                R.layout.showcase_pause_sip_3,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showSipStartTour(activity);
                    }
                });

        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * First step of the help tour. The order is distributor details, then pause date, then SIP
     * start, then confirm. Previous is hidden here.
     */
    public static void showDistributorTour(FragmentActivity activity) {
        ShowcaseHelper.show(activity,
                (RelativeLayout) activity.findViewById(R.id.relativeDistributerDetails),
                R.layout.showcase_stepup_1,
                new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                        showPauseSipTour(activity);
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder scv) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder scv) {
                        // This is the first step, so there is nothing to go back to and Previous
                        // only hides.
                        ShowcaseHelper.getInstance().hide();

                    }
                });

        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setSkipVisible(true);
    }

    /**
     * Inflates the terms layout into a full-screen PopupWindow shown below linear. Its Okay text
     * carries the dismiss handler set here.
     */
    private void showTermsPopup() {
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null root leaves the view unattached so the PopupWindow can host it.
        View popupView = layoutInflater.inflate(R.layout.pause_sip_terms_condition_alert, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView txtOkay=(TextView)popupView.findViewById(R.id.txtOkay);
        txtOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        // Offsets 0,0 place the popup right under linear's bottom edge.
        popupWindow.showAsDropDown(linear,0,0);
    }


    /**
     * This view acts only on the pause-date, loading and custom-message callbacks. This one and
     * the other empty SipCornerView callbacks do nothing on this screen.
     */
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

    @Override
    public void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> stepUpScopeAmount) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onSipDetailLoaded(SipCornerDetailResponse response) {

    }

    /**
     * Returns the host activity, which is null while the fragment is detached. It serves as the
     * Context for the notification intent.
     */
    public Context getAppContext() {
        return getActivity();
    }

    @Override
    public void onModifySipLoaded(ModifySIPModel modifySIPModel) {

    }

    @Override
    public void onOtbmAmountValidated(OtbmAmountValidationModel otbmAmountValidationModel) {

    }

    /**
     * Called from the SipCornerPresenter2 constructor in onCreateView. Until then presenter is
     * null.
     */
    @Override
    public void setPresenter(SipCornerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The pause-date and custom-message callbacks both come through here to close the dialog
     * opened by showLoading.
     */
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
    public void showLoadingText(String message) {

    }

    @Override
    public void onActionSuccess(String message) {

    }

    @Override
    public void onCancelSipLoaded(CancelSIPModel cancelSIPModel) {

    }

    @Override
    public void onRequestFailed(Throwable throwable) {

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


    /**
     * Handles the clicks registered in onCreateView. The confirm branch reads sipDetail and so
     * needs it to be set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgEditDetails:
                // Hides the fragment currently in layout_container instead of replacing it, so its
                // state survives. Popping the back stack entry removes the editor and shows this
                // screen again.
                EditDistributerDetailsFragment fragment = new EditDistributerDetailsFragment("pauseSIP",getActivity().getSupportFragmentManager(),sipDetail);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.layout_container));
                ft.add(R.id.layout_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
                break;

            case R.id.edtPauseMonths:
                // The labels double as keys: the item handler below matches the clicked text, not
                // the position.
                ArrayList<String> selectionCriterias = new ArrayList<>();
                selectionCriterias.add("1 Month");
                selectionCriterias.add("2 Months");
                selectionCriterias.add("3 Months");
                selectionCriterias.add("4 Months");
                selectionCriterias.add("5 Months");
                selectionCriterias.add("6 Months");
                final ListPopupWindow frequencyPopup = new ListPopupWindow(getActivity());
                DividerSpinnerAdapter frequencyAdapter = new DividerSpinnerAdapter(getActivity(), R.layout.popup_item_custom_layout, selectionCriterias);
                frequencyPopup.setAdapter(frequencyAdapter);
                frequencyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                frequencyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                frequencyPopup.setModal(false);
                // Anchored to the clicked field with a fixed pixel offset and content width.
                // setModal(false) keeps the rest of the screen touchable while the list is open.
                frequencyPopup.setAnchorView(view);
                frequencyPopup.setHorizontalOffset(150);
                frequencyPopup.setContentWidth(500);
                frequencyPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                        frequencyPopup.dismiss();
                        // The first entry falls to the else branch, which sets 1. Each other label
                        // maps to its own count, e.g. tapping "4 Months" sets both the text and
                        // pauseMonths to 4.
                        if (!selectionCriterias.get(position).equalsIgnoreCase("Pause SIP") && !selectionCriterias.get(position).equalsIgnoreCase("1 Month")) {

                            if (selectionCriterias.get(position).equalsIgnoreCase("2 Months")) {
                                edtPauseMonths.setText("2 Months");
                                pauseMonths = 2;
                            } else if (selectionCriterias.get(position).equalsIgnoreCase("3 Months")) {
                                edtPauseMonths.setText("3 Months");
                                pauseMonths = 3;
                            } else if (selectionCriterias.get(position).equalsIgnoreCase("4 Months")) {
                                edtPauseMonths.setText("4 Months");
                                pauseMonths = 4;
                            } else if (selectionCriterias.get(position).equalsIgnoreCase("5 Months")) {
                                edtPauseMonths.setText("5 Months");
                                pauseMonths = 5;
                            } else if (selectionCriterias.get(position).equalsIgnoreCase("6 Months")) {
                                edtPauseMonths.setText("6 Months");
                                pauseMonths = 6;
                            }
                        } else {
                            pauseMonths = 1;
                            edtPauseMonths.setText("1 Month");
                        }

                    }
                });
                frequencyPopup.show();
                break;

            case R.id.imgCalendar:
                break;

            case R.id.txtTermsCondition:
                showTermsPopup();
                break;



            case R.id.txtBack:
                // Pops only when the back stack has at least one entry; otherwise the tap does
                // nothing.
                if(getFragmentManager().getBackStackEntryCount() != 0)
                {
                    getFragmentManager().popBackStack();}
                break;
            case R.id.txtCofirm:

                // Every value goes in as a string under keys ReviewPauseSIPFragment reads. The
                // pause date goes in twice: as shown (DD/MM/YYYY) and in ISO form.
                Bundle data = new Bundle();

                data.putString("ARNCode", AppState.getInstance().arn);
                data.putString("EUIN", AppState.getInstance().euin);
                data.putString("InvestorName", sipDetail.getSearchByName());
                data.putString("FolioNo", String.valueOf(sipDetail.getSipAcno()));
                data.putString("SchemeName", sipDetail.getSipScheme());
                data.putString("SchemePlan", sipDetail.getSipPlan());
                data.putString("SchemeOption", sipDetail.getSipOption());
                data.putString("SchemeNameDesc", sipDetail.getSchName());
                data.putString("SchemePlanDesc", sipDetail.getPlandesc());
                data.putString("SchemeOptionDesc", sipDetail.getOptdesc());
                data.putString("SIPStartDate", sipStartDate);
                data.putString("SIPEndDate", sipEndDate);
                data.putString("SIPPauseFor", String.valueOf(pauseMonths));
                data.putString("SIPPauseDate", txtSipPauseDate.getText().toString());
                data.putString("SIPPauseDateAPI", pauseDateIso);
                data.putString("SIPAmount", String.valueOf(sipDetail.getSipIndamt()));
                data.putString("SIPTransType", sipDetail.getSipInsttype());
                // If the number prints with a trailing decimal point and zeros, such as 12345.0,
                // the regex trims it to 12345. A fraction with other digits, such as 12345.5, is
                // kept.
                data.putString("SIPExistingIhno", String.valueOf(sipDetail.getSipIhno()).replaceAll("\\.0*$", "").trim());
                data.putString("SipDueDate", sipDetail.getSipDueDate());

                // Frequency codes M, Q and Y are compared ignoring case. Any other code puts no
                // SIPFreq key in the bundle.
                if (sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m")) {
                    data.putString("SIPFreq", "Monthly");
                } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q")) {
                    data.putString("SIPFreq", "Quarterly");
                } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y")) {
                    data.putString("SIPFreq", "Yearly");
                }

                // The review fragment receives getFragmentManager(), while the replace runs on the
                // fragmentManager field. After a restore in onCreate, both come from
                // getFragmentManager().
                ReviewPauseSIPFragment reviewPauseSIPFragment = new ReviewPauseSIPFragment(data, getFragmentManager(),sipSourceOne,sipSourceTwo);
                CommonUtils.replaceFragmentWithBackStack(fragmentManager, reviewPauseSIPFragment, R.id.layout_container, "SIP Corner Fragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after recreation. A constructor-built instance already has sipDetail, so saved
        // state is read only when it is null. The record is rebuilt by Gson from the JSON written
        // in onSaveInstanceState.
        if (sipDetail == null && savedInstanceState != null) {
            sipDetail = new Gson().fromJson(savedInstanceState.getString("sipDetail"), SIPDetailResponse.class);
            sipSourceOne = savedInstanceState.getString("sipSourceOne");
            sipSourceTwo = savedInstanceState.getString("sipSourceTwo");
            // The manager is not saved in onSaveInstanceState, so the fragment's current manager
            // is used instead.
            fragmentManager = getFragmentManager();
        }
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pause_s_i_p, container, false);


        // Must run before any bound view is touched, because the @BindView fields are null until
        // then.
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Pause SIP");
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        frm_birthday.setVisibility(View.GONE);

        String title;
        // getTitle can return null, and then toString throws. The catch uses an empty title, which
        // hides the icons below.
        try {
            title = getActivity().getTitle().toString();
        } catch (Exception e) {
            e.printStackTrace();
            title = "";
        }

        toolbarTitle.setText("Pause SIP ");
        // The help, notification and drawer icons stay only when the activity title, trimmed and
        // compared ignoring case, is "SIP Corner".
        if (title != null &&  !title.trim().equalsIgnoreCase("SIP Corner")) {
            lin_help.setVisibility(View.GONE);
            lin_notification.setVisibility(View.GONE);
            lin_nav_drawer.setVisibility(View.GONE);
        }

        // The arrow pops the back stack of the manager holding this fragment.
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getFragmentManager().popBackStack();
            }
        });



        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDistributorTour(getActivity());
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getAppContext()));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, getActivity(), getActivity().getSupportFragmentManager());
            }
        });
        // Clears static flags held by the other SIP Corner screens and marks this screen as the
        // visible one.
        SIPCornerFilterFragment.refreshRequired = false;
        StepUpSIPFragment.isActive = false;
        ModifyStepUpFragment.sipCornerActive = false;
        RenewSIPFragment.isActive = false;
        CancelSIPFragment.isCancelSipShown = false;
        isPauseScreenVisible = true;


        // Without a record, the labels keep their layout text and no pause dates are requested.
        if (sipDetail != null) {
            txtDistributerDetails.setText("Distributor Details: " + AppState.getInstance().arn + " | EUIN : " + AppState.getInstance().euin);
            txt_investorName.setText(sipDetail.getSearchByName());
            txtFolioNumber.setText(String.valueOf(sipDetail.getSipAcno()));

            // Only the text before the first hyphen is shown, e.g. "ABC Fund - Growth" shows "ABC
            // Fund " with its trailing space.
            String[] schemeName = sipDetail.getSchName().split("-");
            txtFundName.setText(schemeName[0]);
            txtSchemePlan.setText(sipDetail.getPlandesc());
            txtSchemeOption.setText(sipDetail.getOptdesc());

            // intValue drops any fraction before formatting, and the split on "." removes the
            // ".00" the currency format adds. For example, 1500.75 becomes 1500 and shows as the
            // currency sign followed by 1,500.
            int intvalue = sipDetail.getSipIndamt().intValue();

            BigDecimal investAmount = new BigDecimal(intvalue);
            NumberFormat inr = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            String currencyStringFormat = inr.format(investAmount);
            String[] str = currencyStringFormat.split("[.]");
            txtSIPAmount.setText(str[0]);

            // Dates arrive as date-time text. The part before "T" is YYYY-MM-DD; it is kept as-is
            // for the bundle and reordered to DD/MM/YYYY for display.
            sipStartDate = sipDetail.getSipStartdate().split("T")[0];
            sipEndDate = sipDetail.getSipEnddt().split("T")[0];

            String[] spiltStartDate = sipStartDate.split("-");
            final String startDate = spiltStartDate[2] + "/" + spiltStartDate[1] + "/" + spiltStartDate[0];

            String[] spiltEndDate = sipEndDate.split("-");
            final String endDate = spiltEndDate[2] + "/" + spiltEndDate[1] + "/" + spiltEndDate[0];


            // Only the day of the month is shown for the due date, e.g. YYYY-MM-15 shows 15.
            String dueDate = sipDetail.getSipDueDate().split("T")[0];
            String[] spilDueDate = dueDate.split("-");
            dueDate = spilDueDate[2];

            txtSIPDueDate.setText(dueDate);

            txtSIPStartDate.setText(startDate);
            txtSIPEndDate.setText(endDate);

            if (sipDetail.getSipFrequency().equalsIgnoreCase("M") || sipDetail.getSipFrequency().equalsIgnoreCase("m")) {
                txtSIPFrequency.setText("Monthly");
            } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Q") || sipDetail.getSipFrequency().equalsIgnoreCase("q")) {
                txtSIPFrequency.setText("Quarterly");
            } else if (sipDetail.getSipFrequency().equalsIgnoreCase("Y") || sipDetail.getSipFrequency().equalsIgnoreCase("y")) {
                txtSIPFrequency.setText("Yearly");
            }

            edtPauseMonths.setText(1 + " Month");


            calendar = Calendar.getInstance();
            calendar.get(Calendar.YEAR);
            calendar.get(Calendar.MONTH);
            calendar.get(Calendar.DAY_OF_MONTH);
        }

        imgEditDetails.setOnClickListener(this);


        edtPauseMonths.setOnClickListener(this);
        txtTermsCondition.setOnClickListener(this);
        txtBack.setOnClickListener(this);
        txtCofirm.setOnClickListener(this);

        // the presenter hands itself back through setPresenter
        new SipCornerPresenter2(this);

        if (sipDetail != null) {
            showLoading();
            // The presenter field is only set because the constructor of SipCornerPresenter2 calls
            // back into setPresenter, so this call must come after the line above. The progress dialog
            // shown just before is hidden again in onPauseDateLoaded or showCustomMessage.
            presenter.loadPauseDates(String.valueOf(sipDetail.getSipAcno()), String.valueOf(sipDetail.getSipIhno()));
        }

        return rootView;

    }

    @Override
    public void onDestroyView() {
        toolbarTitle = null;
        super.onDestroyView();
    }

    /**
     * Saves every constructor field except the manager. The record is stored as Gson JSON, so
     * SIPDetailResponse must stay Gson-serializable for onCreate to restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sipDetail", new Gson().toJson(sipDetail));
        outState.putString("sipSourceOne", sipSourceOne);
        outState.putString("sipSourceTwo", sipSourceTwo);
    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showConfirmation(String message) {

    }

    @Override
    public void onRenewDateLoaded(RenewDateModel renewDate) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showLoading() {
        // Opened just before loadPauseDates in onCreateView and closed through hideLoading.
        showLoadingDialogWithMessage("Loading...");
    }

    @Override
    public void onPauseDateLoaded(SIPPauseDateResponse response) {
        // Hides the dialog first, so a null response still clears it.
        hideLoading();
        if (response != null) {
            // Only the first entry of the returned list is used, and an empty list makes get(0)
            // throw.
            String date = response.getGetSIPPauseDateInfo().get(0).getPauseStartDate();

            String[] dates = date.split("/");
            // The split gives [DD, MM, YYYY], which is reordered as YYYY-MM-DD. The label keeps
            // the server's DD/MM/YYYY text.
            pauseDateIso = dates[2] + "-" + dates[1] + "-" + dates[0];
            txtSipPauseDate.setText(date);
        }

    }

    @Override
    public void onRenewSipLoaded(RenewSipResponse renewSipResponse) {

    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    @Override
    public void onPauseSipLoaded(PauseSIPModel pauseSIPModel) {

    }

    @Override
    public void onOtpPlansLoaded(List<OtpSelectPlanModel> otpSelectPlanModels) {

    }

    @Override
    public void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {

    }

    @Override
    public void showTip(String message) {

    }

    /**
     * Only closes the loading dialog; the message is not shown.
     */
    @Override
    public void showCustomMessage(String message) {
        hideLoading();

    }

}
