/*
 * Shows a carousel of star investors for the ARN cached in AppState. onCreateView binds the views
 * and creates StarInvestorPresenterImpl, which stores itself here through setPresenter, then shows
 * the spinner and calls loadStarInvestor. The presenter answers through showStarInvestor or
 * showStarInvestorError, which are the only result callbacks here with a body. A return code of
 * "0" fills the carousel; any other code shows the nodata text.
 */
package com.example.a50004932.BussinessEasy.main;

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
import com.example.a50004932.BussinessEasy.adapter.StarInvestorAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.List;
import java.util.Locale;

public class StarInvestorFragment extends BaseFragment implements StarInvestorView {
    /**
     * Assigned only through setPresenter and used right after the presenter is constructed in
     * onCreateView.
     */
    StarInvestorPresenter presenter;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Looked up with findViewById, so ButterKnife neither binds nor clears it.
     */
    RecyclerView list;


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
    public void showErvError(ERVModel ervError) {

    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {

    }

    @Override
    public void showStarInvestorError(Throwable e) {
        // The spinner is hidden before the error dialog, and the list and nodata views keep their
        // current visibility.
        hideLoading();
        AppUtils.showErrorDialog(getActivity(),e);
    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPartnerDetailError(Throwable e) {

    }

    @Override
    public void showDetailGoalsError(Throwable e) {

    }

    @Override
    public void showStarInvestor(StarInvestor starInvestor) {
        hideLoading();
        // The match is exact and case-sensitive: "0" shows the list, while "1" or "00" shows
        // nodata.
        if(starInvestor.getReturnCode().equals("0"))
        {
            nodata.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            List<StarInvestor.StarInvestor_> investorList = starInvestor.getStarInvestor();
            // The adapter is kept only in a local; each result builds a new adapter and a new
            // layout manager.
            StarInvestorAdapter adapter = new StarInvestorAdapter(getActivity(),investorList);
            setupCarousel(list,new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true),adapter);

        }else
        {
            nodata.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_star_investor, container, false);
        // Binding must happen before showLoading, which dereferences progressBar.
        ButterKnife.bind(this, convertView);
        // the presenter registers itself through setPresenter
        new StarInvestorPresenterImpl(this);
        list = convertView.findViewById(R.id.list_horizontal);
        showLoading();
        // The request is keyed by the ARN cached in AppState during startup or login.
        presenter.loadStarInvestor(AppState.getInstance().arn);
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
        // Indeterminate because no progress amount is known for the request.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoalsListError(Throwable e) {

    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    /**
     * Adds zoom scaling for off-center items, a visible-item limit of 2, snapping to the center
     * after scrolling, and center-item click and selection listeners to the given RecyclerView.
     */
    private void setupCarousel(RecyclerView recyclerView, CarouselLayoutManager layoutManager, final StarInvestorAdapter adapter) {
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
            }
        });
    }
}
