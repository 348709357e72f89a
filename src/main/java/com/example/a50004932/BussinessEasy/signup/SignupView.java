/*
 * Callbacks through which SignupPresenter reports results: one success and one error method per
 * request, and for MPIN validation also onMpinRejected, used when the reply's status is not
 * success. The interface extends BaseView typed on SignupActions, whose setPresenter the presenter
 * calls during construction.
 */
package com.example.a50004932.BussinessEasy.signup;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;

public interface SignupView extends BaseView<SignupActions> {
    void onLoginSuccess(EuinRegistrationModel loginResponse);
    void onLoginError(Throwable throwable);
    void onEmpanelmentRegistered(RegisterEmpanelmentResponse response);
    void onEmpanelmentError(Throwable throwable);
    void onEuinRegistered(EuinRegistrationModel response);
    void onEuinError(Throwable throwable);
    void onMpinValidated(EuinRegistrationModel partnerMpin);
    void onMpinValidationError(Throwable throwable);
    void onMpinRejected(EuinRegistrationModel partnerMpin);
    void onMpinUpdated(EuinRegistrationModel updateMPIN);
    void onMpinUpdateError(Throwable throwable);
}
