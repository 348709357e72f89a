package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.GetFundDetailsResponse;

import java.util.List;

/**
 * Presenter for fund details. Both loads are keyed by mfFolioid alone and pass results to
 * FundDetailsView unchanged.
 */
public class FundDetailsPresenterImpl implements FundDetailsPresenter {
    FundDetailsView view;
    private ApiClient apiClient;

    /**
     * Registers with the view before apiClient is assigned, so no load may be started from inside
     * attachPresenter.
     */
    public FundDetailsPresenterImpl(FundDetailsView v) {
        this.view = v;
        view.attachPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadFundPerformanceDetails(String mfFolioid) {
        apiClient.getJsonList(ServiceUrls.buildFundPerformancePageUrl(mfFolioid), FundPerformanceDetailResponse.class)
                .h(d.a.l.a_2.a())
                .a(new d.a.d_2<List<FundPerformanceDetailResponse>>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(List<FundPerformanceDetailResponse>  value) {
                        view.showPerformanceDetails(value);
                    }

                    @Override
                    public void d(Throwable e) {
                        // The error is reported as Throwable.toString(), e.g.
                        // "java.net.UnknownHostException: ..." when the host cannot be resolved.
                        view.showPerformanceDetailsError(e.toString());
                    }

                    @Override
                    public void a() {

                    }
                });
    }

    @Override
    public void loadFundDetails(String mfFolioid) {
        apiClient.getJsonList(ServiceUrls.buildFundDetailsUrl(mfFolioid), GetFundDetailsResponse.class)
                .h(d.a.l.a_2.a())
                .a(new d.a.d_2<List<GetFundDetailsResponse>>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(List<GetFundDetailsResponse>  value) {
                        view.showFundDetails(value);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showFundDetailsError(e.toString());
                    }

                    @Override
                    public void a() {

                    }
                });
    }
}
