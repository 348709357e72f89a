/*
 * Shows favourite campaigns as rows labelled with the campaign name. Tapping a row hands its
 * SolutionandService item to the OnReplaceFragment callback. Clicks are observed through RxBinding
 * instead of a plain listener. The list from the constructor replaces the empty default and is
 * used directly, so changes to it appear after a refresh.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SolutionandService;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class CampaingFavAdapter extends RecyclerView.Adapter<CampaingFavAdapter.MyViewholder> {
    private OnReplaceFragment onReplaceFragment;
    private List<SolutionandService> list = new ArrayList();


    public interface OnReplaceFragment {
        void callFragement(SolutionandService solutionandService);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        RelativeLayout ll_fund;
        TextView campaignName;

        public MyViewholder(View view) {
            super(view);
            ll_fund = (RelativeLayout) view.findViewById(R.id.ll_fund);
            campaignName = (TextView) view.findViewById(R.id.campaign_name);
        }
    }

    /**
     * The caller is stored as the callback for row taps.
     */
    public CampaingFavAdapter(OnReplaceFragment onReplaceFragment, List<SolutionandService> list) {
        this.onReplaceFragment = onReplaceFragment;
        this.list = list;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_campaign, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewholder myViewholder, int i) {
        // The item is captured at bind time, so a tap reports the object this row was bound to
        // even if the list changes before the click.
        SolutionandService item = this.list.get(i);
        myViewholder.campaignName.setText(item.getCampaignName());
        // Each bind subscribes to the row's click stream again, and the subscription is not kept.
        RxView.clicks(myViewholder.ll_fund).subscribe(o -> {
            this.onReplaceFragment.callFragement(item);
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
