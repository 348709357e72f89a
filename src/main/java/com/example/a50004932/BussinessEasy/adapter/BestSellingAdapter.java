/*
 * Shows a list of LifeStageGoal items, one card per entry, each with a "Create Transaction"
 * button. The adapter keeps a reference to the caller's list and reads its size on every
 * getItemCount call. A tap on a row's button goes to the optional BestSellingListener, along with
 * that row's item and position. Each holder finds its views once when it is created, and every
 * bind fills them again.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.reliance.businesseasy2.R;

import java.util.List;

public class BestSellingAdapter extends RecyclerView.Adapter<BestSellingAdapter.BestSellingViewHolder> {

    /**
     * This is the caller's list reference, not a copy. Changes made by the caller appear only
     * after the usual notify calls.
     */
    List<LifeStageGoal> funds;
    private BestSellingListener listener;
    public final int[] indices;

    public interface BestSellingListener {
        void onTransactionClick(View v, LifeStageGoal obj, int position);
    }


    public BestSellingAdapter(Context context, List<LifeStageGoal> funds, BestSellingListener listener) {

        this.funds = funds;
        this.listener = listener;
        indices = new int[funds.size()];
    }

    @Override
    public void onBindViewHolder(BestSellingViewHolder holder, int position) {
        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);
        LifeStageGoal fund = funds.get(position);

        // The field names cross over here. The view held as planName gets the scheme name, and the
        // view held as schemeName gets the plan name.
        holder.planName.setText(fund.getSchemeName());
        holder.schemeDescription.setText(fund.getSchemeDescription());
        holder.schemeName.setText(fund.getPlanName());
        holder.transactionButton.setText("Create Transaction");

        // Each bind sets a new listener, so a recycled button always reports the item from its
        // latest bind. The position passed on is the one given at bind time.
        holder.transactionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null. In that case the tap does nothing.
                if (listener != null) {
                    listener.onTransactionClick(v, fund, position);
                }
            }
        });
    }

    @Override
    public BestSellingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("!!!!!!!!!", "onCreateViewHolder");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_lifestage, parent, false);
        return new BestSellingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }

    public class BestSellingViewHolder extends RecyclerView.ViewHolder {
        public TextView planName, schemeDescription, schemeName;
        public Button transactionButton;

        public BestSellingViewHolder(View v) {
            super(v);
            planName = (TextView) v.findViewById(R.id.plan_name);
            schemeDescription = (TextView) v.findViewById(R.id.scheme_desc);
            schemeName = (TextView) v.findViewById(R.id.scheme_name);
            v.findViewById(R.id.lyt_parent);
            transactionButton = (Button) v.findViewById(R.id.btn_know_more);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
