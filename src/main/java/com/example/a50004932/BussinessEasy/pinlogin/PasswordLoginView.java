/*
 * Callbacks the presenter uses to report back to the screen, one success and one failure method
 * for each presenter request; setPresenter comes from BaseView.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;

import java.util.List;

public interface PasswordLoginView extends BaseView<PasswordLoginPresenter> {

  void onRegistrationFetchFailed(Throwable throwable);

  /**
   * The two check failures receive a String (the throwable's toString()), while the other failures
   * receive the Throwable itself.
   */
  void onSuspendedCheckFailed(String error);

  void onEuinsLoaded(List<EUINModel> euins);

  void onRegistrationFetched(List<EuinRegistrationModel> registration);

  void onEuinLoginFailed(Throwable throwable);

  void onSubArnChecked(CheckSubARNCodeModel response);

  void onRegistrationSubmitted(List<EuinRegistrationModel> registration);

  void onEuinLoginSuccess(List<EuinRegistrationModel> registration);

  void onLoginFailed(Throwable throwable);

  void onRegistrationSubmitFailed(Throwable throwable);

  void onEuinsLoadFailed(Throwable throwable);

  void onSubArnCheckFailed(String error);

  void onLoginSuccess(List<EuinRegistrationModel> registration);

  void onSuspendedArnChecked(CheckSuspendedARNModel response);
}
