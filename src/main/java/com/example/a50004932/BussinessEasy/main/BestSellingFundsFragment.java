/*
 * Shows a carousel of best-selling funds fetched through the presenter, and starts a lump-sum
 * purchase when a fund's transaction action is tapped. onCreateView inflates and binds the layout
 * once, creates the presenter, shows the spinner and asks for the funds. The presenter answers
 * through showBestSellingFunds or showBestSellingError; the other view callbacks do nothing here.
 * A tap arrives at onTransactionClick, which logs an analytics event, writes the fund into the
 * static OtpSessionState fields and then opens OTPCommonActivity.
 */
package com.example.a50004932.BussinessEasy.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.example.a50004932.BussinessEasy.adapter.BestSellingAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BestSellingFundsFragment extends BaseFragment implements StarInvestorView, BestSellingAdapter.BestSellingListener {

    /**
     * Bound by ButterKnife in onCreateView; made visible by showLoading and hidden when either
     * best-selling result arrives.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * Cached so that later onCreateView calls return the same view without inflating, binding or
     * loading again.
     */
    View rootView = null;

    /**
     * Looked up by hand in onCreateView rather than bound, so it is null until the first
     * onCreateView has run.
     */
    RecyclerView horizontalList;

    /**
     * Assigned only through setPresenter; onCreateView relies on the presenter's constructor
     * calling it before loadBestSellingFunds.
     */
    StarInvestorPresenter presenter;

    /**
     * Replaced with a new adapter on every non-empty result; the selection listener reads its
     * indices.
     */
    BestSellingAdapter adapter;

    /**
     * Runs on each successful load with a fresh layout manager: it adds the zoom effect, caps
     * visible items at two, attaches the adapter and scroll listener, then registers centre-click
     * and centre-selection listeners.
     */
    private void setupCarousel(final RecyclerView horizontalList, CarouselLayoutManager layoutManager, BestSellingAdapter adapter) {
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);

        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setHasFixedSize(true);
        horizontalList.setAdapter(adapter);

        horizontalList.addOnScrollListener(new CenterScrollListener());

        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {

            @Override
            public void onCenterItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager carouselLayoutManager, final View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                final String msg = String.format(Locale.US, "Item %1$d was clicked", position);
            }
        }, horizontalList, layoutManager);


        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int position) {
                // A position of -1 is skipped so it is never used to index adapter.indices.
                if (-1 != position) {
                    final int centerItem = adapter.indices[position];
                }
            }
        });


    }


    @Override
    public void setPresenter(StarInvestorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStarInvestorError(Throwable t) {

    }

    @Override
    public void showStarInvestor(StarInvestor starInvestor) {

    }

    @Override
    public void showHomeSipError(Throwable t) {

    }

    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {

    }

    @Override
    public void showErvError(ERVModel ervModel) {

    }

    @Override
    public void showErvFetchError(Throwable t) {

    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {

    }

    @Override
    public void showSummaryGoalsError(Throwable t) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    /**
     * A single-element list whose code equals "2" (any case) means no data, so the message is
     * shown and the carousel hidden. For example, [code "2"] shows the message, while two items
     * with code "2", or an empty list, build the carousel.
     */
    @Override
    public void showBestSellingFunds(List<LifeStageGoal> bestSellingFunds) {
        // Hides the spinner first so that it goes away in both branches.
        hideLoading();
        if(bestSellingFunds.size()==1 && bestSellingFunds.get(0).getCode().equalsIgnoreCase("2")){
            nodata.setVisibility(View.VISIBLE);
            horizontalList.setVisibility(View.GONE);
        }else {
            nodata.setVisibility(View.GONE);
            horizontalList.setVisibility(View.VISIBLE);
            adapter = new BestSellingAdapter(getActivity(), bestSellingFunds,this);
            // A new layout manager is passed each time so the carousel is set up from scratch for
            // the new adapter.
            setupCarousel(horizontalList, new CarouselLayoutManager(0, true), adapter);
        }

    }

    @Override
    public void showBestSellingError(Throwable t) {
        // Stops the spinner, then hands the error and the host activity to BaseFragment.showError.
        hideLoading();
        showError(t,getActivity());
    }

    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel partnerDetail) {

    }

    @Override
    public void showPartnerDetailError(Throwable t) {

    }

    @Override
    public void showGoalsList(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showGoalsListError(Throwable t) {

    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoalDetails) {

    }

    @Override
    public void showDetailGoalsError(Throwable t) {

    }

    @Override
    public void showLoading() {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_best_selling_funds, container, false);
            ButterKnife.bind(this, rootView);
            // The new presenter is not kept here; the code depends on its constructor passing
            // itself to setPresenter.
            new StarInvestorPresenterImpl(this);
            horizontalList = rootView.findViewById(R.id.list_horizontal);
            showLoading();
            presenter.loadBestSellingFunds();
        }
        return rootView;
    }


    /**
     * Order matters: the analytics event is sent, then the shared AppState and the static
     * OtpSessionState are filled, and only then is the next activity started. Each tap overwrites
     * the values left by the previous one.
     */
    @Override
    public void onTransactionClick(View v, LifeStageGoal bestSellingFund, int poistion) {
        Map<String, Object> contextData1 = new HashMap<>();
        contextData1.put("app.appname", "business easy app");
        contextData1.put("app.platform", "android");
        contextData1.put("app.linkname", "app:BE:new fund offer:create transaction");
        contextData1.put("app.channel", "be");
        contextData1.put("app.subsection1", "BE:new fund offer");
        contextData1.put("app.subsection2", "BE:new fund offer:create transaction");
        contextData1.put("app.schemePlan", bestSellingFund.getPlanName());
        contextData1.put("app.options", bestSellingFund.getOption());
        contextData1.put("app.schemeName", bestSellingFund.getSchemeName());
        // The event name is the same text as the linkname entry.
        AnalyticsTracker.trackEvent("app:BE:new fund offer:create transaction", contextData1);


        AppState.getInstance().prevPageName = "app:BE:new fund offer:create transaction";
        OtpSessionState.transactionType = getString(R.string.lumsum);
        // Display labels carry a prefix, for example amount 5000 gives "Amount  ₹ :5000", while
        // planCode, optionCode and schemeCode hold raw values.
        OtpSessionState.amountLabel = "Amount  \u20B9 :" + bestSellingFund.getAmount();
        OtpSessionState.planCode = bestSellingFund.getPlanCode();
        OtpSessionState.planCode = bestSellingFund.getPlanCode();
        OtpSessionState.optionCode = bestSellingFund.getOption();
        OtpSessionState.planLabel = "Plan : " + bestSellingFund.getPlanName();
        OtpSessionState.schemeName = "Scheme Name : " + bestSellingFund.getSchemeName();
        OtpSessionState.schemeCode = bestSellingFund.getSchemeCode();
        Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
        // The "flow" extra marks this launch as the best-selling-fund path.
        intent.putExtra("flow", "bestsellingfund");
        startActivity(intent);
    }
}
