/*
 * Connects each of BirthdayNotificationActivity's nine bound fields to its view in the activity
 * layout; unbind sets them back to null.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BirthdayNotificationActivity_ViewBinding implements Unbinder {
  private BirthdayNotificationActivity target;

  public BirthdayNotificationActivity_ViewBinding(BirthdayNotificationActivity target,
      View source) {
    // The target is kept so that unbind can clear the same object later.
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, an error naming
    // the quoted field is raised, so the layout must contain all nine views.
    target.bottom_navigation1 = Utils.findRequiredViewAsType(source, R.id.bottom_navigation1, "field 'bottom_navigation1'", BottomNavigationView.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
    target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    target.lin_help = Utils.findRequiredViewAsType(source, R.id.lin_help, "field 'lin_help'", LinearLayout.class);
    target.lin_notification = Utils.findRequiredViewAsType(source, R.id.lin_notification, "field 'lin_notification'", LinearLayout.class);
    target.lin_nav_drawer = Utils.findRequiredViewAsType(source, R.id.lin_nav_drawer, "field 'lin_nav_drawer'", LinearLayout.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    // frm_birthday is bound last, but order has no effect because each lookup reads only the
    // source view.
    target.frm_birthday = Utils.findRequiredViewAsType(source, R.id.frm_birthday, "field 'frm_birthday'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BirthdayNotificationActivity target = this.target;
    // A second call throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null until it is bound again.
    target.bottom_navigation1 = null;
    target.layout_container = null;
    target.img_back_press = null;
    target.lin_help = null;
    target.lin_notification = null;
    target.lin_nav_drawer = null;
    target.txt_toolbar_title = null;
    target.txt_notification_count = null;
    target.frm_birthday = null;
  }
}
