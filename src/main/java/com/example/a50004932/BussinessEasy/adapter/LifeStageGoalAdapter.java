/*
 * Shows life-stage goal entries as cards, each with three text fields and one action button whose
 * label depends on the mode string. Tapping the button sends the button view, the bound goal and
 * its bind-time position to the GoalActionListener, if one was given. The goals list is held by
 * reference, and positions is sized from it once, at construction.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class LifeStageGoalAdapter extends RecyclerView.Adapter<LifeStageGoalAdapter.GoalViewHolder> {

    private GoalActionListener listener;

    List<LifeStageGoal> goals;
    /**
     * Its length is fixed at the goal count the constructor saw, so it does not follow later
     * changes to goals.
     */
    public final int[] positions;
    /**
     * Compared with "new product", ignoring case, on every bind, so it must be non-null.
     */
    String mode;

    /**
     * goals must be non-null because its size is read right away. The list is held by
     * reference.
     */
    public LifeStageGoalAdapter(Context context, List<LifeStageGoal> goals, GoalActionListener goalActionListener, String mode) {

        this.goals = goals;
        this.mode = mode;
        listener = goalActionListener;
        positions = new int[goals.size()];
    }

    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("!!!!!!!!!", "onCreateViewHolder");

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_lifestage, parent, false);
        return new GoalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int pos) {
        Log.e("!!!!!!!!!", "onBindViewHolder: " + pos);

        final int position = pos;
        // The click listener captures this position, so if items move without a rebind, it reports
        // the old index.
        final LifeStageGoal data = goals.get(position);


        holder.planNameText.setText(data.getSchemeName());
        holder.schemeDescText.setText(data.getSchemeDescription());
        holder.schemeNameText.setText(data.getPlanName());

        // Any other mode value labels the button "Send Campaign NOW".
        if (mode.equalsIgnoreCase("new product")) {
            holder.actionButton.setText("Create Transaction");
        } else {
            holder.actionButton.setText("Send Campaign NOW");
        }

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing; otherwise the listener receives the
                // button view itself.
                if (listener != null) {
                    listener.onGoalAction(v, data, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it shifts in the list.
        return position;
    }

    public class GoalViewHolder extends RecyclerView.ViewHolder {

        public TextView planNameText;
        public TextView schemeDescText;
        public TextView schemeNameText;

        public Button actionButton;

        public GoalViewHolder(View view) {
            super(view);
            planNameText = view.findViewById(R.id.plan_name);
            schemeDescText = view.findViewById(R.id.scheme_desc);
            schemeNameText = view.findViewById(R.id.scheme_name);
            actionButton = view.findViewById(R.id.btn_know_more);
            view.findViewById(R.id.lyt_parent);


        }
    }

    public interface GoalActionListener {

        void onGoalAction(View view, LifeStageGoal model, int pos);
    }

}
