package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.ForgotPassword;
import com.example.a50004932.BussinessEasy.model.RegistrationModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PinLoginPresenter implements PinLoginContract.Presenter {

    PinLoginContract.View mView;
    NetworkApi api;

    public PinLoginPresenter(PinLoginContract.View view) {
        this.mView = view;
        // The view receives this presenter before api is assigned, so it must not start a login
        // from inside setPresenter.
        view.setPresenter(this);
        api = new NetworkApi();
    }

    @Override
    public void subscribe() {
    }

    /**
     * Nothing is cancelled here; Disposables from onSubscribe are dropped, so requests in flight
     * still call back into mView.
     */
    @Override
    public void unsubscribe() {

    }

    @Override
    public void passwordLogin(String username, String password) {

        // Every request uses subscribeOn(io) without observeOn, so every mView callback runs on an
        // RxJava io thread. The list is passed through as is, even when empty.
        api.getObservableList(Url.getPasswordURL(username, password), RegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<RegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RegistrationModel> registrationModelList) {
                        mView.passwordSucess(registrationModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.passError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void mpinLogin(String username, String mpin) {

        // Each call starts a new request; calling twice gives two independent callbacks to
        // mpinSucess or mpinError.
        api.getObservableList(Url.getMPINURL(username, mpin), RegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<RegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RegistrationModel> registrationModelList) {
                        mView.mpinSucess(registrationModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.mpinError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void mpinEuinLogin(String username, String mpin, String euin) {
        api.getObservableList(Url.getMPINEUINURL(username, mpin, euin), RegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<RegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RegistrationModel> registrationModelList) {
                        mView.mpinEuinSucess(registrationModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.mpinEuinError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void passwordEuinLogin(String username, String password, String euin) {

        api.getObservableList(Url.getPassEUINURL(username, password, euin), RegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<RegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RegistrationModel> registrationModelList) {
                        mView.passEuinSucess(registrationModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.passEuinError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void changePassword(String uRL) {
        api.getObservableList(Url.getChangePass(uRL), ForgotPassword.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForgotPassword>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ForgotPassword> forgotPasswordList) {

                        // Only the first element is used and the rest are ignored; an empty list
                        // makes get(0) throw IndexOutOfBoundsException instead of calling
                        // ForgotPassSuccess.
                        ForgotPassword forgotPassword = forgotPasswordList.get(0);
                        mView.ForgotPassSuccess(forgotPassword);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.ForgotPassError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void partnerDetails(String uRL) {
        api.getObservableList(Url.getPartnerDetail(uRL), BEPartnerDetail.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BEPartnerDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BEPartnerDetail> beDetailList) {

                        // As with changePassword, only the first element is read, and an empty
                        // list throws before either view callback.
                        BEPartnerDetail partnerDetail = beDetailList.get(0);
                        // Both "0" and "101" count as success; any other code goes to
                        // partnerDetailsFail. A null code throws NullPointerException here.
                        if (partnerDetail.getCode().equals("0") || partnerDetail.getCode().equals("101")) {
                            mView.partnerDetailsSucess(partnerDetail);
                        } else {
                            mView.partnerDetailsFail(partnerDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request itself land here; a reply with a non-success
                        // code goes to partnerDetailsFail instead.
                        mView.partnerDetailsError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void EUIN(String uRLEUIN) {
        api.getObservableList(Url.getEUIN(uRLEUIN), EUINModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EUINModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<EUINModel> euinModelList) {
                        // The EUIN list is passed through whole, with no check on codes or
                        // emptiness.
                        mView.EUINSuccess(euinModelList);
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
}
