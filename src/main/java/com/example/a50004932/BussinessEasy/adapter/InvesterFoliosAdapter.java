/*
 * Shows one folio card per UserInfo, taking the AUM value, scheme code, scheme name and invested
 * amount from each item's AUM list. The list starts empty, so the adapter shows no rows until
 * setItems supplies data and the RecyclerView is refreshed.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InvesterFoliosAdapter extends RecyclerView.Adapter<InvesterFoliosAdapter.FolioViewHolder> {
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before setItems is
     * called.
     */
    private List<InvesterInfoDetailsModel.UserInfo> items = new ArrayList<>();

    public InvesterFoliosAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(FolioViewHolder holder, int position) {
        InvesterInfoDetailsModel.UserInfo item = items.get(position);
        // An empty AUM value is shown as zero rather than as a bare currency sign; the value
        // string must not be null, since isEmpty is called on it.
        if (!item.getAUMList().getAUMValue().isEmpty()) {
            holder.aumValueView.setText(" ₹   " + item.getAUMList().getAUMValue());
        } else {
            holder.aumValueView.setText("₹   0 ");
        }
        holder.schemeCodeView.setText(item.getAUMList().getSchemeCode());
        holder.schemeNameView.setText(item.getAUMList().getSchemeName());
        // Applies the same empty-to-zero rule as the AUM value to the invested amount.
        if (!item.getAUMList().getInvestmentAmount().isEmpty()) {
            holder.investedValueView.setText(" ₹   " + item.getAUMList().getInvestmentAmount());
        } else {
            holder.investedValueView.setText(" ₹   0");
        }

    }

    @Override
    public FolioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_invester_folios, parent, false);
        return new FolioViewHolder(view);
    }

    /**
     * Stores the list by reference without notifying the RecyclerView; callers trigger the
     * refresh.
     */
    public void setItems(List<InvesterInfoDetailsModel.UserInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FolioViewHolder extends RecyclerView.ViewHolder {

        TextView aumValueView, schemeCodeView, schemeNameView, investedValueView;

        public FolioViewHolder(View itemView) {
            super(itemView);
            aumValueView = itemView.findViewById(R.id.tv_aum_value);
            schemeCodeView = itemView.findViewById(R.id.tv_schemecode);
            schemeNameView = itemView.findViewById(R.id.tv_schemename);
            investedValueView = itemView.findViewById(R.id.tv_invested_value);
        }
    }
}
