/*
 * Wires the three text fields of a NotiifcationAdapter row holder to the title, message and time
 * views of the row, and clears them on unbind.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class NotiifcationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    private NotiifcationAdapter.NotificationViewHolder target;

    public NotiifcationAdapter$NotificationViewHolder_ViewBinding(NotiifcationAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or if the view found is not a
        // TextView.
        target.txtNotificationTitle = Utils.findRequiredViewAsType(source, R.id.txt_notification_title, "field 'txtNotificationTitle'", TextView.class);
        target.txtNotificationMsg = Utils.findRequiredViewAsType(source, R.id.txt_notification_msg, "field 'txtNotificationMsg'", TextView.class);
        target.txtNotificationTime = Utils.findRequiredViewAsType(source, R.id.txt_notification_time, "field 'txtNotificationTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before nulling the fields makes a second unbind throw
        // IllegalStateException instead of repeating the release.
        NotiifcationAdapter.NotificationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNotificationTitle = null;
        target.txtNotificationMsg = null;
        target.txtNotificationTime = null;
    }
}
