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
    PasswordLoginView view;
    ApiClient model;

    public PasswordLoginPresenterImpl(PasswordLoginView loginView) {
        this.view = loginView;
        this.view.setPresenter(this);
        model = new ApiClient();
    }

    @Override
    public void fetchEuins(String nameArn) {
        model.getJsonList(ServiceUrls.buildEuinUrl(nameArn), EUINModel.class)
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

    @Override
    public void loginWithPassword(String nameArn,String mobileNo) {
        model.getJsonList(ServiceUrls.buildAppLoginVerificationUrl(nameArn, mobileNo),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registration) {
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

    @Override
    public void registerUser(String username, String password, String mobileNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerMpinValidationUrl(username, password, mobileNo),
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

    @Override
    public void fetchRegistrationStatus(String username, String password) {
        model.getJsonList(ServiceUrls.buildMpinLoginVerificationUrl(username, password),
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
    public void checkSubArn(String arnNo,String nameArn, String mobileNo) {
        model.getJson(ServiceUrls.buildValidateEuinUrl(arnNo, nameArn, mobileNo), CheckSubARNCodeModel.class)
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

    @Override
    public void loginAsEuin(String arnNo, String mobileNo, String euinNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerEuinPasswordUrl(arnNo, mobileNo, euinNo), EuinRegistrationModel.class)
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
