/*
 * Shows campaign models as rows that each display one name, and reports which one the user taps.
 * The adapter keeps the list it was given and inflates one row layout per holder. On each bind it
 * puts an RxBinding click stream on the row container, and that stream passes the bound model to
 * the listener supplied at construction.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.campaigns.selectcampaign.MyFavoriteFragment;
import com.example.a50004932.BussinessEasy.model.SolutionandService;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class FavoriteCampaignAdapter extends RecyclerView.Adapter<FavoriteCampaignAdapter.CampaignViewHolder> {
    private CampaignSelectListener listener;
    private List<SolutionandService> campaigns = new ArrayList<>();

    /**
     * The fragment is stored as the selection listener, so it must implement
     * CampaignSelectListener. The given list replaces the default empty one and is held by
     * reference, so it must be non-null before the first count or bind.
     */
    public FavoriteCampaignAdapter(MyFavoriteFragment myFavoriteFragment, List<SolutionandService> campaignlist) {
        this.listener = myFavoriteFragment;
        this.campaigns = campaignlist;
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_campaign, parent, false);
        return new CampaignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, final int position) {

        // The click lambda captures this model, so a tap reports the item bound to this holder at
        // its last bind.
        final SolutionandService model = campaigns.get(position);

        holder.nameText.setText(model.getCampaignName());

        // subscribe to clicks on the item container
        RxView.clicks(holder.container).subscribe(x -> onCampaignSelected(model, x));

    }

    /**
     * Declared to throw Exception so it fits the Rx subscriber signature; the emitted click object
     * is ignored.
     */
    private void onCampaignSelected(SolutionandService model, Object x) throws Exception {
        listener.selectCampaign(model);
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor; a null list throws here.
        return campaigns.size();
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        RelativeLayout container;

        public CampaignViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_fund);

            nameText = view.findViewById(R.id.campaign_name);
        }
    }

    public interface CampaignSelectListener {
        void selectCampaign(SolutionandService solution);
    }


}
