/*
 * Host screen for the maturity calendar flow. onCreate installs a logging crash handler, puts
 * WinBackFragment into layout_container, binds the toolbar and navigation views and wires their
 * clicks. Fragments shown in the container, such as the rollover and switch screens, change the
 * title through the static setToolbarTitle. It writes to the toolbarTitle view that onCreate
 * registers and onDestroy unregisters.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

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

public class MaturityCalendarActivity extends BaseActivity {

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

    /**
     * Shared by all instances. It is null before onCreate runs and after the owning activity is
     * destroyed, and title updates are then dropped.
     */
    public static TextView toolbarTitle;
    WinBackFragment winBackFragment = new WinBackFragment();
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;

    /**
     * Captured once, when the class loads. Recreating the activity and installing a new handler
     * therefore never chains to an earlier handler of this class.
     */
    private static final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Logs the error and passes it on to the handler installed before this class was loaded.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            Log.e("BE App error", e.toString());
            // With no earlier default handler, the error is only logged.
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(thread, e);
            }
        }
    };

    public static void setToolbarTitle(String title){
        // Null, empty or whitespace-only titles such as "  " are ignored, so the previous title
        // stays.
        if(toolbarTitle != null && title !=null && title.trim().length() > 0){
            toolbarTitle.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maturity_calendar);
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), winBackFragment, R.id.layout_container, "WinBackFragment");
        setTitle("Maturity Calendar");
        ButterKnife.bind(this);
        // Looked up by hand rather than bound. Keeping it in the static field lets fragments set
        // the title without a reference to this activity.
        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Maturity Calendar");
        frm_birthday.setVisibility(View.GONE);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system Back key, which pops the fragment back
                // stack before leaving the activity.
                onBackPressed();
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(MaturityCalendarActivity.this));
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view,MaturityCalendarActivity.this,getSupportFragmentManager());
            }
        });
        bottom_navigation1.setOnNavigationItemSelectedListener(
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
        getMenuInflater();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this activity's own view. A newer
        // instance that has already registered its title is therefore not unhooked when an older
        // one is destroyed.
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title)) {
            toolbarTitle = null;
        }
        super.onDestroy();
    }

}
