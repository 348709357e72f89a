/*
 * Callbacks through which ARNPresenterImpl returns results to the screen, with setPresenter
 * supplied by BaseView. The login and partner requests each have three outcomes: success,
 * rejection carrying the server model, and a Throwable for transport errors. Downtime and ARN
 * lookups have only a loaded path and an error path.
 */
package com.example.a50004932.BussinessEasy.arn;

import com.example.a50004932.BussinessEasy.model.EuinRegistrationModel;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.ARNModel;
import com.example.a50004932.BussinessEasy.model.BEPartnerDetail;
import com.example.a50004932.BussinessEasy.model.DownTimeModel;
import com.example.a50004932.BussinessEasy.model.SubBrokerLoginModel;

import java.util.List;

public interface ARNView extends BaseView<ARNPresenter> {
    /**
     * Gets the error's text only, not the Throwable.
     */
    void showErrorMessage(String message);

    void onDownTimeLoaded(List<DownTimeModel> downTimeModels);

    void onArnLoaded(ARNModel arnModel);

    void onArnError(Throwable e);

    void onEmployeeLoginSuccess(EuinRegistrationModel employeeLoginModel);

    void onEmployeeLoginError(Throwable e);

    void onEmployeeLoginFailed(EuinRegistrationModel employeeLoginModel);

    void onSubBrokerLoginSuccess(SubBrokerLoginModel subBrokerLoginModel);

    void onSubBrokerLoginFailed(SubBrokerLoginModel subBrokerLoginModel);

    void onSubBrokerLoginError(Throwable e);

    void onPartnerDetailInvalid(BEPartnerDetail partnerDetail);

    void onPartnerDetailLoaded(BEPartnerDetail partnerDetail);

    void onPartnerDetailError(Throwable e);
}
