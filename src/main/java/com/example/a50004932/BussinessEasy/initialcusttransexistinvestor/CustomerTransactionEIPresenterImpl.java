/*
 * Loads one SchemeCategories object from a URL built from the transaction code and flag, and
 * reports it, or the error's text, to its view. Each request's Disposable is kept in a shared
 * CompositeDisposable so unsubscribe can cancel whatever is still running. The constructor
 * registers the presenter with the view before any load can start.
 */
package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import com.example.a50004932.BussinessEasy.model.SchemeCategories;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerTransactionEIPresenterImpl implements CustomerTransactionEIPresenter {

    CustomerTransactionEIView view;
    ApiClient service;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CustomerTransactionEIPresenterImpl(CustomerTransactionEIView view) {
        this.view = view;
        view.setPresenter(this);

        // new ApiClient instance.
        service = new ApiClient();
    }


    @Override
    public void loadSchemeCategories(String transactionCode, String sipInsureFlag) {

        // sipInsureFlag may be empty, because the fragment passes "".
        String url = ServiceUrls.buildSchemeCategoryNewFolioUrl(transactionCode, sipInsureFlag);
        service.<SchemeCategories>getJson(url, SchemeCategories.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SchemeCategories>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SchemeCategories schemeCategories) {
                        view.showSchemeCategories(schemeCategories);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle here is what lets unsubscribe stop this request; once
                        // cleared, onNext and onError no longer reach the view.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.showMessage(e.toString());
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear disposes the held requests but leaves the composite open, so a later load is still
        // tracked instead of being disposed the moment it is added.
        disposables.clear();
    }
}
