/*
 * Requests scheme categories through ApiClient on the RxJava io scheduler and passes the list or
 * the error to the SchemeCategoryView given to the constructor. Each call is an independent
 * request, and nothing is cached.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchemeCategoryPresenterImpl implements SchemeCategoryPresenter {

    SchemeCategoryView view;
    ApiClient apiService;

    public SchemeCategoryPresenterImpl(SchemeCategoryView view) {
        this.view = view;
        // The view receives this presenter before apiService is assigned, so fetchSchemeCategories
        // must not be called from inside setPresenter.
        this.view.setPresenter(this);
        this.apiService = new ApiClient();
    }

    @Override
    public void fetchSchemeCategories(String aMCCode) {
        apiService.fetchSchemeCategories(aMCCode)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<List<SchemeCategoryResponce>>() {
                @Override
                public void onComplete() {

                }

                // The list goes to the view as received, whether or not it is empty.
                @Override
                public void onNext(List<SchemeCategoryResponce> categories) {

                    view.showSchemeCategories(categories);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {

                    view.showCategoryError(e);
                }
            });
    }
}
