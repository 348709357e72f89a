/*
 * Shows one checkbox per option string and keeps the checked state in the shared static list
 * SipFilterOptions.selectedAssetClassFilters instead of inside the adapter. Entries are keyed by
 * row position together with the filter menu name passed to the constructor. Binding reads that
 * list to set each box; toggling a box adds or removes entries and then rebinds every row. Because
 * the list is static, selections survive new adapter instances, and adapters for different menus
 * share it, told apart only by the menu name.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.FundFactSelectedFilterOption;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FilterOptionAdapter3 extends RecyclerView.Adapter<FilterOptionAdapter3.FilterOptionViewHolder> {

    private List<String> options;

    /**
     * The constructor always overwrites this default. The context argument is not stored.
     */
    private String filterMenu = "Asset Class";

    public static class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public FilterOptionViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.option_checkbox);
        }
    }

    public FilterOptionAdapter3(Context context, List<String> options, String filterType) {
        this.options = options;
        this.filterMenu = filterType;
    }

    private void bindOption(final FilterOptionViewHolder holder, final int position, final String filterOption) {

        // The listener is detached before setChecked so restoring a recycled holder's state does
        // not fire the listener from its previous binding and add or remove entries for another
        // position.
        holder.checkBox.setOnCheckedChangeListener(null);

        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterOption, position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (holder.checkBox.isChecked()) {
                    // Each check adds an entry carrying the position, the label currently on the
                    // box, a checked flag of true and this adapter's menu name.
                    SipFilterOptions.selectedAssetClassFilters.add(new FundFactSelectedFilterOption(position, holder.checkBox.getText().toString(), true, filterOption));
                } else {
                    // Unchecking removes entries whose position and menu both match, leaving
                    // selections made under other menus untouched.
                    for (int i = 0; i < SipFilterOptions.selectedAssetClassFilters.size(); i++) {
                        if ((SipFilterOptions.selectedAssetClassFilters.get(i).getPosition() == position) && SipFilterOptions.selectedAssetClassFilters.get(i).getFilterMenu().equals(filterOption)) {
                            SipFilterOptions.selectedAssetClassFilters.remove(i);
                        }
                    }
                }
                // Every row is rebound so each checkbox is re-read from the shared list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true when any stored entry matches the position and menu and is flagged checked. For
     * example, an entry (2, "Asset Class", true) checks row 2 in the "Asset Class" adapter but not
     * row 2 in an adapter built for another menu. An empty list gives false.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {
        boolean isOptionSelected = false;

        if (SipFilterOptions.selectedAssetClassFilters.size() > 0) {
            for (FundFactSelectedFilterOption option : SipFilterOptions.selectedAssetClassFilters) {
                if (option.getPosition() == position && option.getFilterMenu().equals(filterMenu) && option.isChecked()) {
                    isOptionSelected = true;
                }
            }
        }

        return isOptionSelected;
    }

    @Override
    public void onBindViewHolder(FilterOptionViewHolder holder, int position) {

        // The label is set before bindOption because the change listener reads the checkbox text
        // when it stores a new entry.
        holder.checkBox.setText(options.get(position));
        bindOption(holder, position, filterMenu);
    }

    @Override
    public FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_filter_options, parent, false);
        return new FilterOptionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

}
