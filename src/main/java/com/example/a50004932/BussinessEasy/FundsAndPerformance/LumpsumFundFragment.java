/*
 * Shows one tab's fund schemes in a searchable, filterable list and lets the user track or untrack
 * a scheme, start a purchase, or open its details or downloads. Three lists hold the data:
 * originalSchemes keeps the full set, filterBaseSchemes keeps what survives the asset, risk and
 * minimum-investment filters, and schemes is the adapter's list, which is filterBaseSchemes
 * narrowed by the search text. setSchemes refills all three and reapplies the filters.
 * applyFilters runs filterSchemes on a worker thread, which posts its result to the main thread
 * and then reapplies the search. Filter choices live in static fields written by onActivityResult
 * and shared by every instance, while track requests go through the presenter and return in
 * showTrackResult or showTrackError.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.example.a50004932.BussinessEasy.adapter.SchemeListAdapter;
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
 * Displays a searchable, filterable list of fund schemes.
 */
public class LumpsumFundFragment extends BaseFragment implements TrackFundView {

    /**
     * Assigned in setPresenter when the presenter built in onCreateView registers itself; used to
     * send track add and delete requests.
     */
    TrackFundPresenter presenter;
    /**
     * Wraps the schemes list itself, so changes to that list appear once the adapter is notified.
     */
    SchemeListAdapter schemeAdapter;
    /**
     * The adapter holds this exact instance, so it is only cleared and refilled, never reassigned.
     */
    private List<BusinessEasySchemeList> schemes = new ArrayList<>();
    private List<BusinessEasySchemeList> originalSchemes = new ArrayList<>(); // full list
    /**
     * Holds the result of the attribute filters. The search narrows this list into schemes, and
     * its size is the total sent to the filter screen.
     */
    private List<BusinessEasySchemeList> filterBaseSchemes = new ArrayList<>();
    /**
     * "SIP_fund" or "Lumsum_fund" decides which static filter object applyFilters reads. Any other
     * value leaves the filter lists empty.
     */
    String selectedTab = "Lumsum_fund";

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
     * Static, so the choices outlive a fragment instance and are seen by both tab fragments. Set
     * in onActivityResult and cleared by clearFilters.
     */
    private static FundPerformanceSelectedFiltersForLumsum lumsumFilters;
    private static FundPerformanceSelectedFiltersForSIP sipFilters;
    private static boolean filtersApplied = false;

    /**
     * Position of the row whose track button was last pressed. showTrackResult and the dialog's OK
     * button update that row; it is -1 before any click.
     */
    private int selectedIndex = -1;


    public LumpsumFundFragment() {

    }

