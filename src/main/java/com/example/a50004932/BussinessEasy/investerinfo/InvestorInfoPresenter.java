package com.example.a50004932.BussinessEasy.investerinfo;

/**
 * Requests for one investor's folio details and account statement.
 */
interface InvestorInfoPresenter {
  void fetchFolio(String arn, String folio, String userCode, String using);

  void fetchStatement(String arn, String schemCode, String using, String start, String end, String folio);
}
