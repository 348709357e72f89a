/*
 * Lists the callbacks KycPresenterImpl uses to report back. For each of its three fetches, one
 * method receives the parsed model on success and another receives the Throwable on failure.
 * Extending BaseView<KycPresenter> supplies the setPresenter hook through which the presenter
 * registers itself.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

public interface KycView extends BaseView<KycPresenter> {

    void showReinitiateKyc(REinitiateKYCData data);

    void onReinitiateKycError(Throwable error);

    void showUniformKyc(UniformKYCModel data);

    void onUniformKycError(Throwable error);

    void showInvesterInfo(InvesterInfoDetailsModel data);

    void onInvesterInfoError(Throwable error);

}
