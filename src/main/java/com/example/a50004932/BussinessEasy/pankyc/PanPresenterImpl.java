/*
 * Sends a PAN to the uniform KYC URL and hands the parsed Pankyc or the error back to the PanView
 * that created it. Each request's subscription is kept so that unsubscribe can drop any request
 * still pending.
 */
package com.example.a50004932.BussinessEasy.pankyc;

import com.example.a50004932.BussinessEasy.model.Pankyc;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PanPresenterImpl implements PanPresenter {

    PanView panView;

    ApiClient api;
    /**
     * Holds every subscription made by submitPan, and repeated submits each add one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PanPresenterImpl(PanView panView) {
        this.panView = panView;
        api = new ApiClient();
        // Registering with the view here is the only way the fragment gets its presenter.
        panView.setPresenter(this);
    }

    @Override
    public void submitPan(String pan) {
        // The request starts on the io scheduler. One Pankyc value is delivered through onNext.
        api.getJson(ServiceUrls.buildUniformKycByPanUrl(pan), Pankyc.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Pankyc>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Pankyc result) {
                        panView.showKycResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        panView.showError(e);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear() disposes the held subscriptions but leaves the composite usable, so a later
        // submitPan can still subscribe.
        disposables.clear();
    }
}
