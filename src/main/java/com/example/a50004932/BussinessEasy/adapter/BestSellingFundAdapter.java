/*
 * Lists LifeStageGoal schemes as cards whose button is relabelled Create Transaction. Taps on that
 * button go to an OnItemClickListener with the tapped item and its position. The listener is given
 * to the constructor and can be replaced later through setOnItemClickListener; a null listener
 * makes taps do nothing. Each view creation and each bind is logged at error level.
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

public class BestSellingFundAdapter extends RecyclerView.Adapter<BestSellingFundAdapter.TestViewHolder> {
    Context context;
    List<LifeStageGoal> list;
    public final int[] mPosition;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    public BestSellingFundAdapter(Context context, List<LifeStageGoal> lifeStageGoalsList, OnItemClickListener mItemClickListener) {
        this.context = context;
        list = lifeStageGoalsList;
        this.mOnItemClickListener = mItemClickListener;
        // Sized from the list length at construction, so it does not grow with the list.
        mPosition = new int[list.size()];

    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.e("!!!!!!!!!", "onCreateViewHolder");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_lifestage, parent, false);
        return new TestViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TestViewHolder holder, final int position) {

        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);

        final LifeStageGoal lifeStageGoal = list.get(position);

        // The planname view gets the scheme name and the schemename view gets the plan name.
        holder.planname.setText(lifeStageGoal.getSchemeName());
        holder.schemedescription.setText(lifeStageGoal.getSchemeDescription());
        holder.schemename.setText(lifeStageGoal.getPlanName());
        holder.btn_know_more.setText("Create Transaction");

        holder.btn_know_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The field is read at click time, so a listener set after binding still receives
                // the tap.
                if (mOnItemClickListener != null) {

                    // position is the value captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, lifeStageGoal, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TestViewHolder extends RecyclerView.ViewHolder {

        public TextView planname, schemedescription, schemename;
        public View lyt_parent;
        public Button btn_know_more;

        public TestViewHolder(View view) {
            super(view);
            planname = (TextView) view.findViewById(R.id.plan_name);
            schemedescription = (TextView) view.findViewById(R.id.scheme_desc);
            schemename = (TextView) view.findViewById(R.id.scheme_name);
            lyt_parent = view.findViewById(R.id.lyt_parent);
            btn_know_more = (Button) view.findViewById(R.id.btn_know_more);


        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever rows move.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, LifeStageGoal obj, int position);
    }

}
