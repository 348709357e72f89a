package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.RegistrationModel;

import java.util.List;

public interface PasswordLoginView extends BaseView<PasswordLoginPresenter> {

  void onRegistrationFetchFailed(Throwable throwable);

  void onSuspendedCheckFailed(String error);

  void onEuinsLoaded(List<EUINModel> euins);

  void onRegistrationFetched(List<RegistrationModel> registration);

  void onEuinLoginFailed(Throwable throwable);

  void onSubArnChecked(CheckSubARNCodeModel response);

  void onRegistrationSubmitted(List<RegistrationModel> registration);

  void onEuinLoginSuccess(List<RegistrationModel> registration);

  void onLoginFailed(Throwable throwable);

  void onRegistrationSubmitFailed(Throwable throwable);

  void onEuinsLoadFailed(Throwable throwable);

  void onSubArnCheckFailed(String error);

  void onLoginSuccess(List<RegistrationModel> registration);

  void onSuspendedArnChecked(CheckSuspendedARNModel response);
}
