/*
 * Binds a list of option labels to checkbox rows and records the ticked rows in the shared static
 * list SipFilterOptions.selectedRiskFilters. Each entry in that list is keyed by row position and
 * filter menu name. Binding reads the list to set each checkbox. A tick or untick adds or removes
 * entries and then redraws every row, so several adapters with different filter types can share
 * the one list.
 */
package com.example.a50004932.BussinessEasy.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.reliance.businesseasy2.R;

import java.util.List;

public class FundFactSIPFilterMenuOptionAdapter extends RecyclerView.Adapter<FundFactSIPFilterMenuOptionAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's filterType, which tags every entry this adapter writes and
     * reads.
     */
    private String itemType = "Asset Class";
    private Context ctx;
    private List<String> filterOptionsList;


    public FundFactSIPFilterMenuOptionAdapter(Context context, List<String> list, String filterType) {
        this.ctx = context;
        this.filterOptionsList = list;
        this.itemType = filterType;
    }


    @Override
    public int getItemCount() {
        return filterOptionsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The label shown here is the text that becomes the entry's option value when the box is
        // ticked.
        viewHolder.optionMenuCheckbox.setText(filterOptionsList.get(position));
        setFilterCheckBoxListener(viewHolder, position, itemType);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        View view = inf.inflate(R.layout.item_category_filter_options, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox optionMenuCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            optionMenuCheckbox = (CheckBox) itemView.findViewById(R.id.option_checkbox);
        }
    }



    /**
     * Scans the whole shared list and returns true only if some entry has this position, this menu
     * name and a checked flag; an empty list gives false.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {
        boolean isChecked = false;
        if (SipFilterOptions.selectedRiskFilters.size() > 0) {
            for (FundFactSelectedFilterOption option : SipFilterOptions.selectedRiskFilters) {
                if (option.getPosition() == position && option.getFilterMenu().equals(filterMenu) && option.isChecked())
                    isChecked = true;
            }

        }
        return isChecked;
    }

    private void setFilterCheckBoxListener(final ViewHolder viewHolder, int position, String filterType) {
        // Clearing the listener first stops setChecked on a recycled row from firing the old
        // listener, which would add or remove entries for a row the user never touched.
        viewHolder.optionMenuCheckbox.setOnCheckedChangeListener(null);
        viewHolder.optionMenuCheckbox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterType, position));
        viewHolder.optionMenuCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewHolder.optionMenuCheckbox.isChecked()) {
                    // Ticking row 2 under menu "Risk" adds an entry (2, its label, true, "Risk").
                    SipFilterOptions.selectedRiskFilters.add(new FundFactSelectedFilterOption(position, viewHolder.optionMenuCheckbox.getText().toString(), true, filterType));
                } else {
                    for (int i = 0; i < SipFilterOptions.selectedRiskFilters.size(); i++) {
                        if (SipFilterOptions.selectedRiskFilters.get(i).getPosition() == position && SipFilterOptions.selectedRiskFilters.get(i).getFilterMenu().equals(filterType)) {
                            SipFilterOptions.selectedRiskFilters.remove(i);
                        }
                    }
                }
                // Redraws all rows, and each row rebinds from the shared list, so checkbox state
                // follows the list rather than the view.
                notifyDataSetChanged();
            }
        });
    }
}
