/*
 * Builds confirmation cards, one per ConfirmationMultipleModel, each showing an investor name plus
 * reference and contact details. The investor name and the new-investor link come from static
 * fields of OtpSummaryPojo. That shared state must be set before binding; the other details come
 * from each model.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.ConfirmationMultipleModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSummaryPojo;
import com.reliance.businesseasy2.R;

import java.util.List;

public class ConfirmationMultipleSelectionAdapter extends RecyclerView.Adapter<ConfirmationMultipleSelectionAdapter.ViewHolder> {

    List<ConfirmationMultipleModel> mList;
    Context context;


    public ConfirmationMultipleSelectionAdapter(List<ConfirmationMultipleModel> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.confirmationmultiplecard, parent, false);
        return new ConfirmationMultipleSelectionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ConfirmationMultipleSelectionAdapter.ViewHolder holder, int position) {
        ConfirmationMultipleModel modelclass = mList.get(position);

        // A non-empty static InvestorName overrides every row's own name, so all cards show the
        // same name; each model's iname appears only when the static field is empty.
        if (!OtpSummaryPojo.InvestorName.equalsIgnoreCase("")) {

            holder.txt_investorname.setText("Investor Name :" + OtpSummaryPojo.InvestorName);
        } else {
            holder.txt_investorname.setText("Investor Name :" + modelclass.getIname());
        }

        // With a folio the card lists folio, reference, email and mobile; without one it drops the
        // folio and appends the new-investor folio creation link on its own line.
        if (!modelclass.getFolio().isEmpty()) {
            holder.txt_foliodetails.setText("Folio No: " + modelclass.getFolio() + "\nRef no: " + modelclass.getRef_no() + "\n Email: " + modelclass.getEmail() + "\n Mob: " + modelclass.getMob());

        } else {
            holder.txt_foliodetails.setText("Ref no: " + modelclass.getRef_no() + "\n Email: " + modelclass.getEmail() + "\n Mob: " + modelclass.getMob() + "\n" + OtpSummaryPojo.NEW_INVESTOR_FOLIO_CREATION_URL);
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_investorname, txt_foliodetails;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_investorname = itemView.findViewById(R.id.txt_investorname);
            txt_foliodetails = itemView.findViewById(R.id.txt_foliodetails);

        }

    }
}
