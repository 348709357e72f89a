/*
 * Shows the brokerage details screen. It hosts a MyBrokerageFragment and wires the toolbar buttons
 * for back, help, notifications, the navigation drawer and birthdays. It also shows a badge with
 * the number of investors who have birthdays. The birthday data comes from a cache in AppState
 * when one is present; otherwise a BirthdayReminderPresenter fetches it, and the reply comes back
 * through showBirthdayReminder, which fills that cache. A static reference to the toolbar title
 * lets other code change the header while this activity is alive.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderView;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayReminderPresenter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.model.BirthdayReminderResponse;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.NavigationDrawerHelper;
import com.reliance.businesseasy2.R;

import java.util.List;

public class MyBrokerageActivity extends BaseActivity implements BirthdayReminderView {
  @BindView(R.id.img_back_press)
  ImageView img_back_press;
  @BindView(R.id.lin_help)
  LinearLayout lin_help;
  /**
   * Created together with the activity, so the container and the help button use the same fragment
   * instance.
   */
  MyBrokerageFragment fragment = MyBrokerageFragment.newInstance();
  @BindView(R.id.lin_notification)
  LinearLayout lin_notification;
  @BindView(R.id.lin_nav_drawer)
  LinearLayout lin_nav_drawer;
  @BindView(R.id.txt_notification_count)
  public TextView txt_notification_count;
  @BindView(R.id.frm_birthday)
  public FrameLayout frm_birthday;
  /**
   * Static, so it holds the last count set by any instance, not just by this one.
   */
  static int investorCount;
  /**
   * Static so setToolbarTitle works without an activity reference. It keeps the view of the last
   * activity that ran onCreate until that activity is destroyed.
   */
  public static TextView toolbarTitle;

  /**
   * Does nothing when no activity holds the title view, or when the title is null or only
   * whitespace; a title of "  " leaves the old text in place.
   */
  public static void setToolbarTitle(String title) {
    if (toolbarTitle != null && title!=null && title.trim().length() > 0)
      toolbarTitle.setText(title);
  }

  /**
   * A count of 0 hides the badge, and any other count is shown capped at 99, so 150 shows "99" and
   * 7 shows "7". Visibility is changed only when it differs from the current state.
   */
  private void setBadgeCount(TextView textView, int count) {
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

  @Override
  @SuppressLint("LongLogTag")
  public void showBirthdayReminder(BirthdayReminderResponse birthdayReminderResponse) {
    if (birthdayReminderResponse != null) {
      // Caching the response lets a later onCreate set the badge without making another request.
      AppState.getInstance().birthdayReminder = birthdayReminderResponse;
      String tempData = "FromUserName : " + birthdayReminderResponse.getDistributorName() +
          "\n" + "Develper Contect No : " + birthdayReminderResponse.getDistributorContactNo();
      List<InvestorsBirthday> investors = birthdayReminderResponse.getInvestorsList();
      // An empty list gives a count of 0 and hides the badge through setBadgeCount; a null list
      // hides the badge directly.
      if (investors != null) {
        investorCount = investors.size();
        setBadgeCount(txt_notification_count, investorCount);
      } else {
        txt_notification_count.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setPresenter(BirthdayPresenter presenter) {
    this.presenter = presenter;
  }

  BirthdayPresenter presenter;

  @Override
  public void hideLoading() {

  }

  public Context getAppContext() {
    return getApplicationContext();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_bokerage);
    // The fragment is placed into R.id.container right after the layout is set and before view
    // binding, so it is added even if the binding below fails.
    CommonUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), fragment, R.id.container, null);
    // Any exception from here on is printed and the rest of the setup is skipped, which leaves the
    // later listeners unset.
    try {
      ButterKnife.bind(this);
      toolbarTitle = (TextView) findViewById(R.id.txt_toolbar_title);
      /*
       * set header title
       */
      toolbarTitle.setText("My Brokerage Details");



      img_back_press.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onBackPressed();
        }
      });

      // The birthday frame starts hidden, so its click listener below only matters once something
      // shows the frame.
      frm_birthday.setVisibility(View.GONE);

      frm_birthday.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AppState.getInstance().isAutoLogin=true;
          startActivity(BirthdayNotificationActivity.createIntent(getAppContext()));
        }
      });
      lin_help.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          fragment.setShowcaseEnabled(true);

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
          NavigationDrawerHelper.showNavigationDrawer(v, MyBrokerageActivity.this, getSupportFragmentManager());
        }
      });
      // With a cached reminder, the badge is set at once and no request is made.
      if (AppState.getInstance().birthdayReminder != null) {
        List<InvestorsBirthday> investors = AppState.getInstance().birthdayReminder.getInvestorsList();
        if (investors != null) {
          investorCount = investors.size();
          setBadgeCount(txt_notification_count, investorCount);
        } else {
          txt_notification_count.setVisibility(View.GONE);
        }
      } else {
        // the presenter registers itself through setPresenter
        new BirthdayReminderPresenter(this);
        String arn = AppState.getInstance().arn;
        String remindTime = "Today";
        // Asks for today's birthdays for the stored ARN. The result arrives in
        // showBirthdayReminder, which fills the cache.
        presenter.fetchBirthdayReminder(arn, remindTime);
      }
    } catch (Exception e) {
      e.printStackTrace();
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

  @Override
  public void showError(String errorMessage) {
    hideLoading();
  }

  @Override
  protected void onDestroy() {
    // Clears the static reference only if it still points at this activity's view; if a later
    // instance has already replaced it, that instance keeps its title.
    if (toolbarTitle == findViewById(R.id.txt_toolbar_title))
      toolbarTitle = null;
    super.onDestroy();
  }
}
