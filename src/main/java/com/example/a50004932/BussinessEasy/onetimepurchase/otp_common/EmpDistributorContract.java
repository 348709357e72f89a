/*
 * Defines how a screen and its presenter talk about distributor codes. The view passes an ARN code
 * or a parameter map to the presenter. The presenter answers through success callbacks or one of
 * two error callbacks.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;

import java.util.List;
import java.util.Map;

public interface EmpDistributorContract {

    interface Presenter extends BasePresenter {


        void EUIN(String arnCode);

        void ValidateARNCode(String arnCode);

        void EuinVerification(Map<String,String> emap);
    }

    interface View extends BaseView<Presenter> {

        void EUINSuccess(List<EUINModel> euinModel);

        void EUINPassError(Throwable e);

        void ValidateARNcodeSuccess(ArnValidationModel arnValidationModel);

        /**
         * Shared failure callback. EmpDistributorPresenter sends errors from both ValidateARNCode
         * and EuinVerification here, while EUIN failures go to EUINPassError.
         */
        void CommanError(Throwable e);

        void EuinVerificationSuccess(EuinValidationModel euinValidationModel);
    }
}
