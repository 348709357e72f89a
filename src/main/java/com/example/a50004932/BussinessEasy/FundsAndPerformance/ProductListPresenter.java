/*
 * Contract for loading scheme documents, a product list by category, and one product's details.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

public interface ProductListPresenter {
    void loadSchemeDocuments(String productFactsheet);
    void loadProductList(String category);

    void loadProductDetails(String product_code);
}
