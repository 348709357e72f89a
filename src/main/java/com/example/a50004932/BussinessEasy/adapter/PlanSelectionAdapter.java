/*
 * Shows plan options as selectable circles sized to fit a grid, and lets one plan be highlighted
 * at a time. The circle size is the screen width divided by one more than the column count. A
 * click reports the plan and position to the listener and moves the highlight from the previous
 * circle to the tapped one. selectedPosition lets binding restore the highlight on recycled views,
 * while selectedCircles holds the one circle to un-highlight on the next click.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class PlanSelectionAdapter extends RecyclerView.Adapter<PlanSelectionAdapter.PlanViewHolder> {
    private int columns;

    public interface PlanSelectionListener {
        void onPlanSelected(OtpSelectPlanModel plan, int position);

    }

    private List<OtpSelectPlanModel> plans;
    private PlanSelectionListener listener;
    private Activity activity;
    /**
     * Holds at most one view, the currently highlighted circle, so it can be reset without
     * rebinding.
     */
    List<LinearLayout> selectedCircles = new ArrayList<LinearLayout>();
    /**
     * -1 means no plan is selected yet.
     */
    private int selectedPosition = -1;

    /**
     * The context must be an Activity, because the cast throws otherwise; the type argument is not
     * stored.
     */
    public PlanSelectionAdapter(Context context, List<OtpSelectPlanModel> plans, String type, PlanSelectionListener listener1, int columns) {
        this.plans = plans;
        this.activity = (Activity) context;
        listener = listener1;
        this.columns = columns;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        LinearLayout circleLayout;

        public PlanViewHolder(View view) {
            super(view);
            // The title id comes from the support design library's R, not the app's own R.
            titleText = (TextView) view.findViewById(android.support.design.R.id.title);
            circleLayout = (LinearLayout) view.findViewById(R.id.linear_circle);
        }
    }


    @Override
    public void onBindViewHolder(PlanViewHolder holder, final int position) {
        OtpSelectPlanModel fund = plans.get(position);
        holder.titleText.setText(fund.getPlanDesc());
        ViewGroup.LayoutParams layoutParams = holder.circleLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Leaves a margin of one column's width; for example, a 1080-pixel screen with 3 columns
        // gives 1080 / 4 = 270-pixel square circles.
        int pixel = width / (columns + 1);
        layoutParams.height = pixel;
        layoutParams.width = pixel;
        holder.circleLayout.setLayoutParams(layoutParams);
        // Rebinding the selected row makes its new view the one the next click will reset.
        if (position == selectedPosition) {
            selectedCircles.clear();
            selectedCircles.add(holder.circleLayout);
            holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        } else {
            holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
        }
        // Click events on the circle are delivered as a stream
        RxView.clicks(holder.circleLayout).subscribe(unused -> selectPlan(fund, position, holder, unused));
    }

    /**
     * The listener hears about the selection before the highlight moves. The throws clause matches
     * the Rx consumer this method is called from.
     */
    private void selectPlan(OtpSelectPlanModel fund, int position, PlanViewHolder holder ,Object unused) throws Exception {
        listener.onPlanSelected(fund, position);
        // Clears the previously highlighted circle before marking the new one.
        if (selectedCircles.size() != 0) {
            selectedCircles.get(0).setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
            selectedCircles.clear();
        }
        selectedCircles.add(holder.circleLayout);
        selectedPosition = position;
        holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.initial_transaction_card, parent, false);
        return new PlanViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return plans.size();
    }
}
