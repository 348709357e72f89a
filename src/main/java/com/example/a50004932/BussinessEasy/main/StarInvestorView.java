/*
 * Callbacks through which StarInvestorPresenterImpl delivers each request's outcome: every load
 * has a show method for its data and one for a Throwable, and the campaign load has two more that
 * get the fetched model by its code. setPresenter comes through BaseView and is called by the
 * presenter on itself when it is built.
 */
package com.example.a50004932.BussinessEasy.main;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;

import java.util.List;

/**
 * This specifies the contract between the presenter and the view.
 */
public interface StarInvestorView  extends BaseView<StarInvestorPresenter>
{
    void showPartnerDetail(DashboardPartnerDetailModel model);

    void showGoalsList(List<LifeStageGoal> goalsList);

    void showBestSellingFunds(List<LifeStageGoal> bestSelling);

    void showSummaryGoalsError(Throwable error);

    void showHomeSipError(Throwable error);

    /**
     * Gets the model, not a Throwable, because the request succeeded but its code was not "100".
     */
    void showErvError(ERVModel ervModel);

    void showErvSuccess(ERVModel ervModel);

    void showStarInvestorError(Throwable error);

    void showSummaryGoals(List<LifeStageGoal> goalsList);

    void showPartnerDetailError(Throwable error);

    void showDetailGoalsError(Throwable error);

    void showStarInvestor(StarInvestor starInvestor);

    void showErvFetchError(Throwable error);

    void showHomeSip(HomeSipDetails homeSipDetails);

    void showBestSellingError(Throwable error);

    void showGoalsListError(Throwable error);

    void showDetailGoals(List<LifeStageGoal> goalsList);
}
