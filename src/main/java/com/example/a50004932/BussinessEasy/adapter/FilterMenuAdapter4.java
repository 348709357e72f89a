/*
 * Drives a two-pane SIP filter screen. This adapter lists the filter categories, and picking one
 * installs an options adapter into a second RecyclerView supplied through setRecyclerView. The
 * selected category is drawn white with red text. A tap stores its index, rebinds every row and
 * calls onFilterSelected, which maps the index to option labels and a category tag. sipStatus
 * chooses the options adapter: "Terminated_SIP" uses SipFilterAdapter and any other value uses
 * FilterOptionAdapter4. refresh and the schemes preload make the same choice. setRecyclerView must
 * be called before the first tap.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

public class FilterMenuAdapter4 extends RecyclerView.Adapter<FilterMenuAdapter4.FilterViewHolder> {

    private List<String> items;
    private List<String> secondaryItems;
    private List<String> schemes;
    private String sipStatus;

    private Context context;
    private SipFilterAdapter terminatedAdapter;
    private FilterOptionAdapter4 listAdapter;
    /**
     * Index of the highlighted category. It starts at 0, so the first row is highlighted before
     * any tap.
     */
    private int selectedIndex = 0;
    private RecyclerView recyclerView;

    public FilterMenuAdapter4(Context context, List<String> items, List<String> secondaryItems, List<String> schemes, String sipStatus) {
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.schemes = schemes;
        this.sipStatus = sipStatus;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter_menu, parent, false);
        return new FilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (selectedIndex == position) {
            holder.filterItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.filterItem.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        } else {
            holder.filterItem.setBackgroundColor(Color.TRANSPARENT);
            holder.filterItem.setTextColor(context.getResources().getColor(R.color.white));
        }
        // A "Sort By" row, matched ignoring case, is shown bold at 16sp. Other rows get back the
        // size and typeface the holder read at inflation, because a recycled view may still carry
        // the bold style.
        if (items.get(position).equalsIgnoreCase("Sort By")) {
            holder.filterItem.setText(items.get(position));
            holder.filterItem.setTextSize(16);
            holder.filterItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.filterItem.setText(items.get(position));
            // getTextSize returns pixels, so the saved size is set back in PX units; using the
            // default sp unit would scale it a second time.
            holder.filterItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.filterItem.setTypeface(holder.defaultTypeface);
        }
        holder.filterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                notifyDataSetChanged();
                onFilterSelected();
            }
        });
    }

    private void onFilterSelected() {
        List<String> filterTypes = null;
        String tag = "";
        // The indexes are fixed. 0 is the expiry range (past durations for terminated SIPs,
        // upcoming ones otherwise), 1 is asset class, 2 is schemes, 3 is amount range and 4 is
        // sort order. Any other index does nothing.
        switch (selectedIndex) {
            case 0:
                filterTypes = sipStatus.equals("Terminated_SIP") ?
                        SipFilterOptions.getLastDurationLabels() : SipFilterOptions.getNextDurationLabels();
                tag = "SIP_Expiry_Date_Range";
                break;
            case 1:
                filterTypes = SipFilterOptions.getAssetClassLabels();
                tag = "Category";
                break;
            case 2:
                // The Schemes category uses secondaryItems as its options. The schemes list is
                // then set as tags on the adapter just created, so setFilterItems must run first.
                // The return keeps the shared call below from replacing that adapter.
                setFilterItems(secondaryItems, "Schemes");
                if (schemes != null && schemes.size() > 0) {
                    if (sipStatus.equals("Terminated_SIP")) {
                        terminatedAdapter.setTags(schemes);
                    } else {
                        listAdapter.setTags(schemes);
                    }
                }
                return;
            case 3:
                filterTypes = SipFilterOptions.getInvestmentAmountRangeLabels();
                tag = "SIP_Book_Amount";
                break;
            case 4:
                filterTypes = SipFilterOptions.getSortOrderLabels();
                tag = "Sort_By";
                break;
            default:
                return;
        }

        setFilterItems(filterTypes, tag);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Creates a new options adapter on every call and installs it on the second RecyclerView. The
     * reference is kept in the field that matches sipStatus, for refresh and the tag preload.
     */
    public void setFilterItems(List<String> filterOptions, String category) {
        RecyclerView.Adapter adapter = null;
        if (sipStatus.equals("Terminated_SIP")) {
            terminatedAdapter = new SipFilterAdapter(context, filterOptions, category, sipStatus);
            adapter = terminatedAdapter;
        } else {
            listAdapter = new FilterOptionAdapter4(context, filterOptions, category, sipStatus);
            adapter = listAdapter;
        }
        recyclerView.setAdapter(adapter);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView filterItem;
        private final float defaultTextSize;
        private final Typeface defaultTypeface;

        public FilterViewHolder(View itemView) {
            super(itemView);
            filterItem = (CustomTextView) itemView.findViewById(R.id.filter_menu_item);
            defaultTextSize = filterItem.getTextSize();
            defaultTypeface = filterItem.getTypeface();
        }
    }

    /**
     * Notifies the options adapter that matches sipStatus. That field stays null until a category
     * has been tapped, so refresh must come after the first selection.
     */
    public void refresh() {
        RecyclerView.Adapter adapter = sipStatus.equals("Terminated_SIP") ? terminatedAdapter : listAdapter;
        adapter.notifyDataSetChanged();
    }
}
