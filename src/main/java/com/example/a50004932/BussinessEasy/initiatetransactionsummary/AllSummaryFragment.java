/*
 * Shows a paged list of transactions, split into all, confirmed, rejected and pending lists held
 * in static fields. onCreateView builds the view once, then either replays the first page cached
 * in AppState or asks the presenter for page 1 with a size of 200; the presenter answers through
 * showTransactions or showTransactionsError. populateTransactions appends each page to the lists
 * and to two lists on TransactionlistSummaryFragment, then reattaches the transaction adapter.
 * Scrolling to the last row while that adapter is shown requests the next page through pageIndex,
 * and a static filter callback can swap the list for investor results.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvesterFilterAdapter;
import com.example.a50004932.BussinessEasy.adapter.TransactionSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenter;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListPresenterImpl;
import com.example.a50004932.BussinessEasy.investerlist.InvesterListView;
import com.example.a50004932.BussinessEasy.investerlist.StarInvestorResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;
import com.example.a50004932.BussinessEasy.model.TransactionSummaryUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the InvesterListView for the presenter; many of the view callbacks have empty bodies,
 * and the transaction, error and loading callbacks are the ones that change the screen.
 */
public class AllSummaryFragment extends BaseFragment implements View.OnClickListener, InvesterListView {
    /**
     * Every transaction from every loaded page, in arrival order; this list goes to the adapter
     * with the "ALL" tag. It is static and shared by all instances, and each instance's first
     * onCreateView replaces it with a new empty list.
     */
    public static List<TransactionSummaryUIDataModel> allSummaries;
    /**
     * The scroll listener compares the RecyclerView's current adapter with this one to decide
     * whether paging applies.
     */
    public static TransactionSummaryAdapter adapter;
    /**
     * Rows whose trimmed status equals Pending, ignoring case; rows whose status matches none of
     * the three names go only to allSummaries.
     */
    public static List<TransactionSummaryUIDataModel> pendingSummaries;
    /**
     * Rows whose trimmed status equals Reject, ignoring case; unlike the other two, these are not
     * copied to TransactionlistSummaryFragment.
     */
    public static List<TransactionSummaryUIDataModel> rejectedSummaries;
    /**
     * Rows whose trimmed status equals Confirmed, ignoring case.
     */
    public static List<TransactionSummaryUIDataModel> confirmedSummaries;
    @BindView(R.id.ft)
    FrameLayout ft;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Assigned only through setPresenter; onCreateView calls getTransactions on it right after
     * constructing InvesterListPresenterImpl, so it must be set by then.
     */
    InvesterListPresenter presenter;

    /**
     * Holds investor results from the filter screen; applyFilterResults attaches it in place of
     * the transaction adapter.
     */
    InvesterFilterAdapter filterAdapter;
    public List<InvesterFilterResponse> filteredInvesters = new ArrayList<>();

