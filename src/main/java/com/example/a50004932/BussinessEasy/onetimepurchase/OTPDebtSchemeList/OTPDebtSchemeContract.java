/*
 * Declares the contract for a debt scheme screen that loads scheme details and keeps the scheme in
 * a watch list. The presenter has four requests: details, lookup, save and removal. The view has a
 * success and an error callback for each, and the two success overloads are told apart by
 * parameter type.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetSchemeSIPInsureResponse;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

public class OTPDebtSchemeContract {

    public static interface View extends BaseView<Presenter> {


        public void success(GetSchemeSIPInsureResponse schemeSIPInsureResponse);
        public void saveSucess(MyFavModel myFavModel);
        public void saveError(Throwable th);
        /**
         * This overload of success receives the watch-list lookup result. Its failures go to
         * watchListError, not error.
         */
        public void success(MyFavModel myFavModel);
        public void watchListError(Throwable th);
        public void removeSuccess(MyFavModel myFavModel);

        public void removeError(Throwable th);

     public void error(Throwable th);

    }

    public interface Presenter extends BasePresenter {
        public void sendDebtScheme(String schemeCode);

        public void getFavScheme(String appId, String userId, String eventId, String schemeCode, String Status);

        public void removeFavScheme(String appId, String userId, String eventId, String schemeCode, String Status);

        public void saveScheme(String appId, String userId, String eventId, String schemeCode, String Status);
    }
}
