/*
 * A RecyclerView adapter that inflates the itemlist_invester_info row layout but reports zero
 * items, so RecyclerView never asks it to create or bind a row.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.reliance.businesseasy2.R;

public class InvesterInfoAdapter extends RecyclerView.Adapter<InvesterInfoAdapter.MyViewHolder> {

    private Context mContext;

    public InvesterInfoAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public InvesterInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the parent's context with attachToRoot false, so RecyclerView,
        // not the inflater, adds the row to the list.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist_invester_info, parent, false);

        return new InvesterInfoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InvesterInfoAdapter.MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView requests no holders, so the empty onBindViewHolder
        // body is never reached.
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
