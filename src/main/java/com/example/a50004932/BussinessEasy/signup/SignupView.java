package com.example.a50004932.BussinessEasy.signup;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.model.Login;
import com.example.a50004932.BussinessEasy.model.MPINPartner;
import com.example.a50004932.BussinessEasy.model.RegisterEmpanelmentResponse;
import com.example.a50004932.BussinessEasy.model.UpdateMPIN;

/**
 * Each request has a success callback and an error callback. MPIN validation adds onMpinRejected
 * for replies whose status is anything other than "success". Transport failures go to the matching
 * error callback.
 */
public interface SignupView extends BaseView<SignupActions> {
    void onLoginSuccess(Login loginResponse);
    void onLoginError(Throwable throwable);
    void onEmpanelmentRegistered(RegisterEmpanelmentResponse response);
    void onEmpanelmentError(Throwable throwable);
    void onEuinRegistered(EuinRegistrationModel response);
    void onEuinError(Throwable throwable);
    void onMpinValidated(MPINPartner partnerMpin);
    void onMpinValidationError(Throwable throwable);
    void onMpinRejected(MPINPartner partnerMpin);
    void onMpinUpdated(UpdateMPIN updateMPIN);
    void onMpinUpdateError(Throwable throwable);
}
