/*
 * Shows each SolutionandService in the given list as a row with its campaign name, and hands the
 * item behind a tapped row to the CampaignSelectListener passed to the constructor. The list is
 * kept by reference, so its contents when a row is bound and when it is tapped decide what is
 * shown and what is delivered.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SolutionandService;
import com.reliance.businesseasy2.R;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class CampaignSelectAdapter extends RecyclerView.Adapter<CampaignSelectAdapter.CampaignViewHolder> {
    private CampaignSelectListener listener;
    private List<SolutionandService> campaigns;

    public CampaignSelectAdapter(CampaignSelectListener listener, List<SolutionandService> campaigns) {
        this.listener = listener;
        this.campaigns = campaigns;
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_campaign, parent,
                false);
        return new CampaignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, final int position) {
        holder.campaignName.setText(campaigns.get(position).getCampaignName());

        // A click subscription is made on every bind. The position captured here is the index used
        // later to fetch the item, so a tap delivers whatever sits at that index when it fires.
        RxView.clicks(holder.container).subscribe(o -> selectCampaign(position, o));
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    /**
     * The throws clause lets this serve as the subscriber's consumer; the click event object is
     * not used.
     */
    private void selectCampaign(int position, Object o) throws Exception {
        listener.onCampaignSelected(campaigns.get(position));
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView campaignName;

        public CampaignViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_fund);
            campaignName = itemView.findViewById(R.id.campaign_name);
        }
    }

    public interface CampaignSelectListener {
        void onCampaignSelected(SolutionandService campaign);
    }
}
