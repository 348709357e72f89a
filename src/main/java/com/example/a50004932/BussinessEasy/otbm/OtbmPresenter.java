package com.example.a50004932.BussinessEasy.otbm;

/**
 * Requests of the OTBM screens; OtbmPresenter2 sends them and answers through OTBMListView.
 */
public interface OtbmPresenter {
    void fetchRegistration(String emailId, String folioNumber);

    void fetchOtbmModel(String emailId, String folioType, String searchBy, String searchTerm);

    void fetchBankVerifications(String emailId, String clientId, String bankCode, String accountNumber);

    void fetchBankList();

    void registerTransaction(String emailId, String clientId, String pan, String tranNo, String productCode, String controlCode, String amount, String accountId, String cheqNo, String cheqDate, String paymentMode, String creditUserId);
}
