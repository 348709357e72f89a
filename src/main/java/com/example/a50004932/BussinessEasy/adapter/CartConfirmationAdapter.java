/*
 * Shows a five-row confirmation list, taking row titles from the scheme list where a matching
 * entry exists. onCreateViewHolder inflates one row layout, and ConfirmationViewHolder finds that
 * row's views once. onBindViewHolder sets the title and attaches a toggle to rows 1 and 2 that
 * opens or closes an extra detail panel. The open or closed state is kept only in each row's
 * views; no field of the adapter stores it.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CartConfirmationAdapter extends
        RecyclerView.Adapter<CartConfirmationAdapter.ConfirmationViewHolder> {

    /**
     * The caller's list, stored as passed without a copy and only read here; it may be shorter
     * than the row count, which is fixed at five.
     */
    List<BusinessEasySchemeList> schemes;


    public CartConfirmationAdapter(FragmentActivity activity, List<BusinessEasySchemeList> schemeList) {
        this.schemes = schemeList;
    }


    @Override
    public void onBindViewHolder(final ConfirmationViewHolder holder, final int position) {

        // Title binding is skipped for rows past the end of the list, so those rows still render
        // with their layout's default text.
        if (position < schemes.size()) {
            holder.fundTitle.setText(schemes.get(position).getScheme());
        }

        // Only rows 1 and 2 offer the expand link.
        if (position == 1 || position == 2){
            holder.viewMoreText.setVisibility(View.VISIBLE);
        }else {
            holder.viewMoreText.setVisibility(View.GONE);
        }



        // A new listener replaces the old one on every bind. It captures this row's holder and
        // position, so each click acts only on the row being shown.
        holder.viewMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An open panel is closed and the link reset whatever the row, so the second click
                // on a link always collapses it.
                if (holder.viewMoreLayout.getVisibility() == View.VISIBLE) {
                    holder.viewMoreLayout.setVisibility(View.GONE);
                    holder.viewMoreText.setText("View More...");
                    return;
                }
                holder.viewMoreText.setText("View Less...");
                // Row 2 shows the lump-sum line inside the panel. Row 1 makes it INVISIBLE, which
                // hides it but keeps its space. Any other row returns before opening the panel;
                // those rows have their link GONE, so in practice this branch is not reached.
                if (position == 2){
                    holder.lumpsumAmountLayout.setVisibility(View.VISIBLE);
                }else if (position == 1){
                    holder.lumpsumAmountLayout.setVisibility(View.INVISIBLE);
                }else{
                    return;
                }
                holder.viewMoreLayout.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Every row uses the same layout, even though getItemViewType gives each row its own type.
     */
    @Override
    public ConfirmationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_cart_confirmation_list_item_layout, parent, false);

        return new ConfirmationViewHolder(view);
    }




    /**
     * Each row has its own view type, so a holder, whose views keep the View More state, is only
     * ever bound again to the row it showed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so rows 3 and 4 appear even when schemes holds fewer entries; the
        // size check in onBindViewHolder keeps those rows from reading past the list.
        return 5;
    }

    public class ConfirmationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Most of these views are only looked up here and are never filled by this adapter.
         */
        TextView fundTitle, viewMoreText, investmentType, sipStartDate, sipEndDate, sipDueDate, lumpsumAmount, sipAmountTitle, sipAmount;
        LinearLayout lumpsumAmountLayout, viewMoreLayout;


        public ConfirmationViewHolder(View customView) {
            super(customView);
            lumpsumAmountLayout = (LinearLayout) itemView.findViewById(R.id.lin_lumpsum_amt);
            viewMoreLayout = (LinearLayout) itemView.findViewById(R.id.lin_view_more);
            fundTitle = (TextView) itemView.findViewById(R.id.txt_fund_title);
            investmentType = (TextView) itemView.findViewById(R.id.txt_investment_type);
            sipStartDate = (TextView) itemView.findViewById(R.id.txt_sip_start_date);
            sipEndDate = (TextView) itemView.findViewById(R.id.txt_sip_end_date);
            sipDueDate = (TextView) itemView.findViewById(R.id.txt_sip_due_date);
            lumpsumAmount = (TextView) itemView.findViewById(R.id.txt_lumsum_amount);
            sipAmountTitle = (TextView) itemView.findViewById(R.id.txt_sip_amount_title);
            sipAmount = (TextView) itemView.findViewById(R.id.txt_sip_amount);
            viewMoreText = (TextView) itemView.findViewById(R.id.txt_view_more);



        }

        @Override
        public void onClick(View v) {
            int id = v.getId();


        }
    }
}
