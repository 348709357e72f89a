/*
 * Shows each option string as a checkbox row, storing checks in the shared static list
 * SipFilterOptions.selectedFundFactDurationFilters rather than in the adapter. Each entry is keyed
 * by position and menu name. On bind, the checked state is read back from that list before the
 * change listener is attached. Each change then updates the list and redraws all rows.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

/**
 * Checkbox list for one equity filter menu. Checked state lives in the shared
 * SipFilterOptions.selectedFundFactDurationFilters list, so it outlives this adapter being rebuilt
 * when the menu changes.
 */
public class EquityFilterOptionAdapter extends RecyclerView.Adapter<EquityFilterOptionAdapter.OptionViewHolder> {

    private List<String> options;
    /**
     * Always overwritten by the constructor, so the menu name passed in decides which stored
     * entries belong to this list.
     */
    private String filterMenu = "Risk category";

    public EquityFilterOptionAdapter(Context context, List<String> options, String filterMenu) {
        this.options = options;
        this.filterMenu = filterMenu;
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public OptionViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.option_checkbox);
        }
    }

    /**
     * Scans the whole list for an entry with the same position and menu name that is flagged
     * checked. An empty list gives false; a match under another menu name does not count.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {

        boolean isChecked = false;

        if (SipFilterOptions.selectedFundFactDurationFilters.size() > 0) {
            for (FundFactSelectedFilterOption filterOption : SipFilterOptions.selectedFundFactDurationFilters) {
                if (filterOption.getPosition() == position && filterOption.getFilterMenu().equals(filterMenu) && filterOption.isChecked()) {
                    isChecked = true;
                }
            }
        }

        return isChecked;
    }

    private void bindCheckBox(final OptionViewHolder holder, final int position, final String filterMenu) {

        // Detaching the listener before setChecked stops a recycled holder's old listener from
        // editing the shared list while the state is only being restored.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterMenu, position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(holder.checkBox.isChecked()) {
                    // Appends one entry with position, label and menu name.
                    SipFilterOptions.selectedFundFactDurationFilters.add(new FundFactSelectedFilterOption(position, holder.checkBox.getText().toString(), true, filterMenu));
                } else {
                    // Removes entries matching position and menu, whatever their checked flag.
                    for (int i = 0; i < SipFilterOptions.selectedFundFactDurationFilters.size(); i++) {
                        if(SipFilterOptions.selectedFundFactDurationFilters.get(i).getPosition() == position && SipFilterOptions.selectedFundFactDurationFilters.get(i).getFilterMenu().equals(filterMenu)) {
                            SipFilterOptions.selectedFundFactDurationFilters.remove(i);
                        }
                    }
                }

                // A full rebind keeps every row in step with the shared list.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_filter_options, viewGroup, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder optionViewHolder, int i) {

        optionViewHolder.checkBox.setText(options.get(i));
        // The index is passed as the stored key, so stored checks refer to rows by position, not
        // by label.
        bindCheckBox(optionViewHolder, i, filterMenu);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