    /**
     * Number of the next page to request. Page 1 comes from onCreateView, so this starts at 2.
     * loadNextPage raises it as soon as a request is sent, so it is still 2 only while page 1 is
     * the request in flight, which is the case showTransactions tests for.
     */
    int pageIndex=2;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.load_more)
    ProgressBar load_more;
    /**
     * Scroll metrics refreshed on each onScrolled call and read only inside that callback.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Set when the user starts dragging and cleared once a page load is triggered, so one drag
     * gesture requests at most one page.
     */
    boolean userScrolled = false;

    /**
     * Makes the two-month notice appear once per fragment instance rather than once per page.
     */
    private boolean messageShown;


    @Override
    public void showInvesterList(InvesterListResponse response) {

    }

    /**
     * Loading is hidden first, then the first page is stored in AppState so a later onCreateView
     * can show it without a fetch, and then it is merged into the lists.
     */
    @Override
    public void showTransactions(TransactionLisResponse response) {
        hideLoading();
        if (pageIndex == 2) {
            AppState.getInstance().setTransactionList(response);
        }

        populateTransactions(response);
    }


    @Override
    public void showTransactionsError(Throwable t) {
        hideLoading();
        // Rolls the counter back so the failed page is asked for again on the next scroll.
        // Example: page 2 fails while pageIndex is 3, so it drops to 2. The floor of 2 keeps a
        // failed page 1 fetch, made with pageIndex still at 2, from lowering the counter to 1.
        if (pageIndex > 2) {
            pageIndex--;
        }
        showError(t, getActivity());
    }

    @Override
    public void showLumsum(Lumsum response) {

    }

    @Override
    public void showLumsumError(Throwable t) {

    }

    @Override
    public void showFilterResults(List<InvesterFilterResponse> responses) {

    }

    @Override
    public void showFilterError(Throwable t) {

    }

    /**
     * Dismisses the dialog first, then reports through the base class's two-argument showError.
     */
    @Override
    public void showAdvancedFilterError(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    @Override
    public void showInvestorStatement(InvestorStatementResponce response) {

    }

    @Override
    public void showTrackfolio(TrackfolioschemeModel response) {

    }

    @Override
    public void showInvestorsByPanError(Throwable t) {

    }

    @Override
    public void showInvestorsByPan(List<InvesterFilterResponse> response) {

    }

    @Override
    public void showStarInvestors(StarInvestorResponse response) {

    }

    @Override
    public void showStarInvestorsError(Throwable t) {

    }

    @Override
    public void showMaxInvValueCheck(MaxInvValueCheckPerDayDetails response) {

    }

    @Override
    public void showMaxInvValueCheckError(Throwable t) {

    }

    @Override
    public void showRenewSip(RENEWSIPModel response) {

    }

    @Override
    public void showTrackfolioError(Throwable t) {

    }

    @Override
    public void setPresenter(InvesterListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Same handling as showAdvancedFilterError: the dialog is dismissed before the error is shown.
     */
    @Override
    public void showError(Throwable t) {
        hideLoading();
        showError(t, getActivity());
    }

    /**
     * Only dismisses the loading dialog; what is on screen is left unchanged.
     */
    @Override
    public void showFilteredInvesters(List<InvesterFilterResponse> filteredInvesters) {
        hideLoading();
    }

    /**
     * Cached view hierarchy. onCreateView inflates, binds and wires everything only while this is
     * null, so returning to the fragment reuses the same views, adapter state and listeners.
     */
    View rootView = null;

    @Override
    public void onClick(View v) {
        // Both the floating button and the frame open OTPCommonActivity with the flow extra set to
        // "normal".
        switch (v.getId()) {
            case R.id.fab:
            case R.id.ft:
                startActivity(new Intent(getActivity(), OTPCommonActivity.class).putExtra("flow", "normal"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all_summary, container, false);
            // Binding must come before any use of mRecyclerView, ft or fab below.
            ButterKnife.bind(this, rootView);
            new InvesterListPresenterImpl(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            filterAdapter = new InvesterFilterAdapter(AllSummaryFragment.this);
            adapter = new TransactionSummaryAdapter(this);

            // New lists for this view; because they are static, creating them here also drops
            // whatever an earlier instance had loaded.
            allSummaries = new ArrayList<>();
            confirmedSummaries = new ArrayList<>();
            pendingSummaries = new ArrayList<>();
            rejectedSummaries = new ArrayList<>();
            // When AppState already holds page 1, it is replayed without a network call. pageIndex
            // is still 2, so the next scroll asks for page 2.
            if (AppState.getInstance().getTransactionList() != null) {

                populateTransactions(AppState.getInstance().getTransactionList());
            } else {
                showLoading();
                // Requests page 1 with a page size of 200, keyed by the value from
                // PreferenceHelper.getArn.
                presenter.getTransactions(PreferenceHelper.getArn(getActivity()), "1", "200");
            }


            new ArrayList<>();

            ft.setOnClickListener(this);
            fab.setOnClickListener(this);
            fab.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.floatingbar_color)));
            // The callback is static, so the filter screen calls the instance that registered
            // last; its results replace the transaction list on screen.
            TransactionSummaryFilterFragment.setSummaryCallback((filterResponseList, type, isIndividualInvestor) ->
                    applyFilterResults(filterResponseList, type, isIndividualInvestor));

            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView's dragging
                    // state, so this marks a user drag; scrolls made by code alone do not set the
                    // flag.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        userScrolled = true;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Fires when the last row is visible. Example: 200 rows loaded, first visible
                    // at 192, 8 visible, gives 192 + 8 = 200, so the next page is requested. The
                    // adapter check stops paging while filter results are shown.
                    if (userScrolled && recyclerView.getAdapter() == adapter && (visibleItemCount + firstVisibleItem) == totalItemCount) {
                        userScrolled = false;
                        //update recycle view
                        if (!OtpSessionState.isTransactionScrolled) {
                            loadNextPage();
                        }
                    }

                }

            };
            mRecyclerView.addOnScrollListener(onScrollListener);
        }

        // Runs on every onCreateView, including when the cached rootView is returned, so each
        // visit is tracked.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app.appname", "business easy app");
        params.put("app.platform", "android");
        params.put("app.pagename", "app:BE:transaction list");
        params.put("app.prevpagename", AppState.getInstance().prevPageName);
        params.put("app.channel", "be");
        params.put("app.subsection1", "BE:transaction list");
        params.put("app.subsection2", "BE:transaction list");
        AnalyticsTracker.trackEvent("app:BE:transaction list", params);
        // Updated after tracking, so this event still carries the previous page name and the next
        // screen sees this one.
        AppState.getInstance().prevPageName = "app:BE:transaction list";
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables paging each time the fragment resumes.
        OtpSessionState.isTransactionScrolled = false;
    }




    /**
     * Shows investor results from the filter screen in place of transactions. A new layout manager
     * and the filter adapter are installed, and the action bar title carries the count; for
     * example, 12 results give "Investors   ( 12 )". The host activity must be a BaseActivity with
     * a support action bar. While this adapter is attached, scrolling does not load pages.
     */
    private void applyFilterResults(List<InvesterFilterResponse> filterResponseList, String type, boolean isIndividualInvestor) {
        filteredInvesters = filterResponseList;
        filterAdapter.setItems(filteredInvesters);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(filterAdapter);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors   ( " + filteredInvesters.size() + " )");

    }

    /**
     * The page is requested before pageIndex is raised, so the counter already names the following
     * page while this one is in flight; showTransactionsError lowers it again if the request
     * fails.
     */
    private void loadNextPage() {
        showLoading();
        presenter.getTransactions(PreferenceHelper.getArn(getActivity()), String.valueOf(pageIndex), "200");
        pageIndex++;
    }

    /**
     * Appends one page to the lists and never clears them, so successive pages build up.
     */
    private void populateTransactions(TransactionLisResponse transactionLisResponse) {
        // The notice comes before the response is checked, so it also appears when the first
        // response is a failure.
        if (!messageShown) {
            messageShown = true;
            showRoundedAlert("Message", "Transactions reported in Last 2 months will be shown here", getActivity());

        }
        // Only a return code of "0", compared ignoring case, counts as success; a null code falls
        // through to the error alert.
        if (transactionLisResponse.getReturnCode() != null && transactionLisResponse.getReturnCode().equalsIgnoreCase("0")) {
            for (int i = 0; i < transactionLisResponse.getInvestorTransactiosList().size(); i++) {
                allSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                        transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                        transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                        transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));
                // The status is trimmed and compared ignoring case, so " confirmed " still
                // matches.
                if (transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus().trim().equalsIgnoreCase("Confirmed")) {
                    confirmedSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));

                    // Confirmed rows are also added, as separate objects, to the static list on
                    // TransactionlistSummaryFragment.
                    TransactionlistSummaryFragment.confirmedSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));

                } else if (transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus().trim().equalsIgnoreCase("Reject")) {

                    rejectedSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));

                } else if (transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus().trim().equalsIgnoreCase("Pending")) {

                    pendingSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));

                    // Pending rows are copied to TransactionlistSummaryFragment in the same way.
                    TransactionlistSummaryFragment.pendingSummaries.add(new TransactionSummaryUIDataModel(transactionLisResponse.getInvestorTransactiosList().get(i).getAmount(), transactionLisResponse.getInvestorTransactiosList().get(i).getEmail(), transactionLisResponse.getInvestorTransactiosList().get(i).getFolioNo(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getInvestorName(), transactionLisResponse.getInvestorTransactiosList().get(i).getModeofcommunication(), transactionLisResponse.getInvestorTransactiosList().get(i).getPhone(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeCode(), transactionLisResponse.getInvestorTransactiosList().get(i).getSchemeName(), transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionDate(),
                            transactionLisResponse.getInvestorTransactiosList().get(i).getTransactionType(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionLink(), transactionLisResponse.getInvestorTransactiosList().get(i).getTrasactionStatus(), transactionLisResponse.getInvestorTransactiosList().get(i).getPan()));


                }
            }
        } else {
            // On a failed code the server's return message is shown, and the lists keep what
            // earlier pages added.
            showRoundedAlert("Error", transactionLisResponse.getReturnMessage(), getActivity());

        }

        // Runs on success and failure alike, so the transaction adapter is reattached with
        // everything loaded so far, replacing any filter results on screen.
        adapter.setData(allSummaries, "ALL");
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }



}
