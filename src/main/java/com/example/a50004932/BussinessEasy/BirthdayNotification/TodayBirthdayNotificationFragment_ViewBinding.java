/*
 * Binds the Today fragment's list and no-data label from its inflated layout and clears both on
 * unbind.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class TodayBirthdayNotificationFragment_ViewBinding implements Unbinder {
  private TodayBirthdayNotificationFragment target;

  public TodayBirthdayNotificationFragment_ViewBinding(TodayBirthdayNotificationFragment target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type raises an error naming the quoted field,
    // so the layout must contain both views.
    target.rv_today_birthday_list = Utils.findRequiredViewAsType(source, R.id.rv_today_birthday_list, "field 'rv_today_birthday_list'", RecyclerView.class);
    target.txtNOData = Utils.findRequiredViewAsType(source, R.id.txtNOData, "field 'txtNOData'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayBirthdayNotificationFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_today_birthday_list = null;
    target.txtNOData = null;
  }
}
