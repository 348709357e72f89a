/*
 * Login screen callbacks: a failure arrives as text, and a reply arrives as one registration model
 * record.
 */
package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BaseView;

/**
 * MVP part of login view
 */
public interface LoginView extends BaseView<LoginPresenter> {
    void showError(String error);
    void showLoginResult(EuinRegistrationModel loginResult);
}
