package com.example.a50004932.BussinessEasy.newuser;

import soap.response.SoapResponseEnvelope;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.KYCFATCAModel;
import com.example.a50004932.BussinessEasy.model.PANDetailsModel;
import com.example.a50004932.BussinessEasy.model.PanValidation;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

/**
 * Callbacks come in success and failure pairs, one pair per KycPresenter request. Submit results
 * arrive after onRetry, which the presenter calls first on both paths.
 */
public interface KycView extends BaseView<KycPresenter> {
    void onPanValidated(PanValidation model);
    void onPanValidationFailed(Throwable error);
    void onKycReinitiated(REinitiateKYCData data);
    void onKycReinitiateFailed(Throwable error);
    void onSubmitSucceeded(SoapResponseEnvelope envelope);
    void onSubmitFailed(Throwable error);
    void onFatcaSubmitted(KYCFATCAModel model);
    void onFatcaFailed(Throwable error);
    void onUniformKycLoaded(UniformKYCModel model);
    void onUniformKycFailed(Throwable error);
    void onPanDetailsLoaded(PANDetailsModel model);
    void onPanDetailsFailed(Throwable error);
}
