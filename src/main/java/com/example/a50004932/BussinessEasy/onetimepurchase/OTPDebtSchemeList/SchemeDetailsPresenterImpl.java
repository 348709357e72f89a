/*
 * Runs each scheme-details request through ApiClient and reports to a SchemeDetailsView. Every
 * method builds its URL through ServiceUrls and subscribes on RxJava's IO scheduler. It then sends
 * the result to a success callback or the failure to a matching error callback. The three
 * watch-list methods make the same request and differ only in their callback pair, each passing
 * just the first item on. The SIP insurance, maximum-investment and NFO methods pass the response
 * through unchanged.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.NFODataModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchemeDetailsPresenterImpl implements SchemeDetailsPresenter {
    ApiClient api;
    SchemeDetailsView view;

    /**
     * Registers itself with the view before creating ApiClient, so api is still null while
     * setPresenter runs and no request may start from inside it.
     */
    public SchemeDetailsPresenterImpl(SchemeDetailsView view) {
        this.view = view;
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void fetchFavorite(String schemeName, String schemeCode, String status,String mode,String fundCategory) {
        String url=ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status,mode,fundCategory);
        // Subscribed on Schedulers.io(); the method returns before the response arrives.
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> items) {
                        // Uses the first item; an empty response is reported
                        // through onFetchError.
                        if (items.isEmpty()) { view.onFetchError(new IllegalStateException("Empty watch list")); return; }
                        view.onFetched(items.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network or parsing failures share onFetchError with the empty-response
                        // case.
                        view.onFetchError(error);
                    }
                });
    }

    @Override
    public void fetchSipInsurance(String category) {
        String url=ServiceUrls.buildSchemeDetailsUrl(category);
        // Parsed as a single GetSchemeSIPInsureResponse object, not a list, and passed to the view
        // with no checks on its contents.
        api.getJson(url, GetSchemeSIPInsureResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetSchemeSIPInsureResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GetSchemeSIPInsureResponse model) {
                        view.onSipInsuranceLoaded(model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failures go only to onSipInsuranceError; onSipInsuranceLoaded is not
                        // called for them.
                        view.onSipInsuranceError(error);
                    }
                });
    }

    @Override
    public void checkMaxInvestment(String accountNo, String amount, String scheme,String pan) {
        // Arguments go to the URL builder in the same order: account number, amount, scheme and
        // PAN.
        String url=ServiceUrls.buildMaxInvestmentCheckUrl(accountNo, amount, scheme,pan);
        api.getJson(url, MaxInvValueCheckPerDayDetails.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MaxInvValueCheckPerDayDetails>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(MaxInvValueCheckPerDayDetails item) {
                        // The details object is handed over as parsed; interpreting it is left to
                        // the view.
                        view.onMaxInvLoaded(item);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onMaxInvError(error);
                    }
                });
    }


    @Override
    public void fetchFavoriteForRefresh(String schemeName, String schemeCode, String status,String mode,String fundCategory) {
        // Same URL and request as fetchFavorite; results go to onRefreshed and failures, including
        // an empty list, to onRefreshError.
        String url=ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status,mode,fundCategory);
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> items) {
                        // An empty list becomes an IllegalStateException for onRefreshError; from
                        // a longer list only element 0 reaches onRefreshed.
                        if (items.isEmpty()) { view.onRefreshError(new IllegalStateException("Empty watch list")); return; }
                        view.onRefreshed(items.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onRefreshError(error);
                    }
                });
    }

    @Override
    public void fetchFavoriteForUpdate(String schemeName, String schemeCode,String status,String mode,String fundCategory) {
        // Same request again, answered through onUpdated and onUpdateError.
        String url=ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status,mode,fundCategory);
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> items) {
                        // An empty list goes to onUpdateError; otherwise only the first item goes
                        // to onUpdated.
                        if (items.isEmpty()) { view.onUpdateError(new IllegalStateException("Empty watch list")); return; }
                        view.onUpdated(items.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onUpdateError(error);
                    }
                });
    }

    @Override
    public void fetchNfoList(String schemeCode) {
        // Parsed as a list of NFODataModel keyed only by scheme code.
        String url=ServiceUrls.buildNfoDataUrl(schemeCode);
        api.getJsonList(url, NFODataModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<NFODataModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<NFODataModel> items) {
                        // Unlike the watch-list methods, the whole list is passed on, so an empty
                        // list reaches onNfoLoaded rather than an error callback.
                        view.onNfoLoaded(items);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onNfoError(error);
                    }
                });
    }
}
