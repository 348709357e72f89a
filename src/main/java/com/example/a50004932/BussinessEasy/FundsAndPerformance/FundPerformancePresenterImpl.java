package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.util.Log;

import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class FundPerformancePresenterImpl implements FundPerformancePresenter {
    FundPerformanceView view;
    private ApiClient apiClient;
    /**
     * Registers itself with the view during construction, so view must be non-null.
     */
    public FundPerformancePresenterImpl(FundPerformanceView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadFundPerformance(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildFundPerformancePageUrl(schemeCode), FundPerformanceDetailResponse.class)
                .h(a_2.a())
                .a(new d_2<List<FundPerformanceDetailResponse>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<FundPerformanceDetailResponse> res) {
                        // The list is handed over as received, so an empty list still reaches the
                        // view.
                        view.showFundPerformance(res);
                    }

                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void d(Throwable e) {
                        // toString includes the exception class name, whereas the section error
                        // path sends only the localized message.
                        view.showError(e.toString());
                    }
                });
    }

    @Override
    public void loadSectionAllocation(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildSectorAllocationUrl(schemeCode), SectionAllocationModel.class)
                .h(a_2.a())
                .a(new d_2<List<SectionAllocationModel>>() {
                    @Override
                    public void a() {
                        Log.d("login percent", "");

                    }

                    @Override
                    public void e(List<SectionAllocationModel> sectionAllocation) {
                        view.showSectionAllocation(sectionAllocation);
                    }

                    @Override
                    public void c(b_2 disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void d(Throwable e) {
                        // getLocalizedMessage may be null, so showSectionError can receive null
                        // when the exception has no message.
                        view.showSectionError(e.getLocalizedMessage());

                    }
                });
    }
}
