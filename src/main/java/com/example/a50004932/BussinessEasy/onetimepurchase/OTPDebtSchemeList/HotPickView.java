/*
 * Result callbacks for a hot-pick screen, linked to a HotPickPresenter through BaseView: favorites
 * arrive as single MyFavModel entries and hot picks as a list, with failures going to one of two
 * error callbacks.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import java.util.List;

public interface HotPickView extends BaseView<HotPickPresenter> {
    void onFavoriteLoaded(MyFavModel favorite);

    void onPicksFetchError(Throwable e);

    void onHotPicksLoaded(List<HotPickModel> list);

    void onFavoriteUpdated(MyFavModel favorite);

    void onHotPicksError(Throwable error);
}
