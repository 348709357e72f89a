/*
 * Package-private contract for a redemption scheme screen. sendDebtScheme takes a scheme code, and
 * the view gets one RedemtionSchemeNameModel through success or the Throwable through error.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;

public class RedemtionDebtSchemeContract {

    interface View extends BaseView<Presenter> {


        public void success(RedemtionSchemeNameModel schemeSIPInsureResponse);
        public void error(Throwable th);
    }

    interface Presenter extends BasePresenter {
        public void sendDebtScheme(String schemeCode);
    }
}
