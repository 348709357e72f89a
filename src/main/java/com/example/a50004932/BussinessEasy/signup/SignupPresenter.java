/*
 * Runs the signup network calls and passes each result to a SignupView. Every method starts a
 * request through ApiClient and subscribes on the io scheduler. On success it forwards either the
 * first element of the returned list or the empanelment response to the view, and any error goes
 * to the matching error callback. The presenter holds the view from construction and registers
 * itself with it.
 */
package com.example.a50004932.BussinessEasy.signup;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public class SignupPresenter implements SignupActions {
    /**
     * Receives every callback; set once in the constructor.
     */
    SignupView view;
    ApiClient apiService;

    /**
     * setPresenter runs before apiService is assigned, so the view must not start an action from
     * inside setPresenter.
     */
    SignupPresenter(SignupView view) {
        this.view = view;
        view.setPresenter(this);
        apiService = new ApiClient();
    }

    @Override
    public void login(String loginId, String appId, String srcType, String pd) {

        // All login arguments, pd included, go into the URL built by ServiceUrls; the reply is
        // parsed as a list of EuinRegistrationModel.
        apiService.getJsonList(
                ServiceUrls.buildRegistrationMpinUrl(loginId, appId, srcType, pd),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    // Nothing to do on completion; results are delivered in onNext.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> login) {
                        // Only the first element is used, so the reply must hold at least one.
                        EuinRegistrationModel loginResponse = login.get(0);
                        SignupPresenter.this.view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onError(Throwable e) {
                        SignupPresenter.this.view.onLoginError(e);
                    }
                });
    }

    @Override
    public void validateMpin(String partnerCd, String partnerNm, String mpin) {
        apiService.getJsonList(
                ServiceUrls.buildPartnerMpinSetUrl(partnerCd, partnerNm, mpin),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> reqs) {
                        EuinRegistrationModel response = reqs.get(0);
                        // Status is lower-cased before the comparison, so Success or SUCCESS both
                        // count. Any other status goes to onMpinRejected, while a failed request
                        // goes to onMpinValidationError. A null status would throw here.
                        if(response.getStatus().toLowerCase().equals("success")) {
                            SignupPresenter.this.view.onMpinValidated(response);
                        }
                        else
                            SignupPresenter.this.view.onMpinRejected(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onError(Throwable e) {
                        SignupPresenter.this.view.onMpinValidationError(e);
                    }
                });
    }

    @Override
    public void updateMpin(String partnerCd, String partnerNm, String mpin) {
        apiService.getJsonList(
                ServiceUrls.buildPartnerMpinUpdateUrl(partnerCd, partnerNm, mpin),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> req) {
                        // No status check here: any first element counts as an update.
                        EuinRegistrationModel response = req.get(0);
                        SignupPresenter.this.view.onMpinUpdated(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onError(Throwable e) {
                        SignupPresenter.this.view.onMpinUpdateError(e);
                    }
                });
    }

    @Override
    public void registerEuin(String partnerCd, String bse, String euin) {
        apiService.getJsonList(
                ServiceUrls.buildSubBrokerRegistrationUrl(partnerCd, bse, euin),
                EuinRegistrationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EuinRegistrationModel>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<EuinRegistrationModel> req) {
                        // As in updateMpin, the status is not inspected before onEuinRegistered.
                        EuinRegistrationModel response = req.get(0);
                        SignupPresenter.this.view.onEuinRegistered(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onError(Throwable e) {
                        SignupPresenter.this.view.onEuinError(e);
                    }
                });
    }

    @Override
    public void registerEmpanelment(Map<String, String> map) {
        // Unlike the other calls, this sends the map through ApiClient.registerEmpanelment and
        // gets back a single response object, which is handed over as is.
        apiService.registerEmpanelment(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterEmpanelmentResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RegisterEmpanelmentResponse empanelmentResponse) {
                        SignupPresenter.this.view.onEmpanelmentRegistered(empanelmentResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onError(Throwable e) {
                        SignupPresenter.this.view.onEmpanelmentError(e);
                    }
                });
    }
}
