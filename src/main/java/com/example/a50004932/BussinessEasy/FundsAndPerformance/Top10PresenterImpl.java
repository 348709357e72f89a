/*
 * Fetches a scheme's top ten holdings and its sector allocation as JSON lists and passes each list
 * to a Top10View. The constructor registers this instance with the view, then creates the shared
 * ApiClient. Both calls report failures through the same showTop10Error method, so that callback
 * alone does not tell the view which request failed.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.util.Log;

import com.example.a50004932.BussinessEasy.model.SectionAllocationModel;
import com.example.a50004932.BussinessEasy.model.Top10HoldingModel;

import java.util.List;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Top10PresenterImpl implements Top10Presenter {
    Top10View view;
    private ApiClient apiClient;

    /**
     * apiClient is set only after setPresenter returns, so a load started inside setPresenter
     * would find it null.
     */
    public Top10PresenterImpl(Top10View view) {
        this.view = view;
        view.setPresenter(this);

        apiClient = new ApiClient();
    }

    @Override
    public void loadTop10Holdings(String schemeCode) {
        apiClient.getJsonList(ServiceUrls.buildTopTenHoldingUrl(schemeCode), Top10HoldingModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Top10HoldingModel>>() {
                    @Override
                    public void onComplete() {
                        // The empty debug logs in onComplete and onSubscribe only mark the events.
                        Log.d("login percent", "");

                    }

                    @Override
                    public void onNext(List<Top10HoldingModel> diary) {
                        view.showTop10Holdings(diary);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getLocalizedMessage() returns only the message, without the class name
                        // that toString() would add.
                        view.showTop10Error(e.getLocalizedMessage());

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
                        Log.d("login percent", "");

                    }

                    @Override
                    public void onNext(List<SectionAllocationModel> diary) {
                        view.showSectionAllocation(diary);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("onSubscribe", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showTop10Error(e.getLocalizedMessage());

                    }
                });
    }
}
