/*
 * Carries out the SIP pause contract. Each presenter method asks NetworkApi for an Observable,
 * subscribes to it, and forwards the single result or the error to the matching view callback. The
 * constructor binds itself to the view, so a presenter exists only alongside its view. All three
 * requests record their subscriptions in one shared CompositeDisposable.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Follows the same pattern as the sign-up presenter: requests run on the io scheduler, callbacks
 * arrive on that thread, and each Disposable is kept until unsubscribe().
 */
public class SIPListPresenter implements SIPContract.Presenter {

    SIPContract.View view;
    NetworkApi networkApi;
    /**
     * unsubscribe uses clear() rather than dispose(), so this container stays usable and requests
     * started after unsubscribe are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SIPListPresenter(SIPContract.View view) {
        this.view = view;
        // The view receives the presenter before networkApi is assigned, so a request must not be
        // started from inside setPresenter.
        view.setPresenter(this);
        networkApi = new NetworkApi();
    }

    @Override
    public void getSIPData(String custarn) {
        Observable<SIPListModel> sipListModel = networkApi.getSIPList(custarn);
        // subscribeOn puts the subscription, and so the network call, on the io scheduler; with no
        // observeOn, onNext and onError run there too.
        sipListModel.subscribeOn(Schedulers.io()).subscribe(new Observer<SIPListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request adds its own Disposable, so several calls in a row are all tracked,
                // not only the latest one.
                disposables.add(d);
            }

            @Override
            public void onNext(SIPListModel response) {
                view.prpSuccess(response);
            }

            @Override
            public void onError(Throwable th) {

                view.error(th);
            }

            // Nothing is left to do on completion, since the result was already passed on in
            // onNext.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSIPPauseInitiate(JSONObject jO) throws Exception {
        // An exception thrown while building the request leaves this method instead of reaching
        // SipPauseInitiateError; only failures after subscription go to the view.
        Observable<SIPPauseInitiateModel> pauseInitiateModelObservable = networkApi.getSIPPauseInitiate(jO);
        pauseInitiateModelObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<SIPPauseInitiateModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SIPPauseInitiateModel sipPauseInitiateModel) {
                view.SipPauseInitaiteSuccess(sipPauseInitiateModel);
            }

            @Override
            public void onError(Throwable th) {
                view.SipPauseInitiateError(th);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getSIPPauseDate(JSONObject jO) throws Exception {
        // Same flow as the pause-initiate request, reporting to the pause-date callbacks.
        Observable<SIPPauseDateModel> pauseInitiateModelObservable = networkApi.getSIPPauseDate(jO);
        pauseInitiateModelObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<SIPPauseDateModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SIPPauseDateModel sipPauseDateModel) {
                view.SipPauseDateSuccess(sipPauseDateModel);
            }

            @Override
            public void onError(Throwable th) {

                view.SipPauseDateError(th);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Lifecycle hooks; unsubscribe() cancels any request still in flight.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
