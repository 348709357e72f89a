/*
 * Declares the three KYC and investor-profile fetches a view can request; KycPresenterImpl carries
 * them out.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

public interface KycPresenter {

    void fetchReinitiateKyc(String ihno);
    void fetchUniformKyc(String pan);

    void fetchInvesterInfo(String arnNo, String pageNum, String pageCount, String folio, String pan);
}
