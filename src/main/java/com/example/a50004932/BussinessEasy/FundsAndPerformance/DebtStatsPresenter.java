/*
 * Contract for requesting debt fund statistics for a given pair of identifiers.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface DebtStatsPresenter {
    void loadDebtFundStats(String profinitId, String mfFolioId);
}
