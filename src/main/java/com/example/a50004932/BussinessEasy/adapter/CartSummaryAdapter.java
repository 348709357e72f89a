/*
 * Lists cart scheme entries in rows that show the scheme name and one of two detail sections. The
 * row count is fixed at five whatever the list holds, and the detail section is chosen by position
 * alone, not by any data in the scheme. Taps on a row's delete area or edit button pass the
 * adapter position to the OnItemActionListener set through setListener. The activity given to the
 * constructor is not kept.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.reliance.businesseasy2.R;

import java.util.List;

public class CartSummaryAdapter extends RecyclerView.Adapter<CartSummaryAdapter.CartSummaryViewHolder> {

    List<BusinessEasySchemeList> schemes;
    private OnItemActionListener listener;

    public CartSummaryAdapter(FragmentActivity activity, List<BusinessEasySchemeList> schemes) {
        this.schemes = schemes;
    }

    @Override
    public void onBindViewHolder(CartSummaryViewHolder holder, int position) {


        // Rows past the end of the list leave the title unset, but the visibility switch below still runs.
        if (position < schemes.size()) {
            holder.fundTitle.setText(schemes.get(position).getScheme());
        }

        // Positions 1 and 2 show the SIP-plus-lumpsum section and positions 0, 3 and 4 show the
        // lumpsum section. Both branches set both views because a recycled holder keeps the
        // visibility left by its previous position.
        if (position == 1 || position == 2) {
            holder.lumpsumDetailsLayout.setVisibility(View.GONE);
            holder.sipLumpsumDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lumpsumDetailsLayout.setVisibility(View.VISIBLE);
            holder.sipLumpsumDetailsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public CartSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_cart_summary_list_item_layout, parent, false);

        return new CartSummaryViewHolder(v);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Five rows are reported regardless of schemes.size(). With three schemes, rows 3 and 4
        // are still created and bound, only without a title.
        return 5;
    }


    /**
     * Only fundTitle and the two detail layouts are written during binding; every other looked-up
     * view keeps the content it was inflated with.
     */
    public class CartSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout deleteLayout, lumpsumDetailsLayout, sipLumpsumDetailsLayout, lumpsumInvestmentAmountLayout;
        TextView fundTitle, investmentTypeTv, investmentTypeLumpsumTv, sipFrequencyTv, sipTenureTv, sipStartDateTv,
                sipEndDateTv, sipDueDateTv, lumpsumAmountTv, sipAmountTitleTv, sipAmountTv;
        Button editButton;

        public CartSummaryViewHolder(View itemView) {
            super(itemView);

            deleteLayout = itemView.findViewById(R.id.lin_delete);
            lumpsumDetailsLayout = itemView.findViewById(R.id.lin_lumpsum_details);
            sipLumpsumDetailsLayout = itemView.findViewById(R.id.lin_sip_lumpsum_sip_details);
            lumpsumInvestmentAmountLayout = itemView.findViewById(R.id.lin_lumpsum_investment_amount);
            fundTitle = itemView.findViewById(R.id.txt_fund_title);
            investmentTypeTv = itemView.findViewById(R.id.txt_investment_type);
            investmentTypeLumpsumTv = itemView.findViewById(R.id.txt_sip_investment_type);
            sipFrequencyTv = itemView.findViewById(R.id.txt_sip_frequency);
            sipTenureTv = itemView.findViewById(R.id.txt_sip_tenure);
            sipStartDateTv = itemView.findViewById(R.id.txt_sip_start_date);
            sipEndDateTv = itemView.findViewById(R.id.txt_sip_end_date);
            sipDueDateTv = itemView.findViewById(R.id.txt_sip_due_date);
            lumpsumAmountTv = itemView.findViewById(R.id.txt_lumsum_amount);
            sipAmountTitleTv = itemView.findViewById(R.id.txt_sip_amount_title);
            sipAmountTv = itemView.findViewById(R.id.txt_sip_amount);
            editButton = itemView.findViewById(R.id.btn_edit_fund);

            // Both taps go to the shared listener field, so setListener must be called before the
            // rows can be tapped.
            deleteLayout.setOnClickListener(this);
            editButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The position passed on is read from getAdapterPosition at tap time without a check,
            // so listeners may receive RecyclerView.NO_POSITION.
            switch (v.getId()) {


                case R.id.lin_delete:
                    listener.onDelete(getAdapterPosition());
                    break;

                case R.id.btn_edit_fund:
                    listener.onEdit(getAdapterPosition());
                    break;

            }

        }
    }

    /**
     * Positions delivered here index the five adapter rows, which can run past the end of the
     * schemes list.
     */
    public interface OnItemActionListener {
        void onDelete(int position);

        void onEdit(int position);
    }

}
