/*
 * Fills a horizontal carousel with either ERV campaigns or life stage goals, depending on the
 * "pref_ERV" preference read in onCreateView. onCreateView also sets the title and description and
 * starts the matching presenter load behind a spinner. The success callbacks hide the spinner,
 * build a new adapter and CarouselLayoutManager, and wire them into horizontalList through the
 * matching setup method. The error callbacks hide the spinner, and for an ERV error reply they
 * also show the nodata text instead of the list. Tapping send on a card lands in onGoalAction or
 * onSendClick, which fill the shared AppState campaignFlow and open SelectCampaignActivity with a
 * flow extra naming where the campaign came from.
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
import com.example.a50004932.BussinessEasy.adapter.CampaignAdapter2;
import com.example.a50004932.BussinessEasy.adapter.LifeStageGoalAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.campaigns.SelectCampaignActivity;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LifeStageGoalsFragment extends BaseFragment implements StarInvestorView, LifeStageGoalAdapter.GoalActionListener, CampaignAdapter2.CampaignListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;

    StarInvestorPresenter presenter;
    /**
     * Looked up by hand in onCreateView rather than bound, and used by the result callbacks to
     * switch between the list and the nodata text.
     */
    RecyclerView horizontalList;
    LifeStageGoalAdapter lifeStageAdapter;
    CampaignAdapter2 ervAdapter;

    /**
     * Applies the zoom post-layout effect, a limit of two visible items, the adapter and
     * center-snapping scroll. It then registers click and selection listeners on the centered
     * item; the caller passes a fresh layout manager on each call.
     */
    private void setupLifeStageCarousel(final RecyclerView recyclerView, CarouselLayoutManager layoutManager, final LifeStageGoalAdapter adapter) {

        // enable zoom effect. this line can be customized
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        layoutManager.setMaxVisibleItems(2);

        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
        // alter its own size, so it can skip relaying itself out.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // enable center post scrolling
        recyclerView.addOnScrollListener(new CenterScrollListener());

        // listen for clicks on the centered item
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager layoutManager, final View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                final String msg = String.format(Locale.US, "Item %1$d was clicked", position);
            }
        }, recyclerView, layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                // The guard keeps the layout manager's invalid-position marker from being used as
                // an index into adapter.positions.
                if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {
                    final int position = adapter.positions[adapterPosition];
                }
            }
        });
    }

    /**
     * Same carousel setup as setupLifeStageCarousel, differing only in the adapter type and in
     * reading adapter.indices on selection; keep the two in step when changing either.
     */
    private void setupErvCarousel(final RecyclerView recyclerView, CarouselLayoutManager layoutManager, final CampaignAdapter2 adapter) {

        // enable zoom effect. this line can be customized
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        layoutManager.setMaxVisibleItems(2);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // enable center post scrolling
        recyclerView.addOnScrollListener(new CenterScrollListener());

        // listen for clicks on the centered item
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager layoutManager, final View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                final String msg = String.format(Locale.US, "Item %1$d was clicked", position);
            }
        }, recyclerView, layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {
                    final int position = adapter.indices[adapterPosition];
                }
            }
        });
    }


    @Override
    public void showHomeSipError(Throwable throwable) {

    }

    @Override
    public void setPresenter(StarInvestorPresenter starInvestorPresenter) {
        this.presenter = starInvestorPresenter;
    }

    /**
     * Called when a goal card asks to send its campaign. It logs the event with the goal's
     * campaign name as both scheme plan and scheme name, then loads that goal into campaignFlow
     * before starting SelectCampaignActivity with flow "home".
     */
    @Override
    public void onGoalAction(View v, LifeStageGoal lifeStageGoal, int position) {


        Map<String, Object> context = new HashMap<>();
        context.put("app.appname","business easy app");
        context.put("app.platform","android");
        context.put("app.linkname","app:BE:life stage goals:send campaign");
        context.put("app.channel","be");
        context.put("app.subsection1","BE:life stage goals");
        context.put("app.subsection2","BE:life stage goals:send campaign");


        context.put("app.schemePlan",lifeStageGoal.getCampaignName());
        context.put("app.options","Purchase");
        context.put("app.schemeName",lifeStageGoal.getCampaignName());

        AnalyticsTracker.trackEvent("app:BE:life stage goals:send campaign",context );
        AppState.getInstance().prevPageName =  "app:BE:life stage goals:send campaign";

        // campaignFlow lives on the AppState singleton, so every field is overwritten here,
        // including empty start date, end date and frequency, to keep an earlier campaign's values
        // out of this one. Type is fixed to Purchase, mode to B and camp_type to S.
        AppState.getInstance().campaignFlow.setCamp_code(lifeStageGoal.getCampaignCode());
        AppState.getInstance().campaignFlow.setcamp_name(lifeStageGoal.getCampaignName());
        AppState.getInstance().campaignFlow.setType("Purchase");
        AppState.getInstance().campaignFlow.setMode("B");
        AppState.getInstance().campaignFlow.setStartDate("");
        AppState.getInstance().campaignFlow.camp_type = "S";

        AppState.getInstance().campaignFlow.setEndDate("");
        // The EUIN comes from AppState rather than from the goal.
        AppState.getInstance().campaignFlow.setEuin(AppState.getInstance().euin);
        AppState.getInstance().campaignFlow.setFrequency("");
        final Intent intent = new Intent(getActivity(), SelectCampaignActivity.class);
        intent.putExtra("flow", "home");
        startActivity(intent);

    }

    @Override
    public void showErvError(ERVModel ervModel) {
        // Handles an ERV reply that carries an error: the model's description is shown in a
        // rounded alert, and the list is swapped for the nodata text.
        hideLoading();
        nodata.setVisibility(View.VISIBLE);
        horizontalList.setVisibility(View.GONE);
        showRoundedAlert("Alert !",  ervModel.getDescription(), getActivity());
    }

    @Override
    public void showErvSuccess(ERVModel ervModel) {
        hideLoading();
        nodata.setVisibility(View.GONE);
        horizontalList.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are built on every success, so a repeat load replaces
        // the carousel rather than adding to it.
        ervAdapter = new CampaignAdapter2(getActivity(), ervModel.getREVCampaignData1(), this, "");
        final CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        setupErvCarousel(horizontalList,carouselLayoutManager,ervAdapter);

    }

    @Override
    public void showStarInvestorError(Throwable throwable) {

    }

    @Override
    public void showGoalsListError(Throwable throwable) {

    }

    @Override
    public void showGoalsList(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showPartnerDetailError(Throwable throwable) {

    }

    @Override
    public void showPartnerDetail(DashboardPartnerDetailModel dashboardPartnerDetailModel) {

    }

    @Override
    public void showSummaryGoals(List<LifeStageGoal> lifeStageGoals) {
        hideLoading();
        // A reply of exactly one goal whose code is "2" (compared ignoring case) means no goals.
        // So [code "2"] shows nodata, while [code "1", code "2"] or an empty list goes to the
        // carousel branch.
        if(lifeStageGoals.size()==1 && lifeStageGoals.get(0).getCode().equalsIgnoreCase("2")){
            nodata.setVisibility(View.VISIBLE);
            horizontalList.setVisibility(View.GONE);
        }else {
            nodata.setVisibility(View.GONE);
            horizontalList.setVisibility(View.VISIBLE);
            lifeStageAdapter = new LifeStageGoalAdapter(getActivity(), lifeStageGoals, this, "");
            final CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
            setupLifeStageCarousel(horizontalList,carouselLayoutManager,lifeStageAdapter);
        }
    }

    @Override
    public void showSummaryGoalsError(Throwable throwable) {
        // Only the spinner is hidden; nodata and the list keep their current visibility, and no
        // error is shown.
        hideLoading();
    }

    @Override
    public void showDetailGoals(List<LifeStageGoal> lifeStageGoals) {

    }

    @Override
    public void showDetailGoalsError(Throwable throwable) {

    }

    @Override
    public void showStarInvestor(StarInvestor starInvestor) {

    }

    /**
     * Called from a campaign card. It fills campaignFlow exactly as onGoalAction does but from the
     * ERV campaign data, logs no analytics, and opens SelectCampaignActivity with flow "erv".
     */
    @Override
    public void onSendClick(View v,  ERVModel.REVCampaignData1 revCampaignData1, int position) {

        AppState.getInstance().campaignFlow.setCamp_code(revCampaignData1.getCampaignCode());
        AppState.getInstance().campaignFlow.setcamp_name(revCampaignData1.getCampaignName());
        AppState.getInstance().campaignFlow.setType("Purchase");
        AppState.getInstance().campaignFlow.setMode("B");
        AppState.getInstance().campaignFlow.setStartDate("");
        AppState.getInstance().campaignFlow.camp_type = "S";

        AppState.getInstance().campaignFlow.setEndDate("");
        AppState.getInstance().campaignFlow.setEuin(AppState.getInstance().euin);
        AppState.getInstance().campaignFlow.setFrequency("");
        final Intent intent = new Intent(getActivity(), SelectCampaignActivity.class);
        intent.putExtra("flow", "erv");
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_stage_goals, container, false);
        ButterKnife.bind(this, view);
        // the presenter hands itself back through setPresenter
        new StarInvestorPresenterImpl(this);

        // Assigned before either load starts, since both the success and the error callbacks
        // change this list's visibility.
        horizontalList = (RecyclerView) view.findViewById(R.id.list_horizontal);

        String ervPreference = PreferenceHelper.getPreference(getActivity(), "pref_ERV");
        // The preference is compared ignoring case, so "Y" or "y" picks the ERV load; any other
        // value falls through to the life stage goals load.
        if (ervPreference.toLowerCase().equalsIgnoreCase("y")) {
            title.setText("Enhancing Relationship Value");
            desc.setText("Most preferred campaign as  per your different investor base.");
            showLoading();
            presenter.loadErv(AppState.getInstance().arn);

        } else {
            title.setText("Life Stage Solutions");
            desc.setText("ARN hardcoded Investment Solutions for all your Investors");
            showLoading();
            presenter.loadGoalsSummary();
        }


        return view;
    }

    /**
     * Handles a failed ERV request that arrives as a Throwable, as opposed to showErvError, which
     * handles a reply carrying an error description. Here the visibility of the list and of nodata
     * is left unchanged.
     */
    @Override
    public void showErvFetchError(Throwable throwable) {
        hideLoading();
        showError(throwable, getActivity());
    }


    @Override
    public void showHomeSip(HomeSipDetails homeSipDetails) {

    }

    @Override
    public void showBestSellingError(Throwable throwable) {

    }

    @Override
    public void showBestSellingFunds(List<LifeStageGoal> bestSellingFundsList) {

    }

    @Override
    public void showLoading() {
        // Turned indeterminate on each show; hideLoading only sets the bar to GONE.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
