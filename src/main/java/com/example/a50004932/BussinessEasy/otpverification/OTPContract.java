/*
 * Defines the OTP screen's view and presenter. The presenter's two void requests, sending an OTP
 * and validating one, return no value. Their outcomes come back only through the view's matching
 * success and error callbacks.
 */
package com.example.a50004932.BussinessEasy.otpverification;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GenericResponseModel;
import com.example.a50004932.BussinessEasy.model.SendOtp;

import java.util.List;

public interface OTPContract {

    interface View extends BaseView<Presenter>{
        void OTPError(Throwable error);
        void OTPSucess(SendOtp sendOtp);

        void otpValidationSucess(List<GenericResponseModel> genericResponseModelList);
        void otpValidationError(Throwable error);
    }

    interface Presenter extends BasePresenter{
        void sendOTP(String api_key,String api_password,String mobileNoOrWhatsAppNo,String projectId,String
                partnerId,String rmId,String deviceId, String apiId,String encrypt);

        /**
         * Its outcome arrives as otpValidationSucess with the whole response list, or as
         * otpValidationError.
         */
        void ValidateOpt(String mobileNo,String otp);
    }
}
