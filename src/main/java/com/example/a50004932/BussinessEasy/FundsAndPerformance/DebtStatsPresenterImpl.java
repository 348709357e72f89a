package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.DebtFundStatsResponse;

/**
 * Presenter for debt fund statistics; it forwards one parsed object or the error text to
 * DebtStatsView.
 */
public class DebtStatsPresenterImpl implements DebtStatsPresenter {
    DebtStatsView view;
    private ApiClient apiClient;

    public DebtStatsPresenterImpl(DebtStatsView v) {
        this.view = v;
        view.attachPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadDebtFundStats(String profinitId, String mfFolioId) {
        // Uses the same URL builder as EquityStatsPresenterImpl, so the same endpoint is parsed
        // here as DebtFundStatsResponse.
        apiClient.getJson(ServiceUrls.buildAllMarketsUrl(profinitId, mfFolioId), DebtFundStatsResponse.class)
                .h(d.a.l.a_2.a()).a(new d.a.d_2<DebtFundStatsResponse>() {
            @Override
            public void c(d.a.g.b_2 d) {

            }

            @Override
            public void e(DebtFundStatsResponse value) {
                view.showDebtFundStats(value);
            }

            @Override
            public void d(Throwable e) {
                view.showDebtStatsError(e.toString());
            }

            @Override
            public void a() {

            }
        });
    }
}
