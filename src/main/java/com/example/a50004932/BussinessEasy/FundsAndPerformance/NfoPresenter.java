/*
 * Contract for fetching carousel schemes, NFO email and SMS data, and NFO details.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface NfoPresenter {
    void fetchCarouselSchemes(String token, String mfFolioid);
    void fetchNfoEmailSms(String token, String mfFolioid);
    void fetchNfoDetails(String mfFolioid);
}
