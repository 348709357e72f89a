/*
 * Declares the five requests the investor detail presenter can start; InvestorDetailsPresenterImpl
 * carries each one out and reports back through InvestorDetailsView.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

interface InvestorDetailsPresenter {
  void fetchOtbm(String folioNumber);

  void fetchDetails(String arnNo, String pageNumber, String pageCount, String folioNumber, String pan);

  void fetchStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan);

  void fetchStatementSummary(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan);

  void fetchScheme(String folioNumber);
}
