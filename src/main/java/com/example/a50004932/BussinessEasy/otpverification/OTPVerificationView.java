/*
 * Declares the callbacks the OTP presenter uses to report send and verify results, or their
 * errors, back to the screen, with BaseView fixing the presenter type to OTPPresenter.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;

import java.util.List;

public interface OTPVerificationView extends BaseView<OTPPresenter> {
    void onSendOtpResult(SendOtp sendOTPResponseModel);
    void onVerifyResult(List<GenericResponseModel> verifyOTPResponseModel);
    void onSendOtpError(Throwable error);
    void onVerifyError(Throwable error);
}
