/*
 * Hosts the funds and performance area: one activity whose container shows either the dashboard
 * fragment or the downloads fragment, with a custom toolbar, notification, drawer and bottom
 * navigation controls. onCreate picks the first fragment, binds views, publishes the toolbar title
 * and toolbar view through static fields, and wires the click listeners. Fragments such as
 * FundTrackFragment call the static methods to retitle, show or hide the toolbar, which take
 * effect only between onCreate and onDestroy. The activity also installs a process-wide uncaught
 * exception handler for its lifetime and restores the previous one in onDestroy.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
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

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

public class FundsAndPerformanceDashboardActivity extends BaseActivity {

    @BindView(R.id.bottom_navigation1)
    BottomNavigationView bottom_navigation1;
    @BindView(R.id.layout_container)
    public FrameLayout layout_container;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.frm_cart)
    public FrameLayout frm_cart;
    @BindView(R.id.txt_cart_count)
    public TextView txt_cart_count;

    /**
     * Static so fragments can reach the toolbar without a reference to the activity; shared by
     * every instance, so the most recently created one wins.
     */
    public static TextView toolbarTitle;
    public static View toolbarView;

    /**
     * Created with each activity but only placed in the container when no downloads fragment is
     * requested.
     */
    FundsPerformanceFragment fundsPerformanceFragment = new FundsPerformanceFragment();

    public static void setToolbarTitle(String title) {
        // Null or blank titles are ignored, so "  " trims to length 0 and leaves the current title
        // in place.
        if (toolbarTitle != null && title != null && title.trim().length() > 0) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Does nothing while toolbarView is null, that is before onCreate or after onDestroy.
     */
    public static void showToolbar() {
        if (toolbarView != null) {
            toolbarView.setVisibility(View.VISIBLE);
        }
    }

    public static void hideToolbarView() {
        if (toolbarView != null) {
            // GONE rather than INVISIBLE, so the toolbar also stops taking up layout space.
            toolbarView.setVisibility(View.GONE);
        }
    }
    /**
     * Holds the default handler seen in onCreate, so errors can be passed on to it and it can be
     * put back in onDestroy.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    private Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            Log.e("BE App error", e.toString());
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, e);
            } else {
                // With no earlier handler to pass to, the process is ended directly.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_and_performance_dashboard);
        // This replaces the process-wide default handler. Exceptions on threads without their own
        // handler are logged under "BE App error" and then passed to the previous default handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        // The drawer's Downloads row opens the documents screen in place of the dashboard.
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the earlier fragment, which is why this
            // choice runs only on a fresh start; comparing from the literal side treats a missing
            // extra as no match, giving the dashboard.
            if ("DownloadFundFragment".equals(getIntent().getStringExtra("fragmentName")))
                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), new DownloadFundFragment(), R.id.layout_container, "DownloadFundFragment");
            else
                CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), fundsPerformanceFragment, R.id.layout_container, "fund_performance_fragment");
        }
        setTitle("Funds and Performance");

        // Comes after setContentView so the annotated views exist; the fields are used right
        // after.
        ButterKnife.bind(this);
        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Funds and Performance");
        // The birthday frame is always hidden on this screen.
        frm_birthday.setVisibility(View.GONE);
        // Must be assigned before any call to showToolbar or hideToolbarView.
        toolbarView = findViewById(R.id.inc_toolbar);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(FundsAndPerformanceDashboardActivity.this));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, FundsAndPerformanceDashboardActivity.this, getSupportFragmentManager());

            }
        });

        bottom_navigation1.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                navigateToItem(item);
                // Returning true marks the tapped item as selected in the bottom bar.
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the earlier handler only if the default is still this one, so a handler
        // installed later by other code is not undone.
        if (Thread.getDefaultUncaughtExceptionHandler() == exceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        // The statics are cleared only while they still point to this instance's toolbar; if a
        // newer instance has already replaced them, they are left alone.
        if (toolbarView == findViewById(R.id.inc_toolbar)) {
            toolbarTitle = null;
            toolbarView = null;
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
}
