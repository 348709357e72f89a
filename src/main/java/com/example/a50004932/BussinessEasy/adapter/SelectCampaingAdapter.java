/*
 * Recycler adapter that lists campaign products by name. Tapping a row's ll_fund container hands
 * that CampaignProduct to the OnReplaceFragment callback given at construction.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCampaingAdapter extends RecyclerView.Adapter<SelectCampaingAdapter.MyViewholder> {
    private OnReplaceFragment onReplaceFragment;
    /**
     * The constructor replaces this empty list with the caller's result, so the adapter shows that
     * list and getItemCount reads its size each time.
     */
    private List<CampaignProduct> list=new ArrayList<>();
    public SelectCampaingAdapter(OnReplaceFragment onReplaceFragment, List<CampaignProduct> result) {
        this.onReplaceFragment=onReplaceFragment;
        this.list=result;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_campaign,parent,false);
        return new MyViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        final CampaignProduct item=list.get(position);

        holder.campaignName.setText(item.getCampaignName());

        // A new click subscription is made on each bind, and the item captured from this position
        // is what the tap reports.
        RxView.clicks(holder.ll_fund).subscribe(o -> {
            onReplaceFragment.callFragement(item);
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public interface OnReplaceFragment {
        void callFragement(CampaignProduct data);

    }
    public class MyViewholder extends RecyclerView.ViewHolder {
        TextView campaignName;
        RelativeLayout ll_fund;
        public MyViewholder(View itemView) {
            super(itemView);
            ll_fund=itemView.findViewById(R.id.ll_fund);
            campaignName=itemView.findViewById(R.id.campaign_name);

        }
    }
}
