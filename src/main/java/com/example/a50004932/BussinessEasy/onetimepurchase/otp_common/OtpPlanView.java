/*
 * Callbacks that OtpPlanPresenterImpl drives: a success method and an error method for the plan
 * request and for the start-date request, plus presenter wiring inherited from BaseView.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;

import java.util.List;

public interface OtpPlanView extends BaseView<OtpPlanPresenter> {

    void showPlans(List<OtpSelectPlanModel> response);
    void showPlanError(Throwable error);

    void showDates(SIPSWPDatesModel data);
    void showDatesError(Throwable error);
}
