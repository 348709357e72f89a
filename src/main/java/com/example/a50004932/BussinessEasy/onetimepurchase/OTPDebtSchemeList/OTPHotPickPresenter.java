/*
 * Loads hot-pick schemes and saves or removes watch-list entries for one view. The constructor
 * registers itself through setPresenter and creates its own NetworkApi. The hot-pick call uses
 * getHotpick() and passes the whole list on. Save and removal build the watch-list URL from the
 * caller's five strings and pass on only the first returned entry. All three run on the io
 * scheduler without keeping their Disposable, so subscribe and unsubscribe have nothing to start
 * or stop.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OTPHotPickPresenter implements OTPHotPickContract.Presenter{

    OTPHotPickContract.View view;
    NetworkApi networkApi;
    public OTPHotPickPresenter(OTPHotPickContract.View schemeView){
        view=schemeView;
        view.setPresenter(this);
        networkApi=new NetworkApi();

    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void sendDebtScheme(String appId) {


        // The full list, empty or not, goes straight to success. Unlike the watch-list calls,
        // nothing here is checked or trimmed to one entry.
        networkApi.getHotpick().subscribeOn(Schedulers.io()).subscribe(new Observer<List<HotPickModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                view.error(th);

            }

            // No observeOn is added, so hotPickModels arrives on the thread the source emits on,
            // and any UI update in success must account for that.
            @Override
            public void onNext(List<HotPickModel> hotPickModels) {
                view.success(hotPickModels);
            }
        });
    }

    @Override
    public void saveScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // Same ServiceUrls.buildWatchListUrl request as removeFavScheme; the arguments, such as Status, decide
        // the server action.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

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
                // Only the first entry is reported; an empty list goes to removeError.
                if (myFavModels.isEmpty()) {
                    view.removeError(new IllegalStateException("Empty watch-list response"));
                    return;
                }
                view.saveSuccess(myFavModels.get(0));

            }
        });
    }

    @Override
    public void removeFavScheme(String appId, String userId, String eventId, String schemeCode, String Status) {
        // Removal differs from saveScheme only in which view callbacks it reaches. It uses the
        // same URL builder and scheduling.
        networkApi.getObservableList(ServiceUrls.buildWatchListUrl(appId,userId,eventId,schemeCode,Status),MyFavModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MyFavModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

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
                // Example: with three returned entries, removeSuccess receives the first and the
                // other two are dropped. With zero entries, removeError gets an
                // IllegalStateException instead.
                if (myFavModels.isEmpty()) {
                    view.removeError(new IllegalStateException("Empty watch-list response"));
                    return;
                }
                view.removeSuccess(myFavModels.get(0));

            }
        });
    }

}
