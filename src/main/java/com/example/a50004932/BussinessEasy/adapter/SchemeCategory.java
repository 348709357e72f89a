/*
 * Recycler adapter that draws each scheme category as a square circle cell, sized from the screen
 * width and the column count, and highlights one tapped cell. slectedList holds the highlighted
 * circle and selectedPosition holds its row. Both are updated on a tap and applied again on bind.
 * A tap highlights the cell and then passes the category text it shows to the OnReplaceFragment
 * callback.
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

import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;
import com.jakewharton.rxbinding2.view.RxView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeCategory extends RecyclerView.Adapter<SchemeCategory.ViewHolder> {

    private Context mContext;
    private List<SchemeCategoryResponce> mList;
    private OnReplaceFragment onReplaceFragment;
    private Activity mActivity;
    private String label;
    /**
     * Holds at most one circle view, the one currently drawn as selected.
     */
    List<LinearLayout> slectedList = new ArrayList<>();
    /**
     * The value -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;
    /**
     * Cell size divides the screen width by one more than this column count.
     */
    private int col_count;

    public SchemeCategory(Context context, List<SchemeCategoryResponce> list, String label, OnReplaceFragment onReplaceFragment, int col_count) {
        this.mContext = context;
        this.mList = list;
        this.label = label;
        // The context must be an Activity, because its window manager supplies the screen width;
        // any other Context makes this cast throw ClassCastException.
        mActivity = (Activity) mContext;
        this.onReplaceFragment = onReplaceFragment;
        this.col_count = col_count;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_transaction_card, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchemeCategoryResponce data = mList.get(position);
        holder.title.setText(data.getCategory());

        ViewGroup.LayoutParams layoutParams = holder.linear_circle.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // For a screen 1080 pixels wide and col_count 3, each side is 1080 / 4 = 270 pixels.
        // col_count must not be -1, which would divide by zero.
        layoutParams.height = width / (col_count+1);
        layoutParams.width = width / (col_count+1);
        holder.linear_circle.setLayoutParams(layoutParams);
        // A reused circle takes its background from the selected position, not from its last row.
        if (position == selectedPosition) {
            slectedList.clear();
            slectedList.add(holder.linear_circle);
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
        } else {
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.textcirclebackground));
        }
        // The previous circle is reset and this one is recorded and highlighted. Only after that
        // does the callback receive the title text, which is the category set at bind.
        RxView.clicks(holder.linear_circle).subscribe(o -> {
            if (slectedList.size() != 0) {
                LinearLayout linearLayout = slectedList.get(0);
                linearLayout.setBackground(mActivity.getResources().getDrawable(R.drawable.textcirclebackground));
                slectedList.clear();
            }
            slectedList.add(holder.linear_circle);
            selectedPosition = position;
            holder.linear_circle.setBackground(mActivity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
            onReplaceFragment.callFragement(holder.title.getText().toString());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout linear_circle;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            linear_circle = v.findViewById(R.id.linear_circle);

        }
    }

    public interface OnReplaceFragment {
        void callFragement(String category);
    }
}
