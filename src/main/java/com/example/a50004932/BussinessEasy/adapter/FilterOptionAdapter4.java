/*
 * Builds the option rows of one SIP filter menu, using a checkbox layout or a radio layout
 * depending on the menu name. Checkbox menus add and remove entries in the shared
 * SipFilterOptions.activeCategoryFilterOptions list. Radio menus keep one entry per menu in
 * SipFilterOptions.activeFilterOptions, and the "Custom" expiry row also carries From and To dates
 * picked in date dialogs. Every change calls notifyDataSetChanged, and binding reads the checked
 * state back from those shared lists, so the lists hold the selection, not the views.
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
import android.widget.Toast;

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

public class FilterOptionAdapter4 extends RecyclerView.Adapter<FilterOptionAdapter4.FilterOptionViewHolder> {

    private Context context;
    private List<String> items, tags;
    /**
     * This initial value is always replaced by the constructor's filterMenu argument.
     */
    private String filterType = "SIP_expire_date";
    private String sipType;
    private int layoutRes;
    private Calendar calendar;
    /**
     * Overwritten on each radio bind with the result for the row being bound, so it describes only
     * that row, not the whole menu.
     */
    private int selectedPosition = -1;
    /**
     * Record which date field opened the picker; the field click handlers set them and pass them
     * on to showDatePicker.
     */
    private boolean customFromSelected = false, customToSelected = false;

    public FilterOptionAdapter4(Context context, List<String> items, String filterMenu, String sipType) {
        this.context = context;
        this.items = items;
        this.filterType = filterMenu;
        // resolveLayout switches on filterType, so it must run after the assignment above.
        resolveLayout();
        calendar = Calendar.getInstance();
        this.sipType = sipType;
    }

    /**
     * Returns true if any entry in the shared category list has this row's position and menu name
     * and is checked; an empty list gives false.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String filterType, int position) {
        boolean ischecked = false;
        if (SipFilterOptions.activeCategoryFilterOptions.size() > 0) {
            for (SelectedFilterOption option : SipFilterOptions.activeCategoryFilterOptions) {
                if (option.getPosition() == position && option.getFilterMenu().equals(filterType)) {
                    if (option.isChecked()) {
                        ischecked = true;
                    }
                }
            }
        }
        return ischecked;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(FilterOptionViewHolder holder, int position) {
        switch (filterType) {
            case "Category":
            case "SIP_Book_Amount":
                holder.checkBox.setText(items.get(position));
                bindCheckbox(holder, position, filterType);
                break;
            case "Sort_By":
            case "SIP_Expiry_Date_Range":
                holder.radioButton.setText(items.get(position));
                bindRadio(holder, position, filterType);
                break;
            case "Schemes":
                holder.checkBox.setTag(tags.get(position));
                holder.checkBox.setText(items.get(position));
                bindCheckbox(holder, position, filterType);
                break;

        }
        // findViewById returns null when the inflated layout has no such id, so a layout without
        // date fields simply gets no date listeners.
        if (holder.fromDateEditText != null) {
            holder.fromDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customFromSelected = true;
                    customToSelected = false;
                    showDatePicker(holder.fromDateEditText, holder, position, customFromSelected, customToSelected);
                }
            });
        }
        if (holder.toDateEditText != null) {
            holder.toDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customFromSelected = false;
                    customToSelected = true;
                    showDatePicker(holder.toDateEditText, holder, position, customFromSelected, customToSelected);
                }
            });
        }
    }

    private void bindCheckbox(final FilterOptionViewHolder holder, final int position, final String filterType) {
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and change the shared list.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterType, position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking appends a new entry; for Schemes the entry also carries the checkbox
                // tag that onBindViewHolder took from tags.
                if (holder.checkBox.isChecked()) {
                    if (filterType.equals("Schemes")) {
                        SipFilterOptions.activeCategoryFilterOptions.add(new SelectedFilterOption(position,
                                holder.checkBox.getText().toString(), true,
                                filterType, null, null, holder.checkBox.getTag().toString()));
                    } else {
                        SipFilterOptions.activeCategoryFilterOptions.add(new SelectedFilterOption(position,
                                holder.checkBox.getText().toString(), true,
                                filterType, null, null, null));
                    }

                } else {
                    // Unchecking removes the entries whose position and menu match this row.
                    for (int i = 0; i < SipFilterOptions.activeCategoryFilterOptions.size(); i++) {
                        if (SipFilterOptions.activeCategoryFilterOptions.get(i).getPosition() == position &&
                                SipFilterOptions.activeCategoryFilterOptions.get(i).getFilterMenu().equals(filterType)) {
                            SipFilterOptions.activeCategoryFilterOptions.remove(i);
                        }
                    }
                }
                // Rebinds every row so each checkbox rereads its state from the shared list.
                notifyDataSetChanged();
            }
        });
    }

    private void bindRadio(final FilterOptionViewHolder holder, final int position, final String filterType) {

        holder.radioButton.setOnCheckedChangeListener(null);

        // Makes sure an expiry-range entry exists before the checked row is looked up, so in the
        // expiry menu row 0 shows as selected until the user picks another row.
        addExpiryRangeFilter();

        // findCheckedPosition returns this row's position only when a checked entry matches it,
        // and -1 otherwise, so the comparison below checks exactly the rows recorded in the shared
        // list.
        selectedPosition = findCheckedPosition(position, filterType);
        showCustomDates(holder);

        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Shows the date fields only for the row titled "Custom", then records the choice
                // and rebinds, so the menu's other rows lose their check.
                toggleCustomLayout(holder, position, filterType);
                updateFilterOption(holder, holder.radioButton.getText().toString(), position, filterType);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * When the shared list is empty or has no entry for the expiry menu, adds a default entry at
     * position 0, labelled "Last 1 month" for a sipType of "Terminated_SIP" and "Next 1 month"
     * otherwise. An existing entry is left as it is. This runs on every radio bind, Sort_By rows
     * included.
     */
    private void addExpiryRangeFilter() {
        if (SipFilterOptions.activeFilterOptions.size() == 0) {
            SipFilterOptions.activeFilterOptions.add(new SelectedFilterOption(
                    0, sipType.equals("Terminated_SIP") ? "Last 1 month" : "Next 1 month", true,
                    "SIP_Expiry_Date_Range", null, null, null));
        } else {
            List<String> filterTypeList = new ArrayList<String>();
            for (SelectedFilterOption option : SipFilterOptions.activeFilterOptions)
                filterTypeList.add(option.getFilterMenu());

            if (!filterTypeList.contains("SIP_Expiry_Date_Range"))
                SipFilterOptions.activeFilterOptions.add(new SelectedFilterOption(
                        0, sipType.equals("Terminated_SIP") ? "Last 1 month" : "Next 1 month", true, "SIP_Expiry_Date_Range",
                        null, null, null));
        }
    }


    /**
     * Fills From and To from the first shared entry only when the custom layout switches to
     * visible, so text already in the fields is not overwritten on each rebind; any other selected
     * position hides the layout.
     */
    private void showCustomDates(FilterOptionViewHolder holder) {
        // position 4 is the "Custom" option
        if (selectedPosition == 4 && holder.customDateLayout.getVisibility() == View.GONE) {
            holder.customDateLayout.setVisibility(View.VISIBLE);
            holder.fromDateEditText.setText(SipFilterOptions.activeFilterOptions.get(0).getCustomExpirationDateFrom());
            holder.toDateEditText.setText(SipFilterOptions.activeFilterOptions.get(0).getCustomExpirationDateTo());
        } else if (selectedPosition != 4) {
            holder.customDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps one entry per radio menu. Example: if only the default expiry entry is at index 0,
     * choosing Sort_By row 2 finds a different menu and a size of 1, so a Sort_By entry is
     * appended. Choosing Sort_By row 1 later finds that entry with another position and replaces
     * it at the same index. Re-selecting "Custom" at its recorded position rebuilds the entry with
     * the current dates.
     */
    private void updateFilterOption(FilterOptionViewHolder holder, String selectedOptionTitle, final int position, final String filterType) {
        if (SipFilterOptions.activeFilterOptions.size() == 0) {
            SipFilterOptions.activeFilterOptions.add(new SelectedFilterOption(position,
                    selectedOptionTitle, true,
                    filterType, null, null, null));
        } else {
            for (int i = 0; i < SipFilterOptions.activeFilterOptions.size(); i++) {
                if (!SipFilterOptions.activeFilterOptions.get(i).getFilterMenu().equals(filterType) && SipFilterOptions.activeFilterOptions.size() == 1) {
                    SipFilterOptions.activeFilterOptions.add(new SelectedFilterOption(position,
                            selectedOptionTitle, true,
                            filterType, null, null, null));
                } else if (SipFilterOptions.activeFilterOptions.get(i).getFilterMenu().equals(filterType)
                        && SipFilterOptions.activeFilterOptions.get(i).getPosition() != position) {
                    SipFilterOptions.activeFilterOptions.remove(i);
                    SipFilterOptions.activeFilterOptions.add(i, new SelectedFilterOption(position,
                            selectedOptionTitle, true,
                            filterType, null, null, null));
                } else if (selectedOptionTitle.trim().equals("Custom") && SipFilterOptions.activeFilterOptions.get(i).getPosition() == position) {
                    SipFilterOptions.activeFilterOptions.remove(i);
                    addCustomOption(holder, position, filterType, i);
                }
            }
        }
    }

    /**
     * Builds the replacement entry at index i from the radio label and the two date fields, so the
     * shared list keeps its order.
     */
    private void addCustomOption(FilterOptionViewHolder holder, int position, String filterType, int i) {
        String fromDate = holder.toDateEditText.getText().toString().trim(),
                toDate = holder.fromDateEditText.getText().toString().trim();
        SipFilterOptions.activeFilterOptions.add(i, new SelectedFilterOption(position,
                holder.radioButton.getText().toString(), true,
                filterType, toDate, fromDate, null));
    }

    /**
     * Scans the whole list, so the result is either the given position or -1.
     */
    private int findCheckedPosition(int position, String filterType) {
        int resultPosition = -1;
        if (SipFilterOptions.activeFilterOptions.size() > 0) {
            for (int i = 0; i < SipFilterOptions.activeFilterOptions.size(); i++) {
                if (SipFilterOptions.activeFilterOptions.get(i).getPosition() == position &&
                        SipFilterOptions.activeFilterOptions.get(i).getFilterMenu().equals(filterType)) {
                    if (SipFilterOptions.activeFilterOptions.get(i).isChecked()) {
                        resultPosition = SipFilterOptions.activeFilterOptions.get(i).getPosition();
                    }
                }
            }
        }
        return resultPosition;
    }

    private void toggleCustomLayout(FilterOptionViewHolder holder, int position, String filterType) {
        // The label is trimmed before comparing, so spaces around "Custom" do not change the
        // result.
        if (holder.radioButton.getText().toString().trim().equals("Custom")) {
            holder.customDateLayout.setVisibility(View.VISIBLE);

        } else
            holder.customDateLayout.setVisibility(View.GONE);
    }

    /**
     * Opens a date dialog for the From or To field. Choosing a date stores it in the shared
     * calendar, writes it into the field as dd/MM/yyyy, and records the radio choice again so that
     * a Custom entry picks up the dates. Because calendar is shared, the next dialog opens on the
     * last chosen date.
     */
    private void showDatePicker(final CustomEditText editText, final FilterOptionViewHolder holder, final int position,
                                final boolean isFrom, final boolean isTo) {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                formatDate(editText);
                updateFilterOption(holder, holder.radioButton.getText().toString(), position, filterType);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Set The Date as current date as minimum date
        Calendar now = Calendar.getInstance();
        String fromDate = holder.fromDateEditText.getText().toString();
        if (isFrom) {
            // From dates run from now up to a fixed upper limit. Opening this dialog clears To
            // straight away, even if the dialog is then cancelled, so a To earlier than the new
            // From cannot remain.
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            now.set(2099, 11, 31);
            datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
            holder.toDateEditText.setText("");
            holder.toDateEditText.setHint("Select Date");
        } else if (isTo) {

            // Without a From date there is no lower bound, so no dialog is shown and a toast asks
            // for From first.
            if (fromDate.equalsIgnoreCase("")) {
                Toast.makeText(context.getApplicationContext(),
                        "Please select From date !!!!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Relies on the dd/MM/yyyy text written by formatDate: arr[0] is the day, arr[1] the
            // 1-based month and arr[2] the year; the month is reduced by one for Calendar.
            String arr[] = fromDate.split("/");

            now.set(Integer.parseInt(arr[2]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[0]));
            datePickerDialog.getDatePicker().setMinDate(now.getTimeInMillis());
            // The To limit is six months after From, because the 1-based month plus 5 is used as a
            // zero-based month. Example: From 15/09 of year Y gives 14, which is above 11, so the
            // limit is month 2 of Y+1, that is 15/03. From 15/04 gives 9, which is 15/10 of the
            // same year.
            int temDay = Integer.parseInt(arr[1]) + 5;
            int temMonth, temYear = Integer.parseInt(arr[2]);

            // From years of 2099 or later cap To at the same fixed limit the From dialog uses.
            if (Integer.parseInt(arr[2]) < 2099) {

                if (temDay > 11) {
                    temMonth = 0;
                    temYear = temYear + 1;
                    if (temDay == 12)
                        temMonth = 0;

                    else if (temDay == 13)
                        temMonth = 1;

                    else if (temDay == 14)
                        temMonth = 2;

                    else if (temDay == 15)
                        temMonth = 3;

                    else if (temDay == 16)
                        temMonth = 4;

                    else if (temDay == 17)
                        temMonth = 5;

                    else
                        temMonth = temDay;

                } else
                    temMonth = temDay;

                now.set(temYear, temMonth, Integer.parseInt(arr[0]));
            } else
                now.set(2099, 11, 31);

            datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        } else
            return;
        // Reached only through the From or To branch; any other pair of flags returns without a
        // dialog.
        datePickerDialog.show();
    }

    private void formatDate(CustomEditText editText) {
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits and slashes in the form that the split in showDatePicker
        // parses.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editText.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Maps the menu name to a row layout; any other name leaves layoutRes at 0.
     */
    private void resolveLayout() {

        switch (filterType) {
            case "Category":
            case "SIP_Book_Amount":
            case "Schemes":
                layoutRes = R.layout.item_category_filter_options;
                break;
            case "Sort_By":
            case "SIP_Expiry_Date_Range":
                layoutRes = R.layout.item_sip_corner_sortby_filter_options;
                break;
        }
    }

    @Override
    public FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new FilterOptionViewHolder(view);
    }

    /**
     * Caches the row views; a field is null when the inflated layout has no such id, which is why
     * onBindViewHolder checks the date fields.
     */
    public static class FilterOptionViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public RadioButton radioButton;
        public RelativeLayout customDateLayout;
        public CustomEditText fromDateEditText, toDateEditText;

        public FilterOptionViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.option_checkbox);
            radioButton = itemView.findViewById(R.id.option_radio_btn);
            customDateLayout = itemView.findViewById(R.id.select_custom_date_layout);
            fromDateEditText = itemView.findViewById(R.id.from_selection_editText);
            toDateEditText = itemView.findViewById(R.id.to_selection_editText);
        }
    }

    /**
     * Must be called before Schemes rows are bound, because those rows read tags at the same index
     * as items.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

}
