/*
 * Shows scheme descriptions as tappable rounded labels with single selection. A tap calls
 * SchemeSelectListener with the tapped description, then moves the selected background from the
 * previously tapped label to this one and records its adapter position. Each bind restores the
 * selected or outline background from selectedPosition, since recycled holders keep whatever
 * background they last had.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import com.example.a50004932.BussinessEasy.model.SchemeNameModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeNameAdapter extends RecyclerView.Adapter<SchemeNameAdapter.SchemeNameViewHolder> {

    List<SchemeNameModel> items;
    Context context;
    SchemeSelectListener listener;
    /**
     * Holds at most one label, the one currently drawn as selected, so the next tap can reset it
     * to the outline background.
     */
    List<TextView> selectedViews = new ArrayList<>();
    /**
     * NO_POSITION until the first tap, so no label starts selected.
     */
    int selectedPosition = RecyclerView.NO_POSITION;

    public SchemeNameAdapter(List<SchemeNameModel> items, Context applicationContext, SchemeSelectListener listener) {
        this.items = items;
        this.context = applicationContext;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SchemeNameViewHolder holder, int position) {
        SchemeNameModel model = items.get(position);
        holder.titleView.setText(model.getDescription());
        // When the selected position is rebound, its new view replaces the stored one, so later
        // taps reset the right view.
        if (position == selectedPosition) {
            selectedViews.clear();
            selectedViews.add(holder.titleView);
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
        }
        // On click: notify the listener and move the selected background to this item
        RxView.clicks(holder.titleView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The listener is called before the backgrounds change and receives the
                // description captured at bind time for this position.
                listener.onSchemeSelected(model.getDescription());
                if (selectedViews.size() != 0) {
                    selectedViews.get(0).setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
                    selectedViews.clear();
                }
                selectedViews.add(holder.titleView);
                // getAdapterPosition reflects the holder's current place in the list, which is
                // what the bind check compares against.
                selectedPosition = holder.getAdapterPosition();
                holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
            }
        });

    }

    @Override
    public SchemeNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sip_schemename_card, parent, false);
        return new SchemeNameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SchemeNameViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public SchemeNameViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            LinearLayout linearLayout = itemView.findViewById(R.id.lyt_parent);

        }
    }

    public interface SchemeSelectListener {
        void onSchemeSelected(String scheme);
    }
}
