package com.example.a50004932.BussinessEasy.investerinfo;

/**
 * Starts a transaction, lists reinitiable transactions, and fetches a transaction link.
 */
public interface ReinitiateTransactionPresenter {
  void initiateTransaction(String arn, String fccode, String fChecksum, String transId, String userCode);

  void fetchReinitiateList(String userCode);

  void fetchTransactionLink(String userCode);
}
