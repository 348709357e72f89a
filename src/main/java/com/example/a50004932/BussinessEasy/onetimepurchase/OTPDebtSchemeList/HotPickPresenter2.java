/*
 * Fetches hot-pick and watch-list data through ApiClient and passes each outcome to a HotPickView.
 * The constructor registers the presenter with the view through setPresenter, so the view holds
 * its presenter once this object is built. Each load subscribes on the io scheduler and routes
 * onNext to a success callback and onError to an error callback. Watch-list loads report an empty
 * reply as an error and otherwise keep only the first entry.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotPickPresenter2 implements HotPickPresenter {
    HotPickView view;
    ApiClient apiClient;


    /**
     * Building this object links the pair: setPresenter hands the view this instance, and each
     * presenter gets its own new ApiClient.
     */
    public HotPickPresenter2(HotPickView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();

    }


    @Override
    public void loadHotPickInfo(String category) {
        // The whole list is forwarded unchanged. Failures go to onHotPicksError rather than
        // being thrown to the caller.
        apiClient.fetchHotPicks()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<HotPickModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<HotPickModel> list) {
                        view.onHotPicksLoaded(list);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onHotPicksError(e);

                    }



                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    @Override
    public void loadHotPickFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory) {
        // loadHotPickFavorite and updateHotPickFavorite send the same request to the same URL. They differ
        // only in which view callback receives the result.
        apiClient.getJsonList(ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status, mode, fundCategory), MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> list) {
                        // An empty list has no entry to return. It is reported through the same
                        // error callback as a network failure instead of reaching get(0), which
                        // would throw.
                        if (list.isEmpty()) {
                            view.onPicksFetchError(new IllegalStateException("Empty watch list response"));
                            return;
                        }
                        // Only the first entry is passed on, and any further entries in the reply
                        // are dropped.
                        view.onFavoriteLoaded(list.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPicksFetchError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }



    @Override
    public void updateHotPickFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory) {
        apiClient.getJsonList(ServiceUrls.buildWatchListUrl(schemeName, schemeCode, status, mode, fundCategory), MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> list) {
                        // The empty-list rule is the same as in loadHotPickFavorite, so
                        // onFavoriteUpdated is only called with an entry that exists.
                        if (list.isEmpty()) {
                            view.onPicksFetchError(new IllegalStateException("Empty watch list response"));
                            return;
                        }
                        // Sending the first entry to onFavoriteUpdated rather than
                        // onFavoriteLoaded lets the view tell an update reply from an initial
                        // load.
                        view.onFavoriteUpdated(list.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPicksFetchError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }
}
