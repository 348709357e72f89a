/*
 * Shows a two-pane filter screen for the SIP list and turns the options held in the static lists
 * of SipFilterOptions into two SelectedFilters objects, one for the active tab and one for the
 * terminated tab. onCreateView binds the views, reads the selected tab from the arguments and
 * builds the menu adapter. The Apply button and isAvailable both call buildResultIntent, which
 * runs applyFilterOptions once per tab and sends each option to a handler chosen by its menu name.
 * The handlers write into the SelectedFilters, into shared fragment fields and into the static
 * filterValid flag. A valid result is passed to a new ActiveSIPFragment and the back stack is
 * popped; otherwise a toast shows errorMessage, and the showHelpStep methods chain five help
 * overlays over the menu list.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FilterMenuAdapter4;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.SelectedFilterOption;
import com.example.a50004932.BussinessEasy.model.SelectedFilters;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.pinlogin.LoginActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.google.common.base.CharMatcher;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SIPCornerFilterFragment extends BaseFragment implements LoginActivity.AvailabilityCheck{
    /**
     * Left-hand list of filter menus; set up in initFilterMenu and given filterAdapter in
     * initAdapter.
     */
    private RecyclerView filterMenuRecycler;
    /**
     * Right-hand list of options; initAdapter passes it to filterAdapter, so initFilterOptionMenu
     * must run before initData.
     */
    private RecyclerView filterOptionRecycler;
    private FilterMenuAdapter4 filterAdapter;
    /**
     * Set by the Bundle constructor, or from getArguments in onCreate when none was given; read
     * for the tab, the result count and the scheme name and code lists.
     */
    private Bundle arguments;
    /**
     * Static, so its value is shared by all instances. Only applySipExpiryFilter and
     * buildResultIntent change it.
     */
    static boolean filterValid = true;
    /**
     * Text of the toast shown when filterValid is false; set only by the custom-date check in
     * applySipExpiryFilter and reset at the start of each pass.
     */
    String errorMessage = "";
    /**
     * Static, so the value last read in onCreateView is seen by every instance; it is left
     * unchanged when arguments are null.
     */
    private static String selectedTab;
    /**
     * Working strings rebuilt from empty on each pass of applyFilterOptions; the active and
     * terminated passes share them, so after buildResultIntent they hold the terminated pass's
     * values.
     */
    String selectedCategories = "";
    String selectedSchemeCodes = "";
    /**
     * One list per tab of amount codes gathered during a pass; applyFilterOptions clears the given
     * list first, so codes from an earlier apply don't carry over.
     */
    List<String> activeAmountCodes = new ArrayList<>();
    List<String> terminatedAmountCodes = new ArrayList<>();
    /**
     * Static flag; set to false on each apply that passes validation.
     */
    public static boolean refreshRequired = false;
    public static TextView toolbarTitle;

    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;
    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;
    @BindView(R.id.apply_filter_button)
    Button applyFilter;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    public SIPCornerFilterFragment() {
    }

    /**
     * The Bundle is kept in a field and also passed to setArguments, so onCreate can restore it
     * after the system recreates the fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public SIPCornerFilterFragment(Bundle args) {
        arguments = args;
        setArguments(args);
    }

    /**
     * Returns today as M/D/YYYY with a 1-based month and no zero padding: day 5 of month 3 gives
     * "3/5/" followed by the year. It uses the same format as computeExpiryDate, because the two
     * become the two ends of one range.
     */
    private String getTodayDate() {
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        int year = today.get(Calendar.YEAR);
        return String.format("%s/%s/%s", month, day, year);
    }

    /**
     * Builds an M/D/YYYY date monthCount months from today (back for Terminated_SIP). Throws
     * NumberFormatException when monthCount has no digits.
     */
    private String computeExpiryDate(String monthCount, String selectedTab) {
        String months;
        String days;
        Calendar calendar = Calendar.getInstance();
        boolean sipExpired = selectedTab.equals("Terminated_SIP");
        int totalMonth = Integer.valueOf(monthCount);
        // The month is shifted by the count itself and printed 1-based. With March and "3", the
        // result is June, three months on.
        calendar.add(Calendar.MONTH, sipExpired ? -totalMonth : totalMonth);
        // Calendar.add keeps the day of month where it can and clamps it to the last day of a
        // shorter target month, so day 31 moved one month into a 30-day month becomes 30.
        months = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        days = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        return String.format("%s/%s/%s", months, days, calendar.get(Calendar.YEAR));
    }

    /**
     * Fills the extras ActiveSIPFilterOptions and TerminatedSIPFilterOptions. Each pass overwrites
     * filterValid and errorMessage, so the active pass's values are saved before the terminated
     * pass runs. They are copied back only for Active_SIP; for Terminated_SIP the terminated
     * pass's values are left in place.
     */
    private Intent buildResultIntent() {
        Intent intent = new Intent();
        List<SelectedFilterOption> sipFilterOptions = SipFilterOptions.activeFilterOptions;
        List<SelectedFilterOption> selectedCategoryFilterOptions = SipFilterOptions.activeCategoryFilterOptions;

        SelectedFilters selectedFilters = new SelectedFilters();
        // Active and terminated filters are built one after the other into separate objects.
        // filterValid ends as the result for the tab being applied.
        selectedFilters = applyFilterOptions(sipFilterOptions, selectedCategoryFilterOptions, selectedFilters, "Active_SIP", activeAmountCodes);
        intent.putExtra("ActiveSIPFilterOptions", selectedFilters);
        boolean activeValid = filterValid;
        String activeError = errorMessage;

        sipFilterOptions = SipFilterOptions.terminatedFilterOptions;
        selectedCategoryFilterOptions = SipFilterOptions.terminatedCategoryFilterOptions;

        SelectedFilters terminatedSelectedFilters = new SelectedFilters();
        terminatedSelectedFilters = applyFilterOptions(sipFilterOptions, selectedCategoryFilterOptions, terminatedSelectedFilters, "Terminated_SIP", terminatedAmountCodes);
        intent.putExtra("TerminatedSIPFilterOptions", terminatedSelectedFilters);
        if (selectedTab.equals("Active_SIP")) {
            filterValid = activeValid;
            errorMessage = activeError;
        }
        return intent;
    }

    /**
     * Runs one pass for a tab. It resets the shared working fields, then walks the plain options
     * (expiry range, sort) and after them the category options (schemes, amounts, categories),
     * calling the handler that matches each option's menu name. Menu names not listed are skipped,
     * and the filters object passed in is filled and returned.
     */
    private SelectedFilters applyFilterOptions(List<SelectedFilterOption> sipFilterOptions, List<SelectedFilterOption> selectedCategoryFilterOptions,
                                               SelectedFilters filters, String selectedTab, List<String> amountCodes) {
        // Reset first because the scheme, category and amount handlers build on these fields;
        // without it the other tab's pass would leak into this one.
        filterValid = true;
        errorMessage = "";
        selectedSchemeCodes = "";
        selectedCategories = "";
        amountCodes.clear();
        for (SelectedFilterOption option : sipFilterOptions) {
            switch (option.getFilterMenu()) {
                case "SIP_Expiry_Date_Range":
                    applySipExpiryFilter(option, filters, selectedTab);
                    break;
                case "Sort_By":
                    applySortFilter(option, filters);
                    break;
            }
        }

        for (SelectedFilterOption option : selectedCategoryFilterOptions) {
            switch (option.getFilterMenu()) {
                case "Schemes":
                    applySchemeFilter(option, filters);
                    break;
                case "SIP_Book_Amount":
                    applySipAmountFilter(option, filters, amountCodes);
                    break;
                case "Category":
                    applyCategoryFilter(option, filters);
                    break;
            }
        }
        return filters;
    }

    private void initData() {
        initAdapter();
    }

    private void setClickListeners() {

        // Clears both option lists of the current tab only, so the other tab's choices stay.
        // filterAdapter.refresh then redraws from the emptied lists, and the toast shows even when
        // nothing was selected.
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedTab.equals("Terminated_SIP")) {
                    if (SipFilterOptions.terminatedFilterOptions.size() > 0 || SipFilterOptions.terminatedCategoryFilterOptions.size() > 0) {
                        SipFilterOptions.terminatedFilterOptions.clear();
                        SipFilterOptions.terminatedCategoryFilterOptions.clear();
                    }
                } else {
                    if (SipFilterOptions.activeFilterOptions.size() > 0 || SipFilterOptions.activeCategoryFilterOptions.size() > 0) {
                        SipFilterOptions.activeFilterOptions.clear();
                        SipFilterOptions.activeCategoryFilterOptions.clear();
                    }
                }
                filterAdapter.refresh();
                Toast.makeText(getContext(), "All filter options cleared", Toast.LENGTH_SHORT).show();
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is built before filterValid is read, since the flag is only settled
                // during that build.
                Intent result = buildResultIntent();
                if (filterValid) {
                    // A valid result goes straight to onActivityResult of a new ActiveSIPFragment,
                    // with this fragment's target request code and result code 1; this screen is
                    // then popped off the back stack.
                    ActiveSIPFragment activeSIPFragment = new ActiveSIPFragment();
                    refreshRequired = false;
                    activeSIPFragment.onActivityResult(SIPCornerFilterFragment.this.getTargetRequestCode(), 1, result);
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Maps the four sort labels to codes 1 to 4; any other label gives 0.
     */
    private void applySortFilter(SelectedFilterOption option, SelectedFilters filters) {
        int sort_by = 3;
        switch (option.getOptionValue()) {
            case "Investors A-Z":
                sort_by = 1;
                break;
            case "Investors Z-A":
                sort_by = 2;
                break;
            case "SIP amount low to high":
                sort_by = 3;
                break;
            case "SIP amount high to low":
                sort_by = 4;
                break;
            default:
                sort_by = 0;
                break;
        }
        filters.setSortBy(sort_by);
    }

    /**
     * Adds the option's scheme code to selectedSchemeCodes as a dash-joined list, so codes A then
     * B give "A-B". The whole string is stored in filters on each call, so what remains is the
     * value after the last scheme option of the pass.
     */
    private void applySchemeFilter(SelectedFilterOption option, SelectedFilters filters) {
        if (selectedSchemeCodes.isEmpty() || selectedSchemeCodes.contains(option.getSchemeCodeValue())) {
            selectedSchemeCodes = option.getSchemeCodeValue();
        } else {
            selectedSchemeCodes += "-" + option.getSchemeCodeValue();
        }
        filters.setSchemeCodes(selectedSchemeCodes);
    }

    /**
     * Same dash-joined build as applySchemeFilter, but from the option's display value, stored
     * through setCategories.
     */
    private void applyCategoryFilter(SelectedFilterOption option, SelectedFilters filters) {
        if (selectedCategories.isEmpty() || selectedCategories.contains(option.getOptionValue())) {
            selectedCategories = option.getOptionValue();
        } else {
            selectedCategories += "-" + option.getOptionValue();
        }
        filters.setCategories(selectedCategories);
    }

    /**
     * For a preset range it takes the digits of the option value as a month count and sets a range
     * between today and that many months away. For Custom it needs both custom dates; if either is
     * null or empty, it sets filterValid to false with a message and returns without touching
     * filters. Only a path that completes sets filterValid back to true.
     */
    private void applySipExpiryFilter(SelectedFilterOption option, SelectedFilters filters, String selectedTab) {
        String sipExpirationDateTo, sipExpirationDateFrom;
        if (!option.getOptionValue().trim().equals("Custom")) {
            // Keeps only the characters 0 to 9, so a value holding "6" among other text gives "6";
            // a value with no digits gives an empty string, and computeExpiryDate then throws.
            String monthCount = CharMatcher.inRange('0', '9').retainFrom(option.getOptionValue());
            String expiryDate = computeExpiryDate(monthCount, selectedTab);
            boolean sipExpired = selectedTab.equals("Terminated_SIP");
            // Example with a count of 3: on Active_SIP, From is today and To is three months
            // ahead; on Terminated_SIP, From is three months back and To is today.
            sipExpirationDateTo = sipExpired ? getTodayDate() : expiryDate;
            sipExpirationDateFrom = sipExpired ? expiryDate : getTodayDate();
        } else {
            sipExpirationDateTo = option.getCustomExpirationDateTo();
            sipExpirationDateFrom = option.getCustomExpirationDateFrom();
            if (sipExpirationDateFrom == null || sipExpirationDateTo == null || option.getCustomExpirationDateTo().isEmpty() || option.getCustomExpirationDateFrom().isEmpty()) {
                filterValid = false;
                errorMessage = "Please fill all the dates in custom SIP expiration date range";
                return;
            }
            // The raw custom values are passed through DateUtils.formatDate before they are
            // stored.
            sipExpirationDateTo = DateUtils.formatDate(option.getCustomExpirationDateTo());
            sipExpirationDateFrom = DateUtils.formatDate(option.getCustomExpirationDateFrom());
        }
        filters.setSIPExpirationTo(sipExpirationDateTo);
        filters.setSIPExpirationFrom(sipExpirationDateFrom);
        filterValid = true;
        errorMessage = "";
    }

    /**
     * Maps the option's amount band, with the rupee sign removed, to a code from 1 to 8 and adds
     * it to amountCodes, which keeps the codes from this pass. The codes are then joined with
     * dashes and stored, so "500 Below" then "2,000 - 8,000" give ["1","3"] and "1-3". A band that
     * matches no case adds nothing; if the list is still empty, null is stored.
     */
    private void applySipAmountFilter(SelectedFilterOption option, SelectedFilters filters, List<String> amountCodes) {
        String selectedAmountCode;
        String totalSelectedCodes = null;
        // The rupee sign is removed so the value can match the plain-text cases below.
        String amountValue = option.getOptionValue().replaceAll("₹", "");
        switch (amountValue) {
            case "500 Below":
                selectedAmountCode = String.valueOf(1);
                amountCodes.add(selectedAmountCode);
                break;
            case "500 - 2,000":
                selectedAmountCode = String.valueOf(2);
                amountCodes.add(selectedAmountCode);
                break;
            case "2,000 - 8,000":
                selectedAmountCode = String.valueOf(3);
                amountCodes.add(selectedAmountCode);
                break;
            case "8,000 - 15,000":
                selectedAmountCode = String.valueOf(4);
                amountCodes.add(selectedAmountCode);
                break;
            case "15,000 - 25,000":
                selectedAmountCode = String.valueOf(5);
                amountCodes.add(selectedAmountCode);
                break;
            case "25,000 - 50,000":
                selectedAmountCode = String.valueOf(6);
                amountCodes.add(selectedAmountCode);
                break;
            case "50,000 - 1,00,000":
                selectedAmountCode = String.valueOf(7);
                amountCodes.add(selectedAmountCode);
                break;
            case "Above 1,00,000":
                selectedAmountCode = String.valueOf(8);
                amountCodes.add(selectedAmountCode);
                break;
        }

        // Rejoins the whole list on each call instead of appending only the new code.
        for (String amountCode : amountCodes) {
            if (totalSelectedCodes == null || totalSelectedCodes.contains(amountCode)) {
                totalSelectedCodes = amountCode;
            } else {
                totalSelectedCodes += "-" + amountCode;
            }
        }
        filters.setSIPAmountValue(totalSelectedCodes);
    }

    /**
     * Shows the total_result count in bold and picks the menu labels by tab. It builds the adapter
     * with the schemeNameList and SchemeCodeList arguments and hands it the option list. The
     * adapter starts on the expiry-range items: the last-duration labels for Terminated_SIP and
     * the next-duration labels otherwise.
     */
    private void initAdapter() {

        String resultsCount = arguments != null ? String.valueOf(arguments.getInt("total_result")) : "";
        currentSchemeResult.setText(Html.fromHtml("<b>" + resultsCount + "</b> Results"));

        filterAdapter = selectedTab.equals("Terminated_SIP") ? new FilterMenuAdapter4(getContext(), SipFilterOptions.getTerminatedFilterLabels(), arguments.getStringArrayList("schemeNameList"), arguments.getStringArrayList("SchemeCodeList"), selectedTab) : new FilterMenuAdapter4(getContext(), SipFilterOptions.getSipBookFilterLabels(), arguments.getStringArrayList("schemeNameList"), arguments.getStringArrayList("SchemeCodeList"), selectedTab);
        filterAdapter.setRecyclerView(filterOptionRecycler);
        filterMenuRecycler.setAdapter(filterAdapter);
        filterAdapter.setFilterItems(selectedTab.equals("Terminated_SIP") ? SipFilterOptions.getLastDurationLabels() : SipFilterOptions.getNextDurationLabels(), "SIP_Expiry_Date_Range");
    }

    /**
     * Vertical menu list with dividers drawn from filter_item_divider.
     */
    private void initFilterMenu(View view) {
        filterMenuRecycler = view.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(filterMenuRecycler.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.filter_item_divider));
        filterMenuRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * Same setup for the option list, with the default divider.
     */
    private void initFilterOptionMenu(View view) {
        filterOptionRecycler = view.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(filterOptionRecycler.getContext(), DividerItemDecoration.VERTICAL);
        filterOptionRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * Runs the same steps as the Apply button and returns true whether or not the filters passed
     * validation.
     */
    @Override
    public boolean isAvailable() {
        Intent result = buildResultIntent();
        if (filterValid) {
            refreshRequired = false;
            ActiveSIPFragment activeSIPFragment = new ActiveSIPFragment();
            activeSIPFragment.onActivityResult(SIPCornerFilterFragment.this.getTargetRequestCode(), 1, result);
            getFragmentManager().popBackStack();
        } else {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
        return true;
    }

    /**
     * First of five help overlays, each anchored on the list_item_view found inside the menu list;
     * it is shown only on the Active_SIP tab. In each step Next and Previous hide the current
     * overlay and open the neighbouring step. This step hides its Previous control, and Previous
     * here only closes.
     */
    public void showHelpStep1(final FragmentActivity activity) {

        if (selectedTab.equals("Active_SIP")) {
            RecyclerView RecycleView = activity.findViewById(R.id.select_filter_menu_recyclerview);
            View view1 = RecycleView.findViewById(R.id.list_item_view);
            // The cast throws ClassCastException if the view found under list_item_view is not a
            // RelativeLayout.
            RelativeLayout target1 = (RelativeLayout) view1;
            ShowcaseHelper.show(activity, target1, R.layout.custom_showcase_sipcorner_filter_help, new ShowcaseListener() {
                @Override
                public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                    showHelpStep2(activity);
                }

                @Override
                public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                }
            });
            ShowcaseHelper.setPreviousVisible(false);
            ShowcaseHelper.setNextVisible(true);
        }
    }


    /**
     * Second step: Previous goes back to step 1 and Next goes on to step 3.
     */
    public void showHelpStep2(final FragmentActivity activity) {
        RecyclerView RecycleView = activity.findViewById(R.id.select_filter_menu_recyclerview);
        View view1 = RecycleView.findViewById(R.id.list_item_view);
        RelativeLayout target1 = (RelativeLayout) view1;
        ShowcaseHelper.show(activity, target1, R.layout.custom_showcase_sipcorner_filter_help2, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep3(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep1(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Third step: Previous returns to step 2 and Next opens step 4.
     */
    public void showHelpStep3(final FragmentActivity activity) {
        RecyclerView RecycleView = activity.findViewById(R.id.select_filter_menu_recyclerview);
        View view1 = RecycleView.findViewById(R.id.list_item_view);
        RelativeLayout target1 = (RelativeLayout) view1;
        ShowcaseHelper.show(activity, target1, R.layout.custom_showcase_sipcorner_filter_help3, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep4(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep2(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Fourth step: Previous returns to step 3 and Next opens step 5.
     */
    public void showHelpStep4(final FragmentActivity activity) {
        RecyclerView RecycleView = activity.findViewById(R.id.select_filter_menu_recyclerview);
        View view1 = RecycleView.findViewById(R.id.list_item_view);
        RelativeLayout target1 = (RelativeLayout) view1;
        ShowcaseHelper.show(activity, target1, R.layout.custom_showcase_sipcorner_filter_help4, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep5(activity);
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep3(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
    }

    /**
     * Last step: its Next control is hidden, and Next only closes the overlay.
     */
    public void showHelpStep5(final FragmentActivity activity) {
        RecyclerView RecycleView = activity.findViewById(R.id.select_filter_menu_recyclerview);
        View view1 = RecycleView.findViewById(R.id.list_item_view);
        RelativeLayout target1 = (RelativeLayout) view1;
        ShowcaseHelper.show(activity, target1, R.layout.custom_showcase_sipcorner_filter_help5, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showHelpStep4(activity);
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Bundle given through the constructor wins; otherwise the fragment falls back to
        // getArguments.
        if (arguments == null) {
            arguments = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sip_corner_filter, container, false);

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Filters");

        // Binding must come before any of the @BindView fields are used below.
        ButterKnife.bind(this, view);

        // Resets static flags held by the classes of other SIP screens when this screen's view is
        // built.
        StepUpSIPFragment.isActive = false;
        ModifyStepUpFragment.sipCornerActive = false;
        RenewSIPFragment.isActive = false;
        PauseSIPFragment.isPauseScreenVisible = false;
        CancelSIPFragment.isCancelSipShown = false;

        // selectedTab must be set before initData and setClickListeners, which both read it.
        if (arguments != null) {
            selectedTab = arguments.getString("selected_tab");
        }
        toolbarTitle = view.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Filters");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpStep1(getActivity());
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });
        // Both lists are set up before initData, because initAdapter attaches the adapter to the
        // menu list and passes it the option list.
        initFilterMenu(view);
        initFilterOptionMenu(view);
        initData();
        setClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the static toolbar title so the class-level field doesn't keep the destroyed view
        // alive.
        toolbarTitle = null;
        super.onDestroyView();
    }
}
