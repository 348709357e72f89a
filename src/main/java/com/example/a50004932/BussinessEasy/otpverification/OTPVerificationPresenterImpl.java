/*
 * Turns the view's requests into ApiClient calls that send and validate an OTP, and reports each
 * outcome to the view it was built with. The constructor stores the view and at once hands itself
 * over through setPresenter, so creating the presenter is enough to wire the pair. Each request
 * subscribes on the I/O scheduler and passes only onNext and onError on to the view; subscription
 * and completion do nothing.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;

import io.reactivex.Observer;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OTPVerificationPresenterImpl implements OTPPresenter {
    OTPVerificationView view;
    ApiClient apiClient;

    public OTPVerificationPresenterImpl(OTPVerificationView view) {
        this.view = view;
        view.setPresenter(this);
        this.apiClient = new ApiClient();

    }

    @Override
    public void verifyOtp(String otpNumber, String refNo) {
        // The URL carries the typed code and the reference number from the last send response; the
        // parsed list goes to onVerifyResult.
        apiClient.getJsonList(ServiceUrls.buildValidateOtpUrl(otpNumber, refNo), GenericResponseModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<GenericResponseModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(List<GenericResponseModel> value) {
                view.onVerifyResult(value);
            }

            @Override
            public void onError(Throwable e) {
                view.onVerifyError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void sendOtp(String mobile, String appVersion, String deviceId, String osVersion, String appName, String email,
                        String optionSelected, String appType, String source, String otpSession) {
        // Parameters reach the URL builder in the same order they arrive, so callers must keep to
        // this positional order.
        apiClient.getJson(ServiceUrls.buildSendOtpUrl(mobile, appVersion, deviceId, osVersion, appName, email,
                optionSelected, appType, source, otpSession), SendOtp.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<SendOtp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(SendOtp value) {
                view.onSendOtpResult(value);
            }

            @Override
            public void onError(Throwable e) {
                view.onSendOtpError(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
