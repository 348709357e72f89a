/*
 * Defines the presenter and view roles for fetching an investor statement between two dates for a
 * client code and PAN. The view gets one success and one failure callback.
 */
package com.example.a50004932.BussinessEasy.services_section;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

public class ServiceContractor {
    interface Presenter extends BasePresenter {
        /**
         * The order of the string arguments is fromDate, toDate, clientCode, panNo.
         */
        void getInvestorStatement(String fromDate,String toDate,String clientCode,String panNo);
    }

    interface View extends BaseView<ServiceContractor.Presenter>
    {
        void OnSuccess(InvestorStatementResponce statementResponce);

        void OnFailure(Throwable e );

    }
}
