/*
 * Hosts the notification screen: it inflates the layout, puts a NotificationFragment into the
 * container that shows the list, and sets the toolbar title. Of the toolbar items, the navigation
 * drawer, notification and birthday views are hidden here, so only the back arrow and the help
 * item stay visible.
 */
package com.example.a50004932.BussinessEasy.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

public class NotificationActivity extends BaseActivity{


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

    @BindView(R.id.frm_birthday)
    FrameLayout frm_birthday;

    /**
     * Public, unlike the other bound views, so code outside this class can reach the count label;
     * this class never writes to it.
     */
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;


    /**
     * Callers start this screen with the returned intent; it carries no extras, so onCreate reads
     * none.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);

        // Must follow setContentView, since binding looks up each annotated view in the inflated
        // layout; until it runs every view field is null.
        ButterKnife.bind(this);

        CommonUtils.replaceFragment(getSupportFragmentManager(), NotificationFragment.newInstance(),
                R.id.layout_container);

        setTitle("Notification");
        txt_toolbar_title.setText("Notification");

        // Gone views take no clicks, so the drawer and birthday listeners set below do nothing
        // until some code makes those views visible again.
        lin_nav_drawer.setVisibility(View.GONE);
        lin_notification.setVisibility(View.GONE);
        frm_birthday.setVisibility(View.GONE);



        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        frm_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set on the shared app state before the start call, so it is already
                // in place when the birthday screen is created.
                AppState.getInstance().isAutoLogin = true;
                startActivity(BirthdayNotificationActivity.createIntent(NotificationActivity.this));
            }
        });

        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationDrawerHelper.showNavigationDrawer(view, NotificationActivity.this, getSupportFragmentManager());
            }
        });

    }
}
