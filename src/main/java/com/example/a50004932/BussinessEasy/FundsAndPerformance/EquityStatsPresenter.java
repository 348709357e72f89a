/*
 * Contract for requesting equity fund statistics for a given pair of identifiers.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface EquityStatsPresenter {
    void loadEquityFundStats(String profinitId, String mfFolioId);
}
