/*
 * Contract for the three investor requests: a paged list, investors under one scheme, and a
 * filtered search, with every parameter passed as a string.
 */
package com.example.a50004932.BussinessEasy.main.investor;

public interface InvestorsPresenter {
    void fetchInvestors(String clientId, String userAccessToken, String page, String size, String investorType, String data);

    void fetchInvestorsUnderScheme(String clientId, String userAccessToken, String scheme, String schemeCount, String size, String page);

    void fetchFilteredInvestors(String investorType, String type, String data, String id);
}
