/*
 * Loads equity fund statistics with a single ApiClient JSON request and forwards the parsed
 * response, or the failure text, to the EquityStatsView passed to the constructor. Building the
 * presenter also registers it with that view, so no separate wiring call is needed.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.EquityFundStatsResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class EquityStatsPresenterImpl implements EquityStatsPresenter {
    EquityStatsView view;
    private ApiClient apiClient;

    public EquityStatsPresenterImpl(EquityStatsView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadEquityFundStats(String profinitId, String mfFolioId) {
        apiClient.getJson(ServiceUrls.buildAllMarketsUrl(profinitId, mfFolioId), EquityFundStatsResponse.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<EquityFundStatsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EquityFundStatsResponse  value) {
                view.showEquityFundStats(value);
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view as the throwable's toString text, which is its class name
                // followed by any message.
                view.showEquityStatsError(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
