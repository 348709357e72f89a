package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetNAVPerformanceResponse;

import java.util.List;

/**
 * Presenter for NAV performance; it forwards the parsed list or the error text to
 * NavPerformanceView.
 */
public class NavPerformancePresenterImpl implements NavPerformancePresenter {
    NavPerformanceView view;
    private ApiClient apiClient;

    /**
     * Registers with the view before apiClient is assigned, so no load may be started from inside
     * attachPresenter.
     */
    public NavPerformancePresenterImpl(NavPerformanceView v) {
        this.view = v;
        view.attachPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadNavPerformance(String token, String mfFolioid) {
        apiClient.getJsonList(ServiceUrls.buildNavPerformanceUrl(token, mfFolioid), GetNAVPerformanceResponse.class)
                .h(d.a.l.a_2.a())
                .a(new d.a.d_2<List<GetNAVPerformanceResponse>>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(List<GetNAVPerformanceResponse> value) {
                        view.showNavPerformance(value);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showNavPerformanceError(e.toString());
                    }

                    @Override
                    public void a() {

                    }
                });
    }
}
