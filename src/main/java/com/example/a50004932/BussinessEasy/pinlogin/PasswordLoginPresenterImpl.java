/*
 * Turns each presenter call into one ApiClient request, built from a ServiceUrls URL and a model
 * class for parsing, and forwards the outcome to the PasswordLoginView given at construction.
 * Every method has the same shape. subscribeOn(Schedulers.io()) starts the request on an I/O pool
 * thread, onNext hands the parsed result to a success callback, and onError hands the failure to a
 * matching failure callback. No observeOn is applied, so this class does not move callbacks to the
 * main thread. Completion and subscription events are ignored.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginPresenterImpl implements PasswordLoginPresenter {
    /**
     * The view that receives every result; set once by the constructor.
     */
    PasswordLoginView view;
    /**
     * Created once per presenter and reused for all requests.
     */
    ApiClient model;

    /**
     * Registers itself with the view before creating the client, so constructing this object wires
     * both sides together and the caller need not keep the reference.
     */
    public PasswordLoginPresenterImpl(PasswordLoginView loginView) {
        this.view = loginView;
        this.view.setPresenter(this);
        model = new ApiClient();
    }

    @Override
    public void fetchEuins(String arnNo) {
        model.getJsonList(ServiceUrls.buildEuinUrl(arnNo), EUINModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EUINModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EUINModel> euins) {
                        view.onEuinsLoaded(euins);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onEuinsLoadFailed(throwable);

                    }
                });
    }

    /**
     * The password goes into the verification URL unchanged; PasswordLoginFragment Base64-encodes
     * it before calling.
     */
    @Override
    public void loginWithPassword(String loginId,String password) {
        model.getJsonList(ServiceUrls.buildAppLoginVerificationUrl(loginId, password),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registration) {
                        // The whole list is forwarded; the view judges success from its first
                        // element's Code and Status.
                        view.onLoginSuccess(registration);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onLoginFailed(throwable);
                    }
                });
    }

    /**
     * Results go to onRegistrationSubmitted and onRegistrationSubmitFailed.
     */
    @Override
    public void registerUser(String arnNo, String mpin, String euinNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerMpinValidationUrl(arnNo, mpin, euinNo),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registration) {
                        view.onRegistrationSubmitted(registration);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onRegistrationSubmitFailed(throwable);
                    }
                });
    }

    @Override
    public void checkSuspendedArn(String arnNo) {
        // Unlike the list calls, this parses a single object, and a failure reaches the view only
        // as throwable.toString(), so the exception object itself is not passed on.
        model.getJson(ServiceUrls.buildSuspendBrokerUrl(arnNo), CheckSuspendedARNModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckSuspendedARNModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(CheckSuspendedARNModel response) {
                        view.onSuspendedArnChecked(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onSuspendedCheckFailed(throwable.toString());
                    }
                });
    }

    /**
     * Builds its URL from the ARN and mpin and reports through the registration-fetch callbacks.
     */
    @Override
    public void fetchRegistrationStatus(String arnNo, String mpin) {
        model.getJsonList(ServiceUrls.buildMpinLoginVerificationUrl(arnNo, mpin),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registration) {
                        view.onRegistrationFetched(registration);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onRegistrationFetchFailed(throwable);
                    }
                });
    }

    @Override
    public void checkSubArn(String arnNo,String subArnCode, String euinNo) {
        // Same single-object pattern as checkSuspendedArn, with errors turned into strings.
        model.getJson(ServiceUrls.buildValidateEuinUrl(arnNo, subArnCode, euinNo), CheckSubARNCodeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckSubARNCodeModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(CheckSubARNCodeModel response) {
                        view.onSubArnChecked(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onSubArnCheckFailed(throwable.toString());
                    }
                });
    }

    /**
     * Sends the password as given, without the encoding that loginWithPassword's caller applies;
     * results go to the EUIN login callbacks.
     */
    @Override
    public void loginAsEuin(String arnNo, String password, String euinNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerEuinPasswordUrl(arnNo, password, euinNo), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> response) {
                        view.onEuinLoginSuccess(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.onEuinLoginFailed(throwable);
                    }
                });
    }
}
