/*
 * Five request methods, each returning nothing, so callers must wait for the results in the view
 * callbacks.
 */
package com.example.a50004932.BussinessEasy.otbm;

/**
 * Requests of the OTBM screens; OtbmPresenter2 sends them and answers through OTBMListView.
 */
public interface OtbmPresenter {
    void fetchRegistration(String arnNo, String folioNumber);

    void fetchOtbmModel(String arnCode, String otbmStatus, String searchBy, String searchValue);

    void fetchBankVerifications(String bankName, String folioNumber, String arnCode, String ifscCode);

    void fetchBankList();

    /**
     * Every value is a String, including the amount and the expiry date, so swapping two arguments
     * still compiles; keep the order exactly.
     */
    void registerTransaction(String panNo, String folioNo, String arnNo, String euinNo, String subDistributorArn, String accountNo, String ifscCode, String micrCode, String amount, String mandateExpiryDate, String euinOption, String bankName);
}
