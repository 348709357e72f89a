/*
 * Runs the home screen's data requests for a MainContractor view. Each request method builds an
 * endpoint URL and asks NetworkApi for an observable typed to the expected model or list. It
 * subscribes that observable on Schedulers.io() and relays the outcome to the view: emitted values
 * go to the matching Sucess callback and stream errors to the matching Error callback. Only the
 * view and the API client are held as state, so calls are independent and, being subscribed on io
 * workers, may overlap in time.
 */
package com.example.a50004932.BussinessEasy.main;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.PopularSchemes;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.model.OTPSummary;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainPresenter implements MainContractor.Presenter {
    /**
     * Read by every callback below; it is the same view that received this presenter in the
     * constructor.
     */
    MainContractor.View mainView;
    /**
     * One client is created per presenter and shared by all request methods.
     */
    private NetworkApi networkApi;


    /**
     * Wires the pair in both directions: the view learns its presenter through setPresenter, and
     * the presenter keeps the view for callbacks.
     */
    public MainPresenter(MainContractor.View mainView) {
        this.mainView = mainView;
        this.mainView.setPresenter(this);
        // Assigned only after setPresenter returns, so a view that starts a request from inside
        // setPresenter would reach a null networkApi.
        networkApi = new NetworkApi();
    }

    /**
     * Both lifecycle hooks are empty. Requests start only when a request method is called, and the
     * Disposable passed to each onSubscribe is not stored, so nothing here cancels a request in
     * flight.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void StarInvestor(String userid) {

        // subscribeOn moves the subscription, and so the request, onto an io worker. With no
        // observeOn in this chain, the view callbacks run on whatever thread the observable emits
        // on, not necessarily the UI thread.
        networkApi.getObservable(ServiceUrls.buildAumInvestorWiseUrl(userid), StarInvestor.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StarInvestor>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StarInvestor value) {
                        // Every emission goes to the success callback as is; unlike ERV below, no
                        // response code is inspected.
                        mainView.starInvestorSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the observable ends the stream and reaches the
                        // view here; the empty onComplete adds nothing after a success.
                        mainView.starInvestorError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void HomeSipDetails(String userid) {
        // Follows the same pattern as StarInvestor, with the URL built from the user id.
        networkApi.getObservable(ServiceUrls.buildSipDetailsHomeUrl(userid), HomeSipDetails.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeSipDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeSipDetails value) {
                        mainView.homeSipDetailsSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.homeSipDetailsError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void PopularSchemes() {
        // This URL comes from Url rather than ServiceUrls and takes no argument, so every call
        // hits the same endpoint.
        networkApi.getObservable(Url.getPopularSchemeURL(), PopularSchemes.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PopularSchemes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PopularSchemes value) {
                        mainView.popularSchemeSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.popularSchemeError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void LifeStageGoal() {
        // getObservableList emits the decoded list as one value, so onNext receives all items at
        // once rather than one per element.
        networkApi.getObservableList(ServiceUrls.buildLifeStageGoalsUrl(), LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LifeStageGoal> value) {
                        mainView.lifeStageGoalSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.lifeStageGoalError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void NewProduct() {
        // Reuses LifeStageGoal as the element type, so new-product items are decoded into the same
        // model as life stage goals.
        networkApi.getObservableList(ServiceUrls.buildNewProductsUrl(), LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LifeStageGoal> value) {
                        mainView.newProductSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.newProductError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void BestSellingFunds() {
        // Same list request and LifeStageGoal element type as NewProduct, differing only in the
        // URL and the view callbacks.
        networkApi.getObservableList(ServiceUrls.buildBestSellingFundsUrl(), LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LifeStageGoal> value) {
                        mainView.bestSellingFundsSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.bestSellingFundsError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void InstantPurchaseAlert() {
        // Same list pattern again; alerts are also decoded as LifeStageGoal items.
        networkApi.getObservableList(ServiceUrls.buildInstantPurchaseAlertUrl(), LifeStageGoal.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LifeStageGoal>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LifeStageGoal> value) {
                        mainView.instantPurchaseAlertSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.instantPurchaseAlertError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void ReNewSip(String userid, String echelon, String subbroker) {
        // Only the user id, echelon and subbroker vary; this method always passes empty strings as
        // the two trailing builder arguments.
        networkApi.getObservable(ServiceUrls.buildRenewSipUrl(userid, echelon, subbroker, "", ""), OTPSummary.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTPSummary>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OTPSummary value) {
                        mainView.reNewSipSucess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.reNewSipError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void ERV(String userid) {
        // Requests a list even though the view takes a single ERVModel; onNext reduces the list to
        // its first element.
        networkApi.getObservableList(ServiceUrls.buildErvCampaignsUrl(userid), ERVModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ERVModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ERVModel> value) {
                        // Requires a non-empty list: only index 0 is read, and any further
                        // campaigns are ignored.
                        ERVModel model=value.get(0);
                        // The code chooses the branch. A code of "100", compared ignoring case,
                        // goes to ERVSucess; any other value, such as "101", goes to ERVFail with
                        // the same model. getCode must not return null here.
                        if (model.getCode().equalsIgnoreCase("100")){
                            mainView.ERVSucess(model);
                        }else {
                            mainView.ERVFail(model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or stream errors bypass the code check entirely and go to
                        // ERVError.
                        mainView.ERVError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
