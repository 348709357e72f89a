/*
 * Callbacks used by DocumentDownloader: the documents response tagged with the requested name, and
 * the saved file path with its source URL, plus an error method for each of the two steps.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;

public interface SchemeDocumentsView extends BaseView<DocumentDownloadPresenter> {
    void showDownloadedDocument(GetDownloadSchemeDocumentsResponse  documentsResponse, String documentName);
    void showDownloadError(String toString);

    void showDownloadSuccess(String filePath, String url);

    void showDownloadLinkError(String toString, String documentName);

}
