/*
 * Screen that hosts BirthdayFragment in its container and wires a custom toolbar and bottom
 * navigation around it. onCreate adds the fragment only on a fresh start. After recreation it
 * picks up the restored fragment by tag instead, so birthdayFragment points at the instance
 * actually on screen. The help button calls showHelpTutorial, which forwards to that fragment's
 * selected-tab tutorial.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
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
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class BirthdayNotificationActivity extends BaseActivity {
    @BindView(R.id.bottom_navigation1)
    BottomNavigationView bottom_navigation1;
    @BindView(R.id.layout_container)
    public FrameLayout layout_container;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @BindView(R.id.txt_notification_count)
    public
    TextView txt_notification_count;
    /**
     * Replaced in onCreate by the restored instance when the activity is recreated; the help
     * button depends on this pointing at the displayed fragment.
     */
    BirthdayFragment birthdayFragment=new BirthdayFragment();



    /**
     * Other screens start this one through this intent; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BirthdayNotificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_notification);
        // Added to the back stack under this tag once; the restored instance is reused after recreation.
        if (savedInstanceState == null) {
            // This tag must match the one used in findFragmentByTag below.
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), birthdayFragment, R.id.layout_container, "birthday_Notification_fragment");
        } else if (getSupportFragmentManager().findFragmentByTag("birthday_Notification_fragment") != null) {
            birthdayFragment = (BirthdayFragment) getSupportFragmentManager().findFragmentByTag("birthday_Notification_fragment");
        }
        setTitle("Birthday Notification");
        // Any exception from binding or wiring listeners is printed and swallowed, and the
        // remaining steps in this block are skipped.
        try {
            // Binding needs the content view set above, since the views are looked up from it.
            ButterKnife.bind(this);
            bottom_navigation1.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    navigateToItem(item);
                    // Returning true lets the bottom navigation show the item as selected.
                    return true;
                }
            });

            lin_nav_drawer.setVisibility(View.GONE);
            frm_birthday.setVisibility(View.GONE);
            txt_toolbar_title.setText("Birthday Notification");
            img_back_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same handling as the system back button.
                    onBackPressed();
                }
            });
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHelpTutorial(true);
                }
            });
            lin_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(NotificationActivity.newIntent(BirthdayNotificationActivity.this));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * true runs the tutorial for the tab currently selected in birthdayFragment; false hides any
     * showcase overlay that is showing.
     */
    public void showHelpTutorial(boolean forceTest) {
        if (forceTest) {
            birthdayFragment.showSelectedTabTutorial();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTimeout() {

    }


}
