/*
 * Turns the filter selections into an investor list request and hands the outcome to the view. The
 * constructor creates the API client and registers itself with the view, so the view holds this
 * presenter as soon as the object exists. applyFilter builds the URL, subscribes on the io
 * scheduler, and forwards either the parsed list or the error back to the view.
 */
package com.example.a50004932.BussinessEasy.investerlistfilter;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class InvesterFilterPresenterImpl implements InvesterFilterPresenter {
    InvesterFilterView view;
    ApiClient api;

    public InvesterFilterPresenterImpl(InvesterFilterView view) {
        this.view = view;
        api = new ApiClient();
        this.view.setPresenter(this);
    }

    @Override
    public void applyFilter(String arnNo, String otbmStatus, String sipStatus, String fatcaStatus, String kycStatus, String removeNbFolio, String sortBy, String schemeCategory, String schemeInvested) {
       // The second argument and the last two are passed as empty strings, so this screen never
       // fills those parts of the investor list query.
       String url =  ServiceUrls.buildInvestorListWithNbFolioUrl(arnNo,"",otbmStatus,sipStatus,fatcaStatus,kycStatus,removeNbFolio,sortBy,schemeCategory,schemeInvested,"","");
        api.getJsonList(url,InvesterFilterResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<InvesterFilterResponse>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<InvesterFilterResponse> inverterfilter) {
                view.showInvesterList(inverterfilter);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }
        });
    }
}
