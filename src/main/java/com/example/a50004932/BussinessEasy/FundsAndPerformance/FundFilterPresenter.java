/*
 * Contract for loading campaign products, the fund performance filter, and carousel items.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FundFilterPresenter {
    void loadCampaignProducts(String token);
    void loadFundPerformanceFilter(String mfFolioid);
    void loadCarousel();
}
