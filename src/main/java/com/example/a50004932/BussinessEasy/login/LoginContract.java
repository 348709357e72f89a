package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.Login;

public interface LoginContract {
    interface View extends BaseView<Presenter> {
        void loginSucess(Login model);
        void loginError(String error);
    }

    interface Presenter extends BasePresenter {
        void Login(String userId, String password);

    }

}
