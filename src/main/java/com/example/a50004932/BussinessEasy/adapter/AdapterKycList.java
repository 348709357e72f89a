/*
 * Shows a list of People as rows of names in a RecyclerView and reports row taps to a
 * KycItemListener. onCreateViewHolder inflates item_kyc_list, and KycListHolder binds its views.
 * onBindViewHolder fills in the name and wires up the tap. getItemCount sizes the list from the
 * peopleList reference the caller passed in.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.People;
import com.reliance.businesseasy2.R;

import java.util.List;

public class AdapterKycList extends RecyclerView.Adapter<AdapterKycList.KycListHolder> {
    private List<People> peopleList;
    private Context context;

    private KycItemListener itemListener;

    public AdapterKycList(Context context, List<People> peopleList, KycItemListener itemListener) {
        this.context = context;
        this.peopleList = peopleList;
        this.itemListener = itemListener;
    }


    @Override
    public void onBindViewHolder(KycListHolder holder, int position) {
        People item = peopleList.get(position);
        holder.name.setText(item.name);
        holder.rlRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the TextView at click time, so the callback gets the name
                // this holder shows now, which is the one set by its most recent bind.
                itemListener.onNameClicked(holder.name.getText().toString());
            }
        });
    }


    @Override
    public KycListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem = layoutInflater.inflate(R.layout.item_kyc_list, parent, false);
        return new KycListHolder(listItem);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return peopleList == null ? 0 : peopleList.size();
    }


    /*
     *
     *
     * View Holder
     *
     */

    class KycListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_row)
        RelativeLayout rlRow;
        @BindView(R.id.name)
        TextView name;

        public KycListHolder(View itemView) {
            super(itemView);
            // Fills rlRow and name from itemView; both ids must exist in the inflated layout or
            // binding throws.
            ButterKnife.bind(this, itemView);

        }
    }


    /*
     *
     *
     * Click Listener Interface
     *
     */

    public interface KycItemListener {
        void onNameClicked(String name);
    }
}
