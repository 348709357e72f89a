/*
 * Three requests: initiated transactions, the reinitiate list for one ihNo, and a short
 * transaction link.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

public interface ReinitiateTransactionPresenter {
  void initiateTransaction(String arnNo, String pageNumber, String pageCount, String folio, String panNo);

  void fetchReinitiateList(String ihNo);

  void fetchTransactionLink(String link);
}
