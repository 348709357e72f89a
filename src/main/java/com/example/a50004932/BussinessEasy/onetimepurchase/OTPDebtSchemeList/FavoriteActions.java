package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

/**
 * The five arguments go, in this order, to ServiceUrls.buildWatchListUrl. Both methods send the
 * same request.
 */
public interface FavoriteActions {
    void loadFavorite(String obj1, String obj2, String obj3, String obj4, String obj5);
    void refreshFavorite(String obj1, String obj2, String obj3, String obj4, String obj5);
}