    /**
     * Android recreates fragments through the no-argument constructor. After recreation the lists
     * are empty and the tab is restored from the arguments.
     */
    @SuppressLint("ValidFragment")
    public LumpsumFundFragment(String selectedTab, List<BusinessEasySchemeList> schemeList) {

        // Saving the tab in the arguments lets onCreate restore it after the system recreates the
        // fragment with the no-argument constructor.
        this.selectedTab = selectedTab;
        Bundle args = new Bundle();
        args.putString("selected_tab", selectedTab);
        setArguments(args);

        // All three lists receive the same element objects, so changing a row's track flag through
        // schemes also changes it in the other two lists.
        this.schemes.clear();
        this.originalSchemes.clear();
        this.filterBaseSchemes.clear();

        this.schemes.addAll(schemeList);
        this.originalSchemes.addAll(schemeList);
        this.filterBaseSchemes.addAll(schemeList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the field's current value when the arguments lack the key.
        if (getArguments() != null)
            selectedTab = getArguments().getString("selected_tab", selectedTab);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lumpsum_fund, container, false);
        // Views must be bound before setupSearch and setupAdapter touch them.
        ButterKnife.bind(this, view);

        setupSearch();
        setupAdapter();

        // The presenter registers itself with this view
        new TrackFundPresenterImpl(this);

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("selected_tab", selectedTab);
                // Counts rows after the attribute filters but before the search. For example, 40
                // filtered rows with 3 matching the search text send "40".
                b.putString("total_result", String.valueOf(filterBaseSchemes.size()));
                FundFactFilterFragment fragment = new FundFactFilterFragment(b);
                // Sets the static flag on SIPCornerFilterFragment, then replaces this fragment in
                // layout_container and adds the change to the back stack, so Back returns here.
                SIPCornerFilterFragment.refreshRequired = true;
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "Fund Fact fragment");
            }
        });


        return view;
    }

    private void setupSearch() {
        edt_search_fund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the search over filterBaseSchemes on the main thread.
                applySearchFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Handles the response of a track add or remove request.
     */
    @Override
    public void showTrackResult(AddRemoveTrackFund trackFund) {
        hideLoading();
        if (trackFund != null) {

            // The status is compared with "Add" ignoring case. Any other status, such as the
            // answer to a delete, sets the flag to "false".
            if (trackFund.getTrackStatus().equalsIgnoreCase("Add")) {
                // The row is marked tracked as soon as the add succeeds, whichever dialog button
                // is used afterwards.
                schemes.get(selectedIndex).setTrackFlag("true");
                refreshList();
                showTrackAddedDialog(getActivity());
            } else {
                schemes.get(selectedIndex).setTrackFlag("false");
                refreshList();
            }
        }
    }

    /**
     * Notifies the adapter of data changes on the main thread.
     */
    void refreshList() {
        // Posted to the main thread because filterSchemes can run on an AsyncTask worker.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A failure while notifying is printed and ignored, so the list simply keeps its
                // old display.
                try {
                    if (schemeAdapter != null)
                        schemeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void showTrackError() {
        // Only the loader is dismissed; the row's flag keeps its value from before the request.
        hideLoading();
    }

    /**
     * Confirms an added track and offers three buttons: OK, a jump to the track screen, or close.
     */
    private void showTrackAddedDialog(Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater dialogView = activity.getLayoutInflater();
        View dialogueview = dialogView.inflate(R.layout.custom_dialog_track_fund_layout, null);
        alertDialogBuilder.setView(dialogueview);

        ImageView img_close = dialogueview.findViewById(R.id.img_close);
        Button txt_ok = dialogueview.findViewById(R.id.txt_ok);
        Button txt_track_screen = dialogueview.findViewById(R.id.txt_track_screen);

        final AlertDialog dialog = alertDialogBuilder.create();

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sets the flag that showTrackResult already set and refreshes the list again.
                schemes.get(selectedIndex).setTrackFlag("true");
                refreshList();
            }
        });

        txt_track_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the tracked-funds screen in the same container and adds it to the back
                // stack.
                TrackExploreFundsFragment fragment = new TrackExploreFundsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "Track Fund Fragment");
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A window feature must be requested before the dialog's content is created, so this comes
        // before show. The background is replaced after show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Asks whether to stop tracking the row at position. Answering No only dismisses the dialog
     * and hides the loader that onTrackClick showed.
     */
    private void showDeleteTrackDialog(Activity activity, int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater dialogView = activity.getLayoutInflater();
        View dialogueview = dialogView.inflate(R.layout.custom_dialog_delete_trackfund_layout, null);
        alertDialogBuilder.setView(dialogueview);

        Button txt_No = dialogueview.findViewById(R.id.txt_No);
        Button txt_Yes = dialogueview.findViewById(R.id.txt_Yes);

        final AlertDialog dialog = alertDialogBuilder.create();

        txt_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hideLoading();
            }
        });

        txt_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends a "Delete" request for the row. Its answer reaches showTrackResult, whose
                // non-"Add" branch sets the flag to "false".
                presenter.submitTrackRequest(AppState.getInstance().arn, schemes.get(position).getSchemeCode(), AppState.getInstance().partnerEmail, AppState.getInstance().partnerPan, "", "Delete");
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void setupAdapter() {
        // The adapter gets the same schemes instance that the search and filters later clear and
        // refill.
        schemeAdapter = new SchemeListAdapter(getActivity(), schemes);
        recyclerview_lumpsum.setAdapter(schemeAdapter);
        recyclerview_lumpsum.setLayoutManager(new LinearLayoutManager(getActivity()));

        schemeAdapter.setListener(new SchemeListAdapter.SchemeActionListener() {
            @Override
            public void onTrackClick(int position) {
                // The loader appears before either branch. It is hidden by showTrackResult, by
                // showTrackError, or by the delete dialog's No button.
                showLoading();
                selectedIndex = position;
                // The comparison ignores case, so the "true" written by showTrackResult counts as
                // tracked and opens the delete confirmation.
                if (schemes.get(position).getTrackFlag().equalsIgnoreCase("True")) {
                    showDeleteTrackDialog(getActivity(), position);
                } else {
                    // An untracked row is added straight away, with no confirmation.
                    presenter.submitTrackRequest(AppState.getInstance().arn, schemes.get(position).getSchemeCode(), AppState.getInstance().partnerEmail, AppState.getInstance().partnerPan, "", "ADD");
                }
            }

            @Override
            public void onInitiateTransactionClick(int position) {
                try {
                    // Fields the scheme row does not supply go out as empty strings or zero.
                    // String concatenation turns the NAV into text whatever its type.
                    String baseDateStr = "";
                    double minInvestment = 0;
                    String fundHouseName = "";
                    String evalListPrice = "";
                    String evalListPriceIsin = "" + schemes.get(position).getNav();
                    String category = schemes.get(position).getCategory();
                    String schemeCode = schemes.get(position).getSchemeCode();
                    String schemeDesc = schemes.get(position).getScheme();

                    // The NAV date passes through the adapter's formatNavDate so it matches the
                    // text the list shows.
                    SchemeCategoryWise st = new SchemeCategoryWise(baseDateStr, schemes.get(position).getCAGRReturns(), schemeAdapter.formatNavDate(schemes.get(position).getNAVDate()), minInvestment, fundHouseName, evalListPrice, evalListPriceIsin, category, schemeCode, schemeDesc);

                    Bundle schemesBundle = new Bundle();

                    // OTPCommonActivity receives the flow marker "normal" and the parcelable
                    // scheme details.
                    schemesBundle.putString("flow", "normal");
                    schemesBundle.putParcelable("schemeDetails", st);

                    Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                    intent.putExtras(schemesBundle);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    // Any failure while building or starting the intent is printed, and no screen
                    // opens.
                    e.printStackTrace();
                }

            }

            @Override
            public void onMenuAction(int position, String action) {
                // Both menu actions receive the same scheme code, name and plan code.
                Bundle b = new Bundle();
                b.putString("SchemeCode", schemes.get(position).getSchemeCode());
                b.putString("SchemeName", schemes.get(position).getScheme());
                b.putString("PlanCode", schemes.get(position).getPlanCode());
                // Action names are matched ignoring case. An unrecognised action does nothing.
                if (action.equalsIgnoreCase("View Details")) {
                    FundDetailsFragment fragment = new FundDetailsFragment();
                    fragment.setArguments(b);
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "FundDetailsFragment");
                    getActivity().setTitle("Funds");
                } else if (action.equalsIgnoreCase("Downloads")) {
                    DownloadSelectedFundDocFragment fragment = new DownloadSelectedFundDocFragment();
                    fragment.setArguments(b);
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "DownloadFundFragment");
                    getActivity().setTitle("Downloads");
                }

            }

            @Override
            public void onCartClick(int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showcase still on screen is hidden when the fragment is destroyed, and any exception
        // from the helper is swallowed.
        try {
            if (ShowcaseHelper.getInstance() != null && ShowcaseHelper.getInstance().isShown())
                ShowcaseHelper.getInstance().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the tab becomes visible and has rows, this starts the guided tour on the first row.
     * When it is hidden, any showcase is hidden.
     */
    public void handleVisibility(boolean visible) {
        if (visible) {
            if (schemes.size() > 0)
                scrollToTopAndShowcase();
        } else {

            ShowcaseHelper.getInstance().hide();
        }


    }

    private void scrollToTopAndShowcase() {
        // Scroll to top
        Objects.requireNonNull(recyclerview_lumpsum.getLayoutManager()).scrollToPosition(0);

        recyclerview_lumpsum.post(new Runnable() {
            @Override
            public void run() {

                showTrackShowcase();

            }
        });
    }

    /**
     * First tour step, pointing at the first row's track button. Next moves to the menu step, and
     * Skip and Previous both close the tour. This step is the only one set as not cancelable.
     */
    private void showTrackShowcase() {
        LinearLayout lin_track = recyclerview_lumpsum.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_track_fund);

        ShowcaseHelper.show(getActivity(), lin_track, R.layout.showcase_fund_performance_layout_track_btn, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();
                showKebabShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder controller) {

                ShowcaseHelper.getInstance().hide();

            }
        });
        ShowcaseHelper.setCancelable(false);
    }

    /**
     * Second tour step, pointing at the first row's menu. Previous goes back to the track step and
     * Next moves on to the returns step.
     */
    private void showKebabShowcase() {
        LinearLayout lin_kebab_menu = recyclerview_lumpsum.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_kebab_menu);

        ShowcaseHelper.show(getActivity(), lin_kebab_menu, R.layout.showcase_fund_performance_layout_kebab_menu, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();
                showReturnsShowcase();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder controller) {

                ShowcaseHelper.getInstance().hide();
                showTrackShowcase();

            }
        });
        ShowcaseHelper.setCancelable(true);
    }

    /**
     * Last tour step, pointing at the first row's returns area. Its message and Next-button label
     * are changed after show, so they apply to the showcase just displayed.
     */
    public void showReturnsShowcase() {
        TextView textView;
        Button button;

        LinearLayout lin_dtls_btn = recyclerview_lumpsum.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_returns_dtls);

        ShowcaseHelper.show(getActivity(), lin_dtls_btn, R.layout.showcase_fund_performance_layout_return, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onPrevious(ShowcaseViewBuilder controller) {
                ShowcaseHelper.getInstance().hide();
                showKebabShowcase();
            }
        });
        textView = ShowcaseHelper.getMessageView();
        textView.setText("Check the dropdown list to see the \ndifferent returns by changing the duration");
        ShowcaseHelper.setCancelable(true);
        button = ShowcaseHelper.getNextButton();
        button.setText("Finish");
    }

    /**
     * Rebuilds filterBaseSchemes from originalSchemes. Each matcher returns 1 for a match, 2 when
     * a non-empty list lacks the value, and 3 when the list is null or empty (no restriction). A
     * scheme is kept when none returns 2 and at least one returns 1 or all return 3. Example: with assetClass
     * ["Equity"] and the other lists empty, an Equity row scores 1,3,3 and is kept, while a Debt
     * row scores 2 and is dropped. If all three lists are null or empty, every scheme is kept.
     * When called from applyFilters this runs on a worker thread.
     */
    void filterSchemes(final List<String> assetClass, final List<String> riskCategory, final List<String> minimumInvestments) {
        // Matches collect in a new local list, so the shared lists are not touched from the worker
        // thread.
        List<BusinessEasySchemeList> filterdata = new ArrayList<>();
        for (BusinessEasySchemeList data : originalSchemes) {
            boolean isMatched = false;

            // The branches are tried in order. The first attribute that scores 1 qualifies the
            // row, and the other two only need to avoid 2. Example: risk ["High"] with the other
            // lists empty gives a High row asset 3, so the first branch fails, while risk 1 with
            // asset and minimum both 3 keeps it.
            if (assetClass != null && matchAssetClass(assetClass, data) == 1) { // Only if assetClass has valid input

                isMatched = (matchRiskCategory(riskCategory, data) != 2) && matchMinimumInvestment(minimumInvestments, data) != 2;

            } else if (riskCategory != null && matchRiskCategory(riskCategory, data) == 1) {

                isMatched = (matchAssetClass(assetClass, data) != 2) && matchMinimumInvestment(minimumInvestments, data) != 2;

            } else if (minimumInvestments != null && matchMinimumInvestment(minimumInvestments, data) == 1) {

                isMatched = (matchAssetClass(assetClass, data) != 2) && matchRiskCategory(riskCategory, data) != 2;

            } else if (matchAssetClass(assetClass, data) == 3 && matchRiskCategory(riskCategory, data) == 3 && matchMinimumInvestment(minimumInvestments, data) == 3) {

                isMatched = true;

            }
            if (isMatched) {
                filterdata.add(data);
            }

        }

        // Lists and adapter are updated on the main thread, because this method can run on an
        // AsyncTask worker.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                schemes.clear();
                filterBaseSchemes.clear();
                schemes.addAll(filterdata);
                filterBaseSchemes.addAll(filterdata);

                // Existing search text is reapplied to the new base. Otherwise the adapter is
                // notified, or created if it does not exist yet.
                if (edt_search_fund.getText().toString().trim().length() > 0) {
                    applySearchFilter();
                } else {
                    if (schemeAdapter != null)
                        schemeAdapter.notifyDataSetChanged();
                    else
                        setupAdapter();
                }
            }
        });
    }

    /**
     * Compares the scheme's category using List.contains, so only an exact equals match scores 1.
     */
    int matchAssetClass(List<String> assetClass, BusinessEasySchemeList item) {
        if (assetClass != null && assetClass.size() > 0 && assetClass.contains(item.getCategory()))
            return 1;
        else if (assetClass != null && assetClass.size() > 0 && !assetClass.contains(item.getCategory()))
            return 2;
        else
            return 3;
    }

    /**
     * Compares the scheme's minimum-investment filter value in the same three-way manner.
     */
    int matchMinimumInvestment(List<String> minimumInvestments, BusinessEasySchemeList item) {
        if (minimumInvestments != null && minimumInvestments.size() > 0 && minimumInvestments.contains(item.getMinimumInvestmentFilter()))
            return 1;
        else if (minimumInvestments != null && minimumInvestments.size() > 0 && !minimumInvestments.contains(item.getMinimumInvestmentFilter()))
            return 2;
        else
            return 3;
    }

    /**
     * Compares the scheme's risk type in the same three-way manner.
     */
    int matchRiskCategory(List<String> riskCategory, BusinessEasySchemeList item) {
        if (riskCategory != null && riskCategory.size() > 0 && riskCategory.contains(item.getRiskType()))
            return 1;
        else if (riskCategory != null && riskCategory.size() > 0 && !riskCategory.contains(item.getRiskType()))
            return 2;
        else
            return 3;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Updates the scheme list and reapplies active filters.
     */
    public void setSchemes(List<BusinessEasySchemeList> schemeData) {
        // A new data set replaces the contents of all three lists, dropping any earlier filter or
        // search result.
        schemes.clear();
        originalSchemes.clear();
        filterBaseSchemes.clear();
        schemes.addAll(schemeData);
        originalSchemes.addAll(schemeData);
        filterBaseSchemes.addAll(schemeData);
        // Filters are reapplied only after the filter screen has returned a result holding at
        // least one filter object. Otherwise the full list is shown with the search text applied.
        if (filtersApplied && (sipFilters != null || lumsumFilters != null))
            applyFilters();
        else {
            if (schemeAdapter != null)
                refreshList();
            else {
                setupAdapter();
            }
            if (edt_search_fund.getText().toString().trim().length() > 0) {
                applySearchFilter();
            }

        }

    }

    void applyFilters() {

        // Does nothing until onActivityResult has set filtersApplied.
        if (filtersApplied) {
            List<String> assetClass = new ArrayList<>();
            List<String> riskCategory = new ArrayList<>();
            List<String> minimumInvestments = new ArrayList<>();
            // The lists start empty, not null. If the tab's filter object is null they stay empty,
            // and filterSchemes then returns every scheme.
            if (selectedTab.equalsIgnoreCase("SIP_fund") && sipFilters != null) {
                assetClass = sipFilters.getAssetClass();
                riskCategory = sipFilters.getRiskCategory();
                minimumInvestments = sipFilters.getMinimumInvestments();
            } else if (selectedTab.equalsIgnoreCase("Lumsum_fund") && lumsumFilters != null) {
                assetClass = lumsumFilters.getAssetClass();
                riskCategory = lumsumFilters.getRiskCategory();
                minimumInvestments = lumsumFilters.getMinimumInvestments();
            }
            // Only when the getters have returned null for all three lists is filtering skipped
            // entirely.
            if (assetClass != null || riskCategory != null || minimumInvestments != null) {
                List<String> finalLstAssetClass = assetClass;
                List<String> finalLstRiskCategory = riskCategory;
                List<String> finalLstMinimumInvestments = minimumInvestments;
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        filterSchemes(finalLstAssetClass, finalLstRiskCategory, finalLstMinimumInvestments);
                    }
                });

            } else {
                // With no lists at all, the base returns to the full set and the search is applied
                // on top of it.
                filterBaseSchemes.clear();
                filterBaseSchemes.addAll(originalSchemes);
                if (schemeAdapter != null) {
                    refreshList();
                } else
                    setupAdapter();
                if (edt_search_fund.getText().toString().trim().length() > 0) {
                    applySearchFilter();
                }
            }
        }
    }

    private void applySearchFilter() {
        // Matching is a case-insensitive substring test made by lowercasing both sides, so "eq"
        // matches "Growth Equity Fund".
        if (edt_search_fund.getText().toString().length() > 0) {
            List<BusinessEasySchemeList> filteredData = new ArrayList<>();

            for (int i = 0; i < filterBaseSchemes.size(); i++) {
                if (filterBaseSchemes.get(i).getScheme().toString().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase())) {
                    filteredData.add(filterBaseSchemes.get(i));
                }
            }

            schemes.clear();
            schemes.addAll(filteredData);
            if (schemeAdapter != null)
                refreshList();
        } else {
            // Empty search text shows the whole filtered base.
            schemes.clear();
            schemes.addAll(filterBaseSchemes);
            if (schemeAdapter != null)
                refreshList();
        }

    }

    /**
     * Stores selected filters returned from the filter screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both filter objects are cleared first, so an extra that is absent leaves its field null.
        // filtersApplied becomes true whatever the request and result codes are. The new filters
        // take effect only on the next call to setSchemes or applyFilters.
        clearFilters();
        lumsumFilters = intent.getParcelableExtra("LumsumFilterOptions");
        sipFilters = intent.getParcelableExtra("SIPFilterOptions");
        filtersApplied = true;

    }

    private void clearFilters() {
        lumsumFilters = null;
        sipFilters = null;
    }

    @Override
    public void setPresenter(TrackFundPresenter presenter) {
        // Receives the presenter that the constructor call in onCreateView passes back. Track
        // clicks and the delete dialog use it.
        this.presenter = presenter;
    }
}
