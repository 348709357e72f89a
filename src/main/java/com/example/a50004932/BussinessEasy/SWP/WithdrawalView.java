/*
 * Callbacks through which WithdrawalPresenterImpl returns scheme lists, units under process and
 * their errors; setPresenter hands the presenter to the view.
 */
package com.example.a50004932.BussinessEasy.SWP;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;

public interface WithdrawalView extends BaseView<WithdrawalPresenter> {
    void showUnitsUnderProcess(UnitsUnderProcessModel unitsUnderProcessModel);

    void showSchemes(SWPSchemeList mapGetFreeAmountUnits);

    void showUnitsError(Throwable e);

    void showSchemesError(Throwable e);
}
