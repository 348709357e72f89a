/*
 * A filter screen for product documents, with a menu list and an options list that a
 * FilterMenuAdapter drives, reading and writing the shared selection list
 * SipFilterOptions.selectedFundFactSortFilters. On Apply it walks that list and groups the option
 * values under the "Category" and "Schemes" menus into de-duplicated lists. It wraps them in a
 * FundPerformanceSelectedFiltersForLumsum under the extra "SelectedFilters" and passes the intent
 * to onActivityResult of a DownloadProductDocFragment. While the screen is open it hides the
 * dashboard toolbar. The back icon, the hardware back key and Apply each hide the included
 * toolbar, pop the back stack and call showToolbar. The "total_result" argument gives the result
 * count shown at the top.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.example.a50004932.BussinessEasy.adapter.FilterMenuAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
import com.example.a50004932.BussinessEasy.model.FundFactSelectedFilterOption;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadProductDocFilterFragment extends BaseFragment {

    /**
     * Set by the Bundle constructor, or filled from getArguments in onCreate; it stays null when
     * neither supplies a Bundle.
     */
    private Bundle arguments;

    private FilterMenuAdapter filterAdapter;

    private RecyclerView filterMenuRecycler;
    /**
     * These lists live as long as this fragment instance and are never cleared here, so values
     * from an earlier Apply stay in them; the field lists themselves are what get passed to the
     * setters.
     */
    List<String> selectedCategories = new ArrayList<>();
    List<String> selectedSchemes = new ArrayList<>();
    private RecyclerView filterOptionRecycler;
    /**
     * Starts as "" and is overwritten from the "total_result" argument in onCreateView whenever
     * arguments exist.
     */
    private String totalResult = "";

    @BindView(R.id.inc_toolbar)
    View fragmentToolBar;

    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;

    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;

    @BindView(R.id.apply_filter_button)
    Button applyFilter;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    public DownloadProductDocFilterFragment() {
        // Default Constructor
    }

    /**
     * Arguments are kept in a field and also passed to setArguments, so onCreate restores them
     * after the system recreates the fragment through the default constructor.
     */
    @SuppressLint("ValidFragment")
    public DownloadProductDocFilterFragment(Bundle arguments) {
        this.arguments = arguments;
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is still set when the Bundle constructor ran. After the system recreates the
        // fragment through the default constructor it is null, so the Bundle saved by setArguments
        // is read back.
        if (arguments == null) {
            arguments = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sip_corner_filter, container, false);
        // This must run before any @BindView field is used below; it fills the fields from the
        // inflated view.
        ButterKnife.bind(this, view);

        if (arguments != null) {
            totalResult = arguments.getString("total_result");
        }

        // Every exit path below calls showToolbar to undo this, so any new way out of the screen
        // must do the same.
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
            // The root view only gets key events while it is focusable and focused, so without
            // these two calls the back-key listener would never fire.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only ACTION_UP pops, so one press pops the stack once; the matching
                        // ACTION_DOWN falls through and returns false.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            fragmentToolBar.setVisibility(View.GONE);
                            getFragmentManager().popBackStack();
                            FundsAndPerformanceDashboardActivity.showToolbar();
                            return true;
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NotificationActivity.newIntent(getContext()));
            }
        });

        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpShowcase(getActivity());
            }
        });

        // This order is required: setupData uses both recyclers, and the Clear All listener uses
        // filterAdapter, which setupData creates.
        setupFilterMenuRecycler(view);
        setupFilterOptionRecycler(view);
        setupData();
        setupClickListeners();

        return view;
    }

    private void setupData() {
        setupAdapterAndResultText();
    }

    private void setupClickListeners() {
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This empties the static list that every screen sharing SipFilterOptions reads,
                // and refresh redraws the adapter against the now empty selection.
                if (SipFilterOptions.selectedFundFactSortFilters.size() > 0) {
                    SipFilterOptions.selectedFundFactSortFilters.clear();
                }
                filterAdapter.refresh();
                Toast.makeText(getContext(), "All filter options cleared", Toast.LENGTH_SHORT).show();
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = buildResultIntent();
                Fragment targetedFragment = new DownloadProductDocFragment();
                // The request code comes from getTargetRequestCode and the result code is 1,
                // followed by the intent holding "SelectedFilters".
                targetedFragment.onActivityResult(getTargetRequestCode(), 1, i);
                getFragmentManager().popBackStack();
                fragmentToolBar.setVisibility(View.GONE);
                FundsAndPerformanceDashboardActivity.showToolbar();
            }
        });
    }

    private Intent buildResultIntent() {
        Intent intent = new Intent();

        List<FundFactSelectedFilterOption> filterOptions = SipFilterOptions.selectedFundFactSortFilters;

        FundPerformanceSelectedFiltersForLumsum fundPerformanceSelectedFiltersForLumsum = new FundPerformanceSelectedFiltersForLumsum();
        // The passed-in object is filled in place and returned, so the reassignment keeps the same
        // instance.
        fundPerformanceSelectedFiltersForLumsum = collectSelectedFilters(filterOptions, fundPerformanceSelectedFiltersForLumsum);

        intent.putExtra("SelectedFilters", fundPerformanceSelectedFiltersForLumsum);
        return intent;
    }

    private FundPerformanceSelectedFiltersForLumsum collectSelectedFilters(List<FundFactSelectedFilterOption> filterOptions, FundPerformanceSelectedFiltersForLumsum fundPerformanceSelectedFiltersForLumsum) {

        // Example: entries (Category, "Equity"), (Schemes, "X"), (Category, "Equity") give
        // categories [Equity] and schemes [X]. Options under any other menu name are skipped.
        for (FundFactSelectedFilterOption f : filterOptions) {

            switch (f.getFilterMenu()) {
                case "Category":
                    addCategoryFilter(f, fundPerformanceSelectedFiltersForLumsum);
                    break;
                case "Schemes":
                    addSchemeFilter(f, fundPerformanceSelectedFiltersForLumsum);
                    break;
            }
        }

        return fundPerformanceSelectedFiltersForLumsum;

    }

    private void addCategoryFilter(FundFactSelectedFilterOption f, FundPerformanceSelectedFiltersForLumsum filtersForLumsum) {
        // The contains check keeps each value once across both the current list and earlier Apply
        // calls.
        if (!selectedCategories.contains(f.getOptionValue())) {
            selectedCategories.add(f.getOptionValue());
        }

        // This runs once per Category option; if no option has that menu, setCategories is never
        // called.
        filtersForLumsum.setCategories(selectedCategories);
    }

    private void addSchemeFilter(FundFactSelectedFilterOption f, FundPerformanceSelectedFiltersForLumsum filtersForLumsum) {
        if (!selectedSchemes.contains(f.getOptionValue())) {
            selectedSchemes.add(f.getOptionValue());

        }

        filtersForLumsum.setSchemes(selectedSchemes);
    }

    private void setupAdapterAndResultText() {
        // With no arguments the count is blank, so the text reads just " Results" after an empty
        // bold part.
        String resultCount = arguments != null ? totalResult : "";
        // Example: totalResult "25" renders as a bold "25" followed by " Results".
        currentSchemeResult.setText(Html.fromHtml("<b>" + resultCount + "</b>" + " Results"));

        filterAdapter = new FilterMenuAdapter(getContext(), SipFilterOptions.getCategorySchemeLabels());
        // The adapter is bound to the menu recycler but is also given the options recycler as a
        // second view.
        filterAdapter.setRecyclerView(filterOptionRecycler);

        filterMenuRecycler.setAdapter(filterAdapter);
        // The first option set shown is the asset class labels, under the "Category" menu, with a
        // null third argument.
        filterAdapter.setupAdapter(SipFilterOptions.getAssetClassLabels(), "Category", null);
    }

    private void setupFilterMenuRecycler(View view) {
        filterMenuRecycler = (RecyclerView) view.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(filterMenuRecycler.getContext(), DividerItemDecoration.VERTICAL);
        // Only the menu list gets the custom filter_item_divider drawable; the options list keeps
        // the default divider.
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.filter_item_divider));
        filterMenuRecycler.addItemDecoration(itemDecorator);
    }

    private void setupFilterOptionRecycler(View view) {
        filterOptionRecycler = (RecyclerView) view.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(filterOptionRecycler.getContext(), DividerItemDecoration.VERTICAL);
        filterOptionRecycler.addItemDecoration(itemDecorator);
    }

    public void showHelpShowcase(FragmentActivity activity) {
        // The showcase is anchored on the list_item_view found under the menu recycler, so the
        // menu rows must already be laid out when help is tapped.
        RelativeLayout layout = (RelativeLayout) ((RecyclerView) activity.findViewById(R.id.select_filter_menu_recyclerview)).findViewById(R.id.list_item_view);
        ShowcaseHelper.show(activity, layout, R.layout.custom_showcase_product_download_help, new ShowcaseListener() {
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
        // This is set after show. Each of the three callbacks (next, skip and close) hides the
        // showcase through the same helper instance.
        ShowcaseHelper.setCancelable(false);
    }
}
