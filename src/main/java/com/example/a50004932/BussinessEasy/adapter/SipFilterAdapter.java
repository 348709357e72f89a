/*
 * Renders the options of one SIP filter menu, chosen by the menu name: checkboxes for "Schemes",
 * "Category" and "SIP_Book_Amount", and radio buttons for "SIP_Expiry_Date_Range" and "Sort_By".
 * Selections live in two static lists on SipFilterOptions, each entry keyed by menu and row
 * position: terminatedCategoryFilterOptions holds checkbox choices and terminatedFilterOptions
 * holds radio choices. Each bind reads the state back from these lists, and each change writes to
 * them and then calls notifyDataSetChanged so every row rebinds. Choosing the radio option
 * labelled "Custom" reveals two date fields that open a DatePickerDialog and store the picked
 * range with the entry.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;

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

public class SipFilterAdapter extends RecyclerView.Adapter<FilterOptionAdapter4.FilterOptionViewHolder> {
    /**
     * Overwritten by the constructor; only the five menu names handled in resolveItemLayout and
     * onBindViewHolder produce a layout and a bound row.
     */
    private String filterMenu = "SIP_expire_date";
    /**
     * selectedPosition is rewritten on each radio bind, to that row's position when it is checked
     * and to -1 otherwise, so it describes only the row being bound. layoutRes stays 0 for any
     * other menu name.
     */
    private int selectedPosition = -1, layoutRes;
    private List<String> items, tags;
    /**
     * Set by the date field taps just before the picker opens, telling showDatePicker which limits
     * to apply.
     */
    private boolean pickingFromDate = false, pickingToDate = false;
    private Context context;
    /**
     * Shared by both date fields: each pick leaves it on the chosen day, so the next dialog opens
     * on that day.
     */
    private Calendar calendar;

    public SipFilterAdapter(Context context, List<String> items, String filtermenu, String rm_email) {
        this.context = context;
        this.items = items;
        this.filterMenu = filtermenu;
        resolveItemLayout();
        calendar = Calendar.getInstance();
    }

    private void resolveItemLayout() {
        switch (filterMenu){
            case "Schemes":
            case "Category":
            case "SIP_Book_Amount":
                layoutRes = R.layout.item_category_filter_options;
                break;
            case "SIP_Expiry_Date_Range":
            case "Sort_By":
                layoutRes = R.layout.item_sip_corner_sortby_filter_options;
                break;
                default:return;
        }

    }

    @Override
    public FilterOptionAdapter4.FilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new FilterOptionAdapter4.FilterOptionViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(final FilterOptionAdapter4.FilterOptionViewHolder holder, int position) {
        switch (filterMenu) {
            case "SIP_Expiry_Date_Range":
                holder.radioButton.setText(items.get(position));
                bindSortOption(holder, position, filterMenu);
                break;
            case "Category":
            case "SIP_Book_Amount":
                holder.checkBox.setText(items.get(position));
                bindCheckBox(holder, position, filterMenu);
                break;
            case "Schemes":
                // An empty tags or items list gives an empty string. tags must be set through
                // setTags before the first "Schemes" bind and, when not empty, must be at least as
                // long as items.
                holder.checkBox.setTag(tags.size() > 0 ? tags.get(position) : "");
                holder.checkBox.setText(items.size() > 0 ? items.get(position) : "");
                bindCheckBox(holder, position, filterMenu);
                break;
            case "Sort_By":
                holder.radioButton.setText(items.get(position));
                bindSortOption(holder, position, filterMenu);
                break;
        }

    }

    private void bindCheckBox(final FilterOptionAdapter4.FilterOptionViewHolder holder, final int position, final String filterMenu) {
        // Clearing the listener first stops setChecked from firing the listener left on a recycled
        // holder. That listener captured another row's position and would edit the store for that
        // row.
        holder.checkBox.setOnCheckedChangeListener(null);

        // Checked only if terminatedCategoryFilterOptions holds a checked entry for this menu and position.
        holder.checkBox.setChecked(isAnyOptionCheckedForSelectedFilterMenu(filterMenu,position));

        // if true, your checkbox will be selected, else unselected

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checking appends an entry without looking for one already stored; for "Schemes"
                // the entry also carries the checkbox tag. Unchecking removes entries that match
                // both this row position and this menu.
                if (holder.checkBox.isChecked()) {
                    if (filterMenu.equals("Schemes")) {
                        SipFilterOptions.terminatedCategoryFilterOptions.add(new SelectedFilterOption(position, holder.checkBox.getText().toString(), true, filterMenu, null, null, holder.checkBox.getTag().toString()));
                    } else SipFilterOptions.terminatedCategoryFilterOptions.add(new SelectedFilterOption(position, holder.checkBox.getText().toString(), true, filterMenu, null, null, null));
                } else {
                    for (int i = 0; i < SipFilterOptions.terminatedCategoryFilterOptions.size(); i++) {
                        if (SipFilterOptions.terminatedCategoryFilterOptions.get(i).getPosition() == position && SipFilterOptions.terminatedCategoryFilterOptions.get(i).getFilterMenu().equals(filterMenu)) {
                            SipFilterOptions.terminatedCategoryFilterOptions.remove(i);
                        }
                    }
                }
                // Rebinds every row so all check states are read back from the store.
                notifyDataSetChanged();
            }
        });
    }

    private void bindSortOption(final FilterOptionAdapter4.FilterOptionViewHolder holder, final int position, final String filterMenu) {
        // Order matters: the default date range entry must exist before selectedPosition is looked
        // up, and restoreCustomDates reads selectedPosition. Both therefore run before the radio
        // state is set while the listener is detached.
        holder.radioButton.setOnCheckedChangeListener(null);

        ensureDefaultDateRange();

        selectedPosition = findCheckedPosition(position, filterMenu);

        restoreCustomDates(holder);

        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isChecked is not read, so any check change shows or hides the custom dates by
                // the label and writes the choice to the store. The full rebind then unchecks
                // every row whose position is no longer stored for this menu.
                toggleCustomDates(holder, position, filterMenu);
                updateFilterOption(holder, holder.radioButton.getText().toString(), position, filterMenu);
                notifyDataSetChanged();
            }
        });

        holder.fromDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingFromDate = true;
                pickingToDate = false;
                showDatePicker(holder.fromDateEditText, holder, position, pickingFromDate, pickingToDate);
            }
        });

        holder.toDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingFromDate = false;
                pickingToDate = true;
                showDatePicker(holder.toDateEditText, holder, position, pickingFromDate, pickingToDate);
            }
        });
    }

    /**
     * The condition holds when this row is the checked position 4 and its date section is hidden:
     * the section is then shown and filled from the first entry in terminatedFilterOptions. Any
     * row that is not the checked position 4 gets its section hidden; a visible section at the
     * checked position 4 is left as it is.
     */
    private void restoreCustomDates(FilterOptionAdapter4.FilterOptionViewHolder holder) {
        if (!(selectedPosition != 4 ||
                holder.customDateLayout.getVisibility() != View.GONE)
        ) {
            holder.customDateLayout.setVisibility(View.VISIBLE);
            holder.fromDateEditText.setText(SipFilterOptions.terminatedFilterOptions.get(0).getCustomExpirationDateFrom());
            holder.toDateEditText.setText(SipFilterOptions.terminatedFilterOptions.get(0).getCustomExpirationDateTo());
        } else if (selectedPosition != 4) {
            holder.customDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns position when terminatedFilterOptions has a checked entry for this menu at that position,
     * else -1.
     */
    private int findCheckedPosition(int position, String filterMenu){
        int pos = -1;
        if (SipFilterOptions.terminatedFilterOptions.size() > 0){
            for(int i=0; i < SipFilterOptions.terminatedFilterOptions.size(); i++) {
                if ((SipFilterOptions.terminatedFilterOptions.get(i).getPosition() == position) && (SipFilterOptions.terminatedFilterOptions.get(i).getFilterMenu().equals(filterMenu)) &&
                        (SipFilterOptions.terminatedFilterOptions.get(i).isChecked())) {
                    pos = SipFilterOptions.terminatedFilterOptions.get(i).getPosition();
                }
            }
        }
        return pos;
    }

    /**
     * Runs on every radio bind, for "Sort_By" too. If no "SIP_Expiry_Date_Range" entry is stored,
     * it appends one at position 0, checked and labelled "Last 1 month". For example, a store
     * holding only a "Sort_By" entry gains this default as its second entry.
     */
    private void ensureDefaultDateRange(){
        if (!(SipFilterOptions.terminatedFilterOptions.size() == 0)){
            List<String> menuList = new ArrayList<>();
            for (SelectedFilterOption option: SipFilterOptions.terminatedFilterOptions){
                menuList.add(option.getFilterMenu());
            }
            if (!menuList.contains("SIP_Expiry_Date_Range")) SipFilterOptions.terminatedFilterOptions.add(new SelectedFilterOption(0, "Last 1 month", true, "SIP_Expiry_Date_Range", null, null, null)); // default date range
        } else SipFilterOptions.terminatedFilterOptions.add(new SelectedFilterOption(0, "Last 1 month", true, "SIP_Expiry_Date_Range", null, null, null)); // default date range
    }

    private void toggleCustomDates(FilterOptionAdapter4.FilterOptionViewHolder holder, int position, String filterMenu){
        if (holder.radioButton.getText().toString().trim().equals("Custom")){
            holder.customDateLayout.setVisibility(View.VISIBLE);
        } else holder.customDateLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps scanning after a match and returns true when any stored entry for this menu and
     * position is checked.
     */
    private boolean isAnyOptionCheckedForSelectedFilterMenu(String selectedFilterMenu, int position){
        boolean found = false;
        if (SipFilterOptions.terminatedCategoryFilterOptions.size() > 0){
            for(SelectedFilterOption option: SipFilterOptions.terminatedCategoryFilterOptions){
                if (option.getPosition() == position && option.getFilterMenu().equals(selectedFilterMenu) && option.isChecked()){
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * Keeps one entry per menu in terminatedFilterOptions: an empty list gets the new entry, a lone
     * entry from another menu gets one appended, and a same-menu entry at another position is
     * replaced at the same index.
     */
    private void updateFilterOption(FilterOptionAdapter4.FilterOptionViewHolder holder, String filterOption, int position, String filterMenu){
        if (SipFilterOptions.terminatedFilterOptions.size() == 0){
            SipFilterOptions.terminatedFilterOptions.add(new SelectedFilterOption(position, filterOption, true, filterMenu, null, null, null));
        } else {
            for(int i=0; i < SipFilterOptions.terminatedFilterOptions.size(); i++){
                // Example: with the store holding only the default range entry, choosing "Sort_By"
                // row 2 takes this branch and appends the new entry. The loop then reaches that
                // new entry, which matches both menu and position, so no branch fires.
                if (!SipFilterOptions.terminatedFilterOptions.get(i).getFilterMenu().equals(filterMenu) && SipFilterOptions.terminatedFilterOptions.size() == 1){
                    SipFilterOptions.terminatedFilterOptions.add(new SelectedFilterOption(position, filterOption, true, filterMenu, null, null, null));
                } else if (SipFilterOptions.terminatedFilterOptions.get(i).getFilterMenu().equals(filterMenu) && SipFilterOptions.terminatedFilterOptions.get(i).getPosition() != position){
                    SipFilterOptions.terminatedFilterOptions.remove(i);
                    SipFilterOptions.terminatedFilterOptions.add(i, new SelectedFilterOption(position, filterOption, true, filterMenu, null, null, null));
                } else if (filterOption.trim().equals("Custom") && SipFilterOptions.terminatedFilterOptions.get(i).getPosition() == position){
                    SipFilterOptions.terminatedFilterOptions.remove(i);
                    addCheckedOption(holder,position,filterMenu,i);
                }
            }
        }
    }

    private void showDatePicker(final CustomEditText view, final FilterOptionAdapter4.FilterOptionViewHolder holder, final int position, final boolean pickingFromDate, final boolean pickingToDate) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The pick updates the shared calendar and writes it into the tapped field. It
                // then stores the option again, so a "Custom" entry picks up the new dates through
                // addCheckedOption.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                setDateText(view);
                updateFilterOption(holder, holder.radioButton.getText().toString(), position, filterMenu);
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        String fromDate = holder.fromDateEditText.getText().toString();

        // Kept apart from calendar so that setting the limits does not move the date later dialogs
        // open on.
        Calendar calendar1 = Calendar.getInstance();

        if (pickingFromDate) {
            // A from-date can be at most today. Clearing the to-date forces a new to-date to be
            // picked against the new from-date.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            holder.toDateEditText.setText("");
            holder.toDateEditText.setHint("Select Date");
        } else if (pickingToDate && !fromDate.isEmpty()) {
            // The from-date text is parsed as dd/MM/yyyy, the form setDateText writes; any other
            // text would throw here. With an empty from-date the to-date picker gets no limits.
            String[] dateParts = fromDate.split("/");
            // Calendar months count from 0, so the month from the text is reduced by one. The
            // resulting day becomes the latest to-date that can be picked.
            calendar1.set((Integer.parseInt(dateParts[2])),(Integer.parseInt(dateParts[1])-1), Integer.parseInt(dateParts[0]));
            datePickerDialog.getDatePicker().setMaxDate(calendar1.getTimeInMillis());

            // Sets the earliest to-date to the same day six months back, as a 0-based Calendar
            // month. A from-date in month 9 gives minMonth 3, then index 2, the third month of the
            // same year. Month 3 gives -3, which maps to index 8, the ninth month of the previous
            // year. Month 7 gives 1, which maps to index 12 of the previous year, and the lenient
            // Calendar rolls that into the first month of the from-date's year.
            int minMonth = Integer.parseInt(dateParts[1])-6;
            int minYear  = Integer.parseInt(dateParts[2]);

            if (minMonth > 1){
                minMonth = minMonth - 1;
            } else {
                minYear = minYear - 1;
                if (minMonth == -5) minMonth = 6;
                else if (minMonth == -4) minMonth = 7;
                else if (minMonth == -3) minMonth = 8;
                else if (minMonth == -2) minMonth = 9;
                else if (minMonth == -1) minMonth = 10;
                else if (minMonth == 0) minMonth = 11;
                else if (minMonth == 1) minMonth = 12;
            }
            calendar1.set(minYear, minMonth, Integer.parseInt(dateParts[0]));

            datePickerDialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
        }
        datePickerDialog.show();
    }


    /**
     * Inserts at index pos, the slot updateFilterOption has just emptied, so the entry keeps its
     * place; empty date fields are stored as empty strings.
     */
    private void addCheckedOption(FilterOptionAdapter4.FilterOptionViewHolder holder, int position, String filterMenu, int pos){
        String dateTo = holder.toDateEditText.getText().toString().trim();
        String dateFrom = holder.fromDateEditText.getText().toString().trim();
        SipFilterOptions.terminatedFilterOptions.add(pos, new SelectedFilterOption(position, holder.radioButton.getText().toString(), true, filterMenu, dateFrom, dateTo, null));
    }


    private void setDateText(CustomEditText editText) {
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits ASCII, so the split and parseInt in showDatePicker can read
        // the text back.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editText.setText(sdf.format(calendar.getTime()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
