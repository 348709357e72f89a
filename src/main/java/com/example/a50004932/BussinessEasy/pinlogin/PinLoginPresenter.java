/*
 * Runs the login screen's requests with RxJava and hands each outcome to the view. Each Presenter
 * method builds a URL and asks NetworkApi for a list of models on an io thread. It then routes
 * onNext and onError to one pair of View callbacks. Only changePassword and partnerDetails inspect
 * the list; partnerDetails also splits its result by response code. Every request's Disposable
 * goes into one CompositeDisposable, which unsubscribe clears.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.ForgotPassword;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PinLoginPresenter implements PinLoginContract.Presenter {

    /**
     * Set once in the constructor and never replaced, so every request reports to the same view.
     */
    PinLoginContract.View mView;
    NetworkApi api;
    /**
     * Filled in onSubscribe of each request. clear() disposes them all but leaves the composite
     * usable, so requests made after unsubscribe are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PinLoginPresenter(PinLoginContract.View view) {
        this.mView = view;
        // The view receives this presenter before api is assigned on the next line, so no request
        // may be issued until the constructor has returned.
        view.setPresenter(this);
        api = new NetworkApi();
    }

    /**
     * Empty: nothing starts here; requests begin only when a Presenter method is called.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Cancels every request still in flight, so none of them calls back into mView.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void passwordLogin(String username, String password) {

        // Every request uses subscribeOn(io); NetworkApi.getObservableList already observes on
        // the main thread, so every mView callback runs there. The list is passed through as is,
        // even when empty.
        api.getObservableList(ServiceUrls.buildAppLoginVerificationUrl(username, password), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable as soon as the request subscribes, before any
                        // result, lets unsubscribe cancel a request still waiting on the network.
                        // Every other request does the same.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registrationModelList) {
                        mView.passwordSucess(registrationModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.passError(e);
                    }

                    // Completion carries no data, so the view hears only from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void mpinLogin(String username, String mpin) {

        // Same flow as passwordLogin with the mPIN URL. The list reaches mpinSucess unchanged,
        // even when empty.
        api.getObservableList(ServiceUrls.buildMpinLoginVerificationUrl(username, mpin), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registrationModelList) {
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
        // Adds the euin argument to the username and mPIN in the URL. Results go to mpinEuinSucess
        // or mpinEuinError.
        api.getObservableList(ServiceUrls.buildSubBrokerMpinValidationUrl(username, mpin, euin), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registrationModelList) {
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

        // Password counterpart of mpinEuinLogin. The list reaches passEuinSucess unchanged.
        api.getObservableList(ServiceUrls.buildSubBrokerEuinPasswordUrl(username, password, euin), EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> registrationModelList) {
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
        // The argument is handed straight to Url.getChangePass, and the reply is read as
        // ForgotPassword items.
        api.getObservableList(Url.getChangePass(uRL), ForgotPassword.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForgotPassword>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ForgotPassword> forgotPasswordList) {

                        // Only the first element is used and the rest are ignored; an empty list
                        // is reported to ForgotPassError.
                        if (forgotPasswordList.isEmpty()) {
                            mView.ForgotPassError(new IndexOutOfBoundsException("Empty change password response"));
                            // Returning here keeps get(0) from running on an empty list. The view
                            // gets an error callback instead of an exception escaping onNext.
                            return;
                        }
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
        // The argument goes to the URL builder together with the fixed second argument "3.55", and
        // the reply is read as BEPartnerDetail items.
        api.getObservableList(ServiceUrls.buildEncryptedPartnerDetailsUrl(uRL, "3.55"), BEPartnerDetail.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<BEPartnerDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BEPartnerDetail> beDetailList) {

                        // As with changePassword, only the first element is read; here an empty
                        // list throws before either view callback.
                        BEPartnerDetail partnerDetail = beDetailList.get(0);
                        // Two codes count as success. For example, code "101" reaches
                        // partnerDetailsSucess, while code "2" reaches partnerDetailsFail with the
                        // same object, so the view can still read its fields.
                        if (partnerDetail.getCode().equals("0") || partnerDetail.getCode().equals("101")) {
                            mView.partnerDetailsSucess(partnerDetail);
                        } else {
                            mView.partnerDetailsFail(partnerDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed request lands here. A response whose code is not accepted
                        // goes to partnerDetailsFail instead.
                        mView.partnerDetailsError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void EUIN(String uRLEUIN) {
        // The ARN-code argument is passed to the EUIN URL builder, and the reply is read as
        // EUINModel items.
        api.getObservableList(ServiceUrls.buildEuinUrl(uRLEUIN), EUINModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EUINModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EUINModel> euinModelList) {
                        // The list is not checked, so EUINSuccess must handle an empty one.
                        mView.EUINSuccess(euinModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error callback keeps the name EUINPassError even though this request
                        // carries no password.
                        mView.EUINPassError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
