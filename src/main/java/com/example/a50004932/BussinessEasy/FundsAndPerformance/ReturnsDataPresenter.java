/*
 * Contract for loading returns data rows for a folio id.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface ReturnsDataPresenter {
    void loadReturnsData(String mfFolioid);
}
