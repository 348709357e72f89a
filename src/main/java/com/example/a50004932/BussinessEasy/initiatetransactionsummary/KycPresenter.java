package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

/**
 * Starts KYC and investor lookups; results come back through KycView.
 */
public interface KycPresenter {

    void fetchReinitiateKyc(String fiid);
    void fetchUniformKyc(String guid);

    void fetchInvesterInfo(String panNo, String schemeCode, String invName, String mobile, String guid);
}
