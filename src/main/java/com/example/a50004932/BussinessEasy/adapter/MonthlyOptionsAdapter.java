/*
 * Lists MonthlyOptions as selectable text cards and keeps a single highlighted choice.
 * selectedOption remembers the chosen option by reference, so rebinding restores its highlight.
 * selectedViews tracks the one TextView currently drawn as selected, so a new tap can un-highlight
 * it directly. Each tap reports the option to OptionSelectionListener before the highlight
 * changes.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class MonthlyOptionsAdapter extends RecyclerView.Adapter<MonthlyOptionsAdapter.OptionViewHolder> {

    List<MonthlyOptions> options;
    Context context;
    /**
     * Holds at most one view, since each add follows a clear. A recycled holder bound to a
     * different option is removed, so a later tap does not repaint it.
     */
    List<TextView> selectedViews = new ArrayList();
    MonthlyOptions selectedOption;
    OptionSelectionListener listener;

    public MonthlyOptionsAdapter(List<MonthlyOptions> options, Context context, OptionSelectionListener listener ) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {

        final MonthlyOptions option = options.get(position);
        holder.titleView.setText(options.get(position).getOptdesc() );
        // Compared by identity, so the selected option must be the same object held in the options
        // list, not an equal copy.
        if (option == selectedOption) {
            selectedViews.clear();
            selectedViews.add(holder.titleView);
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
        } else {
            selectedViews.remove(holder.titleView);
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
        }

        RxView.clicks(holder.titleView).subscribe(v-> onOptionSelected(option, holder, v));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sip_schemename_card, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
       return options.size() ;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public OptionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            LinearLayout parentLayout = (LinearLayout) view.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Notifies the listener first, then swaps the highlight. The previously selected view reverts
     * to the outline, this view gets the filled background, and the option is stored so later
     * binds keep it selected.
     */
    private void onOptionSelected(MonthlyOptions option, OptionViewHolder holder, Object v) throws Exception {
        listener.onOptionChosen(option);
        if (selectedViews.size() != 0) {
            selectedViews.get(0).setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
            selectedViews.clear();
        }
        selectedViews.add(holder.titleView);
        selectedOption = option;
        holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
    }

    public interface OptionSelectionListener {
        void onOptionChosen(MonthlyOptions option);
    }
}
