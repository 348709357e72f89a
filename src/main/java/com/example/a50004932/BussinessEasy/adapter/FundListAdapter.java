/*
 * Inflates one fund-list row layout and forwards taps on that row's investors section to a
 * listener. getItemCount returns a fixed 1, onBindViewHolder sets nothing, and the constructor
 * keeps neither argument, so the single row shows only what the layout itself holds. The view
 * holder looks up its text views into locals and keeps only the investors container, which it
 * wires to its own onClick. Taps reach the listener given through setItemClickListener, so that
 * setter must be called before the row is tapped.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.model.FMPAndCloseEndedFundModel;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundListAdapter extends RecyclerView.Adapter<FundListAdapter.FundViewHolder> {
    private FundItemClickListener itemClickListener;

    public FundListAdapter(FragmentActivity activity, List<FMPAndCloseEndedFundModel> fundList) {
    }

    @NonNull
    @Override
    public FundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fmp_close_ended_fund_list_layout, parent, false);
        return new FundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FundViewHolder holder, final int position) {
    }

    /**
     * Replaces any earlier listener; the holder reads this field at click time, not at creation,
     * so setting it after rows exist still works.
     */
    public void setItemClickListener(FundItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    public class FundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout investorsContainer;

        public FundViewHolder(View view) {
            super(view);
            investorsContainer = view.findViewById(R.id.lin_investors_dtls);

            CustomTextView txtFundName = view.findViewById(R.id.txt_fund_name);
            CustomTextView txtRollover = view.findViewById(R.id.txt_rollover);
            CustomTextView txtRolloverStatus = view.findViewById(R.id.txt_rollover_status);
            CustomTextView txtAumVal = view.findViewById(R.id.txt_aum_val);
            CustomTextView txtMaturityDateVal = view.findViewById(R.id.txt_maturity_date_val);
            CustomTextView txtInvestorVal = view.findViewById(R.id.txt_investor_val);
            CustomTextView txtInvestorFlag = view.findViewById(R.id.txt_investor_flag);
            investorsContainer.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Only the investors container registers this holder as its click listener, so the
            // single case covers every click that arrives.
            switch (v.getId()) {
                case R.id.lin_investors_dtls:
                    // itemClickListener must be non-null here, and getAdapterPosition can be
                    // RecyclerView.NO_POSITION (-1) while adapter updates are pending.
                    itemClickListener.onItemClick(getAdapterPosition());
                    break;
            }
        }
    }

    public interface FundItemClickListener {
        void onItemClick(int position);

    }
}
