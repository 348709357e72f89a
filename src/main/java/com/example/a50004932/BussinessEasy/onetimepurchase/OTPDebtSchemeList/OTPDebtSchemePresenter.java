/*
 * Drives a debt scheme view through four network calls. Scheme details come from
 * ServiceUrls.buildSchemeDetailsUrl. Watch-list lookup, save and removal all use
 * ServiceUrls.buildWatchListUrl with the caller's five strings. Every call runs on the io
 * scheduler and adds its Disposable to one shared CompositeDisposable, so unsubscribe() stops all
 * pending requests at once. Watch-list replies are lists, of which only the first entry reaches
 * the view, and each request type has its own pair of view callbacks.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OTPDebtSchemePresenter implements OTPDebtSchemeContract.Presenter{

    OTPDebtSchemeContract.View view;
    NetworkApi networkApi;
    /**
     * Shared by all four requests, so a single clear() cancels whatever is still running, no
     * matter which methods started it.
     */
    CompositeDisposable disposables=new CompositeDisposable();
    public OTPDebtSchemePresenter(OTPDebtSchemeContract.View schemeView){
        view=schemeView;
        view.setPresenter(this);
        networkApi=new NetworkApi();

    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() rather than dispose(): after clear the composite still accepts additions, so
        // requests started after this call are still tracked and can be cleared again.
        disposables.clear();
    }

    @Override
    public void sendDebtScheme(String schemeCode) {

    // Scheme details go to success(GetSchemeSIPInsureResponse), and failures go to the generic
    // error callback. The Disposable is kept, so unsubscribe() stops the request.
    networkApi.getObservable(ServiceUrls.buildSchemeDetailsUrl(schemeCode), GetSchemeSIPInsureResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<GetSchemeSIPInsureResponse>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            // The Disposable is added on subscribe, before any emission, so the request can be
            // cancelled even while it is still waiting for the response.
            disposables.add(disposable);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable th) {

            view.error(th);

        }

        @Override
        public void onNext(GetSchemeSIPInsureResponse getSchemeSIPInsureResponse) {

            view.success(getSchemeSIPInsureResponse);

        }
    });

    }

    @Override
    public void getFavScheme(String appId, String userId, String eventId, String schemeCode, String Status) {

        // No observeOn is added to any of these calls, so view callbacks arrive on the thread the
        // source emits on, not necessarily the main thread.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                view.watchListError(th);

            }

            @Override
            public void onNext(List<MyFavModel> myFavModel) {
                // An empty watch-list response goes to watchListError; only the first entry ever
                // reaches the view.
                if (myFavModel == null || myFavModel.isEmpty()) {
                    // A failed lookup and an empty reply both end in watchListError, so the
                    // success(MyFavModel) overload only ever sees a real entry.
                    view.watchListError(new IllegalStateException("Empty watch-list response"));
                    return;
                }
                // Example: a reply of two MyFavModel entries calls success once with the first and
                // ignores the second.
                view.success(myFavModel.get(0));
            }
        });
    }

    @Override
    public void saveScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // Same ServiceUrls.buildWatchListUrl call as the lookup and removal, so the caller's arguments alone
        // decide that this is a save.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                view.saveError(th);

            }

            @Override
            public void onNext(List<MyFavModel> myFavModels) {
                // The null check comes before isEmpty, so get(0) below is reached only with at
                // least one element.
                if (myFavModels == null || myFavModels.isEmpty()) {
                    view.saveError(new IllegalStateException("Empty watch-list response"));
                    return;
                }
                view.saveSucess(myFavModels.get(0));

            }
        });
    }

    @Override
    public void removeFavScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // Same request pattern as saveScheme, but with the removal callbacks. Its Disposable joins
        // the shared composite, so unsubscribe also cancels it.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                view.removeError(th);

            }

            @Override
            public void onNext(List<MyFavModel> myFavModels) {
                if (myFavModels == null || myFavModels.isEmpty()) {
                    view.removeError(new IllegalStateException("Empty watch-list response"));
                    return;
                }
                view.removeSuccess(myFavModels.get(0));

            }
        });
    }
}
