/*
 * Shows a searchable, filterable list of fund schemes for one tab ("SIP" or "Lumpsum"), and sends
 * row actions on to the detail, download, transaction and untrack flows. It keeps three lists.
 * allSchemes holds the full set from the constructor or setSchemes. filterSourceSchemes holds what
 * survives the stored filters. displayedSchemes, the list handed to the adapter, is
 * filterSourceSchemes narrowed by the search text. Filter choices arrive through onActivityResult
 * into static fields shared by every instance; applyStoredFilters matches off the UI thread and
 * swaps the lists on the main thread. Removing a tracked fund goes through the presenter, and
 * showTrackResult then asks the parent fragment to reload tracking.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FundListAdapter2;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForSIP;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.os.Looper;

/**
 * Implements TrackFundView so the loader and the track-result callbacks can be driven from
 * outside, and setPresenter supplies the presenter that the remove dialog uses.
 */
public class TrackLumpsumSipFundFragment extends BaseFragment implements TrackFundView {

    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.recyclerview_lumpsum)
    RecyclerView recyclerview_lumpsum;
    /**
     * Chooses which stored filter set applyStoredFilters reads. Only "SIP" and "Lumpsum" (any
     * case) select a set.
     */
    String selectedTab = "";
    FundListAdapter2 adapter;
    private int selectedPosition;
    /**
     * Adapter positions passed to actionListener index this list, so they refer to the rows as
     * currently filtered and searched.
     */
    List<BusinessEasySchemeList> displayedSchemes = new ArrayList<>();
    /**
     * Unfiltered source. Only the constructor and setSchemes replace it, and applyFilters always
     * starts from it, so changing filters never compounds earlier filter results.
     */
    List<BusinessEasySchemeList> allSchemes = new ArrayList<>();
    /**
     * Base list that the search narrows; after filtering it holds the filter result. Its size is
     * reported to the filter screen as total_result.
     */
    List<BusinessEasySchemeList> filterSourceSchemes = new ArrayList<>();
    TrackFundPresenter presenter;

    /**
     * Static, so these are shared by all instances and outlive a single fragment. filtersApplied
     * is set to true in onActivityResult and nothing in this class sets it back to false.
     */
    private static boolean filtersApplied;
    private static FundPerformanceSelectedFiltersForLumsum lumpsumFilters;
    private static FundPerformanceSelectedFiltersForSIP sipFilters;

    public TrackLumpsumSipFundFragment() {
    }

    /**
     * A non-default constructor needs the lint suppression. When the framework recreates the
     * fragment it uses the empty constructor, so the lists start empty then and the tab is
     * restored from the arguments.
     */
    @SuppressLint("ValidFragment")
    public TrackLumpsumSipFundFragment(String selectedTab, List<BusinessEasySchemeList> schemes) {
        this.selectedTab = selectedTab;
        Bundle args = new Bundle();
        args.putString("selected_tab", selectedTab);
        setArguments(args);
        displayedSchemes.clear();
        allSchemes.clear();
        filterSourceSchemes.clear();

        // Each list gets its own copy of the elements, so clearing or refilling one list does not
        // empty the others.
        displayedSchemes.addAll(schemes);
        allSchemes.addAll(schemes);
        filterSourceSchemes.addAll(schemes);
    }

    /**
     * Every callback reads displayedSchemes at the given position. The position must therefore be
     * valid for the list as it is at the time of the click.
     */
    FundListAdapter2.FundActionListener actionListener =
            new FundListAdapter2.FundActionListener() {
                @Override
                public void onMenuOption(int position, String menu) {
                    Fragment mFragment = null;
                    // The same three keys (SchemeCode, SchemeName, PlanCode) go to both target
                    // fragments. A menu string other than the two handled ones builds the bundle
                    // and then does nothing.
                    Bundle bundle = new Bundle();
                    bundle.putString("SchemeCode", displayedSchemes.get(position).getSchemeCode());
                    bundle.putString("SchemeName", displayedSchemes.get(position).getScheme());
                    bundle.putString("PlanCode", displayedSchemes.get(position).getPlanCode());
                    if (menu.equalsIgnoreCase("View Details")) {
                        mFragment = new FundDetailsFragment();
                        mFragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), mFragment, R.id.layout_container, "FundDetailsFragment");
                        getActivity().setTitle("Funds");
                    } else if (menu.equalsIgnoreCase("Downloads")) {
                        mFragment = new DownloadSelectedFundDocFragment();
                        mFragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), mFragment, R.id.layout_container, "DownloadFundFragment");
                        getActivity().setTitle("Downloads");
                    }
                }

                @Override
                public void onTrackClick(int position) {
                    // showLoading shows the loader. It is hidden by the dialog's No button or by
                    // hideProgress in showTrackResult.
                    showLoading();
                    selectedPosition = position;
                    // Only a scheme whose track flag equals "True" (any case) gets the remove
                    // dialog. For any other scheme the loader is hidden again straight away, so
                    // the tap has no further effect.
                    if (displayedSchemes.get(position).getTrackFlag()
                            .equalsIgnoreCase("True")) {
                        showRemoveTrackDialog(getActivity(), position);
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onCartClick(int position) {

                }

                @Override
                public void onInitiateTransaction(int position) {
                    // Builds the scheme details from the tapped row and opens OTPCommonActivity in
                    // the "normal" flow. Any exception while building or launching is printed, and
                    // no screen opens.
                    try {
                        // The constant 0.0 and the empty strings fill constructor arguments that
                        // are not taken from the row. getNav() + "" turns the NAV value into its
                        // text form.
                        SchemeCategoryWise schemeCategoryWise = new SchemeCategoryWise("",
                                displayedSchemes.get(position).getCAGRReturns(),
                                adapter.formatNavDate(displayedSchemes.get(position).getNAVDate()),
                                0.0,
                                "",
                                "",
                                displayedSchemes.get(position).getNav() + "",
                                displayedSchemes.get(position).getCategory(),
                                displayedSchemes.get(position).getSchemeCode(),
                                displayedSchemes.get(position).getScheme()
                        );
                        Bundle bundle = new Bundle();
                        bundle.putString("flow", "normal");
                        bundle.putParcelable("schemeDetails", schemeCategoryWise);
                        getActivity().startActivity(new Intent(getActivity(), OTPCommonActivity.class)
                                .putExtras(bundle));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

    /**
     * The loader shown by onTrackClick stays up while this dialog is open. No dismisses the dialog
     * and hides the loader. Yes dismisses it and sends a "Delete" request for the scheme, passing
     * the ARN in two argument slots along with the broker code. showTrackResult then hides the
     * loader.
     */
    private void showRemoveTrackDialog(Activity activity, int position) {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
                activity);
        LayoutInflater li = activity.getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own window as the parent of
        // this layout.
        View dialogView = li.inflate(R.layout.custom_dialog_delete_trackfund_layout, null);
        alertDialogBuilderUserInput.setView(dialogView);
        Button txt_No = (Button) dialogView.findViewById(R.id.txt_No);
        Button txt_Yes = (Button) dialogView.findViewById(R.id.txt_Yes);
        final AlertDialog dialog = alertDialogBuilderUserInput.create();
        txt_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                hideLoading();
            }
        });
        txt_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.submitTrackRequest(AppState.getInstance().arn,
                        displayedSchemes.get(position).getSchemeCode(),
                        AppState.getInstance().arn,
                        AppState.getInstance().brokerCode, "", "Delete");
            }
        });
        // The title feature has to be requested before show(). The background is made transparent
        // after show(), once the dialog window exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The filter reruns on every text change, so the list follows the typed text live. The search
     * icon reruns the same filter without changing the text.
     */
    private void setupSearch() {
        edt_search_fund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                applySearchFilter();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySearchFilter();
            }
        });
    }

    /**
     * Points a showcase tip at the track control of the first row. That row's view holder must
     * already be bound; if it is not, the method returns quietly, which is why scrollToTop posts
     * this call. Next, Skip and Close each just hide the tip.
     */
    private void showRemoveHint() {
        if (recyclerview_lumpsum != null && recyclerview_lumpsum.getAdapter().getItemCount() > 0) {
            RecyclerView.ViewHolder holder = recyclerview_lumpsum.findViewHolderForAdapterPosition(0);
            if (holder == null)
                return;
            LinearLayout lin_fund_track = holder.itemView.findViewById(R.id.lin_track_fund);
            ShowcaseHelper.show(getActivity(), lin_fund_track, R.layout.showcase_fund_performance_layout_track_btn, new ShowcaseListener() {
                @Override
                public void onNext(ShowcaseViewBuilder listener) {
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onSkip(ShowcaseViewBuilder view) {
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onClose(ShowcaseViewBuilder builder) {
                    ShowcaseHelper.getInstance().hide();
                }
            });
            // The message view and the non-cancelable flag are set after show(), on the tip that
            // is now showing.
            TextView text = ShowcaseHelper.getMessageView();
            text.setText("Click on the icon to remove the particular fund from your list");
            ShowcaseHelper.setCancelable(false);
        }
    }

    /**
     * Matches a case-insensitive substring of the scheme name against filterSourceSchemes.
     * Example: with "Alpha Equity" and "Beta Debt" and the text "DEBT", both sides are lowercased
     * and only "Beta Debt" is kept. Empty text restores all of filterSourceSchemes. Nothing
     * happens when allSchemes is empty.
     */
    private void applySearchFilter() {
        if (allSchemes.size() > 0) {
            if (edt_search_fund.getText().toString().length() > 0) {
                List<BusinessEasySchemeList> filteredSchemes = new ArrayList<>();
                for (int i = 0; i < filterSourceSchemes.size(); i++) {
                    if (filterSourceSchemes.get(i).getScheme().toString().toLowerCase()
                            .contains(edt_search_fund.getText().toString().toLowerCase())) {
                        filteredSchemes.add(filterSourceSchemes.get(i));
                    }
                }
                displayedSchemes.clear();
                displayedSchemes.addAll(filteredSchemes);
                // Without an adapter the list is still updated, but no refresh is posted;
                // setupAdapter picks up the list later.
                if (adapter == null)
                    return;
            } else {
                displayedSchemes.clear();
                displayedSchemes.addAll(filterSourceSchemes);
                if (adapter == null)
                    return;
            }
            notifyAdapterChanged();
        }
    }

    /**
     * Jumps to the first row, then posts the hint so it runs after the layout pass that binds row
     * 0. requireNonNull throws if no layout manager is set; setupAdapter sets one.
     */
    private void scrollToTop() {
        Objects.requireNonNull(recyclerview_lumpsum.getLayoutManager()).scrollToPosition(0);
        recyclerview_lumpsum.post(new Runnable() {
            @Override
            public void run() {
                showRemoveHint();
            }
        });
    }

    /**
     * Creates a fresh adapter over displayedSchemes and attaches the row callbacks. It is called
     * from onCreateView, and from the filter and list-update paths when the adapter is still null.
     */
    private void setupAdapter() {
        adapter = new FundListAdapter2(getActivity(), displayedSchemes);
        recyclerview_lumpsum.setAdapter(adapter);
        recyclerview_lumpsum.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(actionListener);
    }

    /**
     * Always hides the loader first. For any track status other than "Add", the parent fragment
     * reloads tracking. The parent must be a TrackExploreFundsFragment, or the cast throws
     * ClassCastException.
     */
    @Override
    public void showTrackResult(AddRemoveTrackFund trackFund) {
        hideLoading();
        if (trackFund != null) {
            if (!trackFund.getTrackStatus().equals("Add")) {
                ((TrackExploreFundsFragment) getParentFragment()).initTracking();
            }
        }
    }

    /**
     * Posts the refresh to the main looper, so it may be called from any thread. The refresh runs
     * after the caller returns, and any exception it throws is printed instead of propagated.
     */
    void notifyAdapterChanged() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * A scheme is kept when at least one filter group matches it (1) and no other group rejects it
     * (2). Groups with no selection (3) are ignored. For example, assetClass ["Equity"] with the
     * other two lists empty keeps every Equity scheme. If all three groups are empty, every scheme
     * is kept.
     */
    void applyFilters(List<String> assetClass, List<String> riskCategory,
                      List<String> minimumInvestments) {
        List<BusinessEasySchemeList> filteredSearch = new ArrayList<>();
        // Example of the branch order: with assetClass ["Equity"] and riskCategory ["High"], an
        // Equity/Low scheme matches its category but the risk check returns 2, and the else-if
        // branches are skipped. A Debt/High scheme matches on risk but is rejected by category. So
        // a scheme must match every non-empty group.
        for (BusinessEasySchemeList schemeBean : allSchemes) {
            boolean isAvailable = false;
            if (assetClass != null && matchCategory(assetClass, schemeBean) == 1) {
                if (matchRiskType(riskCategory, schemeBean) != 2 &&
                        matchMinInvestment(minimumInvestments, schemeBean) != 2) {
                    isAvailable = true;
                }
            } else if (riskCategory != null && matchRiskType(riskCategory, schemeBean) == 1) {
                if (matchCategory(assetClass, schemeBean) != 2 &&
                        matchMinInvestment(minimumInvestments, schemeBean) != 2) {
                    isAvailable = true;
                }
            } else if (minimumInvestments != null
                    && matchMinInvestment(minimumInvestments, schemeBean) == 1) {
                if (matchCategory(assetClass, schemeBean) != 2 &&
                        matchRiskType(riskCategory, schemeBean) != 2) {
                    isAvailable = true;
                }
            } else if (matchCategory(assetClass, schemeBean) == 3 && matchRiskType(riskCategory, schemeBean) == 3
                    && matchMinInvestment(minimumInvestments, schemeBean) == 3) {
                isAvailable = true;
            }
            if (isAvailable)
                filteredSearch.add(schemeBean);
        }

        // Both the shown list and the search source are replaced, so a later search narrows the
        // filtered set.
        // May be running off the UI thread, so the lists and the adapter are touched only
        // through a posted runnable.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                displayedSchemes.clear();
                filterSourceSchemes.clear();
                displayedSchemes.addAll(filteredSearch);
                filterSourceSchemes.addAll(filteredSearch);
                // When search text is present, applySearchFilter both narrows displayedSchemes and
                // posts the adapter refresh.
                if (edt_search_fund.getText().toString().trim().length() > 0)
                    applySearchFilter();
                else {
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    else
                        setupAdapter();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * <pre>
     * compares the category of the scheme with the selected category filters
     * @param funds -list of selected filters
     * @param schemeBean -input bean for which the check is on
     * @return 1-matching,2-non-matching,3-no filter selected
     * </pre>
     */
    int matchCategory(List<String> funds, BusinessEasySchemeList schemeBean) {
        if (funds != null && funds.size() > 0 && funds.contains(schemeBean.getCategory()))
            return 1;
        else if (funds != null && funds.size() > 0 && !funds.contains(schemeBean.getCategory()))
            return 2;
        return 3;
    }

    /**
     * Same 1/2/3 contract as matchCategory, applied to the minimum-investment filter value.
     * contains uses equals, so matching is exact and case-sensitive: ["A"] against "A" gives 1,
     * against "a" gives 2, and a null or empty list gives 3.
     */
    int matchMinInvestment(List<String> funds, BusinessEasySchemeList schemeBean) {
        if (funds != null && funds.size() > 0 &&
                funds.contains(schemeBean.getMinimumInvestmentFilter()))
            return 1;
        else if (funds != null && funds.size() > 0 &&
                !funds.contains(schemeBean.getMinimumInvestmentFilter()))
            return 2;
        return 3;
    }

    /**
     * Same 1/2/3 contract as matchCategory, applied to the scheme's risk type.
     */
    int matchRiskType(List<String> funds, BusinessEasySchemeList schemeBean) {
        if (funds != null && funds.size() > 0 && funds.contains(schemeBean.getRiskType()))
            return 1;
        else if (funds != null && funds.size() > 0 && !funds.contains(schemeBean.getRiskType()))
            return 2;
        return 3;
    }

    /**
     * Does nothing until a filter result has arrived. It picks the current tab's stored set. When
     * all three lists of that set are null, the filter source goes back to allSchemes. Otherwise
     * the matching runs on an AsyncTask thread, and applyFilters posts the result back to the main
     * thread.
     */
    void applyStoredFilters() {
        if (filtersApplied) {
            // Starts from empty lists, so a missing set or a tab other than SIP and Lumpsum
            // reaches applyFilters with no selections, and every scheme is kept.
            List<String> assetClass = new ArrayList<>();
            List<String> riskCategory = new ArrayList<>();
            List<String> minimumInvestments = new ArrayList<>();

            if (selectedTab.equalsIgnoreCase("SIP")) {
                if (sipFilters != null) {
                    assetClass = sipFilters.getAssetClass();
                    riskCategory = sipFilters.getRiskCategory();
                    minimumInvestments = sipFilters.getMinimumInvestments();
                }
            } else if (selectedTab.equalsIgnoreCase("Lumpsum")) {
                if (lumpsumFilters != null) {
                    assetClass = lumpsumFilters.getAssetClass();
                    riskCategory = lumpsumFilters.getRiskCategory();
                    minimumInvestments = lumpsumFilters.getMinimumInvestments();
                }
            }

            if (assetClass == null && riskCategory == null && minimumInvestments == null) {
                filterSourceSchemes.clear();
                filterSourceSchemes.addAll(allSchemes);
                if (adapter != null)
                    notifyAdapterChanged();
                else
                    setupAdapter();
                if (edt_search_fund.getText().toString().trim().length() > 0)
                    applySearchFilter();
            } else {
                // Copied into effectively final locals so the anonymous Runnable can capture them.
                List<String> finalAssetClass = assetClass,
                        finalRiskCategory = riskCategory,
                        finalMinimumInvestments = minimumInvestments;
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        applyFilters(finalAssetClass, finalRiskCategory,
                                finalMinimumInvestments);
                    }
                });
            }
        }
    }

    @Override
    public void setPresenter(TrackFundPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * When the tab becomes visible with rows, it scrolls to the top and shows the hint. With no
     * rows it hides any tip. When isVisible is false it does nothing.
     */
    public void showTipIfVisible(boolean isVisible) {
        if (isVisible) {
            if (displayedSchemes.size() > 0)
                scrollToTop();
            else
                ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * Replaces all three lists. It then reapplies the stored filters only if a filter result has
     * arrived and at least one set is non-null; otherwise it refreshes the list and reapplies the
     * search. The fragment's views must already be bound, because edt_search_fund is read.
     */
    public void setSchemes(List<BusinessEasySchemeList> schemes) {
        displayedSchemes.clear();
        allSchemes.clear();
        filterSourceSchemes.clear();
        displayedSchemes.addAll(schemes);
        allSchemes.addAll(schemes);
        filterSourceSchemes.addAll(schemes);
        if (filtersApplied && (sipFilters != null || lumpsumFilters != null))
            applyStoredFilters();
        else {
            if (adapter != null)
                notifyAdapterChanged();
            else
                setupAdapter();
            if (edt_search_fund.getText().toString().trim().length() > 0)
                applySearchFilter();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void showTrackError() {
    }

    /**
     * Both sets are read from the result intent, and either is null if its extra is missing. data
     * must be non-null. Nothing is reapplied here; the new filters take effect on the next
     * applyStoredFilters or setSchemes call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lumpsumFilters = data.getParcelableExtra("LumsumTrackFundFilterOptions");
        sipFilters = data.getParcelableExtra("SIPTrackFundFilterOptions");
        filtersApplied = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current selectedTab is the default, so a constructor-set tab is kept if the argument
        // is absent.
        if (getArguments() != null)
            selectedTab = getArguments().getString("selected_tab", selectedTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_track_lumpsum_fund, container, false);
        // Views must be bound before setupSearch and setupAdapter, because both use the bound
        // fields.
        ButterKnife.bind(this, view);

        setupSearch();

        setupAdapter();

        // The new presenter is not stored by this line. The presenter field is filled only through
        // setPresenter.
        new TrackFundPresenterImpl(this);

        // Opens the filter screen with the tab and the size of the filtered list before search.
        // Example: 12 schemes after filters, narrowed to 3 by search, sends "12". It also raises
        // SIPCornerFilterFragment's static refreshRequired flag.
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("selected_tab", selectedTab);
                bundle.putString("total_result", String.valueOf(filterSourceSchemes.size()));
                TrackFundFilterFragment trackFundFilterFragment = new TrackFundFilterFragment(bundle);
                SIPCornerFilterFragment.refreshRequired = true;
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
                        trackFundFilterFragment,
                        R.id.layout_container, "Track fund fragment");
            }
        });
        return view;
    }

    /**
     * Hides a tip that is still showing when the fragment is destroyed. Any exception from the
     * helper is printed and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (ShowcaseHelper.getInstance() != null)
                if (ShowcaseHelper.getInstance().isShown()) {
                    ShowcaseHelper.getInstance().hide();
                }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
