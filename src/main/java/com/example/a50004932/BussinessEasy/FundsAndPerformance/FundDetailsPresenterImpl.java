/*
 * Loads two lists for a fund folio, performance detail rows and fund detail rows, each through its
 * own ApiClient request. Both methods follow the same path: build the URL from the folio id, parse
 * the body on the io scheduler as a list of the model class, then pass the whole list, or the
 * error's toString text, to the matching FundDetailsView method. The constructor registers the
 * presenter with the view. The two loads share only the view and the client, so they can be called
 * in either order.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.FundPerformanceDetailResponse;
import com.example.a50004932.BussinessEasy.model.GetFundDetailsResponse;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class FundDetailsPresenterImpl implements FundDetailsPresenter {
    FundDetailsView view;
    private ApiClient apiClient;

    public FundDetailsPresenterImpl(FundDetailsView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadFundPerformanceDetails(String mfFolioid) {
        // Performance rows come from the fund performance page URL, and an empty list is forwarded
        // to showPerformanceDetails as it is.
        apiClient.getJsonList(ServiceUrls.buildFundPerformancePageUrl(mfFolioid), FundPerformanceDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FundPerformanceDetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FundPerformanceDetailResponse>  value) {
                        view.showPerformanceDetails(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPerformanceDetailsError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadFundDetails(String mfFolioid) {
        // Fund detail rows go to showFundDetails with no filtering or size check.
        apiClient.getJsonList(ServiceUrls.buildFundDetailsUrl(mfFolioid), GetFundDetailsResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<GetFundDetailsResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GetFundDetailsResponse>  value) {
                        view.showFundDetails(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFundDetailsError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
