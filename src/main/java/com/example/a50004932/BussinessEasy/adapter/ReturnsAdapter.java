/*
 * Shows a list of titled return values as rows, each with its percentage signed and coloured by
 * whether it is positive, negative or zero, and reports a tap on a row to a ReturnClickListener
 * with that row's adapter position. The list is held by reference, so its size and contents at
 * bind time decide what is shown.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.reliance.businesseasy2.R;

import java.util.List;

public class ReturnsAdapter extends RecyclerView.Adapter<ReturnsAdapter.ReturnsViewHolder> {
    Context context;
    List<SinceInceptionReturnsModel> returns;

    public ReturnsAdapter(Context context, List<SinceInceptionReturnsModel> returns) {
        this.context = context;
        this.returns = returns;
    }

    public interface ReturnClickListener {
        void onItemClick(int position);
    }

    /**
     * Must be set through setClickListener before any row is tapped, because onClick calls it
     * directly.
     */
    private ReturnClickListener clickListener;

    public class ReturnsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout sinceInceptionLayout;
        TextView titleText, returnValueText;

        public ReturnsViewHolder(View itemView) {
            super(itemView);

            sinceInceptionLayout = itemView.findViewById(R.id.lin_since_inception);
            titleText = itemView.findViewById(R.id.txt_since_inception);
            returnValueText = itemView.findViewById(R.id.txt_return_value);

            sinceInceptionLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.lin_since_inception:
                    // The position is read at tap time and can be RecyclerView.NO_POSITION if the
                    // row is being removed or rebound.
                    clickListener.onItemClick(this.getAdapterPosition());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return returns.size();
    }


    @Override
    public ReturnsViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_inception_returns_layout, parent, false);

        return new ReturnsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReturnsViewHolder holder, int position) {
            holder.titleText.setText(returns.get(position).getTitle());

            String value = returns.get(position).getValue();
            // "4.2" shows "+4.2%" in green, "-1.5" shows "-1.5%" in red, and zero, blank, "null"
            // or unparseable values show "0%" in black; these colour resources differ from the
            // fund list's.
            if (parseSafeDouble(value) > 0) {
                holder.returnValueText.setText("+" + value +"%");
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.returns_green));
            } else if (parseSafeDouble(value) < 0) {
                holder.returnValueText.setText(value +"%");
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.returns_red));
            } else {
                holder.returnValueText.setText("0%");
                holder.returnValueText.setTextColor(context.getResources().getColor(R.color.black));
            }
    }

    public void setClickListener(ReturnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Blank, null or literal "null" input returns 0, and text that fails to parse is caught and
     * also returns 0, so callers treat bad data as a zero return.
     */
    double parseSafeDouble(String s) {
        try {
            if(s != null && s.trim().length() > 0 && !s.trim().equalsIgnoreCase("null")) {
                return Double.parseDouble(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
