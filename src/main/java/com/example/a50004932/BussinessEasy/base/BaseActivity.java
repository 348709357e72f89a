/*
 * Base screen that every activity subclass runs inside. onCreate installs a shared layout holding
 * a toolbar, a content frame and a bottom navigation bar, and the overridden setContentView puts
 * each subclass layout into that frame. The subclass type decides the toolbar's back arrow and
 * whether the bottom bar shows and which tab it marks; bottom-bar taps go through navigateToItem
 * to the top-level screens. An inactivity timeout is wired through the application object:
 * onResume registers the screen and starts the timer, onUserInteraction restarts it, and onTimeout
 * ends the session. The class also holds helpers for the progress dialog and alert dialogs.
 */
package com.example.a50004932.BussinessEasy.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adobe.mobile.Config;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;
import com.example.a50004932.BussinessEasy.app.TimeoutListener;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignConfirmationActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignModeActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignSelectARNHardlinkActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignSelectTrasantionTypeARNHardlinkActivity;
import com.example.a50004932.BussinessEasy.campaigns.CampaignSelectTrasantionTypeARNHardlinkActivity1;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageActivity;
import com.example.a50004932.BussinessEasy.more.MoreActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceConfirmationActivity;
import com.example.a50004932.BussinessEasy.services_section.ServiceSectionActivity;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.BottomNavigationHelper;
import com.reliance.businesseasy2.R;

