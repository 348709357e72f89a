/*
 * Two requests: one for plan models, one for start-date models filtered by six string values.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

public interface OtpPlanPresenter {

    void fetchPlans();

    void fetchSipSwpDates(String amcCode, String investorId, String type, String frequency, String category, String schemeCode);
}
