/*
 * Connects MyDashboardActivity's six annotated view fields to views found by id in the given
 * source view, and clears them again later. The constructor fills each field with
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type.
 * unbind drops the target before nulling the fields.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class MyDashboardActivity_ViewBinding implements Unbinder {
  private MyDashboardActivity target;

  public MyDashboardActivity_ViewBinding(MyDashboardActivity target, View source) {
    this.target = target;

    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyDashboardActivity target = this.target;
    // The target is checked and cleared before any field is nulled, so a second unbind call throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
