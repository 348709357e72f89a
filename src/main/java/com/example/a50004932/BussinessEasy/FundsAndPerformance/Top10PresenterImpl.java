package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.util.Log;

import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.example.a50004932.BussinessEasy.model.Top10HoldingModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class Top10PresenterImpl implements Top10Presenter {
    Top10View view;
    private ApiClient apiClient;

    /**
     * Registers itself with the view during construction, so view must be non-null.
     */
    public Top10PresenterImpl(Top10View view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadTop10Holdings(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildTopTenHoldingUrl(schemeCode), Top10HoldingModel.class)
                .h(a_2.a())
                .a(new d_2<List<Top10HoldingModel>>() {
                    @Override
                    public void a() {
                        Log.d("login percent", "");

                    }

                    @Override
                    public void e(List<Top10HoldingModel> diary) {
                        // The list is handed over as received, so an empty list still reaches
                        // showTop10Holdings.
                        view.showTop10Holdings(diary);
                    }

                    @Override
                    public void c(b_2 disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void d(Throwable e) {
                        // getLocalizedMessage may be null, so the view can receive null for an
                        // exception without a message.
                        view.showTop10Error(e.getLocalizedMessage());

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
                    public void e(List<SectionAllocationModel> diary) {
                        view.showSectionAllocation(diary);
                    }

                    @Override
                    public void c(b_2 disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void d(Throwable e) {
                        // Section allocation failures also go to showTop10Error, so the view
                        // cannot tell the two requests apart.
                        view.showTop10Error(e.getLocalizedMessage());

                    }
                });
    }
}
