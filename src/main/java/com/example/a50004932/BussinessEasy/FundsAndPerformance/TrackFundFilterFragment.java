/*
 * Shows a two-pane filter screen for fund tracking and turns the chosen filter options into result
 * holders. onCreateView binds the views, reads the selected tab and result count from the
 * arguments, sets up the menu and option lists, and wires the clear and apply buttons. The chosen
 * options live in lists on SipFilterOptions, outside this class: selectedInvestmentFilters for the
 * Lumpsum tab and selectedAssetClassFilters for any other tab. On apply, buildResultIntent sorts
 * each list by menu name into deduplicated string lists, packs a Lumsum holder and an SIP holder
 * into one intent, and the fragment then pops itself off the back stack.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.example.a50004932.BussinessEasy.adapter.LumpsumFilterMenuAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.CategoryMaster;
import com.example.a50004932.BussinessEasy.model.FundFactSelectedFilterOption;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForSIP;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class TrackFundFilterFragment extends BaseFragment {

    @BindView(R.id.apply_filter_button)
    Button applyFilter;
    @BindView(R.id.inc_toolbar)
    View fragmentToolBar;
    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;
    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;
    /**
     * Found by findViewById in setupFilterMenuRecycler rather than bound by ButterKnife; it
     * carries the adapter that setupResultsAndAdapter creates.
     */
    private RecyclerView filterMenuRecycler;
    private RecyclerView filterOptionRecycler;
    private LumpsumFilterMenuAdapter optionAdapter;
    /**
     * Static, so every instance shares the last value read from the "selected_tab" argument in
     * onCreateView. The clear-all button compares it with "Lumpsum".
     */
    private static String selectedTab;
    private String totalResult = "";
    private  Bundle arguments;

    /**
     * These six lists gather option values across every apply for as long as this fragment
     * instance lives. The add methods never insert a duplicate, and nothing in this class removes
     * entries, so values from an earlier apply stay in later results.
     */
    List<String> lumsumAssetClasses = new ArrayList<>();
    List<String> lumsumRiskCategories = new ArrayList<>();
    List<String> lumsumMinimumInvestments = new ArrayList<>();
    List<String> sipAssetClasses = new ArrayList<>();
    List<String> sipRiskCategories = new ArrayList<>();
    List<String> sipMinimumInvestments = new ArrayList<>();
    /**
     * Both holders are filled through their setters by the apply methods and sent as extras by
     * buildResultIntent.
     */
    FundPerformanceSelectedFiltersForLumsum lumsumFilters = new FundPerformanceSelectedFiltersForLumsum();
    FundPerformanceSelectedFiltersForSIP sipFilters = new FundPerformanceSelectedFiltersForSIP();

    public TrackFundFilterFragment() {
    }

    /**
     * arguments is also passed to setArguments, so onCreate can restore it after the system
     * recreates the fragment through the no-argument constructor. Both holders start empty.
     */
    @SuppressLint("ValidFragment")
    public TrackFundFilterFragment(Bundle arguments) {
        this.arguments=arguments;
        setArguments(arguments);
        lumsumFilters = new FundPerformanceSelectedFiltersForLumsum();
        sipFilters = new FundPerformanceSelectedFiltersForSIP();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only falls back to getArguments when the field is still null, so a Bundle given to the
        // constructor takes precedence.
        if (arguments == null) {
            arguments = getArguments();
        }
    }
    /**
     * Requires SipFilterOptions.performanceFilterResponse to be loaded before the view is created.
     * The names keep the order of getCategoryMaster.
     */
    private List<String> getCategoryNames() {
        List<String> categoryNames = new ArrayList<>();
        for (CategoryMaster category : SipFilterOptions.performanceFilterResponse.getCategoryMaster()) {
            categoryNames.add(category.getCategory());
        }
        return categoryNames;
    }
    /**
     * Lumpsum selections come from selectedInvestmentFilters and SIP selections from
     * selectedAssetClassFilters, the same pairing the clear-all button uses. Both extras are
     * always added, even when their source list is empty, in which case the holder is sent with
     * none of its setters called.
     */
    private Intent buildResultIntent() {
        Intent data = new Intent();
        FundPerformanceSelectedFiltersForLumsum lumsum = applyLumsumFilters(SipFilterOptions.selectedInvestmentFilters, lumsumFilters);
        data.putExtra("LumsumTrackFundFilterOptions", lumsum);
        FundPerformanceSelectedFiltersForSIP sip = applySipFilters(SipFilterOptions.selectedAssetClassFilters, sipFilters);
        data.putExtra("SIPTrackFundFilterOptions", sip);
        return data;
    }
    /**
     * Example: entries (Asset Class, Equity), (Asset Class, Equity), (Risk Category, High) leave
     * the asset class list as [Equity] and the risk list as [High]; setAssetClass runs twice and
     * setMinimumInvestments never does. Menu names other than the three cases are ignored, and a
     * null menu name makes the string switch throw a NullPointerException.
     */
    private FundPerformanceSelectedFiltersForLumsum applyLumsumFilters(List<FundFactSelectedFilterOption> filters, FundPerformanceSelectedFiltersForLumsum lumsumFilters) {
        for (FundFactSelectedFilterOption filter : filters) {
            String filterKey = filter.getFilterMenu();
            switch (filterKey) {
                case "Asset Class":
                    addLumsumAssetClass(filter, lumsumFilters);
                    break;
                case "Minimum investment":
                    addLumsumMinimumInvestment(filter, lumsumFilters);
                    break;
                case "Risk Category":
                    addLumsumRiskCategory(filter, lumsumFilters);
                    break;
            }
        }
        return lumsumFilters;
    }
    /**
     * Same dispatch as applyLumsumFilters, but it fills the three SIP lists and the SIP holder.
     */
    private FundPerformanceSelectedFiltersForSIP applySipFilters(List<FundFactSelectedFilterOption> filters, FundPerformanceSelectedFiltersForSIP sipFilters) {
        for (FundFactSelectedFilterOption filter : filters) {
            String filterKey = filter.getFilterMenu();
            switch (filterKey) {
                case "Asset Class":
                    addSipAssetClass(filter, sipFilters);
                    break;
                case "Minimum investment":
                    addSipMinimumInvestment(filter, sipFilters);
                    break;
                case "Risk Category":
                    addSipRiskCategory(filter, sipFilters);
                    break;
            }
        }
        return sipFilters;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sip_corner_filter, container, false);
        // Must run before any bound field is used below, since ButterKnife fills those fields
        // here.
        ButterKnife.bind(this, view);
        if (arguments != null) {
            // If the Bundle lacks a key, getString returns null for that field.
            selectedTab = arguments.getString("selected_tab");
            totalResult = arguments.getString("total_result");
        }
        // Hides the activity toolbar while this fragment shows its own; the back and apply
        // handlers call showToolbar to undo this.
        FundsAndPerformanceDashboardActivity.hideToolbarView();
        txt_toolbar_title.setText("Filters ");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentToolBar.setVisibility(View.GONE);
                getFragmentManager().popBackStack();
                FundsAndPerformanceDashboardActivity.showToolbar();
            }
        });
        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getContext()));
            }
        });
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelp(getActivity());
            }
        });
        // The two recyclers are created before setupContent because setupResultsAndAdapter sets
        // the adapter on both of them.
        setupFilterMenuRecycler(view);
        setupFilterOptionRecycler(view);
        setupContent();
        setupClickListeners();
        return view;
    }
    private void setupContent() {
        setupResultsAndAdapter();
    }
    private void addLumsumAssetClass(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForLumsum lumsum) {
        if(!lumsumAssetClasses.contains(filter.getOptionValue())){
            lumsumAssetClasses.add(filter.getOptionValue());
        }
        lumsum.setAssetClass(lumsumAssetClasses);
    }
    private void addSipAssetClass(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForSIP sip) {
        if(!sipAssetClasses.contains(filter.getOptionValue())){
            sipAssetClasses.add(filter.getOptionValue());
        }
        sip.setAssetClass(sipAssetClasses);
    }
    private void setupClickListeners() {
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws if selectedTab was never set from the arguments. Any value other than
                // "Lumpsum" clears the SIP selection list instead of the Lumpsum one.
                if (selectedTab.equals("Lumpsum")) {
                    if (SipFilterOptions.selectedInvestmentFilters.size() > 0) {
                        SipFilterOptions.selectedInvestmentFilters.clear();
                    }
                }else{
                    if (SipFilterOptions.selectedAssetClassFilters.size() > 0) {
                        SipFilterOptions.selectedAssetClassFilters.clear();
                    }
                }
                // Redraws the option list so the cleared checks disappear; the accumulating field
                // lists are not touched here.
                optionAdapter.refreshAdapter();
            Toast.makeText(getContext(), "All filter options cleared",Toast.LENGTH_SHORT).show();
            }
        });
        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = buildResultIntent();
                // Hands the built intent, with result code 1 and this fragment's target request
                // code, to onActivityResult on a newly created TrackLumpsumSipFundFragment.
                new TrackLumpsumSipFundFragment().onActivityResult(getTargetRequestCode(), 1, intent);
                getFragmentManager().popBackStack();
                fragmentToolBar.setVisibility(View.GONE);
                FundsAndPerformanceDashboardActivity.showToolbar();
            }
        });
    }
    private void setupResultsAndAdapter() {
        // With no arguments the count stays empty. For example, total_result "42" renders a bold
        // 42 followed by " Results".
        String totalResultStr = (arguments != null) ? totalResult : "";
        currentSchemeResult.setText(Html.fromHtml("<b>" + totalResultStr + "</b> Results"));
        // The adapter gets the asset class labels and the current tab, is attached to the option
        // list and shown in the menu list, and then opens with the category names under "Asset
        // Class".
        optionAdapter = new LumpsumFilterMenuAdapter(getContext(), SipFilterOptions.getAssetClassFilterLabels(), selectedTab);
        optionAdapter.attachRecyclerView(filterOptionRecycler);
        filterMenuRecycler.setAdapter(optionAdapter);
        optionAdapter.setAdapterFor(getCategoryNames(), "Asset Class");
    }
    private void setupFilterMenuRecycler(View view) {
        filterMenuRecycler = (RecyclerView) view.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(filterMenuRecycler.getContext(), DividerItemDecoration.VERTICAL);
        // Only the menu list gets the custom divider drawable; the option list keeps the default
        // divider.
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.filter_item_divider);
        horizontalDecoration.setDrawable(horizontalDivider);
        filterMenuRecycler.addItemDecoration(horizontalDecoration);
    }
    private void setupFilterOptionRecycler(View view) {
        filterOptionRecycler = (RecyclerView) view.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(filterOptionRecycler.getContext(), DividerItemDecoration.VERTICAL);
        filterOptionRecycler.addItemDecoration(horizontalDecoration);
    }
    private void addLumsumMinimumInvestment(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForLumsum lumsum) {
        if (!lumsumMinimumInvestments.contains(filter.getOptionValue())) {
            lumsumMinimumInvestments.add(filter.getOptionValue());
        }
        lumsum.setMinimumInvestments(lumsumMinimumInvestments);

    }
    private void addSipMinimumInvestment(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForSIP sip) {
        if (!sipMinimumInvestments.contains(filter.getOptionValue())) {
            sipMinimumInvestments.add(filter.getOptionValue());
        }
        sip.setMinimumInvestments(sipMinimumInvestments);
    }
    private void addLumsumRiskCategory(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForLumsum lumsum) {
        if (!lumsumRiskCategories.contains(filter.getOptionValue())) {
            lumsumRiskCategories.add(filter.getOptionValue());
        }
        lumsum.setRiskCategory(lumsumRiskCategories);
    }
    private void addSipRiskCategory(FundFactSelectedFilterOption filter, FundPerformanceSelectedFiltersForSIP sip) {
        if (!sipRiskCategories.contains(filter.getOptionValue())) {
            sipRiskCategories.add(filter.getOptionValue());
        }
        sip.setRiskCategory(sipRiskCategories);
    }
    /**
     * Looks up the menu list through the activity, and then the first view inside it with the
     * list_item_view id. If no item has been laid out yet, the layout passed to ShowcaseHelper is
     * null.
     */
    public void showHelp(FragmentActivity activity) {
        // showcase for the first item of the filter menu
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.select_filter_menu_recyclerview);
        RelativeLayout layout=(RelativeLayout) recyclerView.findViewById(R.id.list_item_view);
        ShowcaseHelper.show(activity, layout, R.layout.custom_showcase_fund_fact_help, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        // Called after show. Each of the three listener callbacks only hides the showcase through
        // the shared ShowcaseHelper instance.
        ShowcaseHelper.setCancelable(false);
    }
}
