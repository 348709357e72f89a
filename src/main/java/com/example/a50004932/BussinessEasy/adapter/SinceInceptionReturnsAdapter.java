/*
 * Shows titled return figures, formatting each value from its parsed number: positive values get a
 * "+" and green, negative ones red, and zero or unreadable values "0%" in black. parseValue
 * converts the text, treating blank, "null" or unparsable values as zero. With a null or empty
 * list, onBindViewHolder writes nothing, so rows keep their inflated layout.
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

public class SinceInceptionReturnsAdapter extends RecyclerView.Adapter<SinceInceptionReturnsAdapter.ReturnsViewHolder> {

    List<SinceInceptionReturnsModel> returns;
    Context context;
    public SinceInceptionReturnsAdapter(Context context, List<SinceInceptionReturnsModel> returns) {
        this.context = context;
        this.returns = returns;
    }

    @Override
    public ReturnsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View return_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cart_sinceinception_returns_layout, parent, false);
        return new ReturnsViewHolder(return_view);
    }

    /**
     * Returns 0.0 for null, blank or "null" (any case), and also when Double.parseDouble throws,
     * after logging the trace. For example, "12.5" gives 12.5 and "abc" gives 0.0.
     */
    double parseValue(String value) {

        try {
            if(value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null")) {
                return Double.parseDouble(value);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0;
    }

    @Override
    public void onBindViewHolder(ReturnsViewHolder holder, int position) {

        // Guards the eight placeholder rows that getItemCount reports for an empty or null list,
        // so indexing never happens then.
        if(returns != null && returns.size() > 0) {

            holder.titleView.setText(returns.get(position).getTitle());
            String value = returns.get(position).getValue();

            // "12.5" becomes "+12.5%" in green. A negative such as "-3.2" already has its sign and
            // becomes "-3.2%" in red. Zero, blank or unparsable text is replaced by "0%" in black.
            if(parseValue(value) > 0.0) {

                value = "+" + value + "%";

                holder.valueView.setText(value);
                holder.valueView.setTextColor(context.getResources().getColor(R.color.returns_green));
            } else if(parseValue(value) < 0.0) {

                value = value + "%";
                holder.valueView.setText(value);
                holder.valueView.setTextColor(context.getResources().getColor(R.color.returns_red));
            } else {

                value = "0%";
                holder.valueView.setText(value);
                holder.valueView.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size for a non-empty list. An empty list shows eight rows that
        // keep their layout text.
        return (returns != null && returns.size() > 0) ? returns.size() : 8;
    }

    public class ReturnsViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {

        LinearLayout container;
        TextView titleView;
        TextView valueView;

        public ReturnsViewHolder(View itemView) {
            super(itemView);

            // The casts require the layout to hold views of these types under these ids.
            container = (LinearLayout) itemView.findViewById(R.id.lin_since_inception);
            titleView = (TextView) itemView.findViewById(R.id.txt_since_inception);
            valueView = (TextView) itemView.findViewById(R.id.txt_return_value);

            // The holder registers itself as the row container's click listener when it is
            // created.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }
}
