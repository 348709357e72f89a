/*
 * Runs a fund search and forwards the outcome to a FundsAndPerformanceView. The constructor
 * registers the presenter with the view. searchFunds builds a URL from its three arguments,
 * fetches a JSON list on the io scheduler, and passes either the list or the error text to the
 * view.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.GetAllSchemeBusinessEasyResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FundsAndPerformancePresenterImpl implements FundSearchCallback {
    FundsAndPerformanceView view;
    private ApiClient apiClient;

    /**
     * setPresenter runs before apiClient is assigned, so a search started from inside setPresenter
     * would find apiClient null.
     */
    public FundsAndPerformancePresenterImpl(FundsAndPerformanceView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }


    @Override
    public void searchFunds(String searchFund,String team_broker_code, String team_channel_code) {
        // No observeOn is applied, so showSchemes and showError are called on an io-scheduler
        // thread. onNext receives the whole list at once.
        apiClient.getJsonList(ServiceUrls.buildFundPerformanceUrl(searchFund,team_broker_code,team_channel_code), GetAllSchemeBusinessEasyResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetAllSchemeBusinessEasyResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<GetAllSchemeBusinessEasyResponse> response) {
                        view.showSchemes(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());
                    }
                });
    }
}
