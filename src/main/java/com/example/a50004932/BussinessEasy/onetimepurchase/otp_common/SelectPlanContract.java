/*
 * Defines the plan-selection contract. The presenter loads plan details and fetches STP/SWP date
 * information. The view receives each result or failure through its own paired callback.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;

public interface SelectPlanContract {

    interface Presenter extends BasePresenter {


        void loadPlan();

        /**
         * All six arguments go straight into the request URL built by ServiceUrls.buildStpSwpStartDateUrl.
         */
        void getSTPSWPDates(String schemeCode,String stpswp,String fromDate,String toDate,String sourceFolio,String amount);
    }

    interface View extends BaseView<Presenter> {

        void planSucess(OtpSelectPlanModel otpSelectPlanModel);
        void planError(Throwable e);

        /**
         * SelectPlanPresenter passes only the first element of the list returned by the date
         * request here.
         */
        void STPSWPDatesSucess(SIPSWPDatesModel sipswpDatesModel);
        void STPSWPDatesError(Throwable e);



    }
}
