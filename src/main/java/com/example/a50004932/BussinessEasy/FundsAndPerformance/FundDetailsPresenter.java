/*
 * Contract for loading fund performance details and fund details by folio id.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FundDetailsPresenter {
    void loadFundPerformanceDetails(String mfFolioid);
    void loadFundDetails(String mfFolioid);
}
