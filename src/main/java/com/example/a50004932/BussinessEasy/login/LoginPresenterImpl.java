/*
 * The login fragment constructs this presenter, and the presenter registers itself through
 * setPresenter. login builds the verification URL from the username and the already encoded
 * password, requests it on the io scheduler, and passes either the first record or the error text
 * to the view.
 */
package com.example.a50004932.BussinessEasy.login;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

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
        api.getJsonList(ServiceUrls.buildLoginVerificationUrl(username,password),EuinRegistrationModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<EuinRegistrationModel>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<EuinRegistrationModel> loginResult) {
                // Only the first record reaches the view, so the response list must hold at least
                // one element for get(0) to succeed.
                EuinRegistrationModel login = loginResult.get(0);
                view.showLoginResult(login);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // The view receives the Throwable's toString, that is, its class name followed by
                // its message if it has one.
                view.showError(e.toString());
            }
        });
    }
}
