/*
 * Contract for loading a scheme's performance details and its sector allocation.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FundPerformancePresenter {
    void loadFundPerformance(String schemeCode);
    void loadSectionAllocation(String schemeCode);
}