import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, TimeoutListener {
    /**
     * At most one tracked dialog, shared by showProgressDialog and dismissProgressDialog; it is
     * null whenever none has been shown since the last dismiss.
     */
    private ProgressDialog progressDialog;
    /**
     * Content frame from the base layout that receives subclass layouts. It is only assigned in
     * onCreate, so a subclass must call super.onCreate before its own setContentView, or the
     * override dereferences null.
     */
    private FrameLayout rootView;
    private Toolbar toolbar;
    /**
     * Public so subclasses can change the bar after onCreate has configured its items, visibility
     * and selection.
     */
    public BottomNavigationView bottomNavigation;

    /**
     * Gives a white status bar with dark icons. Any exception is printed and the bar is left as it
     * was.
     */
    public void setLightStatusBar() {
        try {
            Window window = getWindow();
            // Clear translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Draw background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Set the status bar color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            // The light flag turns the icons dark so they stay visible on white. It is set as the
            // whole visibility value, so any other system UI flags on the decor view are cleared.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null after dismissProgressDialog or before the first showProgressDialog.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Builds a one-button alert each time it is called. The button uses the platform "yes" string
     * and cancels the dialog. From Lollipop on, the Material alert theme is applied.
     */
    public void showAlertDialog(String title, String description) {
        AlertDialog.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle(title);
        builder.setMessage(description);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Only an UnknownHostException (a host name that cannot be resolved, usually with no network)
     * gets the connection message; every other throwable gets the generic one.
     */
    public void showError(Throwable throwable) {
        showAlertDialog("Error", throwable instanceof UnknownHostException ? "Please check your network connection" : "Something went wrong. Please try after some time");
    }

    /**
     * The field is reset even when the dialog was not showing, so the next showProgressDialog
     * always builds a fresh dialog.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Hides both the toolbar view and the support action bar. If the toolbar is not yet set, the
     * exception is printed instead of thrown.
     */
    public void hideToolbar() {
        try {
            toolbar.setVisibility(View.GONE);
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTimeout() {
        // The login screens ignore the timeout. Elsewhere the session is cleared and ARNActivity
        // is opened with SESSION_OUT as the string "true" in a cleared task, so no earlier screen
        // stays in the back stack.
        if (!(this instanceof ARNActivity) && !(this instanceof LoginActivity)) {
            // The session is cleared before ARNActivity starts, so the new screen already sees the
            // logged-out state.
            PreferenceHelper.clearSession(this);
            Intent intent = new Intent(this, ARNActivity.class);
            intent.putExtra("SESSION_OUT", "true");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * A new dialog is created only when none is showing. A second call while one is visible keeps
     * the first message, for example "Loading" stays even if "Saving" is requested. Because it is
     * not cancelable, the back key cannot close it, and only dismissProgressDialog can.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * With exactly one fragment entry the activity finishes rather than popping, so the last
     * fragment is never removed to leave an empty frame. For example, with 3 entries a back press
     * pops to 2, and with 1 entry the screen closes. With no entries the default back handling
     * runs.
     */
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager manager = getSupportFragmentManager();
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount == 1) {
                finish();
            } else {
                manager.popBackStackImmediate();
            }
        } else {
            super.onBackPressed();
        }

        // Runs after every branch, so the toolbar stays hidden, as onCreate leaves it, even after
        // a pop reveals an earlier fragment.
        hideToolbar();
    }

    public void onBackStackChanged() {
        Log.d("Backstack count", "!!!Count : " + getFragmentManager().getBackStackEntryCount());
    }

    /**
     * The order matters here: the no-title feature is requested before any content is set, the
     * base layout is set before its views are looked up, and the bottom-bar listener is attached
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Calls the superclass directly. The override in this class would otherwise try to place
        // the base layout into rootView, which is still null at this point.
        super.setContentView(R.layout.base);
        rootView = findViewById(R.id.rootview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setSubtitleTextColor(Color.BLACK);

        setLightStatusBar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.findFragmentByTag("OTPCommonActivity_InitialTransactionFragment");
        // The EUIN home screen is top-level, so it gets neither the back arrow nor the up
        // affordance.
        boolean isEuinHome = this instanceof EUINHomeActivity;
        if (!isEuinHome) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        }
        setSupportActionBar(toolbar);

        // Gives the Adobe Mobile SDK the application context before onResume collects lifecycle
        // data with it.
        Config.setContext(getApplicationContext());

        if (isEuinHome) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        BottomNavigationHelper.disableShiftMode(bottomNavigation);
        // EUIN and employee logins lose three tabs. The same two preferences decide which home
        // screen navigateToItem opens.
        if (PreferenceHelper.getBoolean(this, "pref_loginAsEUIN") || PreferenceHelper.getBoolean(this, "pref_loginAsEMPLOYEE")) {
            bottomNavigation.getMenu().removeItem(R.id.navigation_services);
            bottomNavigation.getMenu().removeItem(R.id.navigation_campaigns);
            bottomNavigation.getMenu().removeItem(R.id.navigation_investor);
        }

        // Only the screens listed here show the bottom bar; every other subclass hides it.
        if (this instanceof OTPCommonActivity || this instanceof SelectCampaignActivity
                || this instanceof CampaignSelectTrasantionTypeARNHardlinkActivity1
                || this instanceof CampaignModeActivity
                || this instanceof CampaignSelectTrasantionTypeARNHardlinkActivity
                || this instanceof CampaignSelectARNHardlinkActivity
                || this instanceof CampaignConfirmationActivity
                || this instanceof TransactionlistSummaryActivity
                || this instanceof ServiceSectionActivity
                || this instanceof EUINHomeActivity
                || this instanceof ServiceConfirmationActivity
                || this instanceof MyBrokerageActivity
                || this instanceof MyDashboardActivity) {

            bottomNavigation.setVisibility(View.VISIBLE);

            // This runs before the selection listener is attached at the end of onCreate, so
            // setSelectedItemId only marks the tab and does not trigger navigateToItem.
            if (this instanceof SelectCampaignActivity || this instanceof CampaignModeActivity
                    || this instanceof CampaignSelectTrasantionTypeARNHardlinkActivity
                    || this instanceof CampaignSelectARNHardlinkActivity
                    || this instanceof CampaignConfirmationActivity) {
                bottomNavigation.setSelectedItemId(R.id.navigation_campaigns);

            } else if (this instanceof InvesterSearchListActivity) {
                bottomNavigation.setSelectedItemId(R.id.navigation_investor);

            } else if (this instanceof ServiceSectionActivity) {
                bottomNavigation.setSelectedItemId(R.id.navigation_services);

            } else if (this instanceof MoreActivity) {
                bottomNavigation.setSelectedItemId(R.id.navigation_more);
            }

        } else {
            bottomNavigation.setVisibility(View.GONE);
        }

        // The arrow goes through onBackPressed, so the fragment back-stack rules above apply to it
        // too.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The toolbar starts hidden; a subclass must make it visible after super.onCreate if it
        // wants one.
        toolbar.setVisibility(View.GONE);

        // Returning true lets the bar show the tapped item as selected. navigateToItem also sets
        // the checked state itself.
        bottomNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        navigateToItem(item);
                        return true;
                    }
                });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up button finishes the screen directly, without walking the fragment back stack the way
     * onBackPressed does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On every resume, debug logging is switched on and lifecycle data is sent with one entry
     * mapping the key "com.rmf.be" to "BaseActivity". Except on the two login screens, the resumed
     * screen registers itself, so the timeout always reaches the screen resumed most recently.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Config.setDebugLogging(true);
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("com.rmf.be", "BaseActivity");
        Config.collectLifecycleData(this, data);

        if (!(this instanceof ARNActivity) && !(this instanceof LoginActivity)) {

            ((BussinessEasyApplication) getApplication()).setTimeoutListener(this);
            ((BussinessEasyApplication) getApplication()).startTimeoutTimer();
        }
    }

    /**
     * Any touch or key on any subclass, login screens included, restarts the application's timeout
     * timer.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        ((BussinessEasyApplication) getApplication()).restartTimeoutTimer();
    }

    /**
     * Home always starts a new home screen, even from the home screen. The other tabs do nothing
     * when the current screen is already that tab's target. After the switch, the loop checks
     * exactly the tapped item. For example, tapping "more" on a five-item bar leaves only "more"
     * checked.
     */
    public void navigateToItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home: {
                Intent intent;
                if (PreferenceHelper.getBoolean(this, "pref_loginAsEUIN") || PreferenceHelper.getBoolean(this, "pref_loginAsEMPLOYEE")) {
                    intent = new Intent(BaseActivity.this, EUINHomeActivity.class);
                } else {
                    intent = new Intent(BaseActivity.this, MainActivity.class);
                }
                startActivity(intent);
                break;
            }

            case R.id.navigation_campaigns: {
                if (!(this instanceof SelectCampaignActivity)) {
                    Intent intent = new Intent(BaseActivity.this, SelectCampaignActivity.class);
                    intent.putExtra("flow", "campaign");
                    startActivity(intent);
                }
                break;
            }

            case R.id.navigation_investor: {
                if (!(this instanceof InvesterSearchListActivity)) {
                    // The shared AppState flag is set before the investor list starts, so that
                    // screen reads it as TRUE.
                    AppState.getInstance().isCkycDone = Boolean.TRUE;
                    Intent intent;
                    intent = new Intent(BaseActivity.this, InvesterSearchListActivity.class);
                    startActivity(intent);
                }
                break;
            }

            case R.id.navigation_services: {
                if (!(this instanceof ServiceSectionActivity)) {
                    Intent intent = new Intent(BaseActivity.this, ServiceSectionActivity.class);
                    startActivity(intent);
                }
                break;
            }

            case R.id.navigation_more: {
                if (!(this instanceof MoreActivity)) {
                    Intent intent = new Intent(BaseActivity.this, MoreActivity.class);
                    startActivity(intent);
                }
                break;
            }
        }

        item.getItemId();

        // Clears every other item, because an intent alone does not change which tab this bar
        // marks.
        for (int i = 0; i < bottomNavigation.getMenu().size(); i++) {
            MenuItem it = bottomNavigation.getMenu().getItem(i);
            it.setChecked(it.getItemId() == item.getItemId());
        }
    }

    /**
     * Routes every subclass layout into the frame, so the toolbar and bottom bar of the base
     * layout stay around it. Inflating with a null parent drops the layout root's own layout_
     * params, and addView then gives the view the frame's default match-parent size.
     * removeAllViews makes a second call replace the first layout instead of stacking on it.
     */
    @Override
    public void setContentView(final int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stubView = inflater.inflate(layoutResID, null);
        rootView.removeAllViews();
        rootView.addView(stubView);
    }
}
