/*
 * Declares the callbacks a SipCornerPresenter uses to hand results back to a SIP Corner screen:
 * one typed result method per SIP operation (restart, modify, step-up, renew, pause, cancel and
 * others), plain-string message methods, and three Throwable failure hooks. Through BaseView it is
 * parameterised with SipCornerPresenter, the presenter type the screen is given. An implementer
 * must supply every method, so a screen that needs only a few still has to give the rest bodies,
 * as StepUpSipReviewFragment does with empty ones.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CancelSIPModel;
import com.example.a50004932.BussinessEasy.model.InitiateSIPStepUpTransactionModel;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.ModifySIPModel;
import com.example.a50004932.BussinessEasy.model.ModifySIPValidation;
import com.example.a50004932.BussinessEasy.model.MonthlyOptions;
import com.example.a50004932.BussinessEasy.model.OtbmAmountValidationModel;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.PauseSIPModel;
import com.example.a50004932.BussinessEasy.model.RenewDateModel;
import com.example.a50004932.BussinessEasy.model.RenewSIPValidation;
import com.example.a50004932.BussinessEasy.model.RenewSipResponse;
import com.example.a50004932.BussinessEasy.model.RestartSipResponse;
import com.example.a50004932.BussinessEasy.model.SIPPauseDateResponse;
import com.example.a50004932.BussinessEasy.model.SipCornerDetailResponse;
import com.example.a50004932.BussinessEasy.model.StepUpCountFrequencyModel;
import com.example.a50004932.BussinessEasy.model.StepUpSIPAmountValidationModel;

import java.util.List;

public interface SipCornerView extends BaseView<SipCornerPresenter> {

    void showStatusMessage(String msg);

    void showInfo(String info);

    /**
     * One of three failure callbacks, with onRequestFailed and onLoadError; they share a
     * signature, so a screen that wants to react to failures has to handle whichever ones its
     * presenter calls.
     */
    void onError(Throwable t);

    void onRestartSipLoaded(RestartSipResponse res);

    void onModifySipValidated(ModifySIPValidation result);

    void showSuccessMessage(String msg);

    void onStepUpAmountsLoaded(List<StepUpSIPAmountValidationModel> rows);

    void showWarning(String warning);

    void onSipDetailLoaded(SipCornerDetailResponse detail);

    void onModifySipLoaded(ModifySIPModel result);

    void onOtbmAmountValidated(OtbmAmountValidationModel result);

    void onMonthlyOptionsLoaded(List<MonthlyOptions> options);

    void showDialogMessage(String msg);

    void onMaxInvValueChecked(MaxInvValueCheckPerDayDetails details);

    void showLoadingText(String text);

    /**
     * StepUpSipReviewFragment treats this only as a signal to close its loading dialog; it does
     * not show the message string.
     */
    void onActionSuccess(String message);

    void onCancelSipLoaded(CancelSIPModel result);

    void onRequestFailed(Throwable t);

    void onStepUpCountLoaded(StepUpCountFrequencyModel result);

    void onRenewSipValidated(RenewSIPValidation result);

    void showNotice(String txt);

    void showEmptyState(String txt);

    void showConfirmation(String txt);

    void onRenewDateLoaded(RenewDateModel dateModel);

    void showAlert(String txt);

    void onPauseDateLoaded(SIPPauseDateResponse res);

    void onRenewSipLoaded(RenewSipResponse res);

    void onLoadError(Throwable t);

    void onPauseSipLoaded(PauseSIPModel result);

    void onOtpPlansLoaded(List<OtpSelectPlanModel> plans);

    /**
     * Delivers the step-up initiation reply; StepUpSipReviewFragment checks its return code and
     * payload here before moving on to the confirmation screen.
     */
    void onInitiateStepUpLoaded(InitiateSIPStepUpTransactionModel result);

    void showTip(String tip);

    void showCustomMessage(String msg);
}
