/*
 * Shows hot-pick campaigns by name, using the same row layout as the favourites list. Tapping a
 * row forwards its SolutionandService item to the OnReplaceFragment callback. Click events come
 * from RxBinding. The list is stored as given and is read on each bind and each click.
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

import java.util.List;

public class CampaingHotPickAdapter extends RecyclerView.Adapter<CampaingHotPickAdapter.MyViewholder> {
    private List<SolutionandService> list;
    private OnReplaceFragment onReplaceFragment;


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

    public CampaingHotPickAdapter(OnReplaceFragment onReplaceFragment, List<SolutionandService> list) {
        this.onReplaceFragment = onReplaceFragment;
        this.list = list;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_campaign, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewholder myViewholder, int i) {
        myViewholder.campaignName.setText(this.list.get(i).getCampaignName());
        RxView.clicks(myViewholder.ll_fund).subscribe(o -> {
            // The item is looked up by the bound index at click time, so if the list changed since
            // binding the tap reports whatever now sits at that index, or throws if the index no
            // longer exists.
            this.onReplaceFragment.callFragement(this.list.get(i));
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
