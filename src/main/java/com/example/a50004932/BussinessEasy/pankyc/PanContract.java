/*
 * Defines the PAN KYC screen's view and presenter. getpankyc takes a PAN string, and its outcome
 * returns either through pankycSucess with a Pankyc model or through pankycError.
 */
package com.example.a50004932.BussinessEasy.pankyc;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.Pankyc;

public class PanContract {

    /**
     * The nested interfaces have no access modifier, so only code in this package can use or
     * implement them.
     */
    interface View extends BaseView<PanContract.Presenter>{
        void pankycSucess(Pankyc pankyc);

        void pankycError(Throwable error);
    }

    interface Presenter extends BasePresenter{
        void getpankyc(String panCard);
    }
}
