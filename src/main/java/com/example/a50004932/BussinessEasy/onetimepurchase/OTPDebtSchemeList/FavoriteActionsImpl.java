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
     * Registers with the view before api exists, so the view must not start a load from inside
     * setPresenter or it would hit a null api.
     */
    public FavoriteActionsImpl(FavoriteView view) {
        this.view = view;
        view.setPresenter(this);
        api = new ApiClient();
    }


    @Override
    public void loadFavorite(String obj1, String obj2, String obj3, String obj4, String obj5) {
        // Same URL as refreshFavorite. The two differ only in which view callbacks receive the
        // result.
        String url=ServiceUrls.buildWatchListUrl(obj1, obj2, obj3,obj4,obj5);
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
                        MyFavModel obj = argument.get(0);
                        view.showFavorite(obj);
                    }

                    // The Disposable is not kept, so a request cannot be cancelled and still calls
                    // back into view after the screen has gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showFetchError(error);
                    }
                });
    }

    @Override
    public void refreshFavorite(String obj1, String obj2, String obj3, String obj4, String obj5) {
        String url=ServiceUrls.buildWatchListUrl(obj1, obj2, obj3,obj4,obj5);
        api.getJsonList(url, MyFavModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<MyFavModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<MyFavModel> argument) {
                        if (argument == null || argument.isEmpty()) {
                            view.showRefreshError(new IllegalStateException("Empty watch list"));
                            return;
                        }
                        MyFavModel obj = argument.get(0);
                        view.showRefreshedFavorite(obj);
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
