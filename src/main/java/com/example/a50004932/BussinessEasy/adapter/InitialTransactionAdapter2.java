/*
 * Shows round selectable labels, sized from the screen width and the column count, with at most
 * one highlighted. Tapping a circle moves the highlight to it, records its adapter position and
 * passes its label text to the CircleSelectListener. Because holders are recycled, each bind
 * restores the highlight from selectedPosition rather than relying on the view's old background.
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

import com.jakewharton.rxbinding2.view.RxView;

import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class InitialTransactionAdapter2 extends RecyclerView.Adapter<InitialTransactionAdapter2.TransactionCircleViewHolder> {

    private List<String> items;
    /**
     * Holds the layout currently drawn as selected, at most one at a time, so the next selection
     * can reset its background.
     */
    List<LinearLayout> selectedCircles = new ArrayList<>();
    private int selectedPosition = RecyclerView.NO_POSITION;
    private CircleSelectListener listener;
    private int columns;
    private Activity activity;
    public InitialTransactionAdapter2(Context context, List<String> items, String registrationStatus, CircleSelectListener listener, int columns) {
        this.items = items;
        // The context is cast to Activity because the window manager and resources are read
        // through it; passing any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.listener = listener;
        this.columns=columns;
    }

    private void onItemSelected(TransactionCircleViewHolder holder, Object o) throws Exception {
        // Clears the previous highlight first; if it is the same circle, it is set back to
        // selected a few lines below.
        if (selectedCircles.size() != 0) {
            selectedCircles.get(0).setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
            selectedCircles.clear();
        }
        selectedCircles.add(holder.circleLayout);
        selectedPosition = holder.getAdapterPosition();
        holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        listener.onCircleSelected(holder.titleView.getText().toString());
    }

    @Override
    public void onBindViewHolder(TransactionCircleViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).toString());
        ViewGroup.LayoutParams layoutParams = holder.circleLayout.getLayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // For example, a 1080-pixel-wide screen with 3 columns gives 1080 / 4 = 270 pixels per
        // side; integer division drops any remainder.
        int width = displaymetrics.widthPixels;
        // Square circle sized from the screen width divided by columns + 1
        layoutParams.height = width / (columns+1);
        layoutParams.width = width / (columns+1);
        holder.circleLayout.setLayoutParams(layoutParams);
        // Reapplying one of the two backgrounds on every bind keeps a recycled view from carrying
        // another position's highlight.
        if (position == selectedPosition) {
            selectedCircles.clear();
            selectedCircles.add(holder.circleLayout);
            holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        } else {
            holder.circleLayout.setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
        }
        // The click handler reads the title from the holder at click time, so it reports whatever
        // label the holder shows then.
        RxView.clicks(holder.circleLayout).subscribe(o -> onItemSelected(holder,o));
    }

    @Override
    public TransactionCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_transaction_card, parent, false);
        return new TransactionCircleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TransactionCircleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        LinearLayout circleLayout;
        public TransactionCircleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            circleLayout = itemView.findViewById(R.id.linear_circle);
        }
    }

    public interface CircleSelectListener {
        void onCircleSelected(String title);
    }
}
