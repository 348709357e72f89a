package com.example.a50004932.BussinessEasy.services_section;

/**
 * Requests made by the self-service screen. Results return through ServicesSelfView.
 */
public interface ServicesSelfPresenter {
    void requestFiles(String date);
    void requestStatement(String fromDate, String toDate);
}
