/*
 * Contract for submitting a fund tracking request built from six string fields.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface TrackFundPresenter {
    void submitTrackRequest(String arn, String trackSchemeCode, String trackEmail, String trackPAN, String date, String trackStatus);
}
