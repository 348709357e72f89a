/*
 * Declares two watch-list requests taking the same five scheme parameters; FavoriteActionsImpl
 * answers them through separate FavoriteView callbacks.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

public interface FavoriteActions {
    void loadFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory);
    void refreshFavorite(String schemeName, String schemeCode, String status, String mode, String fundCategory);
}
