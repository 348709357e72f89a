package com.example.a50004932.BussinessEasy.otpverification;

/**
 * Requests of the OTP screen; OTPVerificationPresenterImpl sends them and answers through
 * OTPVerificationView.
 */
public interface OTPPresenter {
    void verifyOtp(String otpNumber, String refNo);

    void sendOtp(String mobile, String appVersion, String deviceId, String osVersion, String appName, String email,
                 String optionSelected, String appType, String source, String otpSession);
}
