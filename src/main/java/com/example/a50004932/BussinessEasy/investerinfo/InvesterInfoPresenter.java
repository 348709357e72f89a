/*
 * Implements the investor info presenter. Each method builds a URL from Url or ServiceUrls, asks
 * NetworkApi for an Observable of the response model, subscribes on an io thread and forwards the
 * result or error to the matching view callback. Every subscription's Disposable is collected in
 * one CompositeDisposable, so unsubscribe cancels all running requests at once. The constructor
 * registers the presenter with the view before creating NetworkApi.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.SchemeCode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvesterInfoPresenter implements InvesterInfoContract.Presenter {

    /**
     * setPresenter runs before networkApi is assigned, so a request started inside it would find
     * networkApi null. The disposables field is ready, because field initializers run before the
     * constructor body even though it is declared below.
     */
    public InvesterInfoPresenter(InvesterInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        networkApi = new NetworkApi();
    }

    private InvesterInfoContract.View view;
    private NetworkApi networkApi;
    /**
     * clear disposes the held requests but leaves the container usable, so requests started after
     * unsubscribe are still tracked; finished requests stay in it until the next clear.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void subscribe() {

    }

    /**
     * Disposes the requests still running, so the view is not called afterwards.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void getInvesterInfoDetails(String ARN, String pan,String amcCode, String folio) {

        // The four arguments go to Url.getInvestorProfileDetails in the order received; this
        // address comes from Url, not ServiceUrls.
        Observable<InvesterInfoDetailsModel> viewObservable = networkApi.getObservable(Url.getInvestorProfileDetails(ARN,pan,amcCode,folio), InvesterInfoDetailsModel.class);
        // This class adds no observeOn, so any move to the UI thread before the view callbacks
        // must come from NetworkApi or the view.
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvesterInfoDetailsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the Disposable as soon as the subscription starts lets unsubscribe cancel
                // this request even before any response arrives.
                disposables.add(d);
            }

            @Override
            public void onNext(InvesterInfoDetailsModel infoDetailsModel) {
                view.onSuccess(infoDetailsModel);

            }

            @Override
            public void onError(Throwable e) {
                // After onError, neither onNext nor onComplete is called, so the view gets exactly
                // one of onSuccess or onFailure for this request.
                view.onFailure(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public void sendPanbasedStatement(String ARN, String PANNo, String Period, String NAmeofInvestor, String fromDate, String toDate) {
        // The distributor's name (ArnName) in the URL comes from AppState partnerName, so that must be set first.
        // The other arguments go to ServiceUrls.buildAccountStatementUrl in the order received.
        Observable<InvestorStatementResponce> viewObservable= networkApi.getObservable(ServiceUrls.buildAccountStatementUrl(ARN, PANNo, Period, AppState.getInstance().partnerName, fromDate, toDate),InvestorStatementResponce.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvestorStatementResponce>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(InvestorStatementResponce response) {
                view.onSuccessStatement(response);

            }

            @Override
            public void onError(Throwable e) {
                view.onFailureStatement(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getsendCapitalGainStatement(String ARN, String PANNo, String Period, String NAmeofInvestor, String fromDate, String toDate) {
        // Like the method above, this reads the distributor's name (ArnName) from AppState partnerName, which
        // must be set before the call.
        Observable<InvestorStatementResponce> viewObservable= networkApi.getObservable(ServiceUrls.buildAccountStatementUrl(ARN, PANNo, Period, AppState.getInstance().partnerName, fromDate, toDate),InvestorStatementResponce.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvestorStatementResponce>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(InvestorStatementResponce response) {
                view.onSuccessStatement(response);

            }

            @Override
            public void onError(Throwable e) {
                view.onFailureStatement(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public void getSchemeList(String arn) {
        // The scheme list URL comes from Url.getSWPSchemeListUrlServiceSec, and the result goes to
        // schemeListSuccess rather than onSuccess.
        Observable<SchemeCode> viewObservable = networkApi.getObservable(Url.getSWPSchemeListUrlServiceSec(arn), SchemeCode.class);
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<SchemeCode>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SchemeCode schemeCode) {
                view.schemeListSuccess(schemeCode);


            }

            @Override
            public void onError(Throwable e) {
                view.schemeListError(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getOTBMData(String arn) {
        // The OTBM address comes from ServiceUrls.buildOtbmDataUrl, and errors use onFailureOTBM,
        // separate from the other failure callbacks.
        Observable<OTBMData> observable = networkApi.getObservable(ServiceUrls.buildOtbmDataUrl(arn), OTBMData.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<OTBMData>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OTBMData value) {
                view.onSuccessOTBMData(value);


            }

            @Override
            public void onError(Throwable e) {
                view.onFailureOTBM(e);

            }

            @Override
            public void onComplete() {

            }
        });

    }
}
