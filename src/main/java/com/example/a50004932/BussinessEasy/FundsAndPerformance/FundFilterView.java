/*
 * View contract for the fund filter screen, with success and error callbacks for the filter, the
 * carousel and campaign products. The filter arrives as a single object and the others as lists.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.CarouselResponseModel;
import com.example.a50004932.BussinessEasy.model.FundPerformanceFilterResponse;

import java.util.List;

public interface FundFilterView extends BaseView<FundFilterPresenter> {
    void showFundPerformanceFilterError(String message);

    void showFundPerformanceFilter(FundPerformanceFilterResponse fundPerformanceFilterResponse);

    void showCarousel(List<CarouselResponseModel> carouselResponse);

    void showCarouselError(String message);

    /**
     * Receives the exception object itself, not a message string like the other error callbacks.
     */
    void showCampaignError(Throwable throwable);

    void showCampaigns(List<CampaignProduct> campaignProducts);
}
