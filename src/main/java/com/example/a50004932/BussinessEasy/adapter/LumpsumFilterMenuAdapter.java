/*
 * Lists filter menu names for a second RecyclerView that shows the options of the tapped menu.
 * Each option set is built from SipFilterOptions.performanceFilterResponse. Index 0 gives
 * categories, 1 risk types and 2 minimum investment values. filterType "Lumpsum" selects
 * AssetClassOptionAdapter, and any other value selects FilterOptionAdapter3. refreshAdapter
 * redraws the option adapter last built. attachRecyclerView must run before the first tap, and a
 * tap must come before refreshAdapter, since each reads a field set only by the earlier call.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.CategoryMaster;
import com.example.a50004932.BussinessEasy.model.MinimumInvestmentMaster;
import com.example.a50004932.BussinessEasy.model.RiskCategoryMaster;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class LumpsumFilterMenuAdapter extends RecyclerView.Adapter<LumpsumFilterMenuAdapter.FilterMenuViewHolder> {

    private Context context;
    private List<String> items;
    /**
     * Starts at 0, so the first menu is highlighted before any tap has loaded options.
     */
    private int selectedPosition = 0;
    private String filterType;
    private RecyclerView recyclerView;

    /**
     * Only the field matching filterType is assigned; every tap replaces it with a new instance.
     */
    private AssetClassOptionAdapter assetClassAdapter;
    private FilterOptionAdapter3 riskCategoryAdapter;

    public static class FilterMenuViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView menuItem;

        public FilterMenuViewHolder(View itemView) {
            super(itemView);
            menuItem = itemView.findViewById(R.id.filter_menu_item);
        }
    }

    public LumpsumFilterMenuAdapter(Context context, List<String> items, String filterType) {
        this.context = context;
        this.items = items;
        this.filterType = filterType;
    }

    @NonNull
    @Override
    public FilterMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_filter_menu, viewGroup, false);
        return new FilterMenuViewHolder(view);
    }

    /**
     * Builds options for the selected menu and passes them with a title that becomes the option
     * adapter's menu key. For example, tapping row 1 lists risk types under "Risk Category".
     * Indices above 2 return early and leave the option pane unchanged.
     */
    private void loadOptions() {

        List<String> options = new ArrayList<>();;
        String title = "";

        switch (selectedPosition) {
            case 0:
                // performanceFilterResponse must already be set when a menu is tapped, because its
                // lists are read directly.
                for (CategoryMaster categoryMaster: SipFilterOptions.performanceFilterResponse.getCategoryMaster()) {
                    options.add(categoryMaster.getCategory());
                }

                title = "Asset Class";
                break;

            case 1:
                for (RiskCategoryMaster riskCategoryMaster: SipFilterOptions.performanceFilterResponse.getRiskCategoryMaster()) {
                    options.add(riskCategoryMaster.getRiskType());
                }

                title = "Risk Category";
                break;

            case 2:
                for (MinimumInvestmentMaster minimumInvestmentMaster : SipFilterOptions.performanceFilterResponse.getMinimumInvestmentMaster()) {
                    options.add(minimumInvestmentMaster.getMinimumInvestment());
                }

                title = "Minimum investment";
                break;

            default:
                return;
        }

        setAdapterFor(options, title);
    }
    @Override
    public void onBindViewHolder(@NonNull final FilterMenuViewHolder filterMenuViewHolder, @SuppressLint("RecyclerView") final int position) {

        // Colours are set in both branches because a reused holder keeps whatever the previous row
        // gave it.
        if(selectedPosition == position) {
            filterMenuViewHolder.menuItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            filterMenuViewHolder.menuItem.setTextColor(context.getResources().getColor(R.color.rebranding_red));
        } else {
            filterMenuViewHolder.menuItem.setBackgroundColor(Color.TRANSPARENT);
            filterMenuViewHolder.menuItem.setTextColor(context.getResources().getColor(R.color.white));
        }

        filterMenuViewHolder.menuItem.setText(items.get(position));

        filterMenuViewHolder.menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bound position becomes the selection; notifyDataSetChanged moves the
                // highlight, then loadOptions swaps the option pane.
                selectedPosition = position;

                notifyDataSetChanged();
                loadOptions();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setAdapterFor(List<String> options, String filterName) {

        RecyclerView.Adapter adapter;

        // The comparison is case-sensitive, so only "Lumpsum" yields AssetClassOptionAdapter.
        if (filterType.equals("Lumpsum")) {
            assetClassAdapter = new AssetClassOptionAdapter(context, options, filterName);

            adapter = assetClassAdapter;
        } else {

            riskCategoryAdapter = new FilterOptionAdapter3(context, options, filterName);

            adapter = riskCategoryAdapter;
        }

        // Replacing the adapter discards the old one. AssetClassOptionAdapter restores its checks
        // from SipFilterOptions.selectedInvestmentFilters.
        recyclerView.setAdapter(adapter);
    }

    public void refreshAdapter() {
        RecyclerView.Adapter adapter;

        // Picks the field setAdapterFor filled for this filterType, so the redraw reaches the
        // adapter currently on screen.
        if (filterType.equals("Lumpsum")) {
            adapter = assetClassAdapter;
        } else {
            adapter = riskCategoryAdapter;
        }

        adapter.notifyDataSetChanged();
    }
}
