/*
 * Runs investor searches for an InvesterSearchView. The four inputs become a search URL, the reply
 * is parsed as a list of InvesterFilterResponse on the io scheduler, and either the list or the
 * error goes back to the view. The constructor hands itself to the view through setPresenter,
 * which is how the view obtains it.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

public class InvesterSearchPresenter implements InvesterSearchContract {
    InvesterSearchView view;
    ApiClient apiClient;

    public InvesterSearchPresenter(InvesterSearchView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void searchInvesters(String arnId, String key, String value, String flowtype) {
        // The list is passed on unfiltered. Checking for an empty list or a non-zero return code
        // is left to showInvesterResults in the view.
        apiClient.getJsonList(ServiceUrls.buildInvestorSearchUrl(arnId, key, value, flowtype), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> response) {
                        view.showInvesterResults(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSearchError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }
}
