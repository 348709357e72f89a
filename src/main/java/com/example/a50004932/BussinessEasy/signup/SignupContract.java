/*
 * Declares the sign-up contract between a presenter and its view. The view starts user, EUIN and
 * empanelment registration and MPIN setup or update through Presenter, and the presenter reports
 * each outcome back through a View callback that carries either a response model or a Throwable.
 * View is typed on Presenter through BaseView, so each view is bound to this contract's presenter.
 */
package com.example.a50004932.BussinessEasy.signup;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.ForgotPassword;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;

import java.util.Map;

public interface SignupContract {
    interface Presenter extends BasePresenter {

        void RegisterUser(String Email,String Mob,String EmpNumber,String Type);

        void EUINRegisterUser(String Euin, String PendingAmt, String AUM);

        /**
         * Empanelment takes its sign-up fields as a key-to-value map rather than as separate
         * string parameters.
         */
        void RegisterEmpanelment(Map<String, String> serverSignUp);

        void SetMPIN(String email,String gcm,String ifm);

        void UpdateMpin(String email, String gcm,String mpin);

        void changePassword(String s);
    }

    interface View extends BaseView<Presenter> {
      void  MPINSuccess(EuinRegistrationModel mpinModel);


        void RegisterUserSucess(EuinRegistrationModel login);


        void ForgotPassSuccess(ForgotPassword forgotPassword);
        void ForgotPassError(Throwable throwable);


        void EUINRegistrationSuccess(EuinRegistrationModel euinRegistrationModel);
        void EUINRegistrationError(Throwable throwable);



        /**
         * MPINFail carries the same response model type as MPINSuccess, unlike MPINError, which
         * carries only a Throwable.
         */
        void MPINFail(EuinRegistrationModel mpinModel);
        void RegisterEmpanelmentSuccess(RegisterEmpanelmentResponse registerEmpanelmentModel);
        void RegisterEmpanelmentError(Throwable th);


        void RegisterUserError(Throwable th);

        void MPINError(Throwable throwable);
        void UpdateMpinSuccess(EuinRegistrationModel updateMPIN);
        void UpdateMpinError(Throwable throwable);

    }
}
