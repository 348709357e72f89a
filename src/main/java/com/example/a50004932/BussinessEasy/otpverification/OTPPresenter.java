package com.example.a50004932.BussinessEasy.otpverification;

/**
 * Requests of the OTP screen; OTPVerificationPresenterImpl sends them and answers through
 * OTPVerificationView.
 */
public interface OTPPresenter {
    void verifyOtp(String otpNumber, String refNo);

    void sendOtp(String panDataField, String versionDataField, String keyDataField, String authVal1DataField, String authVal2DataField, String ownershipDataField,
                 String channelDataField, String mobileNoDataField, String arnCodeDataField, String sessionDataField);
}
