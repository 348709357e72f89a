/*
 * Binds the Upcoming fragment's list and no-data label from its inflated layout and clears both on
 * unbind.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class UpcomingBirthdayFragment_ViewBinding implements Unbinder {
  private UpcomingBirthdayFragment target;

  public UpcomingBirthdayFragment_ViewBinding(UpcomingBirthdayFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an error that names
    // the quoted field.
    target.rv_upcoming_birthday_list = Utils.findRequiredViewAsType(source, R.id.rv_upcoming_birthday_list, "field 'rv_upcoming_birthday_list'", RecyclerView.class);
    target.txtNOData = Utils.findRequiredViewAsType(source, R.id.txtNOData, "field 'txtNOData'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingBirthdayFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_upcoming_birthday_list = null;
    target.txtNOData = null;
  }
}
