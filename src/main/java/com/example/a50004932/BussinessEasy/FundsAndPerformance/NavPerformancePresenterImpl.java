/*
 * Loads NAV performance rows in one ApiClient list request and forwards the list, or the error's
 * toString text, to the NavPerformanceView given to the constructor, which also receives this
 * presenter through setPresenter.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetNAVPerformanceResponse;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class NavPerformancePresenterImpl implements NavPerformancePresenter {
    NavPerformanceView view;
    private ApiClient apiClient;

    public NavPerformancePresenterImpl(NavPerformanceView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadNavPerformance(String token, String mfFolioid) {
        // Both the token and the folio id go into the URL. The body is parsed on the io scheduler
        // as a list of GetNAVPerformanceResponse and reaches showNavPerformance with no size
        // check, so an empty list is shown as it is.
        apiClient.getJsonList(ServiceUrls.buildNavPerformanceUrl(token, mfFolioid), GetNAVPerformanceResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetNAVPerformanceResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GetNAVPerformanceResponse> value) {
                        view.showNavPerformance(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNavPerformanceError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
