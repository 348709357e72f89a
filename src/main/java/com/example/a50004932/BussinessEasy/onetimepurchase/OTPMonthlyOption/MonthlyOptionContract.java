/*
 * Declares both sides of the monthly option screen. The presenter fetches options for a debit date
 * and two further values, and the view receives either the parsed options or the error.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;

public interface MonthlyOptionContract {
    interface View extends BaseView<Presenter> {


        void monthlyOptionSucess(MonthlyOptions monthlyOptions);

        void monthlyOptionError(Throwable e);
    }

    interface Presenter extends BasePresenter {

        void getMonthlyOption(String Debit_dtm, String first,String second);
    }
}
