package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

/**
 * loadHotPickFavorite and updateHotPickFavorite take the same five arguments; loadHotPickInfo
 * takes one.
 */
public interface HotPickPresenter {
    void loadHotPickFavorite(String obj1,String obj2,String obj3,String obj4,String obj5);

    void loadHotPickInfo(String obj);

    void updateHotPickFavorite(String obj1,String obj2,String obj3,String obj4,String obj5);
}
