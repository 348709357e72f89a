/*
 * Presenter that fetches investor profile details, a KYC check by PAN and a KYC re-initiation, and
 * reports each result to the view. Construction stores the view, creates its own NetworkApi and
 * registers itself through setPresenter, so the view holds its presenter once the constructor
 * returns. Each request method follows one path: build a URL, ask NetworkApi for an Observable
 * parsed into the given model class, subscribe on the io scheduler, and forward onNext to the
 * success callback and onError to the failure callback. This chain adds no observeOn, so which
 * thread the view callbacks run on depends on the Observable that getObservable returns. No
 * Disposable is kept and subscribe and unsubscribe are empty, so a request once started cannot be
 * cancelled here.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InitiatedinfoSummaryPresenter  implements InitiatedinfoSummaryContract.Presenter {

    private InitiatedinfoSummaryContract.View view;
    /**
     * Package-private and reassignable; created once per presenter in the constructor and shared
     * by all three requests.
     */
    NetworkApi networkApi;

    public InitiatedinfoSummaryPresenter(InitiatedinfoSummaryContract.View view) {
        this.view = view;
        networkApi = new NetworkApi();
        // Runs while the constructor is still executing, so the view receives a presenter whose
        // fields are already set, because both assignments come first.
        view.setPresenter(this);
    }

    @Override
    public void getInvesterInfoDetails(String companyCode, String type, String userId, String reqtype) {
       // The model class tells getObservable which type to parse the response into; onNext
       // receives that parsed instance.
       networkApi.getObservable(Url.getInvestorProfileDetails(companyCode, type, userId, reqtype), InvesterInfoDetailsModel.class)
               .subscribeOn(Schedulers.io())
               .subscribe(new Observer<InvesterInfoDetailsModel>() {
                   // The Disposable is dropped, so nothing can dispose this subscription later.
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(InvesterInfoDetailsModel investerInfoDetailsModel) {
                       view.onSuccess(investerInfoDetailsModel);

                   }

                   @Override
                   public void onError(Throwable e) {
                       // An error ends the stream, so onSuccess is not called after onFailure for
                       // this request.
                       view.onFailure(e);

                   }

                   @Override
                   public void onComplete() {

                   }
               });

    }

    @Override
    public void getPanKycCheck(String userId) {
        // The parameter is named userId but is passed to the URL builder for a lookup by PAN.
        networkApi.getObservable(ServiceUrls.buildUniformKycByPanUrl(userId), UniformKYCModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UniformKYCModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UniformKYCModel uniformKYCModel) {
                        view.onkycSuccess(uniformKYCModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onkycFailure(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void reinitiateKYC(String pan) {
        // Same pattern as the other requests: a parsed REinitiateKYCData goes to the success
        // callback, and any Throwable goes to the failure callback.
        networkApi.getObservable(ServiceUrls.buildReinitiateEkycUrl(pan), REinitiateKYCData.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<REinitiateKYCData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(REinitiateKYCData reinitiateKYCData) {

                        view.onreinitiatekycSuccess(reinitiateKYCData);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onreinitiatekycFailure(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Lifecycle hooks from BasePresenter; both do nothing, so requests run to completion whatever
     * the view's lifecycle state.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
