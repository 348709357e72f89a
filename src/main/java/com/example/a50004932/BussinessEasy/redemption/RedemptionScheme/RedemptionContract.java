/*
 * Declares the presenter and view roles for the redemption screen. The presenter offers three
 * fetch calls that take no arguments. The view receives each result through a success callback and
 * each error through a matching failure callback.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.NAVValueModel;
import com.example.a50004932.BussinessEasy.model.RedemptionNavModel;
import com.example.a50004932.BussinessEasy.model.RedemptionSchemeModel;

public class RedemptionContract {
    public interface Presenter extends BasePresenter {
        void getRedemption();
        void getNavValue();
        void getREdNavValue();
    }

    /**
     * Callbacks come in success/failure pairs, one pair for each result model:
     * RedemptionSchemeModel, NAVValueModel and RedemptionNavModel.
     */
    public interface View extends BaseView<Presenter> {
        void OnSuccess(RedemptionSchemeModel getInvesterSchemeData);
        void OnFailure(Throwable e);
        void  onSucessNav(NAVValueModel getInvesterSchemeData);
        void OnFailureNAV(Throwable e);
        void  onSucessRedNav(RedemptionNavModel navModel);
        void OnFailureRedNAV(Throwable e);
    }
}
