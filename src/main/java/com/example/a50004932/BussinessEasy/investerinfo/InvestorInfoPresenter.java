/*
 * Two requests for the investor info screen: a page of folio data and an account statement.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

interface InvestorInfoPresenter {
  void fetchFolio(String arnNo, String pageNumber, String pageCount, String folioNumber);

  void fetchStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan);
}
