/*
 * Shows a list of campaign products as rows with their campaign name and reports the product of a
 * tapped row to the listener given in the constructor. RxBinding's click stream on each row's
 * container calls selectCampaign, which passes the product captured at bind time to
 * CampaignSelectListener.onSelect.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, not a copy, so changes the caller
     * makes show up after a notify call.
     */
    private List<CampaignProduct> products = new ArrayList<>();
    private CampaignSelectListener listener;

    public CampaignAdapter(CampaignSelectListener listener, List<CampaignProduct> products) {
        this.listener = listener;
        this.products = products;
    }

    /**
     * The emitted click object is ignored, and only the product captured when the row was bound
     * reaches the listener.
     */
    private void selectCampaign(CampaignProduct campaignProduct, Object o) throws Exception{
        listener.onSelect(campaignProduct);
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, int position) {
        final CampaignProduct product = products.get(position);
        holder.campaignName.setText(product.getCampaignName());
        RxView.clicks(holder.container).subscribe(o -> selectCampaign(product, o));
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_campaign, parent, false);
        return new CampaignViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        TextView campaignName;
        RelativeLayout container;

        public CampaignViewHolder(View view){
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.ll_fund);
            campaignName = (TextView) view.findViewById(R.id.campaign_name);
        }
    }

    /**
     * Receives the product of the row the user tapped.
     */
    public interface CampaignSelectListener {
        void onSelect(CampaignProduct product);
    }
}
