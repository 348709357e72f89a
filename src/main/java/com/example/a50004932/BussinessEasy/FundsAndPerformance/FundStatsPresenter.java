/*
 * Contract for loading fund statistics by ARN and product code, and for submitting a fund tracking
 * request.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FundStatsPresenter {
    void loadFundStats(String arn, String ProductCode);
    void submitTrackRequest(String arn, String trackSchemeCode, String trackEmail, String trackPAN, String date, String trackStatus);
}
