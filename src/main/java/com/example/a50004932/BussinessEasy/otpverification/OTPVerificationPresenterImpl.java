package com.example.a50004932.BussinessEasy.otpverification;

import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;

import d.a.d_2;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import java.util.List;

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
        apiClient.getJsonList(ServiceUrls.buildValidateOtpUrl(otpNumber, refNo), GenericResponseModel.class)
                .h(d.a.l.a_2.a()).a(new d_2<List<GenericResponseModel>>() {
            @Override
            public void c(d.a.g.b_2 disposable) {
            }

            @Override
            public void e(List<GenericResponseModel> value) {
                view.onVerifyResult(value);
            }

            @Override
            public void d(Throwable e) {
                view.onVerifyError(e);
            }

            @Override
            public void a() {
            }
        });
    }


    @Override
    public void sendOtp(String panDataField, String versionDataField, String keyDataField, String authVal1DataField, String authVal2DataField, String ownershipDataField,
                        String channelDataField, String mobileNoDataField, String arnCodeDataField, String sessionDataField) {
        apiClient.getJson(ServiceUrls.buildSendOtpUrl(panDataField, versionDataField, keyDataField, authVal1DataField, authVal2DataField, ownershipDataField,
                channelDataField, mobileNoDataField, arnCodeDataField, sessionDataField), SendOtp.class)
                .h(d.a.l.a_2.a()).a(new d_2<SendOtp>() {
            @Override
            public void c(d.a.g.b_2 disposable) {
            }

            @Override
            public void e(SendOtp value) {
                view.onSendOtpResult(value);
            }

            @Override
            public void d(Throwable e) {
                view.onSendOtpError(e);
            }

            @Override
            public void a() {

            }
        });

    }
}
