/*
 * Callbacks a presenter uses to hand results or errors back to the debt-scheme screen. There is
 * one success and one error callback per load in DebtSchemeActions, and setPresenter comes from
 * BaseView.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;

interface DebtSchemeView extends BaseView<DebtSchemeActions>{

    void showUnitsUnderProcess(UnitsUnderProcessModel model);
    void showUnitsError(Throwable e);
    void showRedemptionError(Throwable e);
    void showRedemptionScheme(RedemtionSchemeNameModel model);
}
