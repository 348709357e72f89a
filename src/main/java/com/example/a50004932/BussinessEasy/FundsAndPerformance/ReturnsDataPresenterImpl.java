package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetReturnsDataResponseModel;

import java.util.List;

/**
 * Presenter for returns data; it forwards the parsed list, even when empty, or the error text to
 * ReturnsDataView.
 */
public class ReturnsDataPresenterImpl implements ReturnsDataPresenter {
    ReturnsDataView view;
    private ApiClient apiClient;

    /**
     * Registers with the view before apiClient is assigned, so no load may be started from inside
     * attachPresenter.
     */
    public ReturnsDataPresenterImpl(ReturnsDataView v) {
        this.view = v;
        view.attachPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadReturnsData(String mfFolioid) {
        apiClient.getJsonList(ServiceUrls.buildReturnsDataUrl(mfFolioid), GetReturnsDataResponseModel.class)
                .h(d.a.l.a_2.a())
                .a(new d.a.d_2<List<GetReturnsDataResponseModel>>() {
                    @Override
                    public void c(d.a.g.b_2 d) {

                    }

                    @Override
                    public void e(List<GetReturnsDataResponseModel> value) {
                        view.showReturnsData(value);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showReturnsDataError(e.toString());
                    }

                    @Override
                    public void a() {

                    }
                });
    }
}
