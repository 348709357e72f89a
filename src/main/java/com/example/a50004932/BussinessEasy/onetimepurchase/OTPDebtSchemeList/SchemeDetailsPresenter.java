package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

/**
 * fetchFavorite, fetchFavoriteForRefresh and fetchFavoriteForUpdate send the same watch list
 * request and differ only in the view callback used.
 */
public interface SchemeDetailsPresenter {
    void fetchFavorite(String nm, String ty, String obj3,String obj4,String obj5);

    void fetchSipInsurance(String obj);

    void checkMaxInvestment(String nm, String ty, String obj3,String obj4);

    void fetchFavoriteForRefresh(String nm, String ty, String obj3,String obj4,String obj5);


    void fetchFavoriteForUpdate(String nm, String ty,String obj3,String obj4,String obj5);

    void fetchNfoList(String obj);
}
