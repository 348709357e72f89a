package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

/**
 * Requests of the SIP book screen; SipBookPresenterImpl sends them and answers through
 * SipBookView.
 */
public interface SipBookPresenter {
    void fetchSipBookData(String arnCode);

    void fetchSipBookDetail(String arnCode, String expirationTo, String expirationFrom,
                            String categories, String sortBy, String sipAmount,
                            String schemeCodes, String nameFilter, String mobileFilter,
                            String emailFilter, String folioFilter);
}
