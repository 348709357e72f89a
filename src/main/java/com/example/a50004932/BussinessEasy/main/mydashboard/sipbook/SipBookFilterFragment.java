/*
 * Builds a two-pane filter screen for a SIP book list and turns the user's picks into a
 * SelectedFilters result. onCreateView binds the views, sets up a menu list and an option list,
 * and hands both to a FilterMenuAdapter2 seeded from the fragment arguments. The picks live in the
 * static lists of SipFilterOptions. On apply, buildSelectedFilters walks those lists and sends
 * each pick by its menu key to an apply method, which writes into selectedFilters and the join
 * fields. The result reaches the target fragment only when validation passed, while clearing
 * empties the static lists and refreshes the adapter.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FilterMenuAdapter2;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.model.SelectedFilterOption;
import com.example.a50004932.BussinessEasy.model.SelectedFilters;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.google.common.base.CharMatcher;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SipBookFilterFragment extends Fragment {
    private RecyclerView filterOptionRecyclerView;
    private RecyclerView filterMenuRecyclerView;
    private FilterMenuAdapter2 adapter;

    /**
     * Set by applySipExpiryFilter during a build and read by the apply button right after it;
     * false keeps the result from being sent.
     */
    boolean filtersValid = true;

    /**
     * Text of the toast shown when filtersValid is false.
     */
    String validationError = "";

    SelectedFilters selectedFilters;

    /**
     * Chosen category values joined by "-" within one build, reset at the start of each build.
     */
    String categories = "";

    /**
     * Chosen scheme codes joined by "-" within one build, reset at the start of each build.
     */
    String schemeCodes = "";

    /**
     * Amount-band codes from "1" to "3" collected in one build, later joined into one "-" string.
     */
    List<String> sipAmountCodes = new ArrayList<>();

    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;

    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;

    @BindView(R.id.apply_filter_button)
    Button applyFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sip_book_filter, container, false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Filter values ");
        MyDashboardActivity.setToolbarTitle("Filters");
        // Binding must come before initResults, which writes to currentSchemeResult.
        ButterKnife.bind(this, view);

        selectedFilters = new SelectedFilters();

        // Both recyclers must exist before initResults, because setupSchemeResults attaches the
        // adapter to the menu list and passes it the option list.
        setupFilterMenuRecycler(view);
        setupFilterOptionRecycler(view);
        initResults();

        setupListeners();
        return view;
    }

    private void setupSchemeResults() {
        // The count is the "total_result" int argument, and a missing key reads as 0.
        currentSchemeResult.setText(Html.fromHtml("<b>" + getArguments().getInt("total_result") + "</b> Results"));

        adapter = new FilterMenuAdapter2(getContext(), SipFilterOptions.getSipExpiryRangeLabels(),
                getArguments().getStringArrayList("schemeNameList"),
                getArguments().getStringArrayList("SchemeCodeList"));

        filterMenuRecyclerView.setAdapter(adapter);
        adapter.setRecyclerView(filterOptionRecyclerView);
        // The expiry-range menu key, with the past-duration labels, is what the adapter is asked
        // to show first.
        adapter.showFilterList(SipFilterOptions.getPastDurationLabels(), "SIP_Expiry_Date_Range");
    }

    private void setupFilterMenuRecycler(View view) {
        filterMenuRecyclerView = view.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                filterMenuRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        // Only the menu list gets the custom divider drawable; the option list keeps the default
        // divider.
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.filter_item_divider));
        filterMenuRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void setupFilterOptionRecycler(View view) {
        filterOptionRecyclerView = view.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                filterOptionRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);

        filterOptionRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void initResults() {
        setupSchemeResults();
    }

    /*FILTERED OPTIONS SETTINGS MANAGER*/
    private void applyCategoryFilter(SelectedFilterOption selectedFilterOption) {
        // Joins in pick order, so "Equity" then "Debt" gives "Equity-Debt"; the += in the first
        // branch assigns the same value the ternary returns.
        categories = !categories.isEmpty()
                ? (categories += "-" + selectedFilterOption.getOptionValue())
                : selectedFilterOption.getOptionValue();
        selectedFilters.setCategories(categories);
    }

    private void applySipAmountFilter(SelectedFilterOption selectedFilterOption) {
        // The rupee sign is stripped so a label like "₹500 - 1000" matches a case string; a label
        // matching no case adds no code.
        String amountLabel = selectedFilterOption.getOptionValue().replaceAll("₹", "");

        switch (amountLabel) {
            case "500 Below":
                sipAmountCodes.add(String.valueOf(1));
                break;
            case "500 - 1000":
                sipAmountCodes.add(String.valueOf(2));
                break;
            case "1000 - 5000":
                sipAmountCodes.add(String.valueOf(3));
                break;
        }

        // Stays null when no code was collected, so the setter then receives null; codes ["1",
        // "3"] join to "1-3".
        String value = null;

        // The whole list is rejoined on every call, so the last call in a build sets the complete
        // string.
        for (String v : sipAmountCodes) {
            if (value != null)
                value += "-" + v;
            else
                value = v;
        }
        selectedFilters.setSIPAmountValue(value);
    }

    private void applySipExpiryFilter(SelectedFilterOption selectedFilterOption) {
        String expDateTo;

        if (!selectedFilterOption.getOptionValue().trim().equals("Custom")) {
            // Keeps only the digits, so a label such as "6 Months" gives "6" as a month count; the
            // label must contain a digit for Integer.valueOf to parse it.
            expDateTo = CharMatcher.inRange('0', '9').retainFrom(selectedFilterOption.getOptionValue());

            selectedFilters.setSIPExpirationTo(computeExpiryDate(expDateTo));

            // A preset range runs from today up to the computed date, both written as
            // month/day/year.
            selectedFilters.setSIPExpirationFrom(currentDateString());
        } else {
            expDateTo = selectedFilterOption.getCustomExpirationDateTo();

            // Both custom dates must be non-null and non-empty; otherwise the pick is rejected and
            // nothing is written for it.
            if (selectedFilterOption.getCustomExpirationDateFrom() == null
                    || expDateTo == null
                    || selectedFilterOption.getCustomExpirationDateTo().isEmpty()
                    || selectedFilterOption.getCustomExpirationDateFrom().isEmpty()) {
                filtersValid = false;
                validationError = "Please fill all the dates in custom SIP expiration date range";
                return;
            }

            // Custom dates pass through DateUtils.formatDate, while preset ranges use the
            // month/day/year strings built in this class.
            selectedFilters.setSIPExpirationTo(DateUtils.formatDate(selectedFilterOption.getCustomExpirationDateTo()));
            selectedFilters.setSIPExpirationFrom(DateUtils.formatDate(selectedFilterOption.getCustomExpirationDateFrom()));
        }
        filtersValid = true;
        validationError = "";
    }

    private void applySchemeFilter(SelectedFilterOption selectedFilterOption) {
        schemeCodes = !schemeCodes.isEmpty()
                ? (schemeCodes += "-" + selectedFilterOption.getSchemeCodeValue())
                : selectedFilterOption.getSchemeCodeValue();

        selectedFilters.setSchemeCodes(schemeCodes);
    }

    private void applySortFilter(SelectedFilterOption selectedFilterOption) {
        String sortValue = selectedFilterOption.getOptionValue();

        // A sort label not listed below leaves the code at 0.
        int code = 0;

        switch (sortValue) {
            case "Investors A-Z":
                code = 1;
                break;
            case "Investors Z-A":
                code = 2;
                break;
            case "SIP amount low to high": {
                code = 3;
                break;
            }
            case "SIP amount high to low": {
                code = 4;
                break;
            }
        }
        selectedFilters.setSortBy(code);
    }

    private String currentDateString() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; no field is zero-padded, so day 5 of the
        // fourth month reads "4/5/" followed by the year.
        String startMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        int startDay = c.get(Calendar.DAY_OF_MONTH);
        int startYear = c.get(Calendar.YEAR);
        return String.format("%s/%s/%s", (startMonth), (startDay), (startYear));
    }

    /*computes the SIP expiration date upto X months from now*/
    private String computeExpiryDate(String gap) {
        Calendar c = Calendar.getInstance();
        // Adds gap+1 months, then prints the zero-based month as it is, so the printed number is
        // today's month plus gap; from zero-based 4 with gap "3", adding 4 months gives zero-based
        // 8, printed as "8".
        c.add(Calendar.MONTH, (Integer.valueOf(gap) + 1));

        String endMonth = String.valueOf(c.get(Calendar.MONTH));

        // A zero-based January (index 0) is printed as "1".
        if (endMonth.equalsIgnoreCase("0"))
            endMonth = "1";

        // The day fits the shifted calendar's own month, which is not always the printed month, so
        // the clamps below apply.
        int endDay = c.get(Calendar.DAY_OF_MONTH);

        boolean isCommonMonth = endMonth.equalsIgnoreCase("1") || endMonth.equalsIgnoreCase("3") || endMonth.equalsIgnoreCase("5")
                || endMonth.equalsIgnoreCase("7") || endMonth.equalsIgnoreCase("8") || endMonth.equalsIgnoreCase("10")
                || endMonth.equalsIgnoreCase("12");

        // A 31 is cut to 30 whenever the printed month is not one of the seven 31-day months.
        if (!isCommonMonth && endDay == 31)
            endDay = 30;

        // Month number 2 is further limited to the length of February in that year.
        if (endMonth.equalsIgnoreCase("2")) {
            // Working on a clone with day 1 leaves c untouched and stops the month change from
            // rolling over, so getActualMaximum gives 28 or 29 for c's year.
            Calendar feb = (Calendar) c.clone();
            feb.set(Calendar.DAY_OF_MONTH, 1);
            feb.set(Calendar.MONTH, Calendar.FEBRUARY);
            endDay = Math.min(endDay, feb.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        // The year comes from the shifted calendar c.
        int endYear = c.get(Calendar.YEAR);

        return String.format("%s/%s/%s", (endMonth), (endDay), (endYear));
    }

    private SelectedFilters buildSelectedFilters() {
        // start each build from a clean state so retries neither keep a stale error nor repeat values
        filtersValid = true;
        validationError = "";
        categories = "";
        schemeCodes = "";
        // selectedFilters is created anew, so a setter not reached in this pass leaves its
        // default value.
        selectedFilters = new SelectedFilters();
        sipAmountCodes.clear();

        /*SORT BY , SIP EXPIRATION DATE*/
        for (SelectedFilterOption selectedFilterOption : SipFilterOptions.selectedSipFilters) {
            switch (selectedFilterOption.getFilterMenu()) {
                case "SIP_Expiry_Date_Range":
                    applySipExpiryFilter(selectedFilterOption);
                    break;
                case "Sort_By":
                    applySortFilter(selectedFilterOption);
                    break;
            }
        }

        // Scheme, category and amount picks are read from selectedCategoryFilters, whose order
        // sets the order inside the joined strings.
        for (SelectedFilterOption selectedFilterOption : SipFilterOptions.selectedCategoryFilters) {
            switch (selectedFilterOption.getFilterMenu()) {
                case "Schemes":
                    applySchemeFilter(selectedFilterOption);
                    break;
                case "Category":
                    applyCategoryFilter(selectedFilterOption);
                    break;
                case "SIP_Book_Amount":
                    applySipAmountFilter(selectedFilterOption);
                    break;
            }
        }
        return selectedFilters;
    }

    private void setupListeners() {
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pick in either list, nothing happens and no toast is shown.
                if (SipFilterOptions.selectedSipFilters.size() > 0 || SipFilterOptions.selectedCategoryFilters.size() > 0) {
                    SipFilterOptions.selectedSipFilters.clear();
                    SipFilterOptions.selectedCategoryFilters.clear();
                    adapter.refresh();
                    Toast.makeText(getContext(), "All filter options cleared", Toast.LENGTH_SHORT).show();
                }
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // The build has to run before filtersValid is read, since the build is what sets
                // it; a rejected custom expiry leaves this screen open.
                data.putExtra("FilteredOptions", buildSelectedFilters());
                if (filtersValid) {
                    // Result code 1 goes straight to the target fragment's onActivityResult, so a
                    // target fragment must have been set; popping the back stack then closes this
                    // screen.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), 1, data);
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getContext(), validationError, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
