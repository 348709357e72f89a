/*
 * Shows a vertical menu of filter category names and, when one is tapped, fills a second
 * RecyclerView with that category's options through a new FilterOptionAdapter. The tapped position
 * is kept in selectedIndex, which drives the row highlight on the next bind and picks which option
 * list loadItems builds. The second list comes from setRecyclerView, so it must be set before the
 * first tap, and refresh only works once a tap has created the option adapter.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.SchemeMaster;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.FilterMenuViewHolder> {

    private Context context;
    private List<String> items;
    private FilterOptionAdapter itemAdapter;
    /**
     * Index of the highlighted menu row; it starts at 0, so the first row looks selected before
     * any tap, though its options are not loaded until a row is tapped.
     */
    private int selectedIndex = 0;
   private RecyclerView recyclerView;

    public FilterMenuAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public static class FilterMenuViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView menuText;

        public FilterMenuViewHolder(final View view) {
            super(view);
            menuText = (CustomTextView) view.findViewById(R.id.filter_menu_item);
        }
    }

    @Override
    public FilterMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_filter_menu, viewGroup, false);
        return new FilterMenuViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(final FilterMenuViewHolder holder, final int position) {

        // The selected row gets a white background with red text and every other row a transparent
        // background with white text, so the highlight moves only when the whole list rebinds.
        if (selectedIndex == position) {
            holder.menuText.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.menuText.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        } else {
            holder.menuText.setBackgroundColor(Color.TRANSPARENT);
            holder.menuText.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.menuText.setText(items.get(position));

        holder.menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time; notifyDataSetChanged rebinds every row so the
                // old highlight clears before the option list is rebuilt.
                selectedIndex = position;
                notifyDataSetChanged();
                loadItems();
            }
        });
    }

    public void refresh() {
        // Needs itemAdapter, which exists only after the first menu tap has run setupAdapter.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setupAdapter(List<String> items, String type, List<String> items1) {

        // A fresh option adapter is built on each call, so any state held by the previous one is
        // dropped.
        itemAdapter = new FilterOptionAdapter(context, items, type,items1);
        recyclerView.setAdapter(itemAdapter);
    }

    private void loadItems() {
        List<String> labels = new ArrayList<>();
        List<String> vaues = new ArrayList<>();
        String type;

        // Index 0 builds asset-class labels with type "Category" and a null value list; index 1
        // pairs each scheme name with its code in parallel lists, so labels.get(k) matches
        // vaues.get(k); any other index returns without touching the option list.
        switch (selectedIndex) {
            case 0:
                labels = SipFilterOptions.getAssetClassLabels();
                type = "Category";
                vaues = null;
                break;
            case 1:
                // SipFilterOptions.performanceFilterResponse must already be loaded when the
                // second menu row is tapped.
                for (SchemeMaster schemeItem : SipFilterOptions.performanceFilterResponse.getSchemeMaster()) {
                    labels.add(schemeItem.getScheme());
                    vaues.add(schemeItem.getSchemeCode());
                }
                type = "Schemes";
                break;

            default:
                return;
        }


        setupAdapter(labels, type,vaues);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
