package com.example.a50004932.BussinessEasy.services_section;

/**
 * Requests made by the self-service screen. Results return through ServicesSelfView, unless
 * unsubscribe has dropped the request first.
 */
public interface ServicesSelfPresenter {
    void requestFiles(String date);
    void requestStatement(String fromDate, String toDate);
    void unsubscribe();
}
