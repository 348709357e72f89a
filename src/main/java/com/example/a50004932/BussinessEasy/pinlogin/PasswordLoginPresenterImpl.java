package com.example.a50004932.BussinessEasy.pinlogin;

import com.example.a50004932.BussinessEasy.model.CheckSubARNCodeModel;
import com.example.a50004932.BussinessEasy.model.CheckSuspendedARNModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.RegistrationModel;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import d.a.d_2;

import java.util.List;

public class PasswordLoginPresenterImpl implements PasswordLoginPresenter {
    PasswordLoginView view;
    ApiClient model;

    public PasswordLoginPresenterImpl(PasswordLoginView loginView) {
        this.view = loginView;
        this.view.setPresenter(this);
        model = new ApiClient();
    }

    @Override
    public void fetchEuins(String nameArn) {
        model.getJsonList(ServiceUrls.buildEuinUrl(nameArn), EUINModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<List<EUINModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<EUINModel> euins) {
                        view.onEuinsLoaded(euins);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onEuinsLoadFailed(throwable);

                    }
                });
    }

    @Override
    public void loginWithPassword(String nameArn,String mobileNo) {
        model.getJsonList(ServiceUrls.buildAppLoginVerificationUrl(nameArn, mobileNo),
                RegistrationModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<List<RegistrationModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<RegistrationModel> registration) {
                        view.onLoginSuccess(registration);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onLoginFailed(throwable);
                    }
                });
    }

    @Override
    public void registerUser(String username, String password, String mobileNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerMpinValidationUrl(username, password, mobileNo),
                RegistrationModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<List<RegistrationModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<RegistrationModel> registration) {
                        view.onRegistrationSubmitted(registration);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onRegistrationSubmitFailed(throwable);
                    }
                });
    }

    @Override
    public void checkSuspendedArn(String arnNo) {
        model.getJson(ServiceUrls.buildSuspendBrokerUrl(arnNo), CheckSuspendedARNModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<CheckSuspendedARNModel>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(CheckSuspendedARNModel response) {
                        view.onSuspendedArnChecked(response);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {
                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onSuspendedCheckFailed(throwable.toString());
                    }
                });
    }

    @Override
    public void fetchRegistrationStatus(String username, String password) {
        model.getJsonList(ServiceUrls.buildMpinLoginVerificationUrl(username, password),
                RegistrationModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<List<RegistrationModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<RegistrationModel> registration) {
                        view.onRegistrationFetched(registration);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onRegistrationFetchFailed(throwable);
                    }
                });
    }

    @Override
    public void checkSubArn(String arnNo,String nameArn, String mobileNo) {
        model.getJson(ServiceUrls.buildValidateEuinUrl(arnNo, nameArn, mobileNo), CheckSubARNCodeModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<CheckSubARNCodeModel>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(CheckSubARNCodeModel response) {
                        view.onSubArnChecked(response);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {
                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onSubArnCheckFailed(throwable.toString());
                    }
                });
    }

    @Override
    public void loginAsEuin(String arnNo, String mobileNo, String euinNo) {
        model.getJsonList(ServiceUrls.buildSubBrokerEuinPasswordUrl(arnNo, mobileNo, euinNo), RegistrationModel.class)
                .h(d.a.l.a_2.a())
                .a(new d_2<List<RegistrationModel>>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(List<RegistrationModel> response) {
                        view.onEuinLoginSuccess(response);
                    }

                    @Override
                    public void c(d.a.g.b_2 disposable) {
                    }

                    @Override
                    public void d(Throwable throwable) {
                        view.onEuinLoginFailed(throwable);
                    }
                });
    }
}
