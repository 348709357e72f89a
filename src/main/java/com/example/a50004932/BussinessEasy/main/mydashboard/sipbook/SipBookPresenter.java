package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

/**
 * Requests of the SIP book screen; SipBookPresenterImpl sends them and answers through
 * SipBookView.
 */
public interface SipBookPresenter {
    void fetchSipBookData(String customParams);

    void fetchSipBookDetail(String type, String duration, String search,
                            String category, String scheme, String amount,
                            String sortOrder, String startDate, String endDate,
                            String status, String custom);
}
