/*
 * Shows one filter menu's options as checkboxes, keeping their checked state in the static list
 * SipFilterOptions.selectedFundFactAmountFilters rather than in the adapter. Each bind reads that
 * list to set a box, then attaches a listener that adds or removes entries keyed by row position
 * and menu name and redraws every row. Because the list is static and shared, entries from several
 * menus sit side by side and are told apart only by the menu name each one carries.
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

public class FilterOptionAdapter2 extends RecyclerView.Adapter<FilterOptionAdapter2.FilterOptionViewHolder> {
    private List<String> options;
    /**
     * The constructor overwrites this default; the value tags every selection this adapter stores
     * and is matched when reading them back.
     */
    private String filterMenu = "Risk category";


    public FilterOptionAdapter2(Context context, List<String> options, String filterMenu) {
        this.options = options;
        this.filterMenu = filterMenu;
    }

    @Override
    public FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_filter_options, parent, false);
        return new FilterOptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterOptionViewHolder holder, final int position) {
        holder.checkBox.setText(options.get(position));
        bindCheckBox(holder, position, filterMenu);
    }

    private void bindCheckBox(final FilterOptionViewHolder holder, final int position, final String filterMenu) {
        // The listener is detached before setChecked so that restoring a recycled box's state does
        // not fire the previous row's listener and add or remove a selection.
        holder.checkBox.setOnCheckedChangeListener(null);

        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterMenu, position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (holder.checkBox.isChecked()) {
                    // A check appends a new entry with this row's position, label and menu name,
                    // and the checked flag set to true.
                    SipFilterOptions.selectedFundFactAmountFilters.add(new FundFactSelectedFilterOption(position, holder.checkBox.getText().toString(), true, filterMenu));
                } else {
                    // Unchecking removes entries that match both this position and this menu name,
                    // so selections at the same position in other menus stay.
                    for (int i = 0; i < SipFilterOptions.selectedFundFactAmountFilters.size(); i++) {
                        if (SipFilterOptions.selectedFundFactAmountFilters.get(i).getPosition() == position
                                && SipFilterOptions.selectedFundFactAmountFilters.get(i).getFilterMenu().equals(filterMenu))
                            SipFilterOptions.selectedFundFactAmountFilters.remove(i);
                    }
                }
                // Redraws every row so that each box re-reads its state from the shared list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true when any stored entry for this menu and position has its checked flag set, and
     * false for an empty list or no match. For example, an entry for position 2 in "Risk category"
     * checks row 2 of that menu but not row 2 of any other menu.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {
        boolean isChecked = false;
        if (SipFilterOptions.selectedFundFactAmountFilters.size() > 0) {

            for (FundFactSelectedFilterOption fundFactSelectedFilterOption : SipFilterOptions.selectedFundFactAmountFilters) {
                if (fundFactSelectedFilterOption.getPosition() == position
                        && fundFactSelectedFilterOption.getFilterMenu().equals(filterMenu)) {
                    if (fundFactSelectedFilterOption.isChecked()) {
                        isChecked = true;
                    }
                }
            }
        } else {
            isChecked = false;
        }
        return isChecked;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public FilterOptionViewHolder(View v) {
            super(v);
            checkBox = (CheckBox) v.findViewById(R.id.option_checkbox);
        }
    }
}
