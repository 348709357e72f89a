/*
 * Shows a list of fund managers, one row per FundPerformancePageManager, with the manager's name
 * and a photo loaded by Glide. The list passed to the constructor is held by reference, so
 * getItemCount and each bind read it as it is at that moment. A tap on a row's next arrow is
 * passed to the listener given through setListener, together with the manager at that row's
 * current adapter position. onClick calls the listener directly, so setListener has to be called
 * before the first arrow tap.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.example.a50004932.BussinessEasy.model.FundPerformancePageManager;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundManagerAdapter extends RecyclerView.Adapter<FundManagerAdapter.ManagerViewHolder> {
    public interface OnManagerClickListener {
        void onManagerClick(FundPerformancePageManager manager);
    }
    private OnManagerClickListener listener;
    List<FundPerformancePageManager> managers;
    /**
     * Only the list is kept; the activity argument is not stored.
     */
    public FundManagerAdapter(FragmentActivity activity, List<FundPerformancePageManager> managers) {
        this.managers = managers;
    }

    @Override
    public ManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fund_manager_list_item, parent, false);
        return new ManagerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerViewHolder holder, int position) {
        // Name and photo are written only when the list has at least one entry.
        if (managers.size() > 0){
            holder.nameView.setText(managers.get(position).getFMName());
            // load the manager's photo from its URL into the profile image
            Glide
                    .with(holder.itemView.getContext())
                    .load(managers.get(position).getFundManagerImageURL())
                    .into(holder.profileImage);
        }

    }

    @Override
    public int getItemCount() {
        return managers.size();
    }

    public class ManagerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView profileImage, nextArrow;
        TextView nameView;

        public ManagerViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.img_manager_profile);
            nextArrow = itemView.findViewById(R.id.img_next);
            TextView headingView = itemView.findViewById(R.id.txt_fund_mgr_heading);
            nameView = itemView.findViewById(R.id.txt_fund_mgr_name);
            TextView sinceView = itemView.findViewById(R.id.txt_mgr_since);
            // Only the arrow view gets this handler, so taps on other parts of the row do nothing
            // here.
            nextArrow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the row is being removed or before layout, and using
            // it as a list index would fail, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.img_next:
                    // The position is read when the tap happens, not captured at bind time, so the
                    // manager passed on matches the row even after items have shifted.
                    listener.onManagerClick(managers.get(getAdapterPosition()));
                    break;
            }
        }
    }


    public void setListener(OnManagerClickListener listener) {
        this.listener = listener;
    }
}
