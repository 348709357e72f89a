/*
 * Hosts the cart flow. It owns the toolbar, the bottom navigation and a fragment container into
 * which the cart screens are swapped. onCreate sets the layout and chains a process-wide
 * uncaught-exception handler. It marks the app state as being in the cart flow and adds the fund
 * list fragment only on a fresh start. Finally it binds the views and publishes the toolbar title
 * and bottom container through static fields for fragments to use. onDestroy clears those statics
 * and restores the previous handler, but only where they still belong to this instance.
 */
package com.example.a50004932.BussinessEasy.Cart;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

public class ManageCartActivity extends BaseActivity
{

    /**
     * The first screen placed in layout_container when the activity starts without saved state.
     */
    CartFundsListFragment cartFundsListFragment = new CartFundsListFragment();
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.layout_container)
    public FrameLayout layout_container;
    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.bottom_navigation1)
    BottomNavigationView bottom_navigation1;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.txt_cart_count)
    public TextView txt_cart_count;
    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.frm_cart)
    public FrameLayout frm_cart;
    /**
     * These are static so fragments can update them without an activity reference. They hold views
     * of the most recently created instance until that instance is destroyed.
     */
    public static TextView toolbarTitle;
    public static LinearLayout bottomContainer;

    /**
     * Null, empty and whitespace-only titles are ignored; for example "  " trims to length 0, so
     * the current title stays.
     */
    public static void setToolbarTitle(String title)
    {
        if(toolbarTitle != null && title != null && title.trim().length() > 0)
            toolbarTitle.setText(title);
    }

    /**
     * On API 24 and later this uses the two-argument fromHtml with compact mode; older devices use
     * the one-argument form.
     */
    public static void setToolbarHtmlTitle(String title)
    {
        if(toolbarTitle != null && title != null && title.trim().length() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                toolbarTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            } else {
                toolbarTitle.setText(Html.fromHtml(title));
            }
        }
    }


    /**
     * true shows the container; false uses GONE, so it also gives up its layout space. Nothing
     * happens while no container is registered.
     */
    public static void setBottomContainerVisible(boolean visiblity)
    {
        if(bottomContainer != null && visiblity)
            bottomContainer.setVisibility(View.VISIBLE);
        else if(bottomContainer != null)
            bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Captured in onCreate so that crashes still reach the earlier handler, and restored in
     * onDestroy.
     */
    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;

    /**
     * Installed as the process-wide default handler in onCreate; it logs the throwable's
     * toString() and passes it on to the default handler that was set before.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler()
    {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e("BE App error", ex.toString(), ex);
            if (previousUncaughtExceptionHandler != null)
                previousUncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manage_cart);

        // This applies to every thread without its own handler and wraps any default handler
        // set earlier, which still receives the exception.
        previousUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        // The cart's investor list reads this flag: one investor is chosen through its dialog.
        AppState.getInstance().isCartFlow = true;

        // After recreation the FragmentManager restores its fragments itself, so adding the list
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(),
                    cartFundsListFragment,
                    R.id.layout_container,
                    "CartFundsListFragment");
        }

        setTitle("Cart");

        // Binding needs the content view set above and must run before frm_birthday and the
        // listener setup below use the fields.
        ButterKnife.bind(this);

        // Overwrites any reference left by another live instance, so fragments always update the
        // most recently created activity.
        toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Cart");

        // hide birthday section.
        frm_birthday.setVisibility(View.GONE);

        // The bottom container is found by the design library's bottom id, not by an app id.
        bottomContainer = findViewById(android.support.design.R.id.bottom);
        View toolbar = findViewById(R.id.inc_toolbar);

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageCartActivity.this.onBackPressed();
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = NotificationActivity.newIntent(ManageCartActivity.this);
                startActivity(intent);
            }
        });

        lin_nav_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDrawerHelper.showNavigationDrawer(v,ManageCartActivity.this,getSupportFragmentManager());
            }
        });

        bottom_navigation1.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                navigateToItem(item);
                // Returning true tells BottomNavigationView to show the tapped item as selected.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Identity checks stop an older instance that is destroyed after a newer one was created
        // from clearing the newer one's views.
        if (toolbarTitle == findViewById(R.id.txt_toolbar_title))
            toolbarTitle = null;
        if (bottomContainer == findViewById(android.support.design.R.id.bottom))
            bottomContainer = null;
        // The handler is restored only if ours is still installed; a handler set by someone else
        // since then is left in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == uncaughtExceptionHandler)
            Thread.setDefaultUncaughtExceptionHandler(previousUncaughtExceptionHandler);
        super.onDestroy();
    }
}
