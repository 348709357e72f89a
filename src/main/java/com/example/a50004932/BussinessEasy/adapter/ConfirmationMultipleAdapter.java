/*
 * Renders confirmation cards, one per ConfirmationMultipleModel, each with an investor name line
 * and a details block. Two values come from the shared static OtpSessionState rather than from the
 * row model: a non-empty investorName replaces every row's own name, and transactionUrl is shown
 * as the link on rows without a folio. Rows with a folio get plain multi-line text; rows without
 * one get HTML with a clickable link.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.ConfirmationMultipleModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.reliance.businesseasy2.R;

import java.util.List;

public class ConfirmationMultipleAdapter extends RecyclerView.Adapter<ConfirmationMultipleAdapter.ConfirmationViewHolder> {

    List<ConfirmationMultipleModel> items;

    public ConfirmationMultipleAdapter(List<ConfirmationMultipleModel> items, Context applicationContext) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ConfirmationViewHolder holder, int position) {
        ConfirmationMultipleModel model = items.get(position);
        // equalsIgnoreCase("") works here as an emptiness test, and investorName must not be null
        // or the bind throws.
        if (!OtpSessionState.investorName.equalsIgnoreCase("")) {
            holder.investorNameView.setText("Investor Name :" + OtpSessionState.investorName);
        } else {
            holder.investorNameView.setText("Investor Name :" + model.getIname());
        }

        int mlength = model.getRef_no().length();
        String refNo = model.getRef_no();
        // getFolio must not be null here, since isEmpty is called on it.
        if (!model.getFolio().isEmpty()) {
            holder.folioDetailsView.setText("Folio No: " + model.getFolio() + "\n" + "Ref no: " + refNo + "\n" + " Email: " + model.getEmail() + "\n" + " Mob: " + model.getMob());

        } else {
            holder.folioDetailsView.setClickable(true);
            // LinkMovementMethod is what lets the anchor tag respond to taps; without it the link
            // renders but does nothing.
            holder.folioDetailsView.setMovementMethod(LinkMovementMethod.getInstance());
            String link = OtpSessionState.transactionUrl;
            // Html.fromHtml treats the newlines as plain whitespace, so only the br tags break
            // lines; the anchor both targets and displays the session URL.
            holder.folioDetailsView.setText(Html.fromHtml("Ref no: " + refNo + "\n \n <br> Email: " + model.getEmail() + " <br>  Mob: " + model.getMob() + "\n \n  <br> <a href='" + link + "'> " + link + " </a>"));
        }
    }

    @Override
    public ConfirmationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.confirmationmultiplecard, parent, false);
        return new ConfirmationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ConfirmationViewHolder extends RecyclerView.ViewHolder {

        TextView investorNameView, folioDetailsView;

        public ConfirmationViewHolder(View itemView) {
            super(itemView);
            investorNameView = itemView.findViewById(R.id.txt_investorname);
            folioDetailsView = itemView.findViewById(R.id.txt_foliodetails);
        }
    }

}
