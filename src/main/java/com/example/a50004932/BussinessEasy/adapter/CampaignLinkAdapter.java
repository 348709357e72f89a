/*
 * Shows a list of strings as rows of the item_campaig_arnhardlink layout, one string per row in a
 * single TextView drawn in black. The list is kept by reference from the constructor, so the row
 * count and text follow whatever that list holds when the RecyclerView rebinds.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

import java.util.List;

public class CampaignLinkAdapter extends RecyclerView.Adapter<CampaignLinkAdapter.CampaignLinkViewHolder> {


    List<String> items;
    Context context;

    public CampaignLinkAdapter(List<String> items, Context context) { this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CampaignLinkViewHolder holder, int position) {
        // Bind is only called for positions below getItemCount, so with an empty list this branch
        // is never reached; the check just keeps get from running on an empty list.
        if (!items.isEmpty()) {
            holder.transactionTypeView.setText(items.get(position));
            holder.transactionTypeView.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public CampaignLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaig_arnhardlink, parent, false);
        return new CampaignLinkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CampaignLinkViewHolder extends RecyclerView.ViewHolder {
        TextView transactionTypeView;
        public CampaignLinkViewHolder(View itemView) {
            super(itemView);
            transactionTypeView = itemView.findViewById(R.id.tv_transaction_type);
        }
    }
}
