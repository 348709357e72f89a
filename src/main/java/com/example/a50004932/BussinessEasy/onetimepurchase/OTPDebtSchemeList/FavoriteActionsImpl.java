/*
 * Fetches a scheme's watch-list entry over the network and hands the first entry to a
 * FavoriteView. The constructor pairs the presenter with its view through setPresenter. Both
 * request methods then build the same watch-list URL and subscribe on RxJava's IO scheduler. They
 * differ only in which view callbacks receive the result or the error.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.model.MyFavModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FavoriteActionsImpl implements FavoriteActions {
    ApiClient api;
    FavoriteView view;

    /**
     * Registers itself on the view before creating the ApiClient, so api is still null while
     * setPresenter runs and the view must not start a request from inside it.
     */
    public FavoriteActionsImpl(FavoriteView view) {
        this.view = view;
        view.setPresenter(this);
        api = new ApiClient();
    }


    @Override
    public void loadFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory) {
        String url=ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status,mode,fundCategory);
        // The subscription, and the request work done on subscribing, runs on RxJava's IO
        // scheduler rather than the caller's thread, and the result reaches the observer below
        // later.
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> argument) {
                        // Only the first element is used, and an empty list is reported
                        // through showFetchError.
                        if (argument == null || argument.isEmpty()) {
                            view.showFetchError(new IllegalStateException("Empty watch list"));
                            return;
                        }
                        view.showFavorite(argument.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network and parsing failures reach the view through the same
                        // showFetchError callback as the empty-list case.
                        view.showFetchError(error);
                    }
                });
    }

    /**
     * Builds the same URL and request as loadFavorite; only the callbacks differ, going to
     * showRefreshedFavorite and showRefreshError.
     */
    @Override
    public void refreshFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory) {
        String url=ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status,mode,fundCategory);
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> argument) {
                        // A null or empty list becomes an IllegalStateException passed to
                        // showRefreshError, and from a longer list only element 0 is shown.
                        if (argument == null || argument.isEmpty()) {
                            view.showRefreshError(new IllegalStateException("Empty watch list"));
                            return;
                        }
                        view.showRefreshedFavorite(argument.get(0));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showRefreshError(error);
                    }
                });
    }
}
