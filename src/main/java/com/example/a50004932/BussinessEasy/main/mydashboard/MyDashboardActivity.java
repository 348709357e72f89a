/*
 * Runs the dashboard screen: it binds the toolbar views, sets click handlers for back, birthday,
 * help, notifications and the navigation drawer, shows a birthday badge count, and places a
 * fragment in R.id.container. The badge comes from the reminder cached in AppState when one is
 * present. Otherwise a BirthdayReminderPresenter is created, a fetch is requested, and a response
 * passed to showBirthdayReminder is cached and counted. The intent extras decide which fragment is
 * shown: with no extras the default dashboard fragment appears, and a navigation-drawer launch
 * picks either a dashboard fragment built with a fragment name or the profile fragment.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayPresenter;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderPresenter;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderView;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.main.profile.ProfileFragment;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.otbm.OTBMFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.util.List;

public class MyDashboardActivity extends BaseActivity implements BirthdayReminderView {

    /**
     * Investor count from the latest birthday reminder, set from the cached response in onCreate
     * or in showBirthdayReminder, where a null list counts as 0.
     */
    static int investorCount;
    /**
     * Read from the isNavigationDrawer extra and set back to false as soon as it has been tested,
     * so it is false once onCreate has handled a drawer launch.
     */
    public static boolean fromNavigationDrawer;
    /**
     * Passed to the dashboard fragment on each help click; true only when neither the OTBM help
     * nor the SIP view is open at that moment, and cleared when the profile fragment is chosen.
     */
    public static boolean helpVisible;
    /**
     * Static handle to this activity's toolbar title, so other classes can change it through
     * setToolbarTitle; onDestroy clears it only while it still points at this activity's view.
     */
    public static TextView toolbarTitle;
    /**
     * Default fragment; a drawer launch for AUM_Fragment or OTBM replaces it, and the help click
     * uses whichever instance this field holds.
     */
    MyDashboardFragment dashboardFragment = MyDashboardFragment.newInstance();
    /**
     * Assigned through setPresenter; stays null when onCreate finds a cached reminder, because no
     * presenter is created on that path.
     */
    BirthdayPresenter presenter;
    @BindView(R.id.img_back_press)
    public ImageView img_back_press;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;


    /**
     * Ignores null, empty and whitespace-only titles, and does nothing while no activity has set
     * toolbarTitle; for example "  " trims to length 0 and keeps the current title.
     */
    public static void setToolbarTitle(String setTitle) {
        if (toolbarTitle != null && setTitle != null && setTitle.trim().length() > 0) {
            toolbarTitle.setText(setTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is caught and logged, so onCreate returns with whatever part
        // of the screen was set up before the exception.
        try {

            setContentView(R.layout.activity_my_dashboard);
            // Must follow setContentView: binding looks up the annotated views in the inflated
            // layout, and every listener below uses those fields.
            ButterKnife.bind(this);
            toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
            toolbarTitle.setText("My Dashboard");
            lin_nav_drawer.setVisibility(View.VISIBLE);

            frm_birthday.setVisibility(View.VISIBLE);

            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDashboardActivity.this.onBackPressed();
                }
            });

            frm_birthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppState.getInstance().isAutoLogin = true;
                    startActivity(BirthdayNotificationActivity.createIntent(getAppContext()));

                }
            });

            lin_help.setVisibility(View.VISIBLE);

            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Help is switched off when the OTBM help is showing or the SIP view is open,
                    // and switched on otherwise; the first argument to onHelpClicked is true on
                    // every click.
                    if (OTBMFragment.helpShown || MyDashboardFragment.isSipOpen) {
                        helpVisible = false;

                    } else {
                        helpVisible = true;

                    }


                    dashboardFragment.onHelpClicked(true, helpVisible);
                }
            });
            lin_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(NotificationActivity.newIntent(getAppContext()));
                }
            });

            lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationDrawerHelper.showNavigationDrawer(v, MyDashboardActivity.this, getSupportFragmentManager());
                }
            });

            // A cached reminder avoids a new fetch; for example a cached list of 3 investors sets
            // investorCount to 3 and shows the badge "3".
            if (AppState.getInstance().birthdayReminder != null) {
                BirthdayReminderResponse birthdayReminder = AppState.getInstance().birthdayReminder;
                List<InvestorsBirthday> investorsBirthdays = birthdayReminder.getInvestorsList();
                if (investorsBirthdays != null) {
                    int investors = investorsBirthdays.size();
                    investorCount = investors;
                    updateBadgeCount(txt_notification_count, investors);
                } else {
                    // A cached response with a null list hides the badge instead of showing 0.
                    txt_notification_count.setVisibility(View.GONE);
                }
            } else {

                // the presenter registers itself through setPresenter
                new BirthdayReminderPresenter(this);
                String arn = AppState.getInstance().arn;
                // The literal "Today" is sent as the from-date, together with the ARN held in
                // AppState.
                String fromDate = "Today";
                presenter.fetchBirthdayReminder(arn, fromDate);
            }

            hideToolbar();

            // With extras present, a fragment is placed only when isNavigationDrawer is true and
            // the name matches one of the three handled names; in any other case nothing is added
            // to the container here.
            if (getIntent().getExtras() != null) {

                fromNavigationDrawer = getIntent().getExtras().getBoolean("isNavigationDrawer");
                String fragmentName = getIntent().getExtras().getString("fragmentName");

                if (fromNavigationDrawer) {
                    fromNavigationDrawer = false;

                    // AUM_Fragment and OTBM take the same path: a dashboard fragment built with
                    // the name replaces the field's instance, so later help clicks reach the
                    // fragment on screen.
                    if (fragmentName.equalsIgnoreCase("AUM_Fragment")) {
                        dashboardFragment = new MyDashboardFragment(fragmentName);
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), dashboardFragment, R.id.container, null);
                    } else if (fragmentName.equalsIgnoreCase("OTBM")) {
                        dashboardFragment = new MyDashboardFragment(fragmentName);
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), dashboardFragment, R.id.container, null);
                    } else if (fragmentName.equalsIgnoreCase("Profile_Fragment")) {

                        // Before the profile is shown, the shared open and shown flags of the
                        // dashboard, AUM scheme and OTBM screens are reset so their states do not
                        // carry over.
                        MyDashboardFragment.isSipOpen = false;
                        MyDashboardFragment.isAumOpen = false;
                        helpVisible = false;
                        AUMSchemeFragment.schemeAumShown = false;
                        OTBMFragment.helpShown = false;
                        ProfileFragment profileFragment = new ProfileFragment();
                        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), profileFragment, R.id.container, null);
                    }
                }
            } else {
                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), dashboardFragment, R.id.container, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("alex MDFA", String.valueOf(e.getMessage()));
        }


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
     * Returns the application context rather than the activity; the click handlers build their
     * intents with it.
     */
    public Context getAppContext() {
        return this.getApplicationContext();
    }

    /**
     * Hides the badge for zero and otherwise shows the count capped at 99, e.g. 7 shows "7" and
     * 150 shows "99"; visibility changes only when it differs, and a null view is ignored.
     */
    private void updateBadgeCount(TextView view, int count) {
        if (view != null) {
            if (count == 0) {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            } else {
                String countStr = String.valueOf(Math.min(count, 99));
                view.setText(countStr);
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Clears the static title only if it still refers to this activity's view, so a newer
        // instance that has already replaced it keeps its own reference.
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void showBirthdayReminder(BirthdayReminderResponse birthdayInvestors) {


        // A null response is ignored and leaves the cache and badge unchanged; otherwise it is
        // cached in AppState so a later onCreate reuses it, and a null list gives 0, which hides
        // the badge.
        if (birthdayInvestors != null) {
            AppState.getInstance().birthdayReminder = birthdayInvestors;
            birthdayInvestors.getDistributorName();
            birthdayInvestors.getDistributorContactNo();
            List<InvestorsBirthday> mainlist = birthdayInvestors.getInvestorsList();
            investorCount = mainlist != null ? mainlist.size() : 0;
            updateBadgeCount(txt_notification_count, investorCount);
        }
    }

    @Override
    public void showError(String message) {
        // A failed fetch leaves the badge as the layout set it; hideLoading does nothing in this
        // activity.
        hideLoading();
    }

    @Override
    public void setPresenter(BirthdayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {

    }
}
