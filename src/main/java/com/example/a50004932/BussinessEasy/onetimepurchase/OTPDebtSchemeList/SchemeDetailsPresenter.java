/*
 * Requests a scheme-details screen can make: three watch-list lookups with the same five
 * parameters, plus SIP insurance by category, a maximum-investment check and NFO data by scheme
 * code.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

public interface SchemeDetailsPresenter {
    void fetchFavorite(String schemeName, String schemeCode, String status,String mode,String fundCategory);

    void fetchSipInsurance(String category);

    void checkMaxInvestment(String accountNo, String amount, String scheme,String pan);

    void fetchFavoriteForRefresh(String schemeName, String schemeCode, String status,String mode,String fundCategory);


    void fetchFavoriteForUpdate(String schemeName, String schemeCode,String status,String mode,String fundCategory);

    void fetchNfoList(String schemeCode);
}
