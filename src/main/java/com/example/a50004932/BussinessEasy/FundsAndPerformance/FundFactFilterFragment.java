/*
 * Screen where the user picks fund-fact filters for the lumpsum or SIP fund list and sends them
 * back. onCreateView binds the views and reads the tab and the result count from the arguments. It
 * then sets up the two recycler views and builds the menu adapter, which starts by showing
 * category names under "Asset Class". The checked options are kept in the static lists of
 * SipFilterOptions. On apply, buildResultIntent folds them into the two filter objects through the
 * per-menu add methods and hands the intent to a LumpsumFundFragment. The back arrow, the back key
 * and apply all pop this fragment and bring back the dashboard toolbar.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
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

import com.example.a50004932.BussinessEasy.adapter.FilterMenuAdapter3;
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

public class FundFactFilterFragment extends BaseFragment
{
    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;

    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;



    @BindView(R.id.apply_filter_button)
    Button applyFilter;



    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;

    @BindView(R.id.inc_toolbar)
    View fragmentToolBar;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;


    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    private RecyclerView filterMenuRecyclerView;

    private FilterMenuAdapter3 optionAdapter;

    private RecyclerView filterOptionRecyclerView;

    /**
     * Static, so every instance shares it and it keeps its value after this fragment is gone.
     * onCreateView sets it from the "selected_tab" argument, and Clear all compares it with
     * "Lumsum_fund" to choose which selection list to empty.
     */
    private static String selectedTab;

    /**
     * Result count shown in the header. It stays empty unless onCreateView read "total_result"
     * from the arguments.
     */
    private String totalResult="";


    /**
     * These objects are fields, so every apply writes into the same two objects rather than fresh
     * ones.
     */
    FundPerformanceSelectedFiltersForLumsum lumsumFilters = new FundPerformanceSelectedFiltersForLumsum();
    FundPerformanceSelectedFiltersForSIP sipFilters = new FundPerformanceSelectedFiltersForSIP();

    /**
     * Lumpsum values gathered per menu. Entries are added and never removed here, duplicates are
     * skipped, and each add passes the whole list to the lumpsum filter object.
     */
    List<String> lumsumAssetClasses = new ArrayList<>();
    List<String> lumsumRiskCategories = new ArrayList<>();
    List<String> lumsumMinimumInvestments=new ArrayList<>();

    /**
     * The SIP side follows the same rules, filled from SipFilterOptions.selectedRiskFilters.
     */
    List<String> sipAssetClasses = new ArrayList<>();
    List<String> sipRiskCategories = new ArrayList<>();
    List<String> sipMinimumInvestments=new ArrayList<>();


    /**
     * Null after the no-arg constructor until onCreate falls back to getArguments.
     */
    private Bundle arguments;

    /**
     * With this constructor and no arguments set, arguments stays null, lumsumFilters and sipFilters
     * start empty, and onCreateView reads no tab or result count.
     */
    public FundFactFilterFragment() {

    }

    /**
     * Android recreates fragments through the no-arg constructor. The bundle is also passed to
     * setArguments, so onCreate restores it after recreation; both filter objects start empty.
     */
    @SuppressLint("ValidFragment")
    public FundFactFilterFragment(Bundle bundle) {
        arguments=bundle;
        setArguments(bundle);
        lumsumFilters = new FundPerformanceSelectedFiltersForLumsum();
        sipFilters = new FundPerformanceSelectedFiltersForSIP();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the no-arg constructor path, for example after recreation, where only the bundle
        // kept by setArguments is available.
        if (arguments == null) {
            arguments = getArguments();
        }
    }

    /**
     * Returns the category names of SipFilterOptions.performanceFilterResponse in their response
     * order. That response and its category list must already be loaded, because the list is
     * iterated directly.
     */
    private List<String> getCategoryNames() {
        List<String> categoryStrings = new ArrayList<>();
        for (CategoryMaster categoryMaster : SipFilterOptions.performanceFilterResponse.getCategoryMaster()) {
            categoryStrings.add(categoryMaster.getCategory());
        }
        return categoryStrings;
    }

    /**
     * Puts both sides into one intent whatever tab is selected: "LumsumFilterOptions" is built
     * from selectedFundFactFilters and "SIPFilterOptions" from selectedRiskFilters. Values added
     * on an earlier apply remain in the field lists for later builds.
     */
    private Intent buildResultIntent() {
        Intent resultIntent = new Intent();
        FundPerformanceSelectedFiltersForLumsum lumsumFilters = applyLumsumFilters(SipFilterOptions.selectedFundFactFilters, this.lumsumFilters);
        resultIntent.putExtra("LumsumFilterOptions", lumsumFilters);
        FundPerformanceSelectedFiltersForSIP sipFilters = applySipFilters(SipFilterOptions.selectedRiskFilters, this.sipFilters);
        resultIntent.putExtra("SIPFilterOptions", sipFilters);
        return resultIntent;
    }

    /**
     * Routes each option by its menu label, and labels other than the three shown are ignored.
     * Example: options (Asset Class, A), (Risk Category, R), (Asset Class, A) leave
     * lumsumAssetClasses as [A] and lumsumRiskCategories as [R], and minimum investments are
     * untouched. A string switch needs a non-null menu label.
     */
    private FundPerformanceSelectedFiltersForLumsum applyLumsumFilters(List<FundFactSelectedFilterOption> lumsumOptions, FundPerformanceSelectedFiltersForLumsum lumsumFilters) {
        for (FundFactSelectedFilterOption lumsumOption : lumsumOptions) {
            String filterMenu = lumsumOption.getFilterMenu();
            switch (filterMenu) {
                case "Asset Class":
                    addLumsumAssetClass(lumsumOption, lumsumFilters);
                    break;
                case "Risk Category":
                    addLumsumRiskCategory(lumsumOption, lumsumFilters);
                    break;
                case "Minimum investment":
                    addLumsumMinimumInvestment(lumsumOption, lumsumFilters);
                    break;
                default:
                    break;
            }
        }

        return lumsumFilters;
    }

    /**
     * Same routing for the SIP filter object. A label matching no case passes through the switch
     * with no effect.
     */
    private FundPerformanceSelectedFiltersForSIP applySipFilters(List<FundFactSelectedFilterOption> sipOptions, FundPerformanceSelectedFiltersForSIP sipFilters) {
        for (FundFactSelectedFilterOption sipOption : sipOptions) {
            String filterMenu = sipOption.getFilterMenu();
            switch (filterMenu) {
                case "Asset Class":
                    addSipAssetClass(sipOption, sipFilters);
                    break;
                case "Risk Category":
                    addSipRiskCategory(sipOption, sipFilters);
                    break;
                case "Minimum investment":
                    addSipMinimumInvestment(sipOption, sipFilters);
                    break;
            }
        }

        return sipFilters;
    }




    /**
     * Only builds the adapter, which needs both recycler views set up first.
     */
    private void initContent() {

        initAdapter();

    }

    /**
     * The contains check keeps each value once. The setter still runs for a repeated value and
     * receives the full list.
     */
    private void addLumsumAssetClass(FundFactSelectedFilterOption lumsumOption, FundPerformanceSelectedFiltersForLumsum lumsumFilters) {
        if (!lumsumAssetClasses.contains(lumsumOption.getOptionValue())) {
            lumsumAssetClasses.add(lumsumOption.getOptionValue());
        }
        lumsumFilters.setAssetClass(lumsumAssetClasses);
    }

    private void addSipAssetClass(FundFactSelectedFilterOption sipOption, FundPerformanceSelectedFiltersForSIP sipFilters) {
        if (!sipAssetClasses.contains(sipOption.getOptionValue())) {
            sipAssetClasses.add(sipOption.getOptionValue());
        }
        sipFilters.setAssetClass(sipAssetClasses);
    }

    private void setupListeners() {
        // Clear all empties only the selection list of the current tab, then refreshes the adapter
        // so the checked rows redraw. It leaves the gathered field lists as they are, and it needs
        // selectedTab to be set.
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedTab.equals("Lumsum_fund")) {
                    if (SipFilterOptions.selectedFundFactFilters.size() > 0) {
                        SipFilterOptions.selectedFundFactFilters.clear();
                    }
                } else {
                    if (SipFilterOptions.selectedRiskFilters.size() > 0) {
                        SipFilterOptions.selectedRiskFilters.clear();
                    }
                }
                optionAdapter.refreshAdapter();
                Toast.makeText(getContext(), "All filter options cleared", Toast.LENGTH_SHORT).show();
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = buildResultIntent();
                // The intent goes to a newly created LumpsumFundFragment, together with this
                // fragment's target request code.
                LumpsumFundFragment fragment = new LumpsumFundFragment();
                // hands the selected filters over with result code 1
                fragment.onActivityResult(getTargetRequestCode(), 1,
                        intent);
                // These are the same exit steps as the back arrow and the back key: pop this
                // fragment, hide its own toolbar and show the dashboard toolbar again.
                getFragmentManager().popBackStack();
                fragmentToolBar.setVisibility(View.GONE);
                FundsAndPerformanceDashboardActivity.showToolbar();
            }

        });
    }

    /**
     * The header shows the count in bold. For example, totalResult "25" gives "<b>25</b> Results",
     * and with no arguments the bold part is empty. If "total_result" was missing, getString
     * returns null and the text reads "null Results". The adapter then gets the asset-class menu
     * labels and the tab, is linked to the option list, is attached to the menu list, and starts
     * with the category names as "Asset Class" options.
     */
    private void initAdapter() {
        String totalScheme = "";
        if (arguments != null) {
            totalScheme = this.totalResult;
        }
        currentSchemeResult.setText(Html.fromHtml("<b>" + totalScheme + "</b> Results"));
        optionAdapter = new FilterMenuAdapter3(getContext(), SipFilterOptions.getAssetClassFilterLabels(), selectedTab);
        optionAdapter.setRecyclerView(filterOptionRecyclerView);
        filterMenuRecyclerView.setAdapter(optionAdapter);
        optionAdapter.setOptions(getCategoryNames(), "Asset Class");
    }

    private void setupFilterMenu(View rootView) {
        // Vertical menu list with the filter_item_divider drawable between rows.
        filterMenuRecyclerView = (RecyclerView) rootView.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(filterMenuRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.filter_item_divider));
        filterMenuRecyclerView.addItemDecoration(dividerItemDecoration);

    }

    private void setupFilterOptionMenu(View rootView) {
        // Vertical option list. The adapter fills it through setRecyclerView, and it uses the
        // default divider drawable.
        filterOptionRecyclerView = (RecyclerView) rootView.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(filterOptionRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        filterOptionRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Same rule as the asset-class add: each value is stored once and the full list is handed to
     * the setter.
     */
    private void addLumsumMinimumInvestment(FundFactSelectedFilterOption lumsumOption, FundPerformanceSelectedFiltersForLumsum lumsumFilters){
        if(!lumsumMinimumInvestments.contains(lumsumOption.getOptionValue())){
            lumsumMinimumInvestments.add(lumsumOption.getOptionValue());
        }
        lumsumFilters.setMinimumInvestments(lumsumMinimumInvestments);
    }

    private void addSipMinimumInvestment(FundFactSelectedFilterOption lumsumOption, FundPerformanceSelectedFiltersForSIP sipFilters){
        if(!sipMinimumInvestments.contains(lumsumOption.getOptionValue())){
            sipMinimumInvestments.add(lumsumOption.getOptionValue());
        }
        sipFilters.setMinimumInvestments(sipMinimumInvestments);
    }

    /**
     * Risk categories follow the same once-only rule. The setter gets the whole accumulated list.
     */
    private void addLumsumRiskCategory(FundFactSelectedFilterOption lumsumOption, FundPerformanceSelectedFiltersForLumsum lumsumFilters){
        if(!lumsumRiskCategories.contains(lumsumOption.getOptionValue())){
            lumsumRiskCategories.add(lumsumOption.getOptionValue());
        }

        lumsumFilters.setRiskCategory(lumsumRiskCategories);
    }

    private void addSipRiskCategory(FundFactSelectedFilterOption sipOption, FundPerformanceSelectedFiltersForSIP sipFilters){
        if(!sipRiskCategories.contains(sipOption.getOptionValue())){
            sipRiskCategories.add(sipOption.getOptionValue());
        }

        sipFilters.setRiskCategory(sipRiskCategories);
    }



    /**
     * Highlights the first row with id list_item_view inside the filter menu list, found through
     * the activity, so the menu must already have rows laid out. Every showcase button only hides
     * the showcase, and the skip button is hidden after it is shown.
     */
    public void showHelp(FragmentActivity activity) {

        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.select_filter_menu_recyclerview);

        RelativeLayout view = (RelativeLayout) recyclerView.findViewById(R.id.list_item_view);

        ShowcaseHelper.show(activity, view,
                R.layout.custom_showcase_fund_fact_help, new ShowcaseListener() {
                    @Override
                    public void onNext(ShowcaseViewBuilder showcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onPrevious(ShowcaseViewBuilder showcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }

                    @Override
                    public void onSkip(ShowcaseViewBuilder showcaseView) {
                        ShowcaseHelper.getInstance().hide();
                    }
                });
        ShowcaseHelper.setSkipVisible(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sip_corner_filter, container, false);
        // Binding has to come before any bound view is used below.
        ButterKnife.bind(this, rootView);
        // Read before initContent so that the header count and the adapter's tab are already set.
        if (arguments != null) {

            selectedTab = arguments.getString("selected_tab");
            totalResult = arguments.getString("total_result");
        }
        // The dashboard toolbar stays hidden while this screen shows its own toolbar. Each exit
        // path brings it back.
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

        try {
            // set focus
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP){
                        fragmentToolBar.setVisibility(View.GONE);
                        getFragmentManager().popBackStack();
                        FundsAndPerformanceDashboardActivity.showToolbar();
                        return  true;

                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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


        // Order matters here: both recycler views are set up before initContent attaches the
        // adapter to them, and the listeners come last because Clear all uses that adapter.
        setupFilterMenu(rootView);
        setupFilterOptionMenu(rootView);
        initContent();
        setupListeners();
        return rootView;

    }


}
