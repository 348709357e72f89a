package com.example.a50004932.BussinessEasy.login;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.Login;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * This is implementation class of {@link LoginPresenter}
 * This make web service call for login and communicates with the view
 */
public class LoginPresenterImpl implements LoginPresenter {
    LoginView view;
    private ApiClient api;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void login(String username,String password) {
        api.getJsonList(ServiceUrls.buildLoginVerificationUrl(username,password),Login.class).h(d.a.l.a_2.a()).a(new Observer<List<Login>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<Login> loginResult) {
                Login login = loginResult.get(0);
                view.showLoginResult(login);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.toString());
            }
        });
    }
}
