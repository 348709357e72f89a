package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.EquityFundStatsResponse;

/**
 * Presenter for equity fund statistics; it forwards one parsed object or the error text to
 * EquityStatsView.
 */
public class EquityStatsPresenterImpl implements EquityStatsPresenter {
    EquityStatsView view;
    private ApiClient apiClient;

    public EquityStatsPresenterImpl(EquityStatsView v) {
        this.view = v;
        view.attachPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadEquityFundStats(String profinitId, String mfFolioId) {
        // Uses the same URL builder as DebtStatsPresenterImpl; only the target response class
        // differs.
        apiClient.getJson(ServiceUrls.buildAllMarketsUrl(profinitId, mfFolioId), EquityFundStatsResponse.class)
                .h(d.a.l.a_2.a()).a(new d.a.d_2<EquityFundStatsResponse>() {
            @Override
            public void c(d.a.g.b_2 d) {

            }

            @Override
            public void e(EquityFundStatsResponse  value) {
                view.showEquityFundStats(value);
            }

            @Override
            public void d(Throwable e) {
                view.showEquityStatsError(e.toString());
            }

            @Override
            public void a() {

            }
        });
    }
}
