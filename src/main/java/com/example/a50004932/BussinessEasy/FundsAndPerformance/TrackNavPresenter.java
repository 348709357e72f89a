/*
 * Contract for loading tracked-NAV schemes for an ARN, and NAVs over a date range.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface TrackNavPresenter {
    void loadTrackNavSchemes(String arn);
    void loadTrackNavs(String arn, String scheme, String fromDate, String toDate);
}
