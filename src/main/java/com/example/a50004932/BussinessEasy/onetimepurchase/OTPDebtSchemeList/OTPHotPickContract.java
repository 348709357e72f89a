/*
 * Declares the hot-pick contract. The presenter loads a list of HotPickModel items and can save or
 * remove a scheme in the watch list. Each of the three requests has its own success and error
 * callback on the view, and save and removal take the same five identifying strings.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.HotPickModel;
import com.example.a50004932.BussinessEasy.model.MyFavModel;

import java.util.List;

public class OTPHotPickContract {

    public static interface View extends BaseView<Presenter> {


        public void success(List<HotPickModel> schemeSIPInsureResponse);
        public void error(Throwable th);

        public void saveSuccess(MyFavModel myFavModel);

        public void saveError(Throwable th);

        public void removeSuccess(MyFavModel myFavModel);

        public void removeError(Throwable th);

    }

    public interface Presenter extends BasePresenter {
        public void sendDebtScheme(String appId);
        public void saveScheme(String appId, String userId, String eventId, String schemeCode, String Status);

        public void removeFavScheme(String appId,String userId,String eventId,String schemeCode,String Status);

    }
}
