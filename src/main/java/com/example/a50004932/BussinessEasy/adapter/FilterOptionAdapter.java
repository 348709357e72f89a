/*
 * Lists the options of one filter menu as check boxes and keeps their checked state in the shared
 * static list SipFilterOptions.selectedFundFactSortFilters rather than in the adapter. Each entry
 * there is keyed by row position and menu name, so adapters for different menus can share one
 * list. Binding reads that list to set each box. The box's change listener then adds or removes
 * entries and rebinds every row.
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

public class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.FilterOptionViewHolder> {

    private List<String> options;
    /**
     * Optional tags, matched to options by index; when non-null it must hold at least as many
     * items as options.
     */
    private List<String> tags;
    private String filterMenu = "Category";

    public FilterOptionAdapter(Context context, List<String> options, String filterMenu, List<String> tag){
        this.options = options;
        this.filterMenu = filterMenu;
        this.tags = tag;
    }

    @Override
    public void onBindViewHolder(FilterOptionViewHolder holder, int position) {
        holder.checkBox.setText(options.get(position));
        if(tags!=null) {
            holder.checkBox.setTag(tags.get(position));
        }
        bindCheckBox(holder, position, filterMenu);
    }

    @Override
    public FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_filter_options, parent, false);
        return new FilterOptionViewHolder(view);
    }

    public static class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public FilterOptionViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.option_checkbox);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Returns true when some entry matches this position and menu and is flagged checked; an empty
     * list gives false.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {
        boolean isChecked = false;
        if (SipFilterOptions.selectedFundFactSortFilters.size() > 0) {
            for (FundFactSelectedFilterOption item: SipFilterOptions.selectedFundFactSortFilters) {
                if (item.getPosition() == position && item.getFilterMenu().equals(filterMenu) && item.isChecked()) {
                    isChecked = true;
                }
            }
        }
        return isChecked;
    }

    private void bindCheckBox(FilterOptionViewHolder holder, int position, String filterMenu) {

        // The old listener is cleared first so that restoring the state below does not fire it and
        // add or remove entries for a recycled row.
        holder.checkBox.setOnCheckedChangeListener(null);
        boolean checked = isAnyOptionCheckedForSelectedFilterMenu(filterMenu, position);
        holder.checkBox.setChecked(checked);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if( holder.checkBox.isChecked()){
                    // For the Schemes menu the stored label joins tag and text, e.g. tag T and
                    // text Growth give "T ~ Growth"; other menus store the text alone.
                    SipFilterOptions.selectedFundFactSortFilters.add(new FundFactSelectedFilterOption(position, filterMenu.equals("Schemes") ? holder.checkBox.getTag().toString()+" ~ "+holder.checkBox.getText().toString() : holder.checkBox.getText().toString(), true, filterMenu));
                } else {
                    // Unchecking drops entries with the same position and menu, whatever their
                    // label.
                    for (int i = 0;i < SipFilterOptions.selectedFundFactSortFilters.size();i++)
                        if (SipFilterOptions.selectedFundFactSortFilters.get(i).getPosition() == position && SipFilterOptions.selectedFundFactSortFilters.get(i).getFilterMenu().equals(filterMenu)) {
                            SipFilterOptions.selectedFundFactSortFilters.remove(i);
                        }
                }
                notifyDataSetChanged();
            }
        });
    }
}
