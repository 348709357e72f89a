/*
 * Callbacks through which SchemeDetailsPresenterImpl answers each request; each success callback
 * has its own error callback.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.MyFavModel;
import com.example.a50004932.BussinessEasy.model.NFODataModel;

import java.util.List;

import com.example.a50004932.BussinessEasy.base.BaseView;

public interface SchemeDetailsView extends BaseView<SchemeDetailsPresenter> {
    void onNfoLoaded(List<NFODataModel> nfoList);

    void onNfoError(Throwable e);

    /**
     * onFetched, onRefreshed and onUpdated each receive only the first watch-list item; an empty
     * watch list arrives as an IllegalStateException in the matching error callback.
     */
    void onFetched(MyFavModel favorite);

    void onFetchError(Throwable e);

    void onSipInsuranceLoaded(GetSchemeSIPInsureResponse response);

    void onSipInsuranceError(Throwable e);

    void onMaxInvLoaded(MaxInvValueCheckPerDayDetails details);

    void onMaxInvError(Throwable e);

    void onRefreshed(MyFavModel favorite);

    void onRefreshError(Throwable e);

    void onUpdated(MyFavModel favorite);

    void onUpdateError(Throwable e);
}
