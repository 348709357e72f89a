/*
 * Shows one checkbox per option string for a single filter menu and keeps the ticked state in the
 * shared static list SipFilterOptions.selectedFundFactFilters, not in the adapter. Each bind reads
 * that list, keyed by row position and menu name, to set the box. Ticking adds an entry, unticking
 * removes the matching one, and every row is then rebound.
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

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.OptionViewHolder> {
    private List<String> options;
    /**
     * The constructor always replaces this default with its category argument, and that value is
     * the menu key stored with every selection.
     */
    private String filterMenu = "Asset Class";

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public OptionViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.option_checkbox);
        }
    }

    public CategoryFilterAdapter(Context context, List<String> options, String category) {
        this.options = options;
        this.filterMenu = category;
    }

    private  void bindOption(OptionViewHolder holder, final int position, final String menu) {

        // The listener is cleared first so that setChecked on a recycled holder does not fire the
        // previous row's listener and add or remove an entry for the wrong position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(menu, position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(holder.checkBox.isChecked()) {
                    SipFilterOptions.selectedFundFactFilters.add(new FundFactSelectedFilterOption(position,holder.checkBox.getText().toString(),true,menu ));
                } else {
                    // Removes the stored entry whose position and menu match this row, so the same
                    // position in another menu is left alone.
                    for (int i = 0; i < SipFilterOptions.selectedFundFactFilters.size(); i++) {
                        if(SipFilterOptions.selectedFundFactFilters.get(i).getPosition() == position && SipFilterOptions.selectedFundFactFilters.get(i).getFilterMenu().equals(menu)) {
                            SipFilterOptions.selectedFundFactFilters.remove(i);
                        }
                    }
                }
                // Rebinding every row makes each box show the shared list again.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true on the first entry with the same position and menu whose checked flag is set,
     * and false for an empty list. For example, the entry (2, "Asset Class", checked) ticks row 2
     * of the Asset Class menu but not row 2 of any other menu.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String optionFilterMenu, int position) {

        boolean isSelected =  false;
        if(SipFilterOptions.selectedFundFactFilters.size() > 0) {
            for (FundFactSelectedFilterOption option : SipFilterOptions.selectedFundFactFilters) {
                if(option.getPosition() == position && option.getFilterMenu().equals(optionFilterMenu) && option.isChecked()) {
                    return true;
                }
            }
        }

        return isSelected;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.checkBox.setText(options.get(position));
        this.bindOption(holder, position, this.filterMenu);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_filter_options, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
