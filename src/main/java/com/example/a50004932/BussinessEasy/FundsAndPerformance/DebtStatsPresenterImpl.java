/*
 * Loads debt fund statistics with a single ApiClient JSON request and forwards the parsed
 * response, or the failure text, to the DebtStatsView passed to the constructor. Building the
 * presenter also registers it with that view, so no separate wiring call is needed.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.DebtFundStatsResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class DebtStatsPresenterImpl implements DebtStatsPresenter {
    DebtStatsView view;
    private ApiClient apiClient;

    public DebtStatsPresenterImpl(DebtStatsView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadDebtFundStats(String profinitId, String mfFolioId) {
        // The URL is built from both ids and the body is parsed as one DebtFundStatsResponse, with
        // the call subscribed on the io scheduler.
        apiClient.getJson(ServiceUrls.buildAllMarketsUrl(profinitId, mfFolioId), DebtFundStatsResponse.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<DebtFundStatsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DebtFundStatsResponse value) {
                view.showDebtFundStats(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showDebtStatsError(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
