/*
 * Recycler adapter that shows each SchemeNameModel's description as a tappable title and
 * highlights the selected row. A tap first reports the description through OnReplaceFragment and
 * then moves the highlight. slectedList holds the title view currently drawn as selected and
 * selectedPosition holds its row, so the bind and click paths together keep the highlight on one
 * row while views are recycled.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.SchemeNameModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter listing scheme names; highlights the selected one.
 */
public class SIP_Scheme_Name_Adapter extends RecyclerView.Adapter<SIP_Scheme_Name_Adapter.ViewHolder> {

    Context context;
    List<SchemeNameModel> mList;
    /**
     * Holds at most one view, the title drawn with the selected background, because both the bind
     * path and the click path clear it before adding.
     */
    List<TextView> slectedList = new ArrayList<>();
    /**
     * The value -1 means no row has been selected yet, so no bound position matches it.
     */
    private int selectedPosition = -1;

    OnReplaceFragment onReplaceFragment;

    public SIP_Scheme_Name_Adapter(List<SchemeNameModel> mList, Context context, OnReplaceFragment onReplaceFragment) {
        this.mList = mList;
        this.context = context;
        this.onReplaceFragment = onReplaceFragment;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, SchemeNameModel obj, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sip_schemename_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SchemeNameModel data = mList.get(position);
        holder.title.setText(data.getDescription());
        // A reused title takes its background from the selected position, not from its last row.
        if (position == selectedPosition) {
            // Points the list at this holder's title, because the view recorded earlier may since
            // have been rebound to another row.
            slectedList.clear();
            slectedList.add(holder.title);
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));
        } else {
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
        }

        // On a tap the callback runs first and then the old highlight is reset. For example, after
        // tapping row 2 and then row 5, row 2's title returns to the outline, the list holds row
        // 5's title and selectedPosition is 5.
        RxView.clicks(holder.title).subscribe(o -> {
            onReplaceFragment.onSchemeSelected(data.getDescription());
            if (slectedList.size() != 0) {
                TextView selectedTitle = slectedList.get(0);
                selectedTitle.setBackground(context.getResources().getDrawable(R.drawable.white_roundrect_outline));
                slectedList.clear();
            }
            slectedList.add(holder.title);
            // Stores the position captured at bind time, which later binds of this row compare
            // against.
            selectedPosition = position;

            holder.title.setBackground(context.getResources().getDrawable(R.drawable.selected_white_roundrect));


        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout lyt_parent;


        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.txt_title);
            lyt_parent = v.findViewById(R.id.lyt_parent);


        }
    }


    public interface OnReplaceFragment {
        void onSchemeSelected(String schemeName);

    }

}
