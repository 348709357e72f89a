/*
 * Defines the login screen's view and presenter. Each Presenter request returns nothing. Its
 * result reaches the View through a success and error pair of callbacks: the password and mPIN
 * logins, each with and without EUIN, change password and EUIN lookup. partnerDetails has three
 * outcomes: success, fail and error.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.ForgotPassword;

import java.util.List;

public interface PinLoginContract {

    interface View extends BaseView<Presenter> {
        void passwordSucess(List<EuinRegistrationModel> response);
        void passError(Throwable error);
        void mpinSucess(List<EuinRegistrationModel> response);
        void mpinError(Throwable error);
        void mpinEuinSucess(List<EuinRegistrationModel> response);
        void mpinEuinError(Throwable error);
        void passEuinSucess(List<EuinRegistrationModel> response);
        void passEuinError(Throwable error);

        /**
         * Success and fail both carry the parsed response. They differ only by the response code
         * the presenter checks. Errors are reserved for requests that fail outright.
         */
        void partnerDetailsSucess(BEPartnerDetail beDetail);
        void partnerDetailsFail(BEPartnerDetail beDetail);
        void partnerDetailsError(Throwable error);

        void ForgotPassSuccess(ForgotPassword forgotPassword);
        void ForgotPassError(Throwable error);

        void EUINSuccess(List<EUINModel> euinModelList);
        void EUINPassError(Throwable error);
    }

    interface Presenter extends BasePresenter {
        void passwordLogin(String username, String password);
        void mpinLogin(String username, String mpin);
        void mpinEuinLogin(String username, String mpin, String euin);
        void passwordEuinLogin(String username, String password, String euin);
        void changePassword(String password);
        /**
         * PinLoginPresenter passes this value to a URL builder, not as an id.
         */
        void partnerDetails(String parterId);
        void EUIN(String ARNCode);
    }
}
