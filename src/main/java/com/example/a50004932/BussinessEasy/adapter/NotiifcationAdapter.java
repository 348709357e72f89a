/*
 * Lists notifications in a RecyclerView, one row per item, showing each item's title, description
 * and upload date. The list starts out unset and is supplied later through setNotifications, which
 * refreshes every row.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.NotificationModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class NotiifcationAdapter extends RecyclerView.Adapter<NotiifcationAdapter.NotificationViewHolder> {

    private Context context;
    /**
     * This stays null until setNotifications runs. Meanwhile getItemCount reports 0, so
     * onBindViewHolder is never asked for a row before data exists.
     */
    private List<NotificationModel.NotificationItem> notifications;

    public NotiifcationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationModel.NotificationItem item = notifications.get(position);
        holder.txtNotificationTitle.setText(item.getTitle());
        holder.txtNotificationMsg.setText(item.getDescription());
        holder.txtNotificationTime.setText(item.getUploadDate());

    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context rather than the parent's. attachToRoot
        // false leaves it to RecyclerView to add the row.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_notification_list_item, parent, false);
        return new NotificationViewHolder(view);
    }

    public void setNotifications(List<NotificationModel.NotificationItem> notifications){
        this.notifications = notifications;
        // notifyDataSetChanged makes RecyclerView rebind all visible rows from the new list,
        // whatever actually changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    /**
     * ButterKnife.bind fills the three annotated TextViews from the row view when the holder is
     * built.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_notification_title)
        TextView txtNotificationTitle;
        @BindView(R.id.txt_notification_msg)
        TextView txtNotificationMsg;
        @BindView(R.id.txt_notification_time)
        TextView txtNotificationTime;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
