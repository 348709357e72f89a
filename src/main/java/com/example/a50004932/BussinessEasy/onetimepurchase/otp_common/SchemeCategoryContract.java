/*
 * Pairs a presenter that requests scheme category data by category name with a view that receives
 * either the parsed SchemeCategoryResponce or the failure.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryResponce;

public interface SchemeCategoryContract {

    interface Presenter extends BasePresenter {


        void getSchemeCategory(String scatname);
    }

    interface View extends BaseView<Presenter> {

        void schemeCategorySucess(SchemeCategoryResponce schemeCategoryResponce);

        void schemeCategoryError(Throwable e);
    }
}
