/*
 * Presenter that runs each data request for the star-investor screen and hands the outcome to the
 * StarInvestorView it was built with. Every load method takes the same path: get an endpoint from
 * ServiceUrls, request it through the shared ApiClient as one object or a list, subscribe on the
 * io scheduler, then pass the value to a show method or the Throwable to the matching error
 * method. The view and client are set once in the constructor and shared by all requests; nothing
 * is cached, so each call issues a new request.
 */
package com.example.a50004932.BussinessEasy.main;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.DashboardPartnerDetailModel;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.StarInvestor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Retrieves the data and updates the UI as required.
 */
public class StarInvestorPresenterImpl implements StarInvestorPresenter
{
    /**
     * Created once in the constructor and reused by every load method.
     */
    private ApiClient apiRunner;

    /**
     * Receives all results and errors; assigned only by the constructor.
     */
    StarInvestorView view;

    public StarInvestorPresenterImpl(StarInvestorView homeView)
    {
        this.view = homeView;
        // Registers this presenter with the view before any request exists, so the view can start
        // loads through it as soon as construction returns.
        this.view.setPresenter(this);
        apiRunner = new ApiClient();
    }

    @Override
    public void loadGoalsSummary()
    {
        String endpoint = ServiceUrls.buildLifeStageGoalsUrl();

        // subscribeOn only moves the request onto the io scheduler; no observeOn is added here, so
        // the show and error callbacks arrive on whatever thread the Observable from ApiClient
        // emits on.
        apiRunner.getJsonList(endpoint, LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>()
                {
                    // Completion needs no handling; every value has already been forwarded in
                    // onNext.
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(List<LifeStageGoal> goalsList)
                    {
                        view.showSummaryGoals(goalsList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    // A request or parse failure ends the stream here, so no further values reach
                    // showSummaryGoals.
                    @Override
                    public void onError(Throwable e)
                    {
                        view.showSummaryGoalsError(e);
                    }
                });

    }

    @Override
    public  void loadGoalsDetail()
    {
        // Same list flow as loadGoalsSummary, but from the new-products URL and reported through
        // the detail-goal callbacks.
        String endpoint = ServiceUrls.buildNewProductsUrl();

        apiRunner.getJsonList(endpoint, LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(List<LifeStageGoal> goalsList)
                    {
                        view.showDetailGoals(goalsList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showDetailGoalsError(e);
                    }
                });

    }

    @Override
    public  void loadBestSellingFunds()
    {
        String endpoint = ServiceUrls.buildBestSellingFundsUrl();

        // The response is parsed as LifeStageGoal items, the same type as the goal lists, and
        // passed unchanged to showBestSellingFunds.
        apiRunner.getJsonList(endpoint, LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(List<LifeStageGoal> funds)
                    {
                        view.showBestSellingFunds(funds);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showBestSellingError(e);
                    }
                });

    }

    @Override
    public void loadHomeSip(String arnNumber)
    {
        // The arnNumber goes to the URL builder as given; no null or blank check happens here.
        String endpoint = ServiceUrls.buildSipDetailsHomeUrl(arnNumber);

        // getJson parses a single HomeSipDetails object rather than a list.
        apiRunner.getJson(endpoint, HomeSipDetails.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeSipDetails>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(HomeSipDetails homeSipDetails)
                    {
                        view.showHomeSip(homeSipDetails);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showHomeSipError(e);
                    }
                });

    }

    @Override
    public  void loadGoalsList()
    {
        // This list comes from the instant-purchase-alert URL and goes to showGoalsList or
        // showGoalsListError.
        String endpoint = ServiceUrls.buildInstantPurchaseAlertUrl();

        apiRunner.getJsonList(endpoint, LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(List<LifeStageGoal> goalsList)
                    {
                        view.showGoalsList(goalsList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showGoalsListError(e);
                    }
                });

    }

    @Override
    public void loadPartnerDetail(String strARN, boolean refresh)
    {
        // The refresh flag only reaches the URL builder; this method does nothing else with it.
        String endPoint = ServiceUrls.buildPartnerInfoUrl(strARN, refresh);

        // This is the only request here made through getJsonWithTimeout; the other methods use
        // getJson or getJsonList.
        apiRunner.getJsonWithTimeout(endPoint, DashboardPartnerDetailModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DashboardPartnerDetailModel>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(DashboardPartnerDetailModel dashboardPartnerDetailModel)
                    {
                        view.showPartnerDetail(dashboardPartnerDetailModel);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showPartnerDetailError(e);
                    }
                });
    }

    @Override
    public void loadErv(String arnNumber)
    {
        String endpoint;
        endpoint = ServiceUrls.buildErvCampaignsUrl(arnNumber);
        // The campaigns call answers with a list, but only its first entry decides the outcome.
        apiRunner.getJsonList(endpoint, ERVModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ERVModel>>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(List<ERVModel> ervModel)
                    {
                        // Reads index 0 only: later entries are ignored, and an empty list makes
                        // get(0) throw instead of reaching either show method.
                        ERVModel ervModel1 = ervModel.get(0);
                        // The code is compared to "100" ignoring case: a match goes to
                        // showErvSuccess and any other code to showErvError, both with the same
                        // model, so "100" shows success and "101" shows the error.
                        if (ervModel1.getCode().equalsIgnoreCase("100"))
                        {
                            view.showErvSuccess(ervModel1);
                        }
                        else
                        {
                            view.showErvError(ervModel1);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    // Only a failure of the request or parsing itself lands here, separate from an
                    // error code carried inside a fetched model.
                    @Override
                    public void onError(Throwable e)
                    {
                        view.showErvFetchError(e);
                    }
                });
    }

    @Override
    public void loadStarInvestor(String arnNumber)
    {
        // The ARN is passed to buildAumInvestorWiseUrl and the reply is parsed as one
        // StarInvestor.
        String endpoint = ServiceUrls.buildAumInvestorWiseUrl(arnNumber);

        apiRunner.getJson(endpoint, StarInvestor.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StarInvestor>()
                {
                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onNext(StarInvestor starInvestor)
                    {
                        view.showStarInvestor(starInvestor);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.showStarInvestorError(e);
                    }
                });

    }
}
