/*
 * Callbacks for a product list screen: scheme documents tagged with their scheme code, and a
 * product list with its ordering, plus separate error methods for details, documents, download and
 * list loading.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;
import com.example.a50004932.BussinessEasy.model.GetGenericProductListModal;

public interface ProductListView extends BaseView<ProductListPresenter> {
    void showSchemeDocuments(GetDownloadSchemeDocumentsResponse documentsResponse, String schemeCode);
    void showDetailsError(String toString);

    void showSchemeDocumentsError(String toString);

    void showDownloadError(String toString);

    void showProductListError(String toString);

    void showProductList(GetGenericProductListModal products, String orderBy);
}
