/*
 * Defines the favourite-scheme contract. Lookup and removal on the presenter take the same five
 * identifying strings, and each request has its own success and error callback on the view.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

public class MyFavContract {

    public static interface View extends BaseView<Presenter> {


        public void success(MyFavModel myFavModel);

        public void error(Throwable th);
        public void removeSuccess(MyFavModel myFavModel);

        public void removeError(Throwable th);

    }

    public interface Presenter extends BasePresenter {
        /**
         * Lookup results arrive through success and error, and removal results through
         * removeSuccess and removeError, so a view can tell the two requests apart.
         */
        public void getFavScheme(String appId, String userId, String eventId, String schemeCode, String Status);
        public void removeFavScheme(String appId,String userId,String eventId,String schemeCode,String Status);

    }
}
