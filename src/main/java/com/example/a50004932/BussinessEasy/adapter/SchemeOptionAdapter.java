/*
 * Shows option labels as tappable cards. One card is highlighted red with white text and the rest
 * are white with black text. selectedPosition starts at 0; a tap moves it to the tapped row,
 * rebinds all rows and passes the new position to the listener set with setOnOptionClickListener.
 * InvestmentPlanAdapter builds a new instance each time a plan is chosen, so the selection starts
 * again at the first option.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class SchemeOptionAdapter extends RecyclerView.Adapter<SchemeOptionAdapter.OptionViewHolder> {
    public interface OnOptionClickListener {
        void onOptionClick(int position);
    }
    Context context;
    ArrayList<String> items;
    /**
     * The constructor replaces -1 with 0, so the first option starts selected.
     */
    int selectedPosition = -1;

    private OnOptionClickListener listener;

    public SchemeOptionAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.selectedPosition = 0;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cart_investment_option, parent, false);
        return new OptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.optionText.setText(items.get(position));
        // Both branches set the background and text colour, because a recycled holder may still
        // show the other state.
        if (position == selectedPosition) {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red_filled));
            holder.optionText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_white_filled));
            holder.optionText.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout cardLayout;
        CustomTextView optionText;

        public OptionViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.lin_main_card);
            optionText = itemView.findViewById(R.id.txt_scheme_option);
            cardLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lin_main_card:
                    // Example: with ["Payout", "Reinvestment"], tapping the second card sets
                    // selectedPosition to 1, and notifyDataSetChanged redraws both cards so the
                    // red highlight moves.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    // The listener is called without a check, so setOnOptionClickListener has to
                    // run before the first tap.
                    listener.onOptionClick(selectedPosition);
                    break;
            }
        }
    }
    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }
}
