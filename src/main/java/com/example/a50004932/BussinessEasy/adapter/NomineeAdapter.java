/*
 * Shows each nominee's name and relation in a row of item_investor_nominees_details. The list
 * starts empty and is replaced by setNominees, which does not notify, so the caller must call a
 * notify method afterwards for the rows to change.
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

public class NomineeAdapter extends RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>{

    /**
     * Starts empty, so getItemCount returns 0 before setNominees runs; setNominees must not pass
     * null, since getItemCount calls size on the list.
     */
    private List<InvesterInfoDetailsModel.UserInfo.NomineeDetail>nominees=new ArrayList<>();
    public NomineeAdapter(Context context){


    }

    @Override
    public NomineeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_investor_nominees_details,viewGroup,false);
        return new NomineeAdapter.NomineeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NomineeViewHolder nomineeViewHolder, int i) {

        // Reads by position, so the list must not shrink without a notify or this index can run
        // past its end.
        final InvesterInfoDetailsModel.UserInfo.NomineeDetail nomineeDetail = nominees.get(i);
        nomineeViewHolder.nameText.setText(nomineeDetail.getNomineeName());
        nomineeViewHolder.relationText.setText(nomineeDetail.getNomineeRelation());

    }

    /**
     * Keeps the caller's list itself, so later changes to it show after the next notify.
     */
    public void setNominees(List<InvesterInfoDetailsModel.UserInfo.NomineeDetail>nominees){
        this.nominees=nominees;
    }

    @Override
    public int getItemCount() {
        return nominees.size();
    }

    public class NomineeViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView relationText;
        public NomineeViewHolder(View view){
            super(view);
            nameText=(TextView)view.findViewById(R.id.tv_nominee_name);
            relationText=(TextView) view.findViewById(R.id.tv_nominee_relation);
        }
    }
}
