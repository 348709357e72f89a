/*
 * Lists filter category labels and, when one is tapped, highlights it and replaces the adapter of
 * a second RecyclerView with a FilterOptionsAdapter built for that category. The options shown
 * depend only on the row index, not on the label text: 0 expiry range, 1 category, 2 schemes, 3
 * amount, 4 sort order. setRecyclerView must be called before any label is tapped, because
 * showFilterList sets the new adapter on that view. refresh only notifies the current options
 * adapter, so a category must have been shown first.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FilterMenuAdapter2 extends RecyclerView.Adapter<FilterMenuAdapter2.FilterViewHolder> {

    private List<String> labels;
    private List<String> schemes;
    private List<String> selectedSchemes;
    private Context context;
    /**
     * Index of the highlighted category row. It starts at 0, so the first row is highlighted on
     * first bind, but its options appear only after a tap, because applyFilter runs only from the
     * click handler.
     */
    private int selectedIndex = 0;

    /**
     * Replaced by a new FilterOptionsAdapter on every category tap and stays null until the first
     * one.
     */
    private FilterOptionsAdapter filterAdapter;
    private RecyclerView recyclerView;

    public FilterMenuAdapter2(Context context, List<String> labels, List<String> schemes,
                              List<String> selectedSchemes){
        this.context = context;
        this.labels = labels;
        this.schemes = schemes;
        this.selectedSchemes = selectedSchemes;
    }

    private void applyFilter(){
     List<String> options = null;
     String name = null;
     // Each case picks an option list and a name for FilterOptionsAdapter. Index 2 shows the
     // scheme list from the constructor and then, if any schemes were already selected, hands them
     // to the new adapter through setItems. Indexes above 4 leave the options pane unchanged.
     switch (selectedIndex){
        case 0:
            options = SipFilterOptions.getPastDurationLabels();
            name = "SIP_Expiry_Date_Range";
            break;
        case 1:
            options = SipFilterOptions.getAssetClassLabels();
            name = "Category";
            break;
        case 2:
            showFilterList(schemes, "Schemes");
            if(selectedSchemes.size()>0) filterAdapter.setItems(selectedSchemes);
            return;
        case 3:
            options = SipFilterOptions.getMinimumInvestmentLabels();
            name = "SIP_Book_Amount";
            break;
        case 4:
            options = SipFilterOptions.getSortOrderLabels();
            name = "Sort_By";
            break;
        default:
            return;
        }
      showFilterList(options, name);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        if(selectedIndex == position) {
            holder.label.setBackgroundColor(context.getResources().getColor
                    (R.color.white));
            holder.label.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        } else {
            holder.label.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Rows other than "Sort By" restore the size and typeface captured when the holder was
        // created. Holders are reused, so a row bound earlier as "Sort By" would otherwise stay
        // bold at 16sp.
        if (labels.get(position).equalsIgnoreCase("Sort By")) {
            holder.label.setText(labels.get(position));
            holder.label.setTextSize(16);
            holder.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.label.setText(labels.get(position));
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.label.setTypeface(holder.defaultTypeface);
        }
        // The tap rebinds every row so that only the new index is highlighted, then swaps the
        // options pane.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = position;
                notifyDataSetChanged();
                applyFilter();
            }
        });
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView label;
        private float defaultTextSize;
        private Typeface defaultTypeface;

        public FilterViewHolder(View view){
            super(view);
            label = (CustomTextView) view.findViewById(R.id.filter_menu_item);
            defaultTextSize = label.getTextSize();
            defaultTypeface = label.getTypeface();
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_filter_menu, parent, false);

        return new FilterViewHolder(v);
    }

    public void refresh() {
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public void showFilterList(List<String> options, String name){
        filterAdapter = new FilterOptionsAdapter(context, options, name);
        recyclerView.setAdapter(filterAdapter);
    }

    public void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

}
