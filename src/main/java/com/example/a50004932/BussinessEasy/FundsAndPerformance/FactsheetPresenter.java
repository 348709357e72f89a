/*
 * Contract for loading the factsheet, product notes and market list, and for downloading a
 * factsheet file.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface FactsheetPresenter {
    void loadFactsheet();
    void downloadFactsheet(String url);
    void loadProductNotes(String product);
    void loadMarketList();
}
