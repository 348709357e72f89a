/*
 * Binds the options of one filter menu, picked by filterType, either as single-choice radio rows
 * (SIP_Expiry_Date_Range, Sort_By) or as multi-choice checkbox rows (Category, SIP_Book_Amount,
 * Schemes). The adapter keeps no selection state of its own. Radio choices live in the static
 * SipFilterOptions.selectedSipFilters and checkbox choices in
 * SipFilterOptions.selectedCategoryFilters. Each bind reads a row's checked state back from those
 * lists, and each change writes to them and then calls notifyDataSetChanged, so every row reads
 * the lists again. The constructor must set filterType and layoutResId before any view is
 * inflated, and for Schemes, setItems must be called before binding.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.SelectedFilterOption;
import com.example.a50004932.BussinessEasy.widgets.CustomEditText;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.FilterViewHolder> {

    private Context context;
    private List<String> options, items;

    /**
     * Set again on every radio bind to this row's position if the row is checked, or -1 if it is
     * not. restoreCustomDates reads it straight afterwards, so it always describes the row being
     * bound.
     */
    private int selectedPosition = -1;

    /**
     * Stays 0 when filterType matches no case, and onCreateViewHolder then inflates with that id.
     */
    private int layoutResId;
    private String filterType = "SIP_expire_date";

    /**
     * One Calendar is shared by all date pickers. Each date the user picks overwrites it, so the
     * next dialog opens on the last date chosen rather than on today.
     */
    private Calendar calendar;


    public FilterOptionsAdapter(Context context, List<String> options, String filterType) {

        this.context = context;
        this.options = options;
        this.filterType = filterType;

        resolveLayout();
        calendar = Calendar.getInstance();
    }


    private void resolveLayout() {


        // Switching on a String throws NullPointerException when filterType is null.
        switch (filterType) {
            case "SIP_Expiry_Date_Range":
            case "Sort_By":
                layoutResId = R.layout.item_sortby_filter_options;
                break;

            case "Category":
            case "SIP_Book_Amount":
            case "Schemes":
                layoutResId = R.layout.item_category_filter_options;
                break;

            default:

        }

    }

    /**
     * Makes sure the expiry menu always has a chosen option by adding an entry for row 1 labelled
     * "2 months" whenever no entry has menu SIP_Expiry_Date_Range. It runs on every radio bind,
     * Sort_By rows included. It runs after findCheckedPosition, so an entry added here changes the
     * checked state only from the next bind.
     */
    private void addDefaultSipExpiryOption() {
        if (SipFilterOptions.selectedSipFilters.size() == 0) {
            SipFilterOptions.selectedSipFilters.add(new SelectedFilterOption(1, "2 months", true, "SIP_Expiry_Date_Range", null, null, null));
        } else {
            List<String> sipMenuList = new ArrayList<>();
            for (SelectedFilterOption selectedFilterOption : SipFilterOptions.selectedSipFilters) {
                sipMenuList.add(selectedFilterOption.getFilterMenu());
            }

            if (!sipMenuList.contains("SIP_Expiry_Date_Range")) {
                SipFilterOptions.selectedSipFilters.add(new SelectedFilterOption(1, "2 months", true, "SIP_Expiry_Date_Range", null, null, null));

            }
        }
    }

    /**
     * Keeps scanning after a match and returns true when any checked entry matches both this row's
     * position and this menu. Positions repeat across menus, so the menu must also match.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterMenu, int position) {
        boolean result = false;

        if (SipFilterOptions.selectedCategoryFilters.size() > 0) {
            for (int i = 0; i < SipFilterOptions.selectedCategoryFilters.size(); i++) {

                if (SipFilterOptions.selectedCategoryFilters.get(i).getPosition() == position &&
                        SipFilterOptions.selectedCategoryFilters.get(i).getFilterMenu().equals(filterMenu) &&
                        SipFilterOptions.selectedCategoryFilters.get(i).isChecked()) {

                    result = true;
                }

            }
        }

        return result;
    }

    private void bindCheckBox(final FilterViewHolder holder, final int position, final String filterMenu) {

        // Removing the listener first stops the setChecked below, which only restores saved state,
        // from firing it and adding or removing entries.
        holder.checkBox.setOnCheckedChangeListener(null);


        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterMenu, position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (holder.checkBox.isChecked()) {

                    if (filterMenu.equals("Schemes")) {
                        // Schemes entries also store the checkbox tag, which is this row's value
                        // from items, as their last field. The other menus store null there.
                        SipFilterOptions.selectedCategoryFilters.add(new SelectedFilterOption(position, holder.checkBox.getText().toString(), true,
                                                                    filterMenu, null, null, holder.checkBox.getTag().toString()));
                    } else {
                        SipFilterOptions.selectedCategoryFilters.add(new SelectedFilterOption(position, holder.checkBox.getText().toString(), true,
                                                                filterMenu, null, null, null));
                    }

                } else {

                    // Unchecking removes entries whose position and menu both match this row.
                    for (int i = 0; i < SipFilterOptions.selectedCategoryFilters.size(); i++) {
                        if (SipFilterOptions.selectedCategoryFilters.get(i).getPosition() == position &&
                                SipFilterOptions.selectedCategoryFilters.get(i).getFilterMenu().equals(filterMenu)) {
                            SipFilterOptions.selectedCategoryFilters.remove(i);
                        }
                    }
                }

                // Rebinds all rows so each one reads its state from the shared list again.
                notifyDataSetChanged();

            }
        });

    }


    /**
     * Each radio button sits in its own row rather than in a shared group. Single choice comes
     * from updateSelectedOption, which replaces the menu's entry, and from notifyDataSetChanged,
     * which sets each row's checked state again from that entry.
     */
    private void bindRadioButton(final FilterViewHolder holder, final int position, final String filterMenu) {
        // Set the state of radio button according to the selection
        holder.radioButton.setOnCheckedChangeListener(null);

        selectedPosition = findCheckedPosition(position, filterMenu);

        addDefaultSipExpiryOption();

        // Must follow the selectedPosition update above, because it decides whether the custom
        // date panel is shown from that field.
        restoreCustomDates(holder);

        holder.radioButton.setChecked(position == selectedPosition);

        // Handle radio button click
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // onCheckedChanged fires on both checking and unchecking. This listener is added
                // only after setChecked, so restoring state on bind does not reach it.
                toggleCustomDateVisibility(holder, position, filterMenu);

                updateSelectedOption(holder, holder.radioButton.getText().toString(), position, filterMenu);

                notifyDataSetChanged();
            }
        });


        holder.fromDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields use the same dialog and the same calendar; only the field that
                // receives the text differs.
                showDatePicker(holder.fromDateField, holder, position);
            }
        });

        holder.toDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(holder.toDateField, holder, position);

            }
        });
    }

    /**
     * Returns position itself when a checked entry for this menu sits at this position, otherwise
     * -1. The caller only compares the result with position.
     */
    private int findCheckedPosition(int position, String filterName) {
        int result = -1;


        if (SipFilterOptions.selectedSipFilters.size() > 0) {
            for (int i = 0; i < SipFilterOptions.selectedSipFilters.size(); i++) {

                if (SipFilterOptions.selectedSipFilters.get(i).getPosition() == position &&
                        SipFilterOptions.selectedSipFilters.get(i).getFilterMenu().equals(filterName) &&
                        SipFilterOptions.selectedSipFilters.get(i).isChecked()) {

                    result = SipFilterOptions.selectedSipFilters.get(i).getPosition();
                }

            }
        }

        return result;
    }

    /**
     * A bound row at position 4 opens its panel and fills both fields from the first entry of
     * selectedSipFilters, but only when the panel was GONE; if the panel is already open, the
     * typed dates are left alone. Any other position closes the panel.
     */
    private void restoreCustomDates(FilterViewHolder holder) {

        if (selectedPosition == 4) {
            if (holder.customDateLayout.getVisibility() == View.GONE) {
                holder.customDateLayout.setVisibility(View.VISIBLE);
                holder.fromDateField.setText(SipFilterOptions.selectedSipFilters.get(0).getCustomExpirationDateFrom());
                holder.toDateField.setText(SipFilterOptions.selectedSipFilters.get(0).getCustomExpirationDateTo());
            }
        } else {
            holder.customDateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Worked case: the list is [expiry@1]. The user checks Sort_By row 0. At i=0 the menu differs
     * and the size is 1, so sort@0 is added. At i=1 the menu and position match and the label is
     * not Custom, so nothing changes. The result is [expiry@1, sort@0]. Picking expiry row 3 next
     * replaces index 0 with expiry@3 in place. If the list holds two or more entries and none is
     * for this menu, nothing is added.
     */
    private void updateSelectedOption(FilterViewHolder holder, String selectedOption, int position, String filterMenu) {
        if (SipFilterOptions.selectedSipFilters.size() == 0) {
            SipFilterOptions.selectedSipFilters.add(new SelectedFilterOption(position, selectedOption, true, filterMenu, null, null, null));
            return;
        }

        for (int i = 0; i < SipFilterOptions.selectedSipFilters.size(); i++) {

            if (!SipFilterOptions.selectedSipFilters.get(i).getFilterMenu().equals(filterMenu)
                    && SipFilterOptions.selectedSipFilters.size() == 1) {
                SipFilterOptions.selectedSipFilters.add(new SelectedFilterOption(position, selectedOption, true, filterMenu, null, null, null));
            } else if (SipFilterOptions.selectedSipFilters.get(i).getFilterMenu().equals(filterMenu)
                    && SipFilterOptions.selectedSipFilters.get(i).getPosition() != position) {
                SipFilterOptions.selectedSipFilters.remove(i);
                SipFilterOptions.selectedSipFilters.add(i, new SelectedFilterOption(position, selectedOption, true, filterMenu, null, null, null));
            } else if (selectedOption.trim().equals("Custom") && SipFilterOptions.selectedSipFilters.get(i).getPosition() == position
                    && SipFilterOptions.selectedSipFilters.get(i).getFilterMenu().equals(filterMenu)) {
                SipFilterOptions.selectedSipFilters.remove(i);
                insertCustomDateOption(holder, position, filterMenu, i);
            }
        }

    }

    /**
     * Takes both dates from the fields as typed, trimmed, and inserts them at index so the entry
     * keeps its place in the list. The label comes from the radio text.
     */
    private void insertCustomDateOption(FilterViewHolder holder, int position, String filterMenu, int index) {
        String toDate = holder.toDateField.getText().toString().trim();
        String fromDate = holder.fromDateField.getText().toString().trim();

        SipFilterOptions.selectedSipFilters.add(index, new SelectedFilterOption(position,
                                            holder.radioButton.getText().toString(), true,
                                            filterMenu, fromDate, toDate, null));
    }

    private boolean toggleCustomDateVisibility(FilterViewHolder holder, int position, String filterName) {

        String text = holder.radioButton.getText().toString();

        boolean isItemCustom = holder.radioButton.getText().toString().trim().equals("Custom");


        // The panel opens only for a row whose trimmed label is exactly "Custom". Every other row
        // that gets a check change closes its own panel.
        holder.customDateLayout.setVisibility(isItemCustom ? View.VISIBLE : View.GONE);


        return isItemCustom;
    }

    private void showDatePicker(CustomEditText dateField, FilterViewHolder holder, int position) {

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // DatePicker months are zero-based, which matches Calendar.MONTH, so monthOfYear
                // is stored unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setDateText(dateField);

                // Uses filterType as the menu. For a Custom row this rebuilds its entry so the new
                // date is saved together with the other field's current text.
                updateSelectedOption(holder, holder.radioButton.getText().toString(), position, filterType);

            }

        };
        DatePickerDialog dialog = new DatePickerDialog(context, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        Calendar maxCal = Calendar.getInstance();
        maxCal.set(2099, Calendar.DECEMBER, 31);

        // The upper bound is a fixed far-future day. The lower bound is the current moment, so
        // past days cannot be picked.
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        dialog.getDatePicker().setMinDate(new Date().getTime());


        dialog.show();
    }



    /**
     * Formats the shared calendar, not the dialog's values. For example, day 5 of the third month
     * becomes "05/03/" followed by the four-digit year. Locale.US keeps the digits Western.
     */
    private void setDateText(CustomEditText editText) {
        String dateFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        editText.setText(sdf.format(calendar.getTime()));
    }

    @Override
    public int getItemCount() {
        // For Schemes, items must hold at least as many entries as options, because each row reads
        // items at the same index.
        return options.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {


        switch (filterType) {
            case "SIP_Expiry_Date_Range":
            case "Sort_By":

                holder.radioButton.setText(options.get(position));
                bindRadioButton(holder, position, filterType);
                break;

            case "Schemes":
                // Falls through on purpose: the tag is set first, then the shared checkbox code
                // below runs.
                holder.checkBox.setTag(items.get(position));
            case "Category":
            case "SIP_Book_Amount":

                holder.checkBox.setText(options.get(position));
                bindCheckBox(holder, position, filterType);
                break;

            default:

        }
    }

    /**
     * Every row uses the one layout chosen in the constructor, whatever viewType is.
     */
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new FilterViewHolder(view);
    }

    public void setItems(List<String> items) {
        this.items = items;
    }


    /**
     * Views missing from the inflated layout come back null from findViewById. Only the widgets of
     * the layout chosen by filterType may be used.
     */
    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public RadioButton radioButton;
        public RelativeLayout customDateLayout;
        public CustomEditText fromDateField, toDateField;

        public FilterViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.option_checkbox);
            radioButton = itemView.findViewById(R.id.option_radio_btn);

            customDateLayout = itemView.findViewById(R.id.select_custom_date_layout);
            fromDateField = itemView.findViewById(R.id.from_selection_editText);
            toDateField = itemView.findViewById(R.id.to_selection_editText);
        }
    }


}
