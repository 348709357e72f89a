package com.example.a50004932.BussinessEasy.investerinfo;

/**
 * Requests behind the investor details screen: OTBM data, profile, scheme, statement and statement
 * summary.
 */
interface InvestorDetailsPresenter {
  void fetchOtbm(String usingCode);

  void fetchDetails(String ubs, String arn, String arnCode, String start, String end);

  void fetchStatement(String arn, String schemCode, String using, String start, String end, String folio);

  void fetchStatementSummary(String arn, String folio, String api, String schemeCode, String using, String uMobile);

  void fetchScheme(String scheme);
}
