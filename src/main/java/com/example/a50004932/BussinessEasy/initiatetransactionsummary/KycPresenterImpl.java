/*
 * Runs three HTTP fetches through ApiClient.getJson. Each one builds its URL with ServiceUrls,
 * parses the response into its own model class and passes the result or failure to the matching
 * KycView callback. The constructor links the pair both ways: it keeps the view and hands itself
 * to view.setPresenter, so building one instance is enough. Every request is subscribed on
 * Schedulers.io().
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KycPresenterImpl implements KycPresenter {

    private KycView view;
    /**
     * Created once in the constructor and shared by all three fetches.
     */
    ApiClient service;

    public KycPresenterImpl(KycView view) {
        this.view = view;
        service = new ApiClient();
        view.setPresenter(this);
    }

    @Override
    public void fetchReinitiateKyc(String ihno) {
        // The response is parsed into REinitiateKYCData; the override onNext hands it to the view, onError
        // hands any Throwable to the error callback, and onSubscribe and onComplete do nothing.
        service.getJson(ServiceUrls.buildReinitiateEkycUrl(ihno),REinitiateKYCData.class).subscribeOn(Schedulers.io()).subscribe(new Observer<REinitiateKYCData>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(REinitiateKYCData data) {

                view.showReinitiateKyc(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are not retried; the view gets the raw Throwable.
                view.onReinitiateKycError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchUniformKyc(String pan) {
        // The pan value is passed into the URL built by buildUniformKycByPanUrl; results follow
        // the same success and error routing as the reinitiate fetch.
        service.getJson(ServiceUrls.buildUniformKycByPanUrl(pan),UniformKYCModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<UniformKYCModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UniformKYCModel data) {

                view.showUniformKyc(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onUniformKycError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchInvesterInfo(String arnNo,String pageNum,String pageCount,String folio,String pan) {
        // The five arguments go unchanged, in this order, into buildInvestorProfileUrl. The page
        // number and page size stay strings, so no range check happens here. None of the three
        // fetches keeps the Disposable from onSubscribe, so a request cannot be cancelled from
        // this class.
        service.getJson(ServiceUrls.buildInvestorProfileUrl(arnNo,pageNum,pageCount,folio,pan),InvesterInfoDetailsModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<InvesterInfoDetailsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(InvesterInfoDetailsModel data) {

                view.showInvesterInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onInvesterInfoError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
