/*
 * Callbacks through which FavoriteActionsImpl reports results: each show method receives one
 * watch-list entry, and each error method receives the failure or an empty-list exception.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

public interface FavoriteView extends BaseView<FavoriteActions> {
    void showFavorite(MyFavModel favorite);

    void showRefreshedFavorite(MyFavModel favorite);


    void showRefreshError(Throwable e);

    void showFetchError(Throwable e);
}
