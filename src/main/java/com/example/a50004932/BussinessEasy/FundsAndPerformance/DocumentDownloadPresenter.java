/*
 * Contract for looking up a scheme document's download entry and then downloading that document's
 * file.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface DocumentDownloadPresenter {
    void fetchDownloadLink(String schemeCode, String url);
    void downloadDocument(String url);
}
