/*
 * Sends the SIP pause, SIP list and pause date requests through ApiClient and passes each result
 * or error to the matching view callback. All three requests follow one pattern: subscribe on the
 * io scheduler, record the Disposable in a shared set, then report onNext or onError to the view.
 */
package com.example.a50004932.BussinessEasy.sip.sippause;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateModel;
import com.example.a50004932.BussinessEasy.model.SIPPauseInitiateModel;

import org.json.JSONObject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class SipPausePresenterImpl implements SipPausePresenter {

    SipPauseView view;
    ApiClient api;
    /**
     * Shared by all three requests. Each Disposable is added on subscribe and stays until
     * unsubscribe clears the set, even after its request has finished.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The view gets this presenter before api is created, so a request started from inside
     * setPresenter would find api still null.
     */
    public SipPausePresenterImpl(SipPauseView view ){
        this.view = view;
        this.view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void initiatePause(JSONObject requestObj) throws Exception{
        // Only subscribeOn is applied, so onNext and onError run on an io scheduler thread, and
        // the view must move any UI work to the main thread itself.
        api.initiateSipPause(requestObj)
                .subscribeOn (Schedulers.io ())
                .subscribe (new Observer<SIPPauseInitiateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SIPPauseInitiateModel tokenModel) {
                        view.onPauseInitiated (tokenModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view unchanged; no retry or mapping happens here.
                        view.onPauseInitiateError (e);
                    }

                    // Completion triggers nothing, so the view learns only of a value or an error.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchSipList(String userID) {
        api.fetchSipList (userID)
                .subscribeOn (Schedulers.io ())
                .subscribe (new Observer<SIPListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SIPListModel tokenModel) {
                        view.onSipListLoaded (tokenModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onSipListError (e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchPauseDates(JSONObject requestObj) throws Exception {
        api.fetchSipPauseDate (requestObj)
                .subscribeOn (Schedulers.io ())
                .subscribe (new Observer<SIPPauseDateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SIPPauseDateModel tokenModel) {
                        view.onPauseDatesLoaded (tokenModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPauseDatesError (e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked request, so their callbacks stop reaching the view, and it
        // leaves the set usable for later requests.
        disposables.clear();
    }
}
