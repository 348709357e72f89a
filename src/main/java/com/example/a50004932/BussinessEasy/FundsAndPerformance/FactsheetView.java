/*
 * Callbacks through which FactsheetPresenterImpl delivers the factsheet, product notes, market
 * list and download results, with each data method paired with an error method that takes the
 * exception text. showDownloadedFile receives the full path of the saved file.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetFactsheetAndOtherPortfolioResponse;
import com.example.a50004932.BussinessEasy.model.GetProductNote;
import com.example.a50004932.BussinessEasy.model.MarketListResponseUpdated;

import java.util.List;

public interface FactsheetView extends BaseView<FactsheetPresenter> {
    void showFactsheetError(String toString);
    void showFactsheet(GetFactsheetAndOtherPortfolioResponse  getFactsheetAndOtherPortfolioResponse);
    void showProductNotesError(String toString);
    void showProductNotes(List<GetProductNote> getProductNotes);
    void showMarketListError(String toString);
    void showMarketList(List<MarketListResponseUpdated> models);
    void showDownloadError(String toString);
    void showDownloadedFile(String fileToOpen);

}
