/*
 * Contract for loading NAV performance rows for a token and folio id.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface NavPerformancePresenter {
    void loadNavPerformance(String token, String mfFolioid);
}
