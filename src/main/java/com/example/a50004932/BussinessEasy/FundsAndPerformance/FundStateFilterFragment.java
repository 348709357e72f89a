/*
 * Runs the fund stats filter screen: a menu of filter categories beside a pane of options, both
 * driven by one adapter that reads and writes the shared static selection lists in
 * SipFilterOptions. onCreateView binds the views, hides the dashboard toolbar and wires back,
 * notification and help. It then finds both RecyclerViews before building the adapter and the
 * clear/apply listeners. The selected tab string from the arguments decides which shared list
 * clear-all empties. On apply, the selections are turned into a lumsum model and a SIP model and
 * put into an Intent. Every exit pops the back stack and shows the dashboard toolbar again.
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

import com.example.a50004932.BussinessEasy.adapter.EquityFilterMenuAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipbook.SipFilterOptions;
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

public class FundStateFilterFragment extends BaseFragment {


    /**
     * ButterKnife.bind in onCreateView assigns these fields through
     * FundStateFilterFragment_ViewBinding, and each id must be present in the inflated layout.
     */
    @BindView(R.id.inc_toolbar)
    View fragmentToolBar;

    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;

    @BindView(R.id.img_back_press)
    ImageView img_back_press;


    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.lin_help)
    LinearLayout lin_help;



    @BindView(R.id.clear_all_filter)
    CustomTextView clearAllFilter;

    @BindView(R.id.apply_filter_button)
    Button apply_Button;

    @BindView(R.id.current_scheme_result)
    CustomTextView currentSchemeResult;

    /**
     * These are not bound by ButterKnife. setupFilterMenuRecycler and setupFilterOptionRecycler
     * look them up, and both must run before setupResultList hands them to the adapter.
     */
    private RecyclerView filterMenuRecyclerView;
    private RecyclerView filterOptionRecyclerView;
    /**
     * setupResultList creates this. Clear-all calls refreshAdapter on it, so it must exist before
     * a click can arrive.
     */
    private EquityFilterMenuAdapter filterAdapter;
    /**
     * The Bundle constructor sets this, or onCreate sets it from getArguments after a recreation.
     * setupResultList reads "total_result" from it and skips the read when it is null.
     */
    private Bundle arguments;



    /**
     * Static, so it is shared by every instance. The Bundle constructor sets it, and onCreate after a
     * recreation. Clear-all compares it with "Equity" to pick which shared selection list to empty.
     */
    private static String selectedTab;

    /**
     * These lists collect distinct option values. The add methods only append to them, each value
     * at most once, and pass them to the filter models' setters.
     */
    List<String> lumsumRiskCategories = new ArrayList<>();
    List<String> lumsumMinimumInvestments = new ArrayList<>();

    List<String> sipRiskCategories = new ArrayList<>();
    List<String> sipMinimumInvestments = new ArrayList<>();



    /**
     * Both constructors create these. buildResultIntent writes into them.
     */
    FundPerformanceSelectedFiltersForLumsum lumsumFilters;
    FundPerformanceSelectedFiltersForSIP sipFilters;


    /**
     * The system uses this constructor to recreate the fragment. arguments stays null here, and
     * onCreate restores it.
     */
    public FundStateFilterFragment(){
        lumsumFilters  = new FundPerformanceSelectedFiltersForLumsum();
        sipFilters = new FundPerformanceSelectedFiltersForSIP();
    }


    /**
     * args must not be null. "Selected_tab" is read here into the static field, and again in
     * onCreate from the arguments after the system recreates the fragment through the no-argument
     * constructor.
     */
    @SuppressLint("ValidFragment")
    public FundStateFilterFragment(Bundle args) {
        this.arguments = args;
        setArguments(args);
        selectedTab = args.getString("Selected_tab");
        lumsumFilters  = new FundPerformanceSelectedFiltersForLumsum();
        sipFilters = new FundPerformanceSelectedFiltersForSIP();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only when no Bundle came through the constructor. The Bundle given earlier to
        // setArguments is then read back, and selectedTab is set again.
        if (arguments == null && getArguments() != null) {
            arguments = getArguments();
            selectedTab = arguments.getString("Selected_tab");
        }
    }


    /**
     * Duration selections go into the lumsum model under "EquityFilterOptions", and amount
     * selections go into the SIP model under "DebtFilterOptions". Both extras are put even when
     * nothing is selected; the models then get no setter calls from here.
     */
    private Intent buildResultIntent() {
        Intent data = new Intent();

        //LumpSum CODE.-->>>BEGIN

        List<FundFactSelectedFilterOption> SelectedLumsumFilters = SipFilterOptions.selectedFundFactDurationFilters;
        FundPerformanceSelectedFiltersForLumsum lumsumSelectedFilterForMultipleOption = lumsumFilters;
        applyLumsumFilters(SelectedLumsumFilters,lumsumSelectedFilterForMultipleOption);
        data.putExtra("EquityFilterOptions", lumsumSelectedFilterForMultipleOption);

        //LumpSum CODE.-->>>END
        //SIP CODE.-->>>BEGIN
        List<FundFactSelectedFilterOption> SelectedSipFilters = SipFilterOptions.selectedFundFactAmountFilters;
        FundPerformanceSelectedFiltersForSIP sipSelectedFilterForMultipleOption = sipFilters;
        applySipFilters(SelectedSipFilters,sipSelectedFilterForMultipleOption);
        data.putExtra("DebtFilterOptions", sipSelectedFilterForMultipleOption);

        //SIP CODE.-->>>END
        return data;
    }



    /**
     * Each selected option is routed by its menu label. Only the exact strings "Minimum
     * investment" and "Risk Category" are used, and any other label is skipped. For example, (Risk
     * Category, High), (Minimum investment, 500), (Risk Category, High) leave the risk list as
     * [High] and the minimum list as [500]. It returns the model it was given.
     */
    private FundPerformanceSelectedFiltersForLumsum applyLumsumFilters(List<FundFactSelectedFilterOption> SelectedLumsumFilters,FundPerformanceSelectedFiltersForLumsum lumsumSelectedFilterForMultipleOption) {
        for (FundFactSelectedFilterOption fundFactSelectedFilterOption : SelectedLumsumFilters) {
            switch (fundFactSelectedFilterOption.getFilterMenu()) {
                case "Minimum investment":
                    addLumsumMinimumInvestment(fundFactSelectedFilterOption,lumsumSelectedFilterForMultipleOption);
                    break;
                case "Risk Category":
                    addLumsumRiskCategory(fundFactSelectedFilterOption,lumsumSelectedFilterForMultipleOption);
                    break;
                default:
                    break;
            }
        }
        return lumsumSelectedFilterForMultipleOption;
    }



    /**
     * Same routing as applyLumsumFilters, but for the SIP model and the two sip lists.
     */
    private FundPerformanceSelectedFiltersForSIP applySipFilters(List<FundFactSelectedFilterOption> SelectedSipFilters,FundPerformanceSelectedFiltersForSIP sipSelectedFilterForMultipleOption) {
        for (FundFactSelectedFilterOption fundFactSelectedFilterOption : SelectedSipFilters) {
            switch (fundFactSelectedFilterOption.getFilterMenu()) {
                case "Minimum investment":
                    addSipMinimumInvestment(fundFactSelectedFilterOption,sipSelectedFilterForMultipleOption);
                    break;
                case "Risk Category":
                    addSipRiskCategory(fundFactSelectedFilterOption,sipSelectedFilterForMultipleOption);
                    break;
                default:
                    break;
            }
        }
        return sipSelectedFilterForMultipleOption;
    }









    private void initResults() {
        setupResultList();
    }

    private void setupClickListeners() {
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Equity" tab owns the duration list and any other tab owns the amount list.
                // Only the current tab's list is emptied; the other tab's selections stay.
                if(selectedTab.equals("Equity")){
                    if(SipFilterOptions.selectedFundFactDurationFilters.size()>0){
                        SipFilterOptions.selectedFundFactDurationFilters.clear();
                    }
                }else{
                    if(SipFilterOptions.selectedFundFactAmountFilters.size()>0){
                        SipFilterOptions.selectedFundFactAmountFilters.clear();
                    }
                }
                // The adapter is refreshed after the shared list changes. The toast shows even
                // when the list was already empty.
                filterAdapter.refreshAdapter();
                Toast.makeText(getContext(),"All filter options cleared",Toast.LENGTH_SHORT).show();
            }
        });

        apply_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is built from the shared selections before the fragment is popped.
                Intent intent = buildResultIntent();
                EquityFundStatsFragment fragment = new EquityFundStatsFragment();
                fragment.onActivityResult(getTargetRequestCode(), 1, intent);
                // These are the same closing steps as the back icon and the back key: pop, hide
                // this screen's toolbar, then show the dashboard toolbar.
                getFragmentManager().popBackStack();
                fragmentToolBar.setVisibility(View.GONE);
                FundsAndPerformanceDashboardActivity.showToolbar();

            }
        });
    }

    /**
     * "total_result" is the count as text (the fund stats list puts it so). With no arguments the
     * bold part is empty. For example, "42" gives "<b>42</b> Results", shown as 42 in bold.
     */
    private void setupResultList() {
        String total_result ="";
        if (arguments != null) {
            total_result = arguments.getString("total_result");
        }
        currentSchemeResult.setText(Html.fromHtml("<b>"+total_result+"</b> Results"));
        // One adapter drives both panes. It is set on the menu list and given the option list
        // through attachRecyclerView, and setAdapterFor preloads the "Risk Category" labels. That
        // is why both recyclers must already be found.
        filterAdapter = new EquityFilterMenuAdapter(getContext(), SipFilterOptions.getRiskMinimumLabels(),selectedTab);
        filterAdapter.attachRecyclerView(filterOptionRecyclerView);
        filterMenuRecyclerView.setAdapter(filterAdapter);
        filterAdapter.setAdapterFor(SipFilterOptions.getRiskCategoryLabels(), "Risk Category");
    }

    /**
     * This builds a vertical list with the custom filter_item_divider drawable; the option list
     * uses the default divider instead.
     */
    private void setupFilterMenuRecycler(View view) {
        filterMenuRecyclerView = (RecyclerView) view.findViewById(R.id.select_filter_menu_recyclerview);
        filterMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                filterMenuRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.filter_item_divider);
        dividerItemDecoration.setDrawable(drawable);
        filterMenuRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    private void setupFilterOptionRecycler(View view) {
        filterOptionRecyclerView = (RecyclerView) view.findViewById(R.id.select_filter_option_menu_recyclerview);
        filterOptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                filterOptionRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        filterOptionRecyclerView.addItemDecoration(dividerItemDecoration);
    }




    /**
     * List.contains compares with equals, so a repeated value string is added once, and the whole
     * accumulated list is then set on the model. Because the list is a field, values from earlier
     * buildResultIntent calls on this fragment remain in it.
     */
    private void addLumsumMinimumInvestment(FundFactSelectedFilterOption fundFactSelectedFilterOption,FundPerformanceSelectedFiltersForLumsum lumsumSelectedFilterForMultipleOption) {
        if (!lumsumMinimumInvestments.contains(fundFactSelectedFilterOption.getOptionValue())) {
            lumsumMinimumInvestments.add(fundFactSelectedFilterOption.getOptionValue());
        }

        lumsumSelectedFilterForMultipleOption.setMinimumInvestments(lumsumMinimumInvestments);
    }

    /**
     * Same pattern as addLumsumMinimumInvestment, using sipMinimumInvestments and the SIP model.
     */
    private void addSipMinimumInvestment(FundFactSelectedFilterOption fundFactSelectedFilterOption,FundPerformanceSelectedFiltersForSIP sipSelectedFilterForMultipleOption) {
        if (!sipMinimumInvestments.contains(fundFactSelectedFilterOption.getOptionValue())) {
            sipMinimumInvestments.add(fundFactSelectedFilterOption.getOptionValue());
        }

        sipSelectedFilterForMultipleOption.setMinimumInvestments(sipMinimumInvestments);
    }


    /**
     * Same pattern as addLumsumMinimumInvestment, using lumsumRiskCategories and setRiskCategory.
     */
    private void addLumsumRiskCategory(FundFactSelectedFilterOption fundFactSelectedFilterOption,FundPerformanceSelectedFiltersForLumsum lumsumSelectedFilterForMultipleOption) {
        if (!lumsumRiskCategories.contains(fundFactSelectedFilterOption.getOptionValue())) {
            lumsumRiskCategories.add(fundFactSelectedFilterOption.getOptionValue());
        }

        lumsumSelectedFilterForMultipleOption.setRiskCategory(lumsumRiskCategories);
    }




    /**
     * Same pattern as addLumsumRiskCategory, using sipRiskCategories and the SIP model.
     */
    private void addSipRiskCategory(FundFactSelectedFilterOption fundFactSelectedFilterOption,FundPerformanceSelectedFiltersForSIP sipSelectedFilterForMultipleOption) {
        if (!sipRiskCategories.contains(fundFactSelectedFilterOption.getOptionValue())) {
            sipRiskCategories.add(fundFactSelectedFilterOption.getOptionValue());
        }

        sipSelectedFilterForMultipleOption.setRiskCategory(sipRiskCategories);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sip_corner_filter,container,false);

        ButterKnife.bind(this, view);

        // This hides the dashboard toolbar while this screen shows its own. The back icon, the
        // back key and apply each call showToolbar to undo it.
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


        // The root view takes focus so it receives key events, which lets the hardware back key
        // reach the listener below. Any exception is printed, and the screen continues without
        // that listener.
        try{
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        // Only key-up closes the screen. The key-down event and every other key
                        // return false and are not consumed.
                        if (event.getAction() == KeyEvent.ACTION_UP)
                        {

                            fragmentToolBar.setVisibility(View.GONE);

                            getFragmentManager().popBackStack();
                            FundsAndPerformanceDashboardActivity.showToolbar();

                            return true;

                        }
                    }
                    return false;
                }
            });

        }catch (Exception e){e.printStackTrace();}




        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               startActivity(NotificationActivity.newIntent(getContext()));
            }
        });

        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showHelp searches the activity's views, so the menu list must already have a row
                // with id list_item_view.
                showHelp(getActivity());
            }
        });



        // Order matters: both recyclers are found before initResults builds the adapter that uses
        // them, and setupClickListeners needs that adapter for clear-all.
        setupFilterMenuRecycler(view);
        setupFilterOptionRecycler(view);
        initResults();
        setupClickListeners();

        return view;
    }



    /**
     * This highlights the first view with id list_item_view inside the filter menu list and shows
     * a help overlay. Next, skip and close all just hide it. The overlay is then made
     * non-cancelable and has no skip button.
     */
    public void showHelp(FragmentActivity activity) {
        RecyclerView group = (RecyclerView) activity.findViewById(R.id.select_filter_menu_recyclerview);
        RelativeLayout item = (RelativeLayout) group.findViewById(R.id.list_item_view);
        ShowcaseHelper.show(activity, item, R.layout.custom_showcase_fund_state_help, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }
        });
        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(false);
    }
}
