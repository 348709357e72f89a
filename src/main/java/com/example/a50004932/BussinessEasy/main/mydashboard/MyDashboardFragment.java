/*
 * Shows a partner's dashboard cards for AUM, SIP book, brokerage, OTBM, investors and ARN
 * validity, filled from a DashboardPartnerDetailModel. That model is either cached in AppState or
 * fetched through the presenter, which answers through showPartnerDetail. onCreateView resets
 * static flags shared with MyDashboardActivity, AUMSchemeFragment and OTBMFragment, may jump
 * straight to a pending screen, wires the card clicks and then fills the data. The flags record
 * which child screen is open, so onHelpClicked can pick the matching guided tour. The showcase
 * methods form a tour: profile, AUM, SIP, brokerage, OTBM, investors. ProgressThread and
 * ProgressUpdater animate the bar of the loading dialog.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CategoryWiseSchemlistAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.StarInvestorPresenter;
import com.example.a50004932.BussinessEasy.main.StarInvestorPresenterImpl;
import com.example.a50004932.BussinessEasy.main.StarInvestorView;
import com.example.a50004932.BussinessEasy.main.investor.InvestorsTabFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipBookFragment;
import com.example.a50004932.BussinessEasy.main.profile.ProfileFragment;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.otbm.NotRegisteredFragment;
import com.example.a50004932.BussinessEasy.otbm.OTBMFragment;
import com.example.a50004932.BussinessEasy.otbm.PendingOTBMFragment;
import com.example.a50004932.BussinessEasy.otbm.RegisteredOTBMFragment;
import com.example.a50004932.BussinessEasy.otbm.RejectedOTBMFragment;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MyDashboardFragment extends BaseFragment implements StarInvestorView{

    /**
     * Static, so every instance and other classes share it. It is true while the AUM screen opened
     * from here is current, and onHelpClicked then routes help to aumFragment before checking any
     * other flag.
     */
    public static boolean isAumOpen;
    /**
     * Static; onSipCardClicked sets it true. onHelpClicked and the help button's isNewDashboard
     * test both read it, so a stale true value changes which tour appears.
     */
    public static boolean isSipOpen;

    @BindView(R.id.card_otbm)
    CardView card_otbm;
    @BindView(R.id.bro_title)
    CustomTextView bro_title;
    @BindView(R.id.bro_value)
    CustomTextView bro_value;
    @BindView(R.id.bro_valid_date)
    CustomTextView bro_valid_date;
    @BindView(R.id.total_aum)
    CustomTextView total_aum;
    @BindView(R.id.total_value)
    CustomTextView total_value;
    @BindView(R.id.aum_valid_date)
    CustomTextView aum_valid_date;

    @BindView(R.id.otbm_title)
    CustomTextView otbm_title;
    @BindView(R.id.otbm_value)
    CustomTextView otbm_value;
    @BindView(R.id.otbm_status)
    CustomTextView otbm_status;
    @BindView(R.id.card_aum)
    CardView card_aum;
    @BindView(R.id.card_sip)
    CardView card_sip;
    @BindView(R.id.txt_banner)
    CustomTextView txt_banner;
    @BindView(R.id.et_name)
    CustomTextView et_name;
    @BindView(R.id.arn)
    CustomTextView arn;

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.img_goto_profile)
    ImageView img_goto_profile;
    /**
     * Leaves pendingTarget null, so onCreateView opens no child screen and shows the dashboard
     * itself.
     */
    public static MyDashboardFragment newInstance() {
        return new MyDashboardFragment();
    }
    @BindView(R.id.sip_title)
    CustomTextView sip_title;
    @BindView(R.id.sip_value)
    CustomTextView sip_value;
    @BindView(R.id.sip_valid_date)
    CustomTextView sip_valid_date;
    @BindView(R.id.arn_valid_date)
    CustomTextView arn_valid_date;

    @BindView(R.id.img_banner_close)
    ImageView img_banner_close;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;

    @BindView(R.id.investor_title)
    CustomTextView investor_title;
    @BindView(R.id.investor_value)
    CustomTextView investor_value;
    @BindView(R.id.txtActive_count)
    CustomTextView txtActive_count;
    @BindView(R.id.txtInactive_count)
    CustomTextView txtInactive_count;

    /**
     * These four list fragments are never attached by this class; initDashboardData only calls
     * fetchInvestors on them, once for each registration status.
     */
    RegisteredOTBMFragment registeredFragment = new RegisteredOTBMFragment();
    NotRegisteredFragment notRegisteredFragment = new NotRegisteredFragment();
    PendingOTBMFragment pendingFragment = new PendingOTBMFragment();
    RejectedOTBMFragment rejectedFragment = new RejectedOTBMFragment();

    @BindView(R.id.card_view_investor)
    CardView cardViewInvestor;
    @BindView(R.id.img_partner_profile)
    ImageView img_partner_profile;

    /**
     * Null until StarInvestorPresenterImpl is constructed with this view in onCreateView and calls
     * setPresenter; loadPartnerDetail must not be called before that.
     */
    StarInvestorPresenter presenter;
    View rootView;

    /**
     * Looked up by findViewById rather than bound by ButterKnife; it is both the click target that
     * opens MyBrokerageActivity and the anchor of the brokerage showcase step.
     */
    CardView brokerageCard ;
    /**
     * Created by showProgressDialog; a 20 s timer task dismisses it, and so does the OTBM timer
     * when it fires.
     */
    private Dialog progressDialog;
    /** The 20 s timer that opens OTBM; cancelled in onDestroy, when there is no activity left to open it in. */
    private Timer otbmTimer;
    /** Set when the timer came due while the app was in the background; onResume then opens OTBM. */
    private boolean otbmDue;

    /**
     * Only its help is used: showCurrentTabHelp finds the OTBM tabs through the activity, so it
     * needs no attached instance.
     */
    OTBMFragment otbmFragment = OTBMFragment.newInstance();
    /**
     * Shared with ProgressThread and ProgressUpdater: the thread writes values 1 to 100, and the
     * updater copies each value to the bar and resets it to 0 at 100.
     */
    int progress=0;
    /**
     * Base64 profile image last read from the "image_data" preference by restoreProfileImage;
     * rotateImage decodes it again when no rotation applies.
     */
    String encodedImage;
     LinearLayout helpButton;
     /**
      * Screen to open on entry, one of "AUM_Fragment", "OTBM" or "Profile_Fragment", compared
      * ignoring case. Each branch clears it to "", so a later onCreateView of the same instance
      * does not repeat the jump.
      */
     String pendingTarget;
     SipBookFragment sipBookFragment;
     AUMFragment aumFragment;
    public MyDashboardFragment() {
        super();
    }

    /**
     * Carries a pending target into onCreateView. The lint suppression is there because a fragment
     * recreated by the system comes back through the no-argument constructor, so the target is not
     * restored.
     */
    @SuppressLint("ValidFragment")
    public MyDashboardFragment(String pendingTargetTab) {
        super();
        this.pendingTarget = pendingTargetTab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears the adapter's static selection so a category picked on an earlier screen is not
        // carried into this one.
        CategoryWiseSchemlistAdapter.selectedTitle = "";
        rootView = inflater.inflate(R.layout.fragment_my_dashboard, container, false);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("My Dashboard");
        ((BaseActivity)getActivity()).getSupportActionBar().hide();
        ButterKnife.bind(this, rootView);
        MyDashboardActivity.setToolbarTitle("My Dashboard");
        // The birthday frame belongs to the activity layout. If it is missing, the resulting
        // exception is caught and printed, and the rest of the setup still runs.
        try {

            FrameLayout layout = (FrameLayout) getActivity().findViewById(R.id.frm_birthday);
            layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every entry to the dashboard starts with no child screen flagged and help enabled; the
        // pending-target branches below then set the flags for the screen they open.
        try {
            isAumOpen = false;
            isSipOpen = false;
            MyDashboardActivity.helpVisible = true;
            AUMSchemeFragment.schemeAumShown = false;
            OTBMFragment.helpShown = false;
            // A null, empty or unmatched target opens nothing and leaves the flags as reset above.
            if (!(pendingTarget == null ||
                    pendingTarget.isEmpty() ||
                    pendingTarget.equalsIgnoreCase(""))) {
                // Matching ignores case, so "aum_fragment" also opens the AUM screen and flags it
                // for help.
                if (pendingTarget.equalsIgnoreCase("AUM_Fragment")) {
                    pendingTarget = "";
                    isAumOpen = true;
                    MyDashboardActivity.helpVisible = false;
                    aumFragment = AUMFragment.newInstance();
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), aumFragment, R.id.container, null);
                } else if (pendingTarget.equalsIgnoreCase("OTBM")) {
                    pendingTarget = "";
                    isSipOpen = false;
                    isAumOpen = false;
                    MyDashboardActivity.helpVisible = false;
                    AUMSchemeFragment.schemeAumShown = false;
                    OTBMFragment.helpShown = true;

                    // Opens OTBM after 20,000 ms (20 s), the same timeout as the progress dialog
                    // shown while the registration lists load. Any open dialog is dismissed first.
                    // The task runs on the Timer's own thread and opens OTBM on the UI thread.
                    // Leaving the dashboard's activity before then cancels it (onDestroy); with
                    // the app in the background, onResume opens OTBM when the user comes back.
                    Timer timer = new Timer();
                    otbmTimer = timer;

                    // Runs once, 20 s after it is scheduled.
                    TimerTask hourlyTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Cancelling the Timer from its own task lets its thread end once this
                            // single run returns.
                            timer.cancel();
                            getActivity().runOnUiThread(() -> {
                                // isStateSaved is true once the activity has saved its state. The
                                // jump is then recorded in otbmDue instead of being committed, and
                                // onResume performs it.
                                if (isStateSaved()) {
                                    otbmDue = true;
                                    return;
                                }
                                OTBMFragment fragment = new OTBMFragment();
                                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.container, null);
                            });
                        }
                    };

                    timer.schedule(hourlyTask, 20000/*delay*/);

                } else if (pendingTarget.equalsIgnoreCase("Profile_Fragment")) {
                    pendingTarget = "";
                    isSipOpen = false;
                    isAumOpen = false;
                    MyDashboardActivity.helpVisible = false;
                    AUMSchemeFragment.schemeAumShown = false;
                    OTBMFragment.helpShown = false;
                    // The profile screen is given the dashboard's profile ImageView.
                    ProfileFragment fragment = new ProfileFragment(img_partner_profile);
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.container, null);
                }
            }
            // The card click handlers are method references to the private on…Clicked methods
            // further down.
            brokerageCard = (CardView) rootView.findViewById(R.id.card_brokerage);
            brokerageCard.setOnClickListener(this::onBrokerageClicked);
            card_sip.setOnClickListener(this::onSipCardClicked);
            img_goto_profile.setOnClickListener(this::onProfileClicked);
            cardViewInvestor.setOnClickListener(this::onInvestorCardClicked);
            card_otbm.setOnClickListener(this::onOtbmCardClicked);

            // Must run after ButterKnife.bind and while the activity is attached, because the help
            // button is looked up in the activity's layout.
            setupHelpButton();

            // the presenter hands itself back through setPresenter()
            new StarInvestorPresenterImpl(this);

            // A detail cached in AppState skips the request. Otherwise the request, and the
            // loading dialog that its answer closes, are made only when arn is non-empty. The
            // presenter must already have been set by the constructor call above.
            if (AppState.getInstance().getDashboardDetail() != null) {
                populateDashboard(AppState.getInstance().getDashboardDetail());
            } else {
                // With an empty arn there is neither a request nor a loading dialog, so the cards
                // are not filled until a detail becomes available.
                if (!(AppState.getInstance().arn).equalsIgnoreCase("")) {
                    showLoading();
                    // The answer arrives through showPartnerDetail or showPartnerDetailError, and
                    // both of them close this dialog.
                    presenter.loadPartnerDetail(AppState.getInstance().arn, true);
                }
            }

            // Closing the banner only hides it; populateDashboard shows it again on the next fill
            // if the ARN date still qualifies.
            img_banner_close.setOnClickListener(this::onBannerDismissed);

            // Runs whether or not the detail has arrived; it fills only the header and the
            // one-time registration prefetch.
            initDashboardData();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("alex MDF", String.valueOf(e.getMessage()));
        }
        return rootView;
    }

    /**
     * Sends one registration status to its list fragment, with a search hint and an empty query. A
     * type matching none of the four statuses does nothing.
     */
    private void loadRegistrationList(String type){

        if(type.equalsIgnoreCase("Registered")){
            registeredFragment.fetchInvestors(type, "Name/email/folio/mobile","");
        }else if(type.equalsIgnoreCase("NotRegistered")){
            notRegisteredFragment.fetchInvestors(type, "Name/email/folio/mobile","");
        }else if(type.equalsIgnoreCase("Pending")){
            pendingFragment.fetchInvestors(type, "Name/email/folio/mobile","");
        }else if(type.equalsIgnoreCase("Rejected")){
            rejectedFragment.fetchInvestors(type, "Name/email/folio/mobile","");
        }
    }

    /**
     * Fourth tour step, between SIP and OTBM. The message view is fetched after show(), so its
     * text goes into the showcase that was just shown.
     */
    private void showBrokerageShowcase(){
        ShowcaseHelper.show(getActivity(), brokerageCard, R.layout.custome_showcase_mydashboard_brokerage,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showOtbmShowcase();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSipShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("View your brokerage\ndetails here");


    }
    /**
     * Last tour step: Next is hidden and its handler only closes the tour, while Previous goes
     * back to OTBM.
     */
    private void showInvestorShowcase(){
        ShowcaseHelper.show(getActivity(), cardViewInvestor, R.layout.custome_showcase_mydashboard_investors,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showOtbmShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("Know more about\ninvestor status here");


    }
    /**
     * Fifth tour step, between brokerage and investors.
     */
    private void showOtbmShowcase(){
        ShowcaseHelper.show(getActivity(), card_otbm, R.layout.custome_showcase_mydashboard_otbm,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showInvestorShowcase();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showBrokerageShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("Check OTBM Registration \nStatus of your investors here");


    }
    /**
     * Third tour step, between AUM and brokerage.
     */
    private void showSipShowcase(){
        ShowcaseHelper.show(getActivity(), card_sip, R.layout.custome_showcase_mydashboard_sipbook,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showBrokerageShowcase();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAumShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("View your current SIP\n Book Value here");


    }
    /**
     * Second tour step, between profile and SIP.
     */
    private void showAumShowcase(){
        ShowcaseHelper.show(getActivity(), card_aum, R.layout.custome_showcase_mydashboard_totalaum,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showSipShowcase();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showProfileShowcase();

            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("View your AUM\nperformance and AUM\ncomposition here");


    }

    /**
     * First tour step and the entry point used by onHelpClicked. Previous is hidden and its
     * handler does nothing.
     */
    public void showProfileShowcase(){
        ShowcaseHelper.show(getActivity(), img_goto_profile, R.layout.custome_showcase_mydashboard_prof,new ShowcaseListener() {
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showAumShowcase();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {

            }
        });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);

        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("Easy access to\nyour profile");
    }
    /**
     * Fills every card and decides the ARN expiry banner. Today and the partner validity date are
     * both read in dd/MM/yyyy form, so the gap between them counts whole days. The investor, SIP
     * and AUM sections are skipped when their data is null. Partner, OTBM and brokerage data are
     * read without a null check.
     */
    private void populateDashboard(DashboardPartnerDetailModel dashboadDeatilModel) {

        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());

      // Formatting today and then parsing it back drops the time of day, so both dates fall at
      // midnight.
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate=sdf.format(cal.getTime());


        DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String paternValidityDate=dashboadDeatilModel.getPartnersData().getPartnerValidityDate();
Date d1 = null;
Date d2 = null;
long days = 0;

            try {
                d1 = sdf.parse(currentDate);
                d2 = sdf.parse(paternValidityDate);

                //in milliseconds
                long diff = Math.abs(d2.getTime() - d1.getTime());

                // The divisor is 86,400,000 ms per day, and integer division drops any remainder.
                // A validity date 15 days ahead gives 1,296,000,000 / 86,400,000 = 15.
                long diffDays = diff / (24 * 60 * 60 * 1000);
                days = diffDays;
                Log.d("The","The difference between two dates is"+diffDays);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("fff","jjj");
            }

        // A validity date that is missing or not in dd/MM/yyyy leaves d2 null: the banner is left
        // as it is.
        if (d2 != null) {
        // days left until the ARN validity date; negative once it has passed
        if(d1.compareTo(d2) > 0){
            Log.i("app", "Date1 is after Date2");
            // Math.abs removed the sign, so prefixing "-" and parsing again restores it; a date 5
            // days past gives -5.
            days=Long.parseLong("-"+days);
        }
        else if(d1.compareTo(d2) < 0){
            Log.i("app", "Date1 is before Date2");
        }
        else{
            if(d1.compareTo(d2) == 0){
                Log.i("app", "Date1 is equal to Date2");
            }
            // Equal dates give 0, which selects the "today" banner text.
            days=0;
        }
        Log.i("daysBetween",""+days);
        // 1 to 29 days shows the countdown, for example 12 gives "within 12 days"; 0 shows today
        // and any negative value shows expired. At 30 days or more the banner's visibility is left
        // unchanged.
        if (days < 30 && days > 0) {
            ll_banner.setVisibility(View.VISIBLE);
            txt_banner.setText("Your ARN will expire within " + days + " days.");
        } else if (days == 0) {
            ll_banner.setVisibility(View.VISIBLE);
            txt_banner.setText("Your ARN will Expired Today.");
        } else if(days<0) {
            ll_banner.setVisibility(View.VISIBLE);
            txt_banner.setText("Your ARN is Expired.");
        }
        }

// Reapplies the stored profile image each time the cards are filled.
restoreProfileImage();

        // Both are saved to AppState before the cards are formatted, so other screens can read the
        // raw values.
        saveInvestorCounts(dashboadDeatilModel);
        savePartnerValidity(dashboadDeatilModel);
        // The validity date is shown exactly as received, in whatever form the server sent it.
        arn_valid_date.setText("Valid Upto -" + dashboadDeatilModel.getPartnersData().getPartnerValidityDate());


        investor_title.setText("Investors");

        if (dashboadDeatilModel.getInvestorData() != null) {
            // The investor counts are formatted with the same helper as the currency values.
            investor_value.setText("" + (CommonUtils.formatCurrency(dashboadDeatilModel.getInvestorData().getTotalInvestors())));
            txtActive_count.setText((CommonUtils.formatCurrency(dashboadDeatilModel.getInvestorData().getActiveInvestors())) + "\nActive");
            txtInactive_count.setText(CommonUtils.formatCurrency(dashboadDeatilModel.getInvestorData().getInActiveInvestors()) + "\nInactive");
        }

        otbm_title.setText("OTBM");
        if (dashboadDeatilModel.getOtbmData().getRegisteredOTBM() != null) {
            // The registered count is shown as received; when it is null, the field keeps its
            // previous text.
            otbm_value.setText("" + (dashboadDeatilModel.getOtbmData().getRegisteredOTBM()));
        }
        otbm_status.setText("Register OTBM");

        sip_title.setText("SIP Book Value");
        if (dashboadDeatilModel.getSipData() != null) {
            sip_value.setText("\u20B9"+""+CommonUtils.formatCurrency(dashboadDeatilModel.getSipData().getSIPValue()));
            sip_valid_date.setText("Till " + CommonUtils.formatDate(dashboadDeatilModel.getSipData().getSIPValueDate()));
        }

        bro_title.setText("Brokerage");

       // A brokerage of exactly 0 shows "NA" instead of a rupee amount.
       bro_value.setText(dashboadDeatilModel.getBrokerageDataObject().getBrokerageData() == 0 ? "NA" : "\u20B9"+""+CommonUtils.formatCurrency(dashboadDeatilModel.getBrokerageDataObject().getBrokerageData()));
        String brokeageDate = dashboadDeatilModel.getBrokerageDataObject().getBrokerageValueDate();
        String newbrokeageDate = null;
        if (brokeageDate != null && brokeageDate.length() >= 11) {
            // The value must start with a date in "MMM dd yyyy" form. A three-letter month, a
            // space, a two-digit day, a space and a four-digit year make exactly 11 characters;
            // anything after them is dropped. Only the month and year are shown; a shorter value
            // (none when the partner has no brokerage) or one not in that form shows "NA".
            newbrokeageDate = brokeageDate.substring(0,11);
        }
        if(newbrokeageDate!=null) {
            // The input uses Locale.ENGLISH so English month abbreviations parse on any device
            // language. The output format uses the default locale, so the shown month name follows
            // the device language.
            SimpleDateFormat inFormat = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            Date date = null;
            try {
                date = inFormat.parse(newbrokeageDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outFormat = new SimpleDateFormat("MMM yyyy");
            // A value that fails to parse leaves date null, and the label becomes "NA".
            String goal = date == null ? null : outFormat.format(date);

            System.out.println(goal);
            bro_valid_date.setText(goal == null ? "NA" : "For " + goal);
        }else{
            bro_valid_date.setText("NA");
        }



        total_aum.setText("Total AUM");
        if (dashboadDeatilModel.getAumData() != null) {
            total_value.setText("\u20B9"+""+CommonUtils.formatCurrency(dashboadDeatilModel.getAumData().getAUMValue()));
            // Unlike the SIP date, the AUM date is shown as received, without
            // CommonUtils.formatDate.
            aum_valid_date.setText("Till " + dashboadDeatilModel.getAumData().getAUMValueDate());
        }

    }
/**
 * Builds a borderless dialog with no title and a tinted progress bar, then starts ProgressThread
 * to animate the bar. The Handler is created on the calling thread, the UI thread when called from
 * onCreateView, so each step's update runs there. Touches outside do not cancel the dialog.
 */
private void showProgressDialog(){
    progressDialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog);
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setContentView(R.layout.layout_horizontal_progress);
    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
    progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.rebranding_red), PorterDuff.Mode.SRC_IN);

    progressBar.setSecondaryProgress(0);
    progressBar.setProgress(0);

    Handler handler = new Handler();
    new Thread(new ProgressThread(this, handler, progressBar)).start();

    progressDialog.setCancelable(false);
    progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back closes the dialog and is passed on to the activity. Returning true stops the
            // dialog from handling the key a second time.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                getActivity().onBackPressed();
                return true;
            }
            return false;
        }
    });
    progressDialog.show();


}

    @Override
    public void setPresenter(StarInvestorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel dashboadDeatilModel) {
        // Closes the dialog opened before loadPartnerDetail, then fills the cards.
        hideLoading();
        if(AppState.getInstance().getDashboardDetail() != null){
            AppState.getInstance().setDashboardDetail(dashboadDeatilModel);
        }
        populateDashboard(dashboadDeatilModel);
    }
    /**
     * Reads the Base64 image from default preferences. If an "image_path" is also stored,
     * rotateImage sets the image using that file's EXIF orientation; otherwise the decoded bitmap
     * is shown as it is. Empty image data leaves the view untouched. Every lifecycle callback
     * below calls it.
     */
    public void restoreProfileImage() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        encodedImage = pref.getString("image_data", "");

        Log.e("previouslyEncodedImage ", "setPic: " + encodedImage);

        if (!encodedImage.equalsIgnoreCase("")) {
            byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);

            String imagePath = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("image_path", "");
            Log.e("previouslyImagePath ", "setPicPath: " + imagePath);

            if(imagePath == null || imagePath.equalsIgnoreCase("")) {
                img_partner_profile.setImageBitmap(bitmap);
            } else {
                File file = new File(imagePath);
                rotateImage(bitmap, file);
            }
        }
    }
    @Override
    public void showStarInvestor(StarInvestor starInvestor) {
    }

    @Override
    public void showStarInvestorError(Throwable throwable) {

    }

    @Override
    public void showPartnerDetailError(Throwable throwable) {
        hideLoading();
    }

    /**
     * Picks a tour from the shared flags, tested in order. isAumOpen always wins, then SIP, then
     * the dashboard tour, then AUM scheme, then OTBM. For example, from the help button with no
     * OTBM help and SIP closed, isNewDashboard is true and the profile tour starts. A combination
     * matching no branch shows nothing, and isHelpEnabled false hides any tour on screen.
     */
    public void onHelpClicked(boolean isHelpEnabled, boolean isNewDashboard) {
        if (isHelpEnabled) {
            if (isAumOpen) {
                aumFragment.showDetailsHelp(getActivity());
            }else if (isSipOpen && !AUMSchemeFragment.schemeAumShown && !isNewDashboard && !isAumOpen && !OTBMFragment.helpShown) {
                // sipBookFragment was set by onSipCardClicked.
                sipBookFragment.showHelpShowcase(getActivity());
            } else if (!isAumOpen && isNewDashboard && !AUMSchemeFragment.schemeAumShown && !OTBMFragment.helpShown && !isSipOpen) {
                showProfileShowcase();
            }else if (!isAumOpen&& !isNewDashboard && AUMSchemeFragment.schemeAumShown && !OTBMFragment.helpShown && !isSipOpen) {
                // On the AUM scheme screen help only hides any tour already showing.
                ShowcaseHelper.getInstance().hide();
            }else if (!isAumOpen&& !isNewDashboard && !AUMSchemeFragment.schemeAumShown && OTBMFragment.helpShown && !isSipOpen) {
                // The tabs are found through the activity: while the OTBM screen is still to
                // open (the 20 s delay), no help shows.
                otbmFragment.showCurrentTabHelp(getActivity());
            }

        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }
    /**
     * This callback and the ones after it belong to StarInvestorView, and this screen leaves them
     * empty.
     */
    @Override
    public void showGoalsList(List<LifeStageGoal> list) {

    }

    @Override
    public void showGoalsListError(Throwable throwable) {

    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> list) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> list) {

    }

    @Override
    public void showDetailGoalsError(Throwable throwable) {

    }

    @Override
    public void showSummaryGoalsError(Throwable throwable) {

    }

    @Override
    public void showErvFetchError(Throwable throwable) {

    }

    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {

    }

    @Override
    public void showHomeSipError(Throwable throwable) {

    }

    @Override
    public void showBestSellingFunds(List<LifeStageGoal> bestSellingFunds) {

    }

    @Override
    public void showBestSellingError(Throwable throwable) {

    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {

    }

    @Override
    public void showErvError(ERVModel ervModel) {

    }
    /**
     * The button lives in the activity layout. isNewDashboard is true only when neither OTBM help
     * nor the SIP screen is flagged, and it is worked out on each click, so it reflects the
     * current flags.
     */
    private void setupHelpButton() {
        helpButton = (LinearLayout) getActivity().findViewById(R.id.lin_help);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isNewDashboard = !(OTBMFragment.helpShown) && !isSipOpen;
                onHelpClicked(true,  isNewDashboard);
            }
        });
    }



    /**
     * Fills the ARN and the greeting from AppState. The registration prefetch runs only while
     * AppState.sessionFlag is false and sets it, so later dashboard entries skip it. The dialog
     * then closes after 20 s, whether or not the lists have arrived.
     */
    private void initDashboardData() {
        card_aum.setOnClickListener(this::onAumClicked);
        arn.setText(AppState.getInstance().arn);
        et_name.setText("Welcome " + AppState.getInstance().partnerName);
        if (!AppState.sessionFlag) {
            AppState.sessionFlag = true;
            // A fresh instance, whose help onHelpClicked uses for the OTBM tabs.
            otbmFragment = OTBMFragment.newInstance();

            List<String> list=new ArrayList<>();
            list.add("Registered");
            list.add("NotRegistered");
            list.add("Pending");
            list.add("Rejected");

            showProgressDialog();
            // Sends each of the four statuses in list order to loadRegistrationList.
            for(int i=0;i<list.size();i++){
                loadRegistrationList(list.get(i));
            }
            Timer timer = new Timer();

            TimerTask hourlyTask = new TimerTask() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    timer.cancel();

                }
            };

            timer.schedule(hourlyTask, 20000/*delay*/);


        }
    }

    /**
     * A missing response, partner data or date leaves the stored validity date unchanged; an
     * exception while reading it stores "".
     */
    private void savePartnerValidity(DashboardPartnerDetailModel response) {
        try {
            if (response != null && response.getPartnersData() != null &&
                    response.getPartnersData().getPartnerValidityDate() != null) {
                AppState.getInstance().partnerValidityDate = response.getPartnersData().getPartnerValidityDate();
            }
        } catch (Exception e) {
            AppState.getInstance().partnerValidityDate = "";

        }
    }

    /**
     * Stores total investors in AppState.totalInvestorCount and active investors in AppState.activeInvestorCount, as
     * strings. On an exception both become "0". A null response or null investor data leaves them
     * unchanged.
     */
    private void saveInvestorCounts(DashboardPartnerDetailModel response) {
        try {
            if (response != null && response.getInvestorData() != null) {
                AppState.getInstance().totalInvestorCount = String.valueOf(response.getInvestorData().getTotalInvestors());
                AppState.getInstance().activeInvestorCount = String.valueOf(response.getInvestorData().getActiveInvestors());
            }
        } catch (Exception e) {
            AppState.getInstance().totalInvestorCount = "0";
            AppState.getInstance().activeInvestorCount = "0";
        }
    }
    /**
     * Changes only isAumOpen and helpVisible. Because onHelpClicked tests isAumOpen first, AUM
     * help takes priority over any other flag left set.
     */
    private void onAumClicked(View view) {
        isAumOpen = true;
        MyDashboardActivity.helpVisible = false;
        aumFragment = AUMFragment.newInstance();
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), aumFragment, R.id.container, null);
    }

    /**
     * Marks SIP as the only open child and keeps its instance, so onHelpClicked can call its help.
     */
    private void onSipCardClicked(View view) {
        isSipOpen = true;
        isAumOpen = false;
        MyDashboardActivity.helpVisible = false;
        AUMSchemeFragment.schemeAumShown = false;
        OTBMFragment.helpShown = false;
        SipBookFragment fragment = new SipBookFragment();
        sipBookFragment = fragment;

        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.container, null);
    }

    /**
     * helpShown true, with the SIP and AUM flags false, routes onHelpClicked to the OTBM tab help.
     */
    private void onOtbmCardClicked(View view) {
        isSipOpen = false;
        isAumOpen = false;
        MyDashboardActivity.helpVisible = false;
        AUMSchemeFragment.schemeAumShown = false;
        OTBMFragment.helpShown = true;

        OTBMFragment fragment = new OTBMFragment();
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.container, null);
    }

    private void onBannerDismissed(View view) {
        ll_banner.setVisibility(View.GONE);
    }

    /**
     * Changes no flags, so the help button still acts on the flags as they were left.
     */
    private void onInvestorCardClicked(View view) {
        InvestorsTabFragment fragment = new InvestorsTabFragment();

        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.container, null);
    }

    /**
     * Adds the profile screen over the current fragment and hides that fragment rather than
     * replacing it, so the dashboard's view is kept and shows again on back.
     */
    private void onProfileClicked(View view) {
        ProfileFragment fragment = new ProfileFragment(img_partner_profile);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.container));
        ft.add(R.id.container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void onBrokerageClicked(View view) {
        Intent i=new Intent(getContext(), MyBrokerageActivity.class);
        startActivity(i);
    }

    /**
     * Reads the file's EXIF orientation; a missing tag counts as 1 and an unreadable file is
     * caught, and both give no rotation. ORIENTATION_ROTATE_90 gives postRotate(90), which swaps
     * width and height, and the result is shown center-cropped. Without rotation the stored Base64
     * image is decoded again and shown, and the bitmap that was passed in is returned unchanged.
     */
    public Bitmap rotateImage(Bitmap bitmap, File file) {
        Bitmap rotatedBitmap = null;
        int rotate = 0;

        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rotate != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);

            // The last argument true turns on bitmap filtering for the rotated copy.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            img_partner_profile.setImageBitmap(rotatedBitmap);
            img_partner_profile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return rotatedBitmap;
        } else {
            // Orientation values other than 90, 180 and 270, such as mirrored ones, also arrive
            // here and are shown unrotated.
            if(!encodedImage.equalsIgnoreCase("")) {
                byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                String imagePath = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("image_path", "");
                Log.e("previouslyImagePath ", "setPicPath: " + imagePath);
                img_partner_profile.setImageBitmap(decodedBitmap);
            }
            return bitmap;
        }
    }


    /**
     * Reapplies the title and the hidden action bar each time the fragment resumes, and performs
     * an OTBM jump that the timer deferred while state was saved.
     */
    @Override
    public void onResume(){
        super.onResume();
        try{
            MyDashboardActivity.setToolbarTitle("My Dashboard");
            ((BaseActivity)getActivity()).getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        restoreProfileImage();
        if (otbmDue) {
            // Cleared before the transaction so the deferred jump happens only once.
            otbmDue = false;
            CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new OTBMFragment(), R.id.container, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        restoreProfileImage();
    }

    @Override
    public void onStart() {
        super.onStart();

        restoreProfileImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // otbmTimer is set only when the OTBM target was taken. Cancelling a Timer that has
        // already finished has no effect.
        if (otbmTimer != null) {
            otbmTimer.cancel();
        }

        restoreProfileImage();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        restoreProfileImage();
    }
}
