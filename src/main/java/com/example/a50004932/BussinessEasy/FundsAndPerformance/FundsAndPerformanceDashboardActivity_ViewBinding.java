/*
 * Connects the dashboard activity's nine view fields to views under a given root and clears them
 * again. The constructor finds each view by id, checks its class and assigns it to the activity;
 * unbind sets every one of those fields and the stored activity to null. ButterKnife.bind(this) in
 * onCreate searches the activity's view hierarchy, so setContentView has to run first.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class FundsAndPerformanceDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to reject a second call.
   */
  private FundsAndPerformanceDashboardActivity target;

  public FundsAndPerformanceDashboardActivity_ViewBinding(FundsAndPerformanceDashboardActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field from the quoted text.
    target.bottom_navigation1 = Utils.findRequiredViewAsType(source, R.id.bottom_navigation1, "field 'bottom_navigation1'", BottomNavigationView.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
    target.frm_cart = Utils.findRequiredViewAsType(source, R.id.frm_cart, "field 'frm_cart'", FrameLayout.class);
    target.txt_cart_count = Utils.findRequiredViewAsType(source, R.id.txt_cart_count, "field 'txt_cart_count'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAndPerformanceDashboardActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views, so any later use of them meets
    // null.
    target.bottom_navigation1 = null;
    target.layout_container = null;
    target.img_back_press = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
    target.frm_cart = null;
    target.txt_cart_count = null;
  }
}
