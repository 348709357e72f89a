/*
 * Declares the requests an investor-list screen can start: paged lists, filters, name and PAN
 * lookups, account statements and per-folio checks. Every method returns void, so an
 * implementation has to deliver its results through some other channel.
 */
package com.example.a50004932.BussinessEasy.investerlist;

public interface InvesterListPresenter{

    /**
     * The page number and page count are strings rather than numbers, so any formatting is up to
     * the caller.
     */
    void getInvesterList( String arnNo,String pageNumber, String pageCount);

    void filterInvestors(String arnNo, String nriStatus, String otbmStatus, String sipStatus, String fatcaStatus, String kycStatus, String sortBy, String schemeCategory, String schemeInvested, String filterBy, String filterValue);

    void getTransactions(String arnNo,String pageNumber,String pageCount);

    void getInvestorStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan);

    void getRenewSip(String arnNo,String pageNumber,String pageCount);

    void getStarInvestors(String arnNo);

    void getInvestorsByPan(String pan,String fromdate,String arnNo);

    /**
     * Takes the same arguments as filterInvestors plus removeNbFolio, which sits between kycStatus
     * and sortBy. A call written for the shorter order would shift every later value by one.
     */
    void filterInvestorsExtended(String arnNo,
                                 String nriStatus,
                                 String otbmStatus,
                                 String sipStatus,
                                 String fatcaStatus,
                                 String kycStatus,
                                 String removeNbFolio,
                                 String sortBy,
                                 String schemeCategory,
                                 String schemeInvested,
                                 String filterBy,
                                 String filterValue);

    void getLumsum(String arnNo, String pageNumber, String pageCount);

    void searchInvestorsByName(String arnNo, String searchBy, String query, String searchType);

    void getTrackfolioScheme(String folioNumber);

    void getMaxInvValueCheck(String folioNumber,String amount,String schemeCode,String pan);
}
