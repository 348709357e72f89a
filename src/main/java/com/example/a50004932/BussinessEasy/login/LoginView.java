package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.Login;

/**
 * MVP part of login view
 */
public interface LoginView extends BaseView<LoginPresenter> {
    void showError(String error);
    void showLoginResult(Login loginResult);
}
