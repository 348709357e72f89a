/*
 * Fetches SIP book summary data and detail data through ApiClient and hands each result or failure
 * back to a SipBookView. Building the presenter registers it on the view. Each fetch then builds a
 * URL with ServiceUrls, subscribes on the RxJava io scheduler, routes onNext to a show method and
 * routes onError to an error method as text. onComplete and onSubscribe do nothing.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.SipBookDataResponse;
import com.example.a50004932.BussinessEasy.model.SipBookDetailResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SipBookPresenterImpl implements SipBookPresenter {

    SipBookView view;
    private ApiClient apiClient;

    /**
     * setPresenter runs before apiClient is assigned, so a view that starts a fetch from inside
     * setPresenter would find apiClient still null. Fetches must come after the constructor
     * returns.
     */
    public SipBookPresenterImpl(SipBookView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void fetchSipBookData(String arnCode) {

        // Each emitted response goes to showSipBookData. A failure is passed on as e.toString(),
        // which is the exception class name followed by its message when one exists.
        apiClient.<SipBookDataResponse>getJson(ServiceUrls.buildSipBookDataUrl(arnCode), SipBookDataResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SipBookDataResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SipBookDataResponse value) {
                        view.showSipBookData(value);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDataError(e.toString());
                    }
                });
    }

    /**
     * All eleven strings pass unchanged, and in this order, to
     * ServiceUrls.buildSipBookDetailWiseUrl, so the argument order must match that builder's
     * parameters. expirationTo comes before expirationFrom.
     */
    @Override
    public void fetchSipBookDetail(String arnCode, String expirationTo, String expirationFrom,
                                   String categories, String sortBy, String sipAmount,
                                   String schemeCodes, String nameFilter, String mobileFilter,
                                   String emailFilter, String folioFilter) {
        apiClient.<SipBookDetailResponse>getJson(ServiceUrls.buildSipBookDetailWiseUrl(arnCode, expirationTo, expirationFrom,
                categories, sortBy, sipAmount, schemeCodes, nameFilter, mobileFilter, emailFilter, folioFilter), SipBookDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SipBookDetailResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SipBookDetailResponse value) {
                        view.showSipBookDetail(value);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDetailError(e.toString());
                    }
                });
    }

}
