/*
 * Pairs the login view and presenter: Login takes a user id and password, and the view gets a
 * registration model on success or an error message string.
 */
package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;

public interface LoginContract {
    interface View extends BaseView<Presenter> {
        void loginSucess(EuinRegistrationModel model);
        void loginError(String error);
    }

    interface Presenter extends BasePresenter {
        void Login(String userId, String password);

    }

}
