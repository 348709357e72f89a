/*
 * Runs the home dashboard for a logged-in partner. onCreate binds the views, wires the toolbar,
 * floating button and bottom navigation taps to other screens, adds the five dashboard fragments
 * once, and copies the stored partner profile into the shared AppState. It then tracks a home
 * analytics event, acts on a pending push notification, and requests today's birthday reminders,
 * whose count feeds the toolbar badge. onResume resets shared flow and transaction state unless
 * the screen was reached from a notification, registers the local broadcast receiver that onPause
 * removes, and hooks the application timeout that ends the session in onTimeout.
 */
package com.example.a50004932.BussinessEasy.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayPresenter;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderPresenter;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderView;
import com.example.a50004932.BussinessEasy.SWP.SWPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;
import com.example.a50004932.BussinessEasy.app.TimeoutListener;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.initialcusttransexistinvestor.CustomerTransactionEIActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.CampaignFlow;
import com.example.a50004932.BussinessEasy.model.FlowModel;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.stp.STPBottomSummaryFragment;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.BottomNavigationHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.reliance.businesseasy2.R;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Acts as the view for the birthday reminder presenter, which calls back into
 * showBirthdayReminder, showError and setPresenter, and as the application's timeout listener.
 */
public class MainActivity extends AppCompatActivity implements BirthdayReminderView, TimeoutListener {
    private static final String LOG_TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.scroll)
    NestedScrollView scrollView;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.ft)
    FrameLayout ft;

    /**
     * backPressCount counts back presses since the last onResume; the first press only warns and
     * the second one leaves. notificationCount holds the size of the last birthday list received.
     */
    int backPressCount = 0;
    int notificationCount = 0;

    /**
     * Created once in onCreate, registered for two actions in onResume and unregistered in
     * onPause, so it only receives while this screen is in the foreground.
     */
    private BroadcastReceiver messageReceiver;

    /**
     * Does nothing unless AppState.fromNotification is true and a pushModel is present. It tracks
     * an action carrying the push's campaign fields, then routes by ctaType: "landinglink" opens
     * ctaLink, "transactionlink" opens nothing, and any other value or a null ctaType opens
     * NotificationActivity.
     */
    private void processNotification() {
        Log.e("Main Activity", "Inside Process Notification");
        if (AppState.getInstance().fromNotification) {
            Log.e("Main Activity", "Inside Is Notification");

            if (AppState.getInstance().pushModel != null) {
                Log.e("Main Activity", "Inside Push Model");
                HashMap<String, Object> map = new HashMap<>();
                map.put("app.appname", "business easy app");
                map.put("app.platform", "android");
                map.put("app.pagename", "app:BE:notification");
                map.put("app.channel", "homnotificatione");
                map.put("app.subsection1", "BE:home");
                map.put("app.subsection2", "BE:home");
                map.put("app.arncode", AppState.getInstance().arn);
                // prevPageName carries the previous page name. It is read here, before being
                // overwritten below, so the event reports the page the user came from.
                map.put("app.prevpagename", AppState.getInstance().prevPageName);

                if (AppState.getInstance().pushModel != null) {

                    map.put("rmf_source", AppState.getInstance().pushModel.source);
                    map.put("rmf_medium", AppState.getInstance().pushModel.medium);
                    map.put("rcid", AppState.getInstance().pushModel.rcid);

                    map.put("adgr", AppState.getInstance().pushModel.adgr);
                    map.put("kwd", AppState.getInstance().pushModel.kwd);
                    map.put("rmf_campaign", AppState.getInstance().pushModel.campaign);
                }
                AnalyticsTracker.trackAction("app:BE:home", map);
                Log.e("Main Activity", "Tracking event");
                AppState.getInstance().prevPageName = "app:BE:home";

                if (AppState.getInstance().pushModel.ctaType != null) {
                    // Matching ignores case, so a ctaType of "LandingLink" also takes this branch.
                    if (AppState.getInstance().pushModel.ctaType.equalsIgnoreCase("landinglink")) {
                        // ACTION_VIEW lets the system choose the app that handles the link's
                        // scheme, for example a browser for an http link.
                        Intent landingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.getInstance().pushModel.ctaLink));
                        startActivity(landingIntent);
                    } else if (AppState.getInstance().pushModel.ctaType.equalsIgnoreCase("transactionlink")) {
                        // Transaction links open nothing from here
                        return;
                    } else {
                        Intent notificationIntent = new Intent(this, NotificationActivity.class);
                        startActivity(notificationIntent);
                        return;
                    }

                } else {
                    Intent notificationIntent = new Intent(this, NotificationActivity.class);
                    startActivity(notificationIntent);
                }
                // Reached only from the landinglink and null ctaType paths. The two branches that
                // return leave the flag set, so onResume, which runs after onCreate, finds it
                // true, skips its reset of flow state and clears the flag there.
                AppState.getInstance().fromNotification = false;
            }
        }
    }

    /**
     * Maps a bottom navigation id to the screen it opens. Campaigns passes the extra
     * flow="campaign", and the investor tab sets isCkycDone before opening the search list. Any
     * other id, including navigation_home, returns without starting anything.
     */
    private void handleNavigationItem(MenuItem item) {

        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.navigation_campaigns:
                intent = new Intent(this, SelectCampaignActivity.class);
                intent.putExtra("flow", "campaign");
                break;
            case R.id.navigation_investor:
                // onResume sets this back to false when the user returns without coming from a
                // notification.
                AppState.getInstance().isCkycDone = true;
                intent = new Intent(this, InvesterSearchListActivity.class);
                break;
            case R.id.navigation_more:
                intent = new Intent(this, MoreActivity.class);
                break;
            case R.id.navigation_services:
                intent = new Intent(this, ServiceSectionActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @BindView(R.id.bottom_navigation1)
    public BottomNavigationView bottom_navigation;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;

    /**
     * Holds either the instance added in setupFragments or the one restored by tag. The help tap
     * calls toggleShowcase on it, so it must be assigned before that tap can happen.
     */
    FundDashboardFragment fundDashboardFragment;

    /**
     * Assigned only through setPresenter; loadBirthdayReminders dereferences it.
     */
    BirthdayPresenter birthdayPresenter;

    /**
     * Hides the badge for a zero count and otherwise shows the count capped at 99. For example, 7
     * shows "7" and 150 shows "99". Visibility is only changed when it differs from the current
     * state, and a null view is ignored.
     */
    private void updateBadge(final TextView textView, final int count) {
        if (textView != null) {
            if (count == 0) {
                if (textView.getVisibility() != View.GONE) {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setText(String.valueOf(Math.min(count, 99)));
                if (textView.getVisibility() != View.VISIBLE) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads the registration id kept in the private "ah_firebase" preferences; it logs "null" when
     * none has been stored.
     */
    private void logRegistrationId() {
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = pref.getString("regId", null);
        Log.e(LOG_TAG, "Firebase reg id: " + regId);
    }

    /**
     * Adds the five dashboard fragments in a single transaction. It also sets up the floating
     * button and loads the partner's stored profile into AppState, which the analytics maps in
     * onCreate read next.
     */
    private void setupFragments() {

        BestSellingFundsFragment bestSellingFundsFragment = new BestSellingFundsFragment();
        fundDashboardFragment = new FundDashboardFragment();
        FundSIPFragment fundsipFragment = new FundSIPFragment();
        NewProductsFragment fundPerformanceFragment = new NewProductsFragment();


        StarInvestorFragment starInvestorFragment = new StarInvestorFragment();

        // On recreation the fragment manager has restored all five under these tags, so they are
        // not added again and the field points at the restored dashboard fragment.
        if (getSupportFragmentManager().findFragmentByTag("fundDashboardFragment") != null) {
            fundDashboardFragment = (FundDashboardFragment) getSupportFragmentManager().findFragmentByTag("fundDashboardFragment");
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.add(R.id.fund_dashboard_fragment_container, fundDashboardFragment, "fundDashboardFragment");
            fragmentTransaction.add(R.id.fundsip_fragment_container, fundsipFragment, "fundSIPFragment");
            fragmentTransaction.add(R.id.bestselling_funds_fragment_container, bestSellingFundsFragment, "bestSellingFundsFragment");
            fragmentTransaction.add(R.id.fund_performance_fragment_container, fundPerformanceFragment, "fundPerformanceFragment");
            fragmentTransaction.add(R.id.star_investor_fragment_container, starInvestorFragment, "starInvestorFragment");
            fragmentTransaction.commit();
        }

        // Looks up the same view id that ButterKnife already bound to the fab field, so both refer
        // to the same button.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CustomerTransactionEIActivity.createIntent(MainActivity.this));
            }
        });

        // Each getter is called once for the null test and again for the value; a null is replaced
        // by an empty string so later analytics maps never hold null for these keys.
        AppState.getInstance().arn = (PreferenceHelper.getArn(this) != null) ? PreferenceHelper.getArn(this) : "";
        AppState.getInstance().partnerLoginId = (PreferenceHelper.getArnLocation(this) != null) ? PreferenceHelper.getArnLocation(this) : "";
        AppState.getInstance().partnerLoginId = (PreferenceHelper.getArnLocation(this) != null) ? PreferenceHelper.getArnLocation(this) : "";

        AppState.getInstance().partnerName = (PreferenceHelper.getName(this) != null) ? PreferenceHelper.getName(this) : "";
        AppState.getInstance().euin = (PreferenceHelper.getEuin(this) != null) ? PreferenceHelper.getEuin(this) : "";
        AppState.getInstance().campaignFlow.setEuin(AppState.getInstance().euin);

        AppState.getInstance().partnerEmail = (PreferenceHelper.getEmail(this) != null) ? PreferenceHelper.getEmail(this) : "";
        // These three and partnerPan are copied as returned, so they may be null.
        AppState.getInstance().partnerId = PreferenceHelper.getPartnerId(this);
        AppState.getInstance().partnerMobile = PreferenceHelper.getPhone(this);

        AppState.getInstance().partnerPan = PreferenceHelper.getPan(this);
    }

    /**
     * Stores the response in AppState and sets the badge to the number of investors in the list. A
     * null response or a null list leaves both notificationCount and the badge unchanged.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void showBirthdayReminder(BirthdayReminderResponse response) {
        List<InvestorsBirthday> investorsBirthdayList = null;

        if (response != null) {

            AppState.getInstance().birthdayReminder = response;

            String distributorName = null, distributorContactNumber = null;
            distributorName = response.getDistributorName();
            distributorContactNumber = response.getDistributorContactNo();

            investorsBirthdayList = response.getInvestorsList();
            if (null != investorsBirthdayList) {
                notificationCount = investorsBirthdayList.size();
                updateBadge(txt_notification_count, notificationCount);
            }
        }
    }


    /**
     * Empty here, so showError, which only calls this, leaves the badge and the screen as they
     * were.
     */
    @Override
    public void hideLoading() {
    }


    /**
     * Clears the stored session and opens ARNActivity with SESSION_OUT set to "true". NEW_TASK
     * together with CLEAR_TASK removes every activity in the task, including this one, so Back
     * cannot return to the dashboard.
     */
    @Override
    public void onTimeout() {
        PreferenceHelper.clearSession(this);
        Intent intent = new Intent(this, ARNActivity.class);
        intent.putExtra("SESSION_OUT", "true");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Makes the status bar white and draws its background. Any Exception is printed and swallowed,
     * so a styling failure does not stop onCreate.
     */
    public void setStatusBarStyle() {
        try {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

            getWindow().getDecorView().setSystemUiVisibility(8192);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constructs a BirthdayReminderPresenter for this view without keeping the reference. The
     * fetch goes through birthdayPresenter, which is non-null only once setPresenter has been
     * called.
     */
    public void loadBirthdayReminders() {
        new BirthdayReminderPresenter(this);
        String distributorArnCodes = AppState.getInstance().arn;
        // Only reminders for today are requested, keyed by the value held in arn.
        String filter = "Today";
        birthdayPresenter.fetchBirthdayReminder(distributorArnCodes, filter);

    }

    @Override
    public void setPresenter(BirthdayPresenter presenter) {
        this.birthdayPresenter = presenter;
    }

    @Override
    public void showError(String message) {

        hideLoading();

    }


    /**
     * The first press increments the counter and shows an alert. A second press, once the count is
     * at least 1, starts LoginActivity with CLEAR_TOP and NEW_TASK and finishes this screen. The
     * toolbar back image also routes here.
     */
    @Override
    public void onBackPressed() {
        if (backPressCount >= 1) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            backPressCount++;
            AppUtils.showAlertDialog(this, "Alert !", "Please press back option again to exit");

        }
    }

    /**
     * Order matters here: views must be bound before any listener is set, and setupFragments must
     * run before the help listener can fire. The profile has to be in AppState before the
     * analytics map is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fills every @BindView field from the inflated layout; until this runs, those fields are
        // null.
        ButterKnife.bind(this);

        txt_toolbar_title.setText("Dashboard");
        txt_toolbar_title.setVisibility(View.GONE);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v, MainActivity.this, MainActivity.this.getSupportFragmentManager());

            }
        });

        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundDashboardFragment.toggleShowcase(true);

            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(NotificationActivity.newIntent(MainActivity.this));

            }
        });

        frm_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(BirthdayNotificationActivity.createIntent(MainActivity.this));

            }
        });

        setStatusBarStyle();
        setupFragments();

        // Copies the EUIN-login choice into AppState, then clears both stored login flags. A later
        // start of this screen therefore reads false unless the login flow sets them again.
        // isEuinLogin itself is only ever set to true here.
        if (PreferenceHelper.getBoolean(this, "pref_loginAsEUIN")) {
            AppState.getInstance().isEuinLogin = true;
        }
        PreferenceHelper.setBoolean(this, "pref_loginAsEUIN", false);
        PreferenceHelper.setBoolean(this, "pref_loginAsEMPLOYEE", false);


        // Each tap on ft clears otpLaunchValue before opening the OTP purchase screen with the
        // extra flow="normal".
        RxView.clicks(ft).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                OtpSessionState.otpLaunchValue = "";
                Intent newACFTermSchemeIntent = new Intent(MainActivity.this, OTPCommonActivity.class);
                newACFTermSchemeIntent.putExtra("flow", "normal");
                startActivity(newACFTermSchemeIntent);
            }
        });


        // On "registrationComplete" it subscribes to the "global" topic and logs the id. On
        // "pushNotification" it shows the message extra in a long toast.
        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {

                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                    logRegistrationId();

                } else if (intent.getAction().equals("pushNotification")) {

                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();
                }
            }
        };

        logRegistrationId();


        BottomNavigationHelper.disableShiftMode(bottom_navigation);

        // Runs before the selection listener is attached below, so it does not reach
        // handleNavigationItem, which returns for home in any case.
        bottom_navigation.setSelectedItemId(R.id.navigation_home);
        // Hides the bottom navigation while the page is at the very top (scrollY 0) and shows it
        // for any other offset, for example after scrolling 1 pixel. It only reacts to scroll
        // changes, so the visibility before the first scroll comes from the layout.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                int scrollX = scrollView.getScrollX();
                if (scrollY == 0){
                    bottom_navigation.setVisibility(View.GONE);
                }
                else{
                    bottom_navigation.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returning true marks the tapped item as selected even though a separate activity is
        // opened.
        bottom_navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                handleNavigationItem(item);
                return true;
            }
        });

        // Page-view event for the dashboard. Unlike the notification action, it also carries
        // app.euin.
        HashMap<String, Object> map = new HashMap<>();
        map.put("app.appname", "business easy app");
        map.put("app.platform", "android");
        map.put("app.pagename", "app:BE:home");
        map.put("app.channel", "home");
        map.put("app.subsection1", "BE:home");
        map.put("app.subsection2", "BE:home");
        map.put("app.arncode", AppState.getInstance().arn);
        // Same pattern as the notification event: the previous page is read first, then prevPageName
        // becomes this page.
        map.put("app.prevpagename", AppState.getInstance().prevPageName);
        map.put("app.euin", AppState.getInstance().euin);

        AnalyticsTracker.trackEvent("app:BE:home", map);
        AppState.getInstance().prevPageName = "app:BE:home";

        // Runs after the home event is tracked and prevPageName updated, so the notification event
        // reports home as its previous page.
        processNotification();

        loadBirthdayReminders();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs with the two registrations in onResume; unregistering one receiver removes all of its
     * filters at once.
     */
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    /**
     * Resets the shared state of every transaction flow so that a new flow starts empty on each
     * return to the dashboard. It also resets the back counter, registers the receiver, and
     * (re)starts the application timeout with this activity as its listener.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // This block is skipped once after a notification launch, so the state the notification
        // path relies on survives that single resume; the flag is cleared instead.
        if (!AppState.getInstance().fromNotification) {
            AppState.getInstance().onboardingFlow = new FlowModel();

            AppState.getInstance().campaignFlow = new CampaignFlow();
            AppState.getInstance().isFatcaDone = false;


            OtpSessionState.otpFlowFlag = false;
            AppState.getInstance().isCkycDone = false;
            AppState.getInstance().isNomineeAdded = false;

            AppState.getInstance().isAgreementSigned = false;

            OtpSessionState.otpResetFlag = false;
            AppState.getInstance().otpRequired = false;

            AppState.getInstance().isMinorAccount = false;

            BottomSummaryFragment.resetTransactionState();


            OtpSessionState.newFolioOption = "";
            AppState.getInstance().investorDob = "";

            STPBottomSummaryFragment.clearFormFields();

            SWPBottomSummaryFragment.clearTransactionDetails();
        } else {
            AppState.getInstance().fromNotification = false;
        }

        // After any return to the dashboard, leaving again needs two back presses.
        backPressCount = 0;

        // Two registrations, one for each action the receiver handles; afterwards this activity
        // becomes the application's timeout listener and the timer is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("pushNotification"));

        ((BussinessEasyApplication) getApplication()).setTimeoutListener(this);
        ((BussinessEasyApplication) getApplication()).startTimeoutTimer();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * Each touch or key event restarts the application's timeout timer, so onTimeout follows a
     * stretch of inactivity rather than a fixed time since onResume.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((BussinessEasyApplication) getApplication()).restartTimeoutTimer();
    }
}
