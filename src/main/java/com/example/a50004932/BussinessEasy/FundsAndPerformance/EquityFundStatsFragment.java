/*
 * Shows one category's fund performance list, Equity or Debt, in a RecyclerView, loading it
 * through a presenter that calls back into the view methods here. Data moves through three lists:
 * allStats holds the category's funds from the last successful load, filteredStats narrows that by
 * the stored risk and minimum-investment filters, and displayedStats narrows that further by the
 * search text and is the list handed to the adapter. The filter selections live in static fields,
 * so every instance of this fragment reads the same selections; onActivityResult sets them and
 * applyStoredFilters applies them. Row actions open details, downloads, the cart sheet, a
 * transaction screen or a track request, and a guided tour highlights parts of the first row when
 * the tab becomes visible.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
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

import com.example.a50004932.BussinessEasy.adapter.FundFactsAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.AddRemoveTrackFund;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForSIP;
import com.example.a50004932.BussinessEasy.model.FundStat;
import com.example.a50004932.BussinessEasy.model.FundStatResponse;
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

public class EquityFundStatsFragment extends BaseFragment implements FundStatsView {

    /**
     * Rows the adapter shows: filteredStats narrowed by the search text. Every change is made in
     * place with clear and addAll and is followed by a notify, so the list object passed to
     * setupAdapter is the one that changes.
     */
    private List<FundStat> displayedStats = new ArrayList<>();
    /**
     * Every fund of this fragment's category from the last load. Both filter paths start again
     * from this list, never from an earlier filtered result, so removing a filter brings its rows
     * back.
     */
    private List<FundStat> allStats = new ArrayList<>();
    /**
     * allStats after the stored filters. The search narrows this list, and clearing the search
     * text restores displayedStats from it. Its size is the result count sent to the filter
     * screen, so any search text is not counted.
     */
    private List<FundStat> filteredStats = new ArrayList<>();
    @BindView(R.id.topAssetBtn)
    ImageView btn_filter;
    @BindView(R.id.img_search)
    ImageView img_search;
    /**
     * Compared with "Debt" ignoring case. Any other value loads the equity funds and keeps the
     * "Equity" rows, but applyStoredFilters reads filters only for "Debt" or "Equity".
     */
    String category = "Equity";
    @BindView(R.id.recyclerview_equity)
    RecyclerView recyclerview_equity;
    FundFactsAdapter adapter;
    /**
     * Index into displayedStats of the row whose track button was last tapped. showTrackResult and
     * the track dialog's OK button set the flag of the row at this index. It stays -1 until the
     * first tap.
     */
    int selectedPosition = -1;
    FundStatsPresenter presenter;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.edt_searchFund)
    EditText edt_search_fund;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    /**
     * These three fields are static, so the equity and debt tabs share them and they outlive any
     * one fragment. filtersApplied becomes true on the first onActivityResult, and this class
     * never sets it back to false.
     */
    private static boolean filtersApplied;
    /**
     * Read by applyStoredFilters only when the category is Equity. sipFilters is read only when
     * the category is Debt.
     */
    private static FundPerformanceSelectedFiltersForLumsum lumsumFilters;
    private static FundPerformanceSelectedFiltersForSIP sipFilters;

    public EquityFundStatsFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor. After recreation, category
     * is restored from the arguments and the lists start empty until the load completes.
     */
    @SuppressLint("ValidFragment")
    public EquityFundStatsFragment(String category, List<FundStat> fundStatList) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
        this.displayedStats.clear();
        this.allStats.clear();
        this.filteredStats.clear();
        this.displayedStats.addAll(fundStatList);
        this.allStats.addAll(fundStatList);
        this.filteredStats.addAll(fundStatList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments lack the key, the current field value stays. A fragment built with
        // the no-argument constructor therefore stays on "Equity".
        if (getArguments() != null)
            category = getArguments().getString("category", category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equity_fund_stats, container, false);
        ButterKnife.bind(this, view);

        // the presenter hands itself back through setPresenter
        new FundStatsPresenterImpl(this);

        // Opens the filter screen in the activity's container and adds it to the back stack. The
        // screen gets the tab name and the number of rows that pass the current filters.
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                getActivity().setTitle("Filter");
                bundle.putString("Selected_tab",category);
                bundle.putString("total_result",String.valueOf(filteredStats.size()));
                Fragment fragment = new FundStateFilterFragment(bundle);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "Fund Fact fragment");

            }
        });

        // Each change to the text runs the search again against filteredStats. Typing and then
        // deleting characters therefore never loses the filter result.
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

        // The search icon does not run the text search, which is already live. It applies the
        // stored filters again, which is one of two places that apply filters stored by
        // onActivityResult; setFundStats is the other.
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyStoredFilters();
            }
        });

        // The adapter exists before the load starts, so setFundStats and the filter paths usually
        // only need to notify it.
        setupAdapter();

        String type = "equity";
        if (category.equalsIgnoreCase("Debt"))
            type = "debt";
        // The loading dialog is dismissed by showFundStats or showFundStatsError, whichever one
        // the presenter calls back.
        showLoading();
        presenter.loadFundStats(AppState.getInstance().arn, type);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A tour still on screen is hidden when the fragment is destroyed. Any exception here is
        // printed and swallowed, so destruction carries on.
        try {
            if (ShowcaseHelper.getInstance() != null && ShowcaseHelper.getInstance().isShown()) {
                ShowcaseHelper.getInstance().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown after a successful Add request. OK closes the dialog and sets the row's flag to "true"
     * again. The second button opens the tracked-funds screen on the back stack, and the close
     * icon only dismisses the dialog.
     */
    private void showTrackFundDialog(final Activity activity) {

        final AlertDialog.Builder taskBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_track_fund_layout, null);
        taskBuilder.setView(dialogView);
        ImageView img_close = dialogView.findViewById(R.id.img_close);
        Button txt_ok = dialogView.findViewById(R.id.txt_ok);
        Button txt_track_screen = dialogView.findViewById(R.id.txt_track_screen);
        final AlertDialog alertDialog = taskBuilder.create();
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                displayedStats.get(selectedPosition).setTrackFlag("true");
                refreshAdapter();
            }
        });
        txt_track_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Fragment fragment = new TrackExploreFundsFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "Track Fund Fragment");
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Android requires window features to be requested before the dialog's content is shown.
        // The background is made transparent after show, so only the custom layout's own shapes
        // are visible.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Asks the user to confirm untracking the row at pos. The loading dialog opened by
     * onTrackClick stays up behind this one. No or cancelling dismisses it; Yes sends the Delete
     * request and leaves the dismissal to showTrackResult or showTrackError.
     */
    private void showDeleteTrackDialog(final Activity activity, final int pos) {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_delete_trackfund_layout, null);
        builder.setView(dialogView);
        Button btn_No = dialogView.findViewById(R.id.txt_No);
        Button btn_Yes = dialogView.findViewById(R.id.txt_Yes);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                hideLoading();
            }
        });
        btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                hideLoading();
            }
        });
        btn_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                presenter.submitTrackRequest(AppState.getInstance().arn, displayedStats.get(pos).getSchemeCode(), AppState.getInstance().partnerEmail, AppState.getInstance().partnerPan, "", "Delete");
            }
        });
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setPresenter(FundStatsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adapter callbacks. Each position is an index into displayedStats, the filtered and searched
     * list, not into allStats.
     */
    FundFactsAdapter.FundActionListener itemListener = new FundFactsAdapter.FundActionListener() {
        @Override
        public void onMenuAction(int pos, String action) {
            // The scheme code, name and plan code are bundled for both screens. An action other
            // than "View Details" or "Downloads", ignoring case, does nothing.
            Bundle bundle = new Bundle();
            bundle.putString("SchemeCode", displayedStats.get(pos).getSchemeCode());
            bundle.putString("SchemeName", displayedStats.get(pos).getScheme());
            bundle.putString("PlanCode", displayedStats.get(pos).getPlanCode());
            if (action.equalsIgnoreCase("View Details")) {
                Fragment fragment = new FundDetailsFragment();
                fragment.setArguments(bundle);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "FundDetailsFragment");
                getActivity().setTitle("Funds");
            } else if (action.equalsIgnoreCase("Downloads")) {
                Fragment fragment = new DownloadSelectedFundDocFragment();
                fragment.setArguments(bundle);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "DownloadFundFragment");
                getActivity().setTitle("Downloads");
            }
        }

        @Override
        public void onCartClick(int position) {
            // Opens the cart bottom sheet; the tapped position is not passed to it.
            CartBottomDialogFragment bottomSheetDialog = CartBottomDialogFragment.newInstance();
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "Cart_Bottom_Dialog_Fragment");
        }

        @Override
        public void onTrackClick(int pos) {
            // A flag equal to "true" in any case means the row is tracked, so the tap asks to
            // delete it. Any other value sends an Add request at once. The loading dialog shown
            // first is dismissed by the presenter callback or by the delete dialog.
            showLoading();
            selectedPosition = pos;
            if (displayedStats.get(pos).getTrackFlag().equalsIgnoreCase("True")) {
                showDeleteTrackDialog(getActivity(), selectedPosition);
            } else {
                presenter.submitTrackRequest(AppState.getInstance().arn, displayedStats.get(pos).getSchemeCode(), AppState.getInstance().partnerEmail, AppState.getInstance().partnerPan, "", "Add");
            }

        }

        @Override
        public void onTransactionClick(int pos) {
            // Starts the purchase activity with flow "normal" and the scheme as a parcelable. Any
            // exception is printed, and the tap then has no effect.
            try {
                // The tapped row's scheme goes to the transaction, as on the fund facts list.
                SchemeCategoryWise transactionDetails = new SchemeCategoryWise("", "null", "", 0, "", "", "null", displayedStats.get(pos).getCategory(), displayedStats.get(pos).getSchemeCode(), displayedStats.get(pos).getScheme());

                Bundle bundle = new Bundle();
                bundle.putString("flow", "normal");
                bundle.putParcelable("schemeDetails", transactionDetails);
                Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFundStats(FundStatResponse fundStatResponse) {
        hideLoading();
        // A null response only dismisses the dialog. A non-null one is checked for status and
        // split by category in handleFundStats.
        if (fundStatResponse != null) {
            handleFundStats(fundStatResponse);
        }
    }

    @Override
    public void showFundStatsError(String message) {
        // An error leaves the lists as they were, so the previous load, or the list given to the
        // constructor, stays on screen.
        hideLoading();
    }

    /**
     * A status of "Add" marks the fund as tracked and opens the dialog. Any other status clears
     * the flag at once.
     */
    @Override
    public void showTrackResult(AddRemoveTrackFund trackFund) {
        hideLoading();
        if (trackFund != null) {
            // getTrackStatus is compared here with case, unlike the row flag check in
            // onTrackClick, which ignores case.
            if (trackFund.getTrackStatus().equals("Add")) {
                displayedStats.get(selectedPosition).setTrackFlag("true");
                refreshAdapter();
                showTrackFundDialog(getActivity());
            } else {
                displayedStats.get(selectedPosition).setTrackFlag("false");
                refreshAdapter();
            }
        }
    }

    @Override
    public void showTrackError() {
        hideLoading();
    }


    /**
     * First tour step, on the first row's cart area. Next moves on to the track step; Skip and
     * Previous only hide the tour.
     */
    private void showCartShowcase() {
        // Each tour step anchors on a view inside the row at adapter position 0. That row must be
        // bound and laid out, because findViewHolderForAdapterPosition returns null otherwise.
        LinearLayout layoutShowCase = (LinearLayout) recyclerview_equity.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lin_cart);

        ShowcaseHelper.show(getActivity(), layoutShowCase, R.layout.showcase_fund_performance_layout_list_cart, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showTrackShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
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

    /**
     * Tour step on the first row's menu. Previous goes back to the track step, and Next goes on to
     * the returns step for categories other than Debt.
     */
    private void showKebabShowcase() {
        LinearLayout layoutShowCase = (LinearLayout) recyclerview_equity.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lin_kebab_menu);

        ShowcaseHelper.show(getActivity(), layoutShowCase, R.layout.showcase_fund_performance_layout_kebab_menu, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                ShowcaseHelper.getInstance().hide();
                // This check trims the category and ignores case, unlike the loading and splitting
                // code. " Debt " therefore counts as debt here and gets no returns step.
                if (category != null && !category.trim().equalsIgnoreCase("Debt"))
                    showReturnsShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showTrackShowcase();
            }
        });


        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);

        // debt funds have no returns step, so the kebab menu is the last one
        if (category != null && category.trim().equalsIgnoreCase("Debt")) {
            ShowcaseHelper.setNextVisible(false);
            Button btn = ShowcaseHelper.getSkipButton();
            btn.setText("Finish");
        }
    }

    /**
     * Last step for tabs other than Debt. Next is hidden and Skip reads "Finish"; Previous goes
     * back to the menu step.
     */
    private void showReturnsShowcase() {
        LinearLayout layoutShowCase = (LinearLayout) recyclerview_equity.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lin_returns_dtls);

        ShowcaseHelper.show(getActivity(), layoutShowCase, R.layout.showcase_fund_performance_layout_return, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showKebabShowcase();
            }
        });


        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);
        Button btn = ShowcaseHelper.getSkipButton();
        btn.setText("Finish");
    }

    /**
     * The step that scrollToTop opens first. Next moves to the menu step, and Previous calls the
     * cart step.
     */
    private void showTrackShowcase() {
        LinearLayout layoutShowCase = (LinearLayout) recyclerview_equity.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lin_track_fund);

        ShowcaseHelper.show(getActivity(), layoutShowCase, R.layout.showcase_fund_performance_layout_track_btn, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {

                ShowcaseHelper.getInstance().hide();
                showKebabShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showCartShowcase();
            }
        });


        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
        ShowcaseHelper.setPreviousVisible(false);
    }

    /**
     * On true with at least one displayed row, scrolls to the top and starts the tour at the track
     * step. On false, hides any tour. An empty list starts no tour, since every step needs row 0.
     */
    public void onUserVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            if (displayedStats.size() > 0) {
                scrollToTop();
            }
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * Replaces the data with a new category list and restores the user's state: the stored filters
     * when any are set, otherwise the search text. The views must already be bound, because this
     * reads the search box.
     */
    public void setFundStats(List<FundStat> fundStatList) {
        this.displayedStats.clear();
        this.allStats.clear();
        this.filteredStats.clear();
        this.displayedStats.addAll(fundStatList);
        this.allStats.addAll(fundStatList);
        this.filteredStats.addAll(fundStatList);

        // Both filter objects are null after onActivityResult if the result had neither extra. In
        // that case filtersApplied alone does not send the update through applyStoredFilters.
        if (filtersApplied && (lumsumFilters != null || sipFilters != null))
            applyStoredFilters();
        else {
            if (adapter != null)
                refreshAdapter();
            else
                setupAdapter();
            // Text made only of spaces counts as no search here.
            if (edt_search_fund.getText().toString().trim().length() > 0)
                applySearchFilter();
        }
    }

    /**
     * Goes on only when statusCode is "0", ignoring case. It keeps the rows whose category is
     * exactly "Debt" for the debt tab, or exactly "Equity" otherwise. For example, on the equity
     * tab, rows of Equity, Debt and Hybrid leave only the Equity row.
     */
    private void handleFundStats(FundStatResponse fundStatResponse) {

        try {
            if (fundStatResponse != null && fundStatResponse.getStatusCode().equalsIgnoreCase("0")) {
                List<FundStat> fundStatList = fundStatResponse.getFundStats();
                List<FundStat> tempFundStatList = new ArrayList<>();
                for (int i = 0, len = fundStatList.size(); i < len; i++) {
                    if (category.equalsIgnoreCase("Debt")) {
                        if (fundStatList.get(i).getCategory().equals("Debt"))
                            tempFundStatList.add(fundStatList.get(i));
                    } else {
                        if (fundStatList.get(i).getCategory().equals("Equity"))
                            tempFundStatList.add(fundStatList.get(i));
                    }
                }
                // setFundStats runs only after the loop finishes. An exception partway through,
                // such as a row with no category, leaves the previous lists as they were.
                setFundStats(tempFundStatList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter on displayedStats on each call and attaches the row listener. Later
     * changes only notify this adapter.
     */
    private void setupAdapter() {
        adapter = new FundFactsAdapter(getActivity(), displayedStats, category);
        recyclerview_equity.setAdapter(adapter);
        recyclerview_equity.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(itemListener);
    }

    /**
     * Matches the search text as a case-insensitive substring of each scheme name in
     * filteredStats; for example, "blue" matches "Bluechip Fund". Empty text restores all of
     * filteredStats. While allStats is empty this does nothing, so a search before the first load
     * changes nothing.
     */
    private void applySearchFilter() {
        if (allStats.size() > 0) {
            // This length is untrimmed, so text made of spaces is searched as spaces. setFundStats
            // and applyFilters check the trimmed text before calling.
            if (edt_search_fund.getText().toString().length() > 0) {
                List<FundStat> temp = new ArrayList<>();
                for (int i = 0; i < filteredStats.size(); i++) {
                    FundStat fundStat = filteredStats.get(i);
                    if (fundStat.getScheme().toString().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase()))
                        temp.add(filteredStats.get(i));
                }
                displayedStats.clear();
                displayedStats.addAll(temp);

                if (adapter != null)
                    refreshAdapter();
            } else {
                displayedStats.clear();
                displayedStats.addAll(filteredStats);

                if (adapter != null)
                    refreshAdapter();
            }
        }
    }

    private void scrollToTop() {
        // The tour start is posted after the scroll request, so it runs once the view's pending
        // work is handled, which gives row 0 a chance to be bound.
        Objects.requireNonNull(recyclerview_equity.getLayoutManager()).scrollToPosition(0);
        recyclerview_equity.post(new Runnable() {
            @Override
            public void run() {
                showTrackShowcase();
            }
        });

    }

    /**
     * The notify call is posted to the UI thread, so this method may be called from any thread.
     */
    void refreshAdapter() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {

                    // A refresh posted before setupAdapter has run does nothing. The next refresh
                    // or setup will show the current list.
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds filteredStats from allStats. A fund passes when its risk type is selected and its
     * minimum-investment value is selected or no amounts are set, or when its value is selected
     * and no risk types are set. Risk ["High"] alone keeps every High fund; adding amounts ["500"]
     * keeps only High funds at 500. With both lists empty, no fund passes.
     */
    void applyFilters(final List<String> riskCategory, final List<String> minimumInvestment) {
        List<FundStat> filterdList = new ArrayList<>();
        for (FundStat stat : allStats) {
            boolean isAdded = false;
            if (riskCategory != null && checkRiskType(riskCategory, stat) == 1) {
                if (checkMinInvestment(minimumInvestment, stat) != 2) {
                    isAdded = true;
                }
            } else if (minimumInvestment != null && checkMinInvestment(minimumInvestment, stat) == 1 && checkRiskType(riskCategory, stat) != 2) {
                isAdded = true;
            }
            if (isAdded) {
                filterdList.add(stat);
            }
        }

        displayedStats.clear();
        filteredStats.clear();
        displayedStats.addAll(filterdList);
        filteredStats.addAll(filterdList);
        // With search text, applySearchFilter narrows displayedStats and notifies the adapter.
        // Without it, the notify is posted to the main thread, and an adapter is created if none
        // exists yet.
        if (edt_search_fund.getText().toString().trim().length() > 0)
            applySearchFilter();
        else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    else
                        setupAdapter();

                }
            });
        }
    }

    // 1 = matches the filter, 2 = filter set but no match, 3 = no filter set
    int checkMinInvestment(List<String> minimumInvestment, FundStat fundStat) {
        int result = 3;
        if (minimumInvestment != null && minimumInvestment.size() > 0) {
            // List.contains needs the fund's value to equal a selected string exactly, case
            // included.
            if (minimumInvestment.contains(fundStat.getMinimumInvestmentFilter()))
                result = 1;
            else
                result = 2;
        }
        return result;
    }

    int checkRiskType(List<String> riskCategory, FundStat fundStat) {
        int result = 3;
        if (riskCategory != null && riskCategory.size() > 0) {
            // Risk types are matched exactly and with case, the same way as in checkMinInvestment.
            if (riskCategory.contains(fundStat.getRiskType()))
                result = 1;
            else
                result = 2;
        }
        return result;
    }

    /**
     * This does nothing until onActivityResult has stored filters. Debt reads sipFilters and
     * Equity reads lumsumFilters. For any other category, a missing filter object, or lists with
     * no entries, the full category list is shown.
     */
    void applyStoredFilters() {

        if (filtersApplied) {
            List<String> riskCategory = new ArrayList<>();
            List<String> minimumInvestment = new ArrayList<>();
            if (category.equalsIgnoreCase("Debt") && sipFilters != null) {
                riskCategory = sipFilters.getRiskCategory();
                minimumInvestment = sipFilters.getMinimumInvestments();
            } else if (category.equalsIgnoreCase("Equity") && lumsumFilters != null) {
                riskCategory = lumsumFilters.getRiskCategory();
                minimumInvestment = lumsumFilters.getMinimumInvestments();
            }
            if ((riskCategory != null && riskCategory.size() > 0) || (minimumInvestment != null && minimumInvestment.size() > 0)) {
                final List<String> selectedRiskCategory = riskCategory;
                final List<String> selectedMinimumInvestment = minimumInvestment;
                // applyFilters runs later on the main thread, so the lists are still unfiltered
                // when this method returns.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        applyFilters(selectedRiskCategory, selectedMinimumInvestment);
                    }
                });
            } else {
                // With no selections, the filtered list goes back to the whole category, and then
                // any search text is applied to it.
                filteredStats.clear();
                filteredStats.addAll(allStats);

                if (adapter != null)
                    refreshAdapter();
                else
                    setupAdapter();

                if (edt_search_fund.getText().toString().trim().length() > 0)
                    applySearchFilter();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the extras in the static fields shared by both tabs and marks filters as applied,
        // whatever the request or result code. Nothing is redrawn here; the list changes the next
        // time applyStoredFilters runs.
        super.onActivityResult(requestCode, resultCode, data);
        clearFilters();
        lumsumFilters = data.getParcelableExtra("EquityFilterOptions");
        sipFilters = data.getParcelableExtra("DebtFilterOptions");
        filtersApplied = true;
    }

    private void clearFilters() {
        lumsumFilters = null;
        sipFilters = null;
    }
}
