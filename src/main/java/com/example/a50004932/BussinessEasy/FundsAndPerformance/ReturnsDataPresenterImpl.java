/*
 * Loads returns data rows in one ApiClient list request and hands the list, or the error's
 * toString text, to the ReturnsDataView given to the constructor, which also receives this
 * presenter through setPresenter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetReturnsDataResponseModel;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class ReturnsDataPresenterImpl implements ReturnsDataPresenter {
    ReturnsDataView view;
    private ApiClient apiClient;

    public ReturnsDataPresenterImpl(ReturnsDataView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadReturnsData(String mfFolioid) {
        // The folio id alone builds the returns data URL. The body is parsed on the io scheduler
        // as a list of GetReturnsDataResponseModel, and an empty list still reaches
        // showReturnsData.
        apiClient.getJsonList(ServiceUrls.buildReturnsDataUrl(mfFolioid), GetReturnsDataResponseModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetReturnsDataResponseModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GetReturnsDataResponseModel> value) {
                        view.showReturnsData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showReturnsDataError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
