package com.example.a50004932.BussinessEasy.main.profile;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.PRPModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

public class ProfilePresenterImpl implements ProfilePresenter {

    ProfileView view;
    ApiClient repository;

    /**
     * Registers itself with the view before the repository exists. So the view holds this
     * presenter as soon as construction returns.
     */
    public ProfilePresenterImpl(ProfileView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.repository = new ApiClient();
    }

    @Override
    public void loadProfile(String id) {
        // The list callback passes results to the view unchanged, with no null or empty check. The
        // throwable callback hands the failure to showError.
        repository.fetchPrp(id).h(a_2.a()).a(new d_2<List<PRPModel>>() {
            @Override
            public void a() {
            }

            @Override
            public void e(List<PRPModel> fetchTransResponse) {
                view.showPrpList(fetchTransResponse);
            }

            @Override
            public void c(b_2 disposable) {
            }

            @Override
            public void d(Throwable e) {
                view.showError(e);
            }
        });
    }
}
