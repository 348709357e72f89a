/*
 * Callbacks the presenter uses to deliver the option list or a failure to the screen. setPresenter
 * comes from BaseView.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;

import java.util.List;

public interface OTPMonthlyOptView extends BaseView<OTPMonthlyOptPresenter> {
    void showMonthlyOptions(List<MonthlyOptions> monthlyOptions);

    void showError(Throwable e);
}
