/*
 * Lists monthly options as tappable cards, each showing the option's description, and keeps one
 * selected option highlighted. A tap reports the option to the OnReplaceFragment callback, then
 * moves the highlight: the card stored in slectedList goes back to the outline background and the
 * tapped card gets the selected one. Selection lives in two shared fields, selectedOption for the
 * data and slectedList for the view, and onBindViewHolder redraws from selectedOption so recycled
 * cards stay consistent.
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

public class MonthlyOptionAdapter extends RecyclerView.Adapter<MonthlyOptionAdapter.ViewHolder> {
    List<MonthlyOptions> mList;
    /**
     * Holds at most one view, the card now drawn as selected; both the bind and the click paths
     * clear it before adding, so the next tap knows which background to reset.
     */
    List<TextView> slectedList = new ArrayList<>();
    /**
     * Matched with == against list items, so only the exact instance taken from mList shows as
     * selected.
     */
    MonthlyOptions selectedOption;
    Context context;
    OnReplaceFragment onReplaceFragment;

    public MonthlyOptionAdapter(ArrayList<MonthlyOptions> dataList, Context context,OnReplaceFragment onReplaceFragment) {
        this.mList = dataList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
    }

    public interface OnReplaceFragment {
        public void onSchemeSelected(MonthlyOptions option);
    }

    @Override
    public MonthlyOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sip_schemename_card, parent, false); // Inflating card layout
        return new MonthlyOptionAdapter.ViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(MonthlyOptionAdapter.ViewHolder holder, int position) {

        final MonthlyOptions data = mList.get(position);
        holder.title.setText(data.getOptdesc());
        // A reused card takes its background from the selected option, not from its last row.
        if (data == selectedOption) {
            // The selected row may now be drawn by a different holder, so the stored view is
            // repointed to this one.
            slectedList.clear();
            slectedList.add(holder.title);
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
        } else {
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
        }

        RxView.clicks(holder.title).subscribe(aVoid -> {
            // Runs on every tap and before the highlight moves, including a tap on the card that
            // is already selected.
            onReplaceFragment.onSchemeSelected(data);
            if (slectedList.size()!=0){
                slectedList.get(0).setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
                slectedList.clear();

            }
            slectedList.add(holder.title);
            selectedOption = data;
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        TextView title;
        LinearLayout lyt_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);

            lyt_parent = itemView.findViewById(R.id.lyt_parent);

        }
    }
}
