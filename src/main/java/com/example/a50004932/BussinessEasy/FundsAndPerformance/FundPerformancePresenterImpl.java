/*
 * Fetches a scheme's performance details and its sector allocation as JSON lists and hands each
 * list, or its error text, to a FundPerformanceView. The constructor registers this instance with
 * the view and then creates the ApiClient that both calls use. The two calls run independently,
 * and neither chain switches results to the main thread.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.util.Log;

import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FundPerformancePresenterImpl implements FundPerformancePresenter {
    FundPerformanceView view;
    private ApiClient apiClient;
    /**
     * The view receives this presenter before apiClient exists, so no load may be started from
     * setPresenter.
     */
    public FundPerformancePresenterImpl(FundPerformanceView view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadFundPerformance(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildFundPerformancePageUrl(schemeCode), FundPerformanceDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FundPerformanceDetailResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<FundPerformanceDetailResponse> res) {
                        view.showFundPerformance(res);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());
                    }
                });
    }

    @Override
    public void loadSectionAllocation(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildSectorAllocationUrl(schemeCode), SectionAllocationModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<SectionAllocationModel>>() {
                    @Override
                    public void onComplete() {
                        // The empty debug logs here and in onSubscribe only mark the events and
                        // carry no data.
                        Log.d("login percent", "");

                    }

                    @Override
                    public void onNext(List<SectionAllocationModel> sectionAllocation) {
                        view.showSectionAllocation(sectionAllocation);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSectionError(e.getLocalizedMessage());

                    }
                });
    }
}
