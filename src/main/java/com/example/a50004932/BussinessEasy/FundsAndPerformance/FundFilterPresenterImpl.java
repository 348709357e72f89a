/*
 * Drives the fund filter screen with three independent ApiClient list requests: campaign products
 * keyed by a token, the performance filter master for a folio, and carousel entries that need no
 * input. Each request runs on the io scheduler and hands its result to the FundFilterView given to
 * the constructor, which also registers this presenter with that view. Only the filter request
 * reshapes its data, cutting the list down to its first entry.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.CarouselResponseModel;
import com.example.a50004932.BussinessEasy.model.FundPerformanceFilterResponse;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class FundFilterPresenterImpl implements FundFilterPresenter{
    FundFilterView view;
    private ApiClient apiClient;

    public FundFilterPresenterImpl(FundFilterView v) {
        this.view = v;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadCampaignProducts(String token) {
        // The token selects the scheme activation status URL, and the full product list reaches
        // showCampaigns.
        apiClient.getJsonList(ServiceUrls.buildSchemeActivationStatusUrl(token), CampaignProduct.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CampaignProduct>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CampaignProduct> value) {
                        view.showCampaigns(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other error paths in this class, the Throwable is passed
                        // whole rather than as its toString text.
                        view.showCampaignError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadFundPerformanceFilter(String mfFolioid) {
        // The filter master URL is built from the folio id, and the body is parsed as a list of
        // FundPerformanceFilterResponse.
        apiClient.getJsonList(ServiceUrls.buildFilterMasterUrl(mfFolioid), FundPerformanceFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FundPerformanceFilterResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FundPerformanceFilterResponse> value) {
                        // Only the first element reaches the view; an empty response list is
                        // reported as an error.
                        if (value.isEmpty()) {
                            view.showFundPerformanceFilterError("Empty fund performance filter response");
                            return;
                        }
                        // For example, a response of three filter objects shows only the one at
                        // index 0; the other two are dropped.
                        view.showFundPerformanceFilter(value.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFundPerformanceFilterError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadCarousel() {
        // buildCarouselUrl takes no arguments, so every call requests the same carousel; the list
        // goes to showCarousel unchanged and errors go as toString text.
        apiClient.getJsonList(ServiceUrls.buildCarouselUrl(), CarouselResponseModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CarouselResponseModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarouselResponseModel> value) {
                        view.showCarousel(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCarouselError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
