/*
 * Requests a list of PRPModel for an id through a freshly created ApiClient and forwards each
 * emitted list, or the error, to the ProfileView passed at construction.
 */
package com.example.a50004932.BussinessEasy.main.profile;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.PRPModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfilePresenterImpl implements ProfilePresenter {

    ProfileView view;
    ApiClient repository;

    public ProfilePresenterImpl(ProfileView view) {
        this.view = view;
        // The view receives this presenter through setPresenter during construction.
        this.view.setPresenter(this);
        this.repository = new ApiClient();
    }

    @Override
    public void loadProfile(String id) {
        // Subscribes on the io scheduler. The Disposable from onSubscribe is not kept, so nothing
        // here can cancel the request once it starts.
        repository.fetchPrp(id).subscribeOn(Schedulers.io()).subscribe(new Observer<List<PRPModel>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<PRPModel> prpList) {
                view.showPrpList(prpList);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }
        });
    }
}
