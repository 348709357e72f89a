/*
 * Shows a horizontal carousel of fund items from the presenter and starts a lump-sum purchase when
 * an item's action is tapped. onCreateView binds the views and creates StarInvestorPresenterImpl,
 * which stores itself here through setPresenter. It then shows the spinner and requests the goal
 * details. The presenter answers through showDetailGoals or showDetailGoalsError, which are the
 * only result callbacks here with a body. A goal action sends an analytics event, writes the
 * tapped item into the static OtpSessionState fields and then opens OTPCommonActivity, so those
 * fields are filled before the activity starts.
 */
package com.example.a50004932.BussinessEasy.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.a50004932.BussinessEasy.adapter.LifeStageGoalAdapter;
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
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewProductsFragment extends BaseFragment implements StarInvestorView,LifeStageGoalAdapter.GoalActionListener{
    /**
     * Assigned only through setPresenter; onCreateView calls it right after constructing the
     * presenter, so it must be set by then.
     */
    StarInvestorPresenter presenter;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Looked up with findViewById rather than bound by ButterKnife, so the generated binding
     * neither sets nor clears it.
     */
    RecyclerView list;
    /**
     * Replaced with a new adapter each time showDetailGoals receives a list that is not the single
     * no-data item.
     */
    LifeStageGoalAdapter adapter;


    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel dashboardPartnerDetailModel) {

    }

    @Override
    public void showGoalsList(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showBestSellingFunds(List<LifeStageGoal> bestSellingFunds) {

    }

    @Override
    public void showSummaryGoalsError(Throwable e) {

    }

    @Override
    public void setPresenter(StarInvestorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showHomeSipError(Throwable e) {

    }

    @Override
    public void onGoalAction(View view, LifeStageGoal item, int position) {

        // The first six entries are fixed for this screen; the last three describe the tapped
        // item.
        Map<String, Object> contextData = new HashMap<String, Object>();
        contextData.put("app.appname", "business easy app");
        contextData.put("app.platform", "android");
        contextData.put("app.linkname", "app:BE:product offerings:create transaction");
        contextData.put("app.channel", "be");
        contextData.put("app.subsection1", "BE:product offerings");
        contextData.put("app.subsection2", "BE:product offerings:create transaction");

        contextData.put("app.schemePlan", item.getPlanName());
        contextData.put("app.options", item.getOption());
        contextData.put("app.schemeName", item.getSchemeName());
        AnalyticsTracker.trackEvent("app:BE:product offerings:create transaction", contextData);
        // prevPageName is set to the same link name as the tracked event.
        AppState.getInstance().prevPageName = "app:BE:product offerings:create transaction";

        // OtpSessionState holds static fields, so these values stay shared app-wide until the next
        // write.
        OtpSessionState.transactionType = getString(R.string.lumsum);
        // For an amount of 5000 this gives "Amount  ₹ :5000", keeping the double space.
        OtpSessionState.amountLabel = "Amount  ₹ :"+item.getAmount();
        OtpSessionState.planCode = item.getPlanCode();
        OtpSessionState.planCode = item.getPlanCode();
        OtpSessionState.optionCode = item.getOption();
        OtpSessionState.planLabel = "Plan : "+item.getPlanName();
        OtpSessionState.schemeName = "Scheme Name : "+item.getSchemeName();
        OtpSessionState.schemeCode = item.getSchemeCode();
        // The "flow" extra tags this launch with the "bestsellingfund" value.
        Intent intent = new Intent(getActivity(), OTPCommonActivity.class);
        intent.putExtra("flow","bestsellingfund");
        startActivity(intent);
    }

    @Override
    public void showErvError(ERVModel ervError) {

    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {

    }

    @Override
    public void showStarInvestorError(Throwable e) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void hideLoading() {
        // Hides the spinner without changing the list or nodata visibility.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPartnerDetailError(Throwable e) {

    }

    @Override
    public void showDetailGoalsError(Throwable e) {
        // The spinner is hidden before the error dialog, and the list and nodata views keep their
        // current visibility.
        hideLoading();
        AppUtils.showErrorDialog(getActivity(),e);
    }

    @Override
    public void showStarInvestor(StarInvestor starInvestor) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View convertView = inflater.inflate(R.layout.fragment_new_products, container, false);
        // Binding must happen before showLoading, which dereferences progressBar.
        ButterKnife.bind(this, convertView);
        list = convertView.findViewById(R.id.list_horizontal);
        // the presenter registers itself through setPresenter
        new StarInvestorPresenterImpl(this);
        // Both result callbacks hide the spinner again, so it stays up until the presenter
        // answers.
        showLoading();
        presenter.loadGoalsDetail();
        return convertView;
    }

    @Override
    public void showErvFetchError(Throwable e) {

    }

    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {

    }

    @Override
    public void showBestSellingError(Throwable e) {

    }

    @Override
    public void showLoading() {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoalsListError(Throwable e) {

    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoals) {
        hideLoading();
        // A single item whose code is "2", in any case, means no data: [{code "2"}] shows nodata,
        // while one item with code "0", or two items, fill the carousel. An empty list also
        // reaches the else branch and builds an empty carousel.
        if( lifeStageGoals.size() == 1 && lifeStageGoals.get(0).getCode().equalsIgnoreCase("2"))
        {
            nodata.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }else {
            nodata.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            // Passing this as the GoalActionListener routes item actions back to onGoalAction.
            adapter = new LifeStageGoalAdapter(getActivity(),lifeStageGoals,this,"new product");

            // A fresh layout manager is built for each result; the true flag makes the horizontal
            // carousel wrap around.
            setupCarousel(list,new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true),adapter);
        }


    }

    /**
     * Adds zoom scaling for off-center items, a visible-item limit of 2, snapping to the center
     * after scrolling, and center-item click and selection listeners to the given RecyclerView.
     */
    private void setupCarousel(RecyclerView recyclerView, CarouselLayoutManager layoutManager, final LifeStageGoalAdapter adapter) {
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);

        recyclerView.setLayoutManager(layoutManager);
        // Adapter updates do not resize the RecyclerView, so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // enable center post scrolling
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // enable center post touching on item and item click listener
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager layoutManager, final View view) {
                final int currentItem = recyclerView.getChildLayoutPosition(view);
                final String message = String.format(Locale.US, "Item %1$d was clicked", currentItem);

            }
        }, recyclerView, layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int position) {

                // adapter.positions is indexed only for a real position, never with the
                // INVALID_POSITION marker.
                if (CarouselLayoutManager.INVALID_POSITION != position) {
                    final int realPosition = adapter.positions[position];
                }
            }
        });
    }

}
