/*
 * Sends watch-list requests for a view and hands back one MyFavModel per request. The constructor
 * registers itself with the view through setPresenter and creates its own NetworkApi. Each method
 * builds the URL from the caller's five strings, runs the call on the io scheduler and reports the
 * first list item or an error. Lookup results go to success and error, and removals go to
 * removeSuccess and removeError. subscribe and unsubscribe do nothing and no Disposable is kept,
 * so a request in flight cannot be stopped from here.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

public class MyFavPresenter implements MyFavContract.Presenter {

    MyFavContract.View planView;
    NetworkApi networkApi;
    public MyFavPresenter(MyFavContract.View view){
        planView=view;
        planView.setPresenter(this);
        networkApi=new NetworkApi();
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * This is the same ServiceUrls.buildWatchListUrl request that removeFavScheme sends, so what the server
     * does depends only on the arguments passed in, such as Status.
     */
    @Override
    public void getFavScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // No observeOn is added, so callbacks arrive on the thread the source emits on, not
        // necessarily the main thread.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                planView.error(th);

            }

            @Override
            public void onNext(List<MyFavModel> myFavModel) {
                // Only the first element is passed on. An empty response list is reported through
                // the error callback.
                if (myFavModel == null || myFavModel.isEmpty()) {
                    planView.error(new NoSuchElementException("Empty response list"));
                    return;
                }
                // Example: a reply of three entries passes only the first to success, and the
                // other two are dropped.
                MyFavModel myFavModel1= myFavModel.get(0);
                planView.success(myFavModel1);

            }
        });
    }

    @Override
    public void removeFavScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // Mirrors getFavScheme step for step but reports through removeSuccess and removeError.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                planView.removeError(th);

            }

            @Override
            public void onNext(List<MyFavModel> myFavModel) {
                // A null or empty list becomes a NoSuchElementException in removeError, so
                // removeSuccess is only ever called with a real element.
                if (myFavModel == null || myFavModel.isEmpty()) {
                    planView.removeError(new NoSuchElementException("Empty response list"));
                    return;
                }
                MyFavModel myFavModel1= myFavModel.get(0);
                planView.removeSuccess(myFavModel1);

            }
        });
    }
}
