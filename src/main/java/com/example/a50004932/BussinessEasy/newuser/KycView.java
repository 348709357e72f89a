package com.example.a50004932.BussinessEasy.newuser;

import soap.response.SoapResponseEnvelope;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.KYCFATCAModel;
import com.example.a50004932.BussinessEasy.model.PANDetailsModel;
import com.example.a50004932.BussinessEasy.model.PanValidation;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

/**
 * Callbacks come in success and failure pairs, one pair per KycPresenter request. Submit results
 * arrive after BaseView's hideLoading, which the presenter calls first on both paths. A screen
 * implements the pairs of the requests it makes (the others do nothing).
 */
public interface KycView extends BaseView<KycPresenter> {
    default void onPanValidated(PanValidation model) {}
    default void onPanValidationFailed(Throwable error) {}
    void onKycReinitiated(REinitiateKYCData data);
    void onKycReinitiateFailed(Throwable error);
    default void onSubmitSucceeded(SoapResponseEnvelope envelope) {}
    default void onSubmitFailed(Throwable error) {}
    default void onFatcaSubmitted(KYCFATCAModel model) {}
    default void onFatcaFailed(Throwable error) {}
    void onUniformKycLoaded(UniformKYCModel model);
    void onUniformKycFailed(Throwable error);
    default void onPanDetailsLoaded(PANDetailsModel model) {}
    default void onPanDetailsFailed(Throwable error) {}
    default void showInvesterInfo(InvesterInfoDetailsModel data) {}
    default void onInvesterInfoError(Throwable error) {}
}
