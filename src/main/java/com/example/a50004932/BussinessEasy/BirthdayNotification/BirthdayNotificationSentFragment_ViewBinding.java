/*
 * Binds the back-to-notification text view of BirthdayNotificationSentFragment and clears it on
 * unbind.
 */
package com.example.a50004932.BussinessEasy.BirthdayNotification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class BirthdayNotificationSentFragment_ViewBinding implements Unbinder {
  private BirthdayNotificationSentFragment target;

  public BirthdayNotificationSentFragment_ViewBinding(BirthdayNotificationSentFragment target,
      View source) {
    this.target = target;

    // Required lookup: a missing id, or a view that is not a TextView, raises an error naming this
    // field.
    target.txtBackToNotification = Utils.findRequiredViewAsType(source, R.id.txtBackToNotification, "field 'txtBackToNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayNotificationSentFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBackToNotification = null;
  }
}
