/*
 * Shows plan descriptions in a RecyclerView as square circle cells sized from the screen width and
 * the column count, and lets one cell be selected at a time. A tap passes the row's model and
 * position to the OnReplaceFragment callback and then moves the highlight. selectedPosition keeps
 * the selected row across rebinds, and slectedList holds the one cell view now highlighted so its
 * background can be reset on the next tap. The context must be an Activity, because binding reads
 * window metrics and drawables from it.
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
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPlanNameAdapter extends RecyclerView.Adapter<SelectPlanNameAdapter.ViewHolder> {
    private Context mContext;
    private List<OtpSelectPlanModel> mList;
    private String label;
    private Activity mActivity;
    private OnReplaceFragment onReplaceFragment;
    private int col_count;
    /**
     * Holds at most one view, because both binding and clicking clear it before adding.
     */
    List <LinearLayout> slectedList = new ArrayList<>();
    /**
     * With -1 no position matches, so every cell binds with the plain background until the first
     * tap.
     */
    private int selectedPosition = -1;
    public interface OnReplaceFragment
    {
        void callFragement(OtpSelectPlanModel d,int position);

    }
    public SelectPlanNameAdapter(Context context, List<OtpSelectPlanModel> list, String label,OnReplaceFragment onReplaceFragment,int col_count) {
        mContext = context;
        mList = list;
        this.label = label;
        // A Context that is not an Activity makes this cast throw ClassCastException.
        mActivity = (Activity) context;
        this.onReplaceFragment=onReplaceFragment;
        this.col_count=col_count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_transaction_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OtpSelectPlanModel item = mList.get(position);

        holder.title.setText(item.getPlanDesc());
        ViewGroup.LayoutParams lp = holder.linear_circle.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division, for example a width of 1080 px with col_count 3 gives 1080/4 = 270 px,
        // and the cell stays square because the width uses the same value.
        lp.height = (displayMetrics.widthPixels/(col_count+1));
        lp.width = (displayMetrics.widthPixels/(col_count+1));
        holder.linear_circle.setLayoutParams(lp);
        // A reused circle takes its background from the selected position, not from its last row.
        if (position == selectedPosition) {
            slectedList.clear();
            slectedList.add(holder.linear_circle);
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        } else {
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.textcirclebackground));
        }
        // The lambda captures the item and position of this bind, so a tap reports the row the
        // view currently shows.
        RxView.clicks(holder.linear_circle).subscribe(o -> {
            // The callback runs before the highlight moves, so it fires even when the same cell is
            // tapped again.
            onReplaceFragment.callFragement(item,position);

            // only one circle is highlighted at a time
            if(slectedList.size()!=0)
            {
                slectedList.get(0).setBackground(mActivity.getResources().getDrawable(R.drawable.textcirclebackground));
                slectedList.clear();
            }
            slectedList.add(holder.linear_circle);
            // Storing the position lets a later rebind of a recycled view restore the highlight.
            selectedPosition = position;
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_circle;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            linear_circle = itemView.findViewById(R.id.linear_circle);
        }
    }
}
