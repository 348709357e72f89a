/*
 * Requests for a hot-pick screen; the two favorite requests take five scheme parameters, the info
 * request just a category.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

public interface HotPickPresenter {
    void loadHotPickFavorite(String schemeName,String schemeCode,String status,String mode,String fundCategory);

    void loadHotPickInfo(String category);

    void updateHotPickFavorite(String schemeName,String schemeCode,String status,String mode,String fundCategory);
}
