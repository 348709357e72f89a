/*
 * Builds rows from the list given to setData. The constructor stores nothing, so setData must run
 * before the RecyclerView asks for a count or binds a row. Each row shows a name, a folio number
 * and exactly one of two action areas, chosen by position. A tap on the visible area reports the
 * row's position through the InvestorActionListener given to setListener.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.reliance.businesseasy2.R;

import java.util.List;

/**
 * Investor list of the investors handed to setData. Row 1 offers view-details and every other row
 * offers initiate-transaction; taps go to InvestorActionListener.
 */
public class InvestorListAdapter3 extends RecyclerView.Adapter<InvestorListAdapter3.InvestorViewHolder> {
    /**
     * Null until setData is called; getItemCount and onBindViewHolder both read it directly.
     */
    private List<InvesterUIDataModel> mInvestors;

    public InvestorListAdapter3(BaseFragment baseFragment) {


    }

    @Override
    public InvestorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvestorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fmp_investor_item, parent, false));
    }


    @Override
    public void onBindViewHolder(InvestorViewHolder holder, final int position) {
        holder.txtName.setText(mInvestors.get(position).getName());
        holder.txtFolio.setText(mInvestors.get(position).getFolioNumber());
        // Positions are zero-based, so this is the second row. Both branches set both visibilities
        // because holders are recycled: a holder last bound at position 1 would otherwise keep its
        // view-details area when reused for another row.
        if (position == 1) {
            holder.initiateLayout.setVisibility(View.GONE);
            holder.viewDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.initiateLayout.setVisibility(View.VISIBLE);
            holder.viewDetailsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mInvestors.size();
    }


    public void setListener(InvestorActionListener listener) {
        this.listener = listener;
    }

    private InvestorActionListener listener;

    /**
     * Keeps the two action layouts and the two text views. The holder listens to both action
     * layouts, and onClick dispatches on view id.
     */
    public class InvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout initiateLayout;
        public LinearLayout viewDetailsLayout;
        public TextView txtName, txtFolio;


        public InvestorViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.tv_name);
            txtFolio = (TextView) itemView.findViewById(R.id.tv_folio_no);
            TextView txtInstruction = (TextView) itemView.findViewById(R.id.tv_maturity_instruction);
            TextView txtInvest = (TextView) itemView.findViewById(R.id.txt_invst_amt);
            TextView txtCurrent = (TextView) itemView.findViewById(R.id.txt_curr_amt);
            TextView txtFlag = (TextView) itemView.findViewById(R.id.txt_investor_flag);

            initiateLayout = (LinearLayout) itemView.findViewById(R.id.lin_initiate_transaction);
            viewDetailsLayout = (LinearLayout) itemView.findViewById(R.id.lin_view_dtls);

            initiateLayout.setOnClickListener(this);
            viewDetailsLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // A view set to GONE at bind receives no clicks, so the callback always matches the
            // action shown for that row. The position is read at tap time.
            switch (view.getId()) {

                case R.id.lin_initiate_transaction:
                    listener.onInitiateTransactionClick(getAdapterPosition());
                    break;
                case R.id.lin_view_dtls:
                    listener.onViewDetailsClick(getAdapterPosition());
                    break;


            }

        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * rebind.
     */
    public void setData(BaseFragment baseFragment, List<InvesterUIDataModel> mInvestors, boolean isNsdl) {
        this.mInvestors = mInvestors;

    }


    public interface InvestorActionListener {
        void onViewDetailsClick(int pos);

        void onInitiateTransactionClick(int pos);

    }

}
