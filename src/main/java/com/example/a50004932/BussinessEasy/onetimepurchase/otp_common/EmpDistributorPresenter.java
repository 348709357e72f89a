/*
 * Implements the distributor-code presenter. Each request method starts a NetworkApi call on the
 * RxJava io scheduler and forwards the emitted result or error to the view. Every subscription's
 * Disposable goes into one CompositeDisposable, so unsubscribe cancels all pending calls at once.
 * The constructor registers the presenter with the view before any request can be made. Because
 * subscribe does nothing, requests start only when the view calls a request method.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class EmpDistributorPresenter implements EmpDistributorContract.Presenter{



    NetworkApi api;

    EmpDistributorContract.View mView;

    /**
     * Holds the Disposable of every request. clear() disposes them but keeps the container usable,
     * so requests made after unsubscribe still register.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public EmpDistributorPresenter(EmpDistributorContract.View view){
        this.mView=view;
        // The view receives the presenter before api is assigned on the next line. A request
        // triggered from inside setPresenter would therefore find api still null.
        mView.setPresenter(this);
        api=new NetworkApi();
    }



    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mDisposables.clear();
    }

    @Override
    public void EUIN(String arnCode){
        // The ARN code is placed in the EUIN lookup URL, and the response is parsed as a list of
        // EUINModel.
        String url= ServiceUrls.buildEuinUrl(arnCode);
        api.getObservableList(url, EUINModel.class)
              .subscribeOn(Schedulers.io())
              .subscribe(new Observer<List<EUINModel>>() {
                  @Override
                  public void onSubscribe(Disposable d) { mDisposables.add(d); }
                  @Override
                  public void onNext(List<EUINModel> euinModel) {
                        mView.EUINSuccess(euinModel);
                  }
                  @Override
                  public void onError(Throwable e) {
                      mView.EUINPassError(e);
                  }
                  @Override
                  public void onComplete() {

                  }
              });
    }

    @Override
    public void ValidateARNCode(String arnCode) {

        api.getArnValidation(arnCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArnValidationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ArnValidationModel arnValidationModel) {

                        mView.ValidateARNcodeSuccess(arnValidationModel);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // ARN validation failures share CommanError with EUIN verification instead
                        // of having their own callback.
                        mView.CommanError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void EuinVerification(Map<String, String> emap) {

        // The map is passed unchanged to NetworkApi.EuinVarification, which decides the keys it
        // reads.
        api.EuinVarification(emap)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EuinValidationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(EuinValidationModel euinValidationModel) {

                        mView.EuinVerificationSuccess(euinValidationModel);
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.CommanError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
