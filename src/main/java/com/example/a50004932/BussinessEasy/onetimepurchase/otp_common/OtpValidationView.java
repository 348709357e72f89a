/*
 * Callbacks that OtpValidationPresenterImpl drives: one success method for each request and two
 * error methods.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;

import java.util.List;

public interface OtpValidationView extends BaseView<OtpValidationPresenter> {
    void showEuinResult(EuinValidationModel result);
    void showEuinList(List<EUINModel> euinList);
    void showArnResult(ArnValidationModel result);
    /**
     * This receives failures from both the EUIN validation request and the ARN validation request.
     */
    void showValidationError(Throwable error);
    /**
     * This receives failures of the EUIN list request only.
     */
    void showEuinError(Throwable error);
}
