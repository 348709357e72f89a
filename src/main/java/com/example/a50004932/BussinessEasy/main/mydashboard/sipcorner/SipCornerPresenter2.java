/*
 * Bridges the SIP corner screen to the backend: each presenter method builds a request URL from
 * its String arguments through ServiceUrls, fetches it with ApiClient as JSON mapped onto one
 * model class, and passes the parsed model to a matching SipCornerView callback. Every request is
 * subscribed on RxJava's io scheduler, so calls return at once and results arrive later through
 * the view. The methods are independent of one another; the only state kept between calls is the
 * view, the client and the last termination status chosen by loadSipDetail. Failures go to a
 * per-method view method, mostly as the exception's toString text.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no request results; every response is forwarded to the view as soon as it arrives, so the
 * view owns any data it needs to keep.
 */
public class SipCornerPresenter2 implements SipCornerPresenter {

    /**
     * Receives every success and error callback; it is package-private and set once in the
     * constructor.
     */
    SipCornerView view;
    /**
     * Created by the constructor and shared by all requests; each method calls it once per
     * request.
     */
    private ApiClient apiService;
    /**
     * Written only by loadSipDetail, just before its request URL is built; it holds the status
     * text from the most recent call, so a later call overwrites it even while an earlier request
     * is still in flight.
     */
    private String terminationStatus;

    /**
     * Wires both directions: the view receives this presenter, and the presenter keeps the view
     * for its callbacks.
     */
    public SipCornerPresenter2(SipCornerView sipCornerView){
        this.view = sipCornerView;
        // Runs before apiService is assigned, so setPresenter must not start a load synchronously;
        // any presenter method called from inside it would find apiService still null and throw
        // NullPointerException.
        view.setPresenter(this);
        this.apiService = new ApiClient();
    }

    @Override
    public void loadPlans() {
        // getJsonList parses the reply as a JSON array of OtpSelectPlanModel, so onNext receives
        // the whole list in one call. subscribeOn moves the network work to an io thread; nothing
        // here adds observeOn, so unless ApiClient's Observable switches threads itself, the view
        // callbacks run on that io thread rather than the caller's.
        apiService.getJsonList(ServiceUrls.buildCategorySchemePlanDetailUrl(), OtpSelectPlanModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<OtpSelectPlanModel>>(){

            // Left empty: the view hears only through onNext or onError, so if the source
            // completes without emitting anything, the view gets no callback at all.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<OtpSelectPlanModel> otpSelectPlanModels) {
                view.onOtpPlansLoaded(otpSelectPlanModels);
            }

            // The Disposable is not stored, so this class keeps no handle to stop a request once
            // it has started; the same holds for every request below.
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The first three methods hand the view the Throwable itself; every later method
            // passes only e.toString(), so those view methods cannot inspect the exception type.
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void loadMonthlyOptions(String arnNo, String userInvestorId, String frequency) {
        // Unlike the other methods, the request is built inside ApiClient.fetchMonthlyOptions
        // rather than from a ServiceUrls builder; the reply is a list of MonthlyOptions delivered
        // whole to the view.
        apiService.fetchMonthlyOptions(arnNo,userInvestorId,frequency).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MonthlyOptions>>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<MonthlyOptions> monthlyOptions) {
                view.onMonthlyOptionsLoaded(monthlyOptions);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadError(e);
            }
        });
    }

    @Override
    public void checkMaxInvestment(String maxSipFinalAmount, String todaysFinalAmount, String perDayInvest, String fundTypeFlag) {
        // The four amounts and the fund type flag go into the URL as given; this method does no
        // parsing or range checking of them, and the view decides what to do with the
        // MaxInvValueCheckPerDayDetails reply.
        apiService.getJson(ServiceUrls.buildMaxInvestmentCheckUrl(maxSipFinalAmount,todaysFinalAmount,perDayInvest,fundTypeFlag), MaxInvValueCheckPerDayDetails.class).subscribeOn(Schedulers.io()).subscribe(new Observer<MaxInvValueCheckPerDayDetails>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {
                view.onMaxInvValueChecked(maxInvValueCheckPerDayDetails);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(e);
            }
        });
    }

    @Override
    public void validateOtbmAmount(String pan, String scheme, String sipAmount, String txn_allow) {
        // Sends PAN, scheme, SIP amount and txn_allow to the OTBM count URL builder and passes the
        // OtbmAmountValidationModel back unchanged; on failure the view only gets text through
        // showTip.
        apiService.getJson(ServiceUrls.buildSipStepUpCountOtbmUrl(pan, scheme, sipAmount, txn_allow),OtbmAmountValidationModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<OtbmAmountValidationModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OtbmAmountValidationModel otbmAmountValidationModel) {
                view.onOtbmAmountValidated(otbmAmountValidationModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showTip(e.toString());
            }
        });
    }

    @Override
    public void restartSip(String fundCode, String schemeCode, String amount, String informaionNumber, String pan, String hlderId, String txn_allow, String fundId, String ruaCode, String transType, String tenureType, String tenure, String arnNo, String frequency, String userSIPID, String orderNumber) {
        // All sixteen arguments are Strings passed by position, so swapping two of them still
        // compiles. Keep this order in step with the parameter order of ServiceUrls.buildSipRestartUrl.
        apiService.getJson(ServiceUrls.buildSipRestartUrl(fundCode,schemeCode,amount,informaionNumber,pan,hlderId,txn_allow,fundId,ruaCode,transType,tenureType,tenure,arnNo,frequency,userSIPID,orderNumber),RestartSipResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<RestartSipResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RestartSipResponse restartSipResponse) {
                view.onRestartSipLoaded(restartSipResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showAlert(e.toString());
            }
        });
    }

    @Override
    public void validateRenewSip(String amount, String order_no, String pan_no, String plan_type, String sub_order_no, String sip_amount, String sub_sip_reg_no, String sip_renewal_count, String sip_end_date, String client_id) {
        // The ten arguments are passed in the order of the parameters, which differs from
        // validateModifySip: there pan_no comes first and amount last, here amount comes first, so
        // arguments cannot be forwarded from one method to the other positionally.
        apiService.getJson(ServiceUrls.buildSipRenewalValidationUrl(amount,order_no,pan_no,plan_type,sub_order_no,sip_amount,sub_sip_reg_no,sip_renewal_count,sip_end_date,client_id),RenewSIPValidation.class).subscribeOn(Schedulers.io()).subscribe(new Observer<RenewSIPValidation>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RenewSIPValidation renewSIPValidation) {
                view.onRenewSipValidated(renewSIPValidation);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showWarning(e.toString());
            }
        });
    }

    @Override
    public void modifySip(String email,String scheme_code, String fund_code, String send_mail, String trxn_type, String internal_ref, String trxn_status, String amount, String buy_sell_type, String cheque_no, String fund_name, String folio_cheque_ref_num, String bnk_cons_nm, String ban_branch, String bank_acc_typ, String bank_acc_num, String rrn_utrn_num, String amc_id, String arn_no, String bank_acc_nm, String ban_micr_no) {
        // Forwards twenty-one String fields to buildSipModifyUrl in parameter order; blank or null
        // values pass through untouched, so whatever ServiceUrls does with them decides the
        // request that is sent.
        apiService.getJson(ServiceUrls.buildSipModifyUrl(email,scheme_code, fund_code, send_mail, trxn_type, internal_ref, trxn_status, amount, buy_sell_type, cheque_no, fund_name, folio_cheque_ref_num, bnk_cons_nm, ban_branch, bank_acc_typ, bank_acc_num, rrn_utrn_num, amc_id, arn_no, bank_acc_nm, ban_micr_no),ModifySIPModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<ModifySIPModel>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ModifySIPModel modifySIPModel) {
                view.onModifySipLoaded(modifySIPModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.onActionSuccess(e.toString());
            }
        });
    }

    @Override
    public void cancelSip(String ban_acc_typ, String amount, String fund_code, String fund_name, String internal_ref, String cheque_no, String txn_type, String bnk_cons_nm, String ban_branch, String clnt_id, String arn_no, String amc_id, String buy_sell_type, String rrn_utrn_num, String trxn_status, String bank_acc_num, String ban_micr_no, String folio_cheque_ref_num, String send_mail) {
        // Although it shares many fields with modifySip, the order differs (bank account type
        // first, send_mail last) and it takes clnt_id in place of email and bank_acc_nm, so
        // arguments cannot be copied across by position.
        apiService.getJson(ServiceUrls.buildSipCancelUrl(ban_acc_typ, amount, fund_code, fund_name, internal_ref, cheque_no, txn_type, bnk_cons_nm, ban_branch, clnt_id, arn_no, amc_id, buy_sell_type, rrn_utrn_num, trxn_status, bank_acc_num, ban_micr_no, folio_cheque_ref_num, send_mail),CancelSIPModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<CancelSIPModel>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(CancelSIPModel cancelSIPModel) {
                view.onCancelSipLoaded(cancelSIPModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showInfo(e.toString());
            }
        });
    }

    /**
     * Takes nineteen values but the builder takes twenty-five: four empty strings and a numeric 0
     * sit between regnumber and fundid, and another 0 between pienno and subStatus, so supplying
     * one of those fields from the caller means replacing the matching fixed value at its exact
     * position.
     */
    @Override
    public void pauseSip(String pauseDate, String amount, String fundCode, String fundDesc, String internaRef, String orderNumber, String transType, String fileContent, String arnNo, String ipaddress, String macaddress, String email, String userorderid, String regnumber, String fundid, String pienno, String subStatus, String folioNo, String frequencyType) {
        // request fields not supplied by the caller are sent as blanks and zeros
        apiService.getJson(ServiceUrls.buildSipPauseUrl(pauseDate,amount,fundCode,fundDesc,internaRef,orderNumber,transType,fileContent,arnNo,ipaddress,macaddress,email,userorderid,regnumber,"","","","",0,fundid,pienno,0,subStatus,folioNo,frequencyType),PauseSIPModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<PauseSIPModel>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(PauseSIPModel pauseSIPModel) {
                view.onPauseSipLoaded(pauseSIPModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadingText(e.toString());
            }
        });
    }

    @Override
    public void initiateStepUp(String pan, String scheme, String sipAmount, String txn_allow, String fundid, String frequency, String sipStartDate, String sipEndeDate, String sipRenewalDate,
                               String transType, String transXML, String userId, String taxStatus, String taxstatusunverified, String formType, String taxstatusregtype, String clientid,
                               String stepUpSIP, String stepUpValue, String stepupPeriod) {
        // Passes the twenty step-up parameters straight through in order; the step-up value and
        // period stay Strings here, so any number format is up to the caller and the URL builder.
        apiService.getJson(ServiceUrls.buildSipStepUpTransactionUrl(pan, scheme, sipAmount, txn_allow, fundid, frequency, sipStartDate, sipEndeDate, sipRenewalDate, transType,
                transXML, userId, taxStatus, taxstatusunverified, formType, taxstatusregtype, clientid, stepUpSIP, stepUpValue, stepupPeriod),
                InitiateSIPStepUpTransactionModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<InitiateSIPStepUpTransactionModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(InitiateSIPStepUpTransactionModel initiateSIPStepUpTransactionModel) {
                view.onInitiateStepUpLoaded(initiateSIPStepUpTransactionModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.onActionSuccess(e.toString());
            }
        });
    }

    @Override
    public void validateModifySip(String pan_no, String order_no, String plan_type, String sub_order_no, String sip_amount, String sub_sip_reg_no, String sip_renewal_count, String sip_end_date, String client_id, String amount) {
        // Takes the same ten fields as validateRenewSip but targets the modify validation URL and
        // parses the reply into ModifySIPValidation; pan_no first and amount last matches
        // buildSipValidationUrl's order.
        apiService.getJson(ServiceUrls.buildSipValidationUrl(pan_no,order_no,plan_type,sub_order_no,sip_amount,sub_sip_reg_no,sip_renewal_count,sip_end_date,client_id,amount),ModifySIPValidation.class).subscribeOn(Schedulers.io()).subscribe(new Observer<ModifySIPValidation>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ModifySIPValidation modifySIPValidation) {
                view.onModifySipValidated(modifySIPValidation);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showStatusMessage(e.toString());
            }
        });
    }

    /**
     * flag is dereferenced directly, so a null flag throws NullPointerException before any request
     * starts. The comparison is case-sensitive: "Terminated_SIP" sends "Terminated", while
     * "terminated_sip" or "Expiring" both send "Expire".
     */
    @Override
    public void loadSipDetail(String ubin, String folioNumber, String searchCriteria, String searchParam, String schemeType, String userId, String windowType, String package_type, String arnNumber, String invCategory, String clientId, String flag) {
        // any flag other than "Terminated_SIP" requests expired SIPs
        terminationStatus = flag.equals("Terminated_SIP") ? "Terminated" : "Expire";
        // The last URL argument is the terminationStatus field rather than the flag itself, so the
        // one book URL builder serves both the terminated and the expired lists.
        apiService.getJson(ServiceUrls.buildExpiringSipBookUrl(ubin, folioNumber, searchCriteria, searchParam, schemeType, userId, windowType, package_type, arnNumber, invCategory, clientId, terminationStatus),SipCornerDetailResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<SipCornerDetailResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(SipCornerDetailResponse sipCornerDetailResponse) {
                view.onSipDetailLoaded(sipCornerDetailResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showConfirmation(e.toString());
            }
        });
    }

    @Override
    public void loadRenewDate(String amount, String startDate, String fundId, String day) {
        // Uses buildModifySipDueDateUrl and parses the reply as RenewDateModel; day goes through
        // unchanged, so for example "31" is sent as is with no check against the length of any
        // month.
        apiService.getJson(ServiceUrls.buildModifySipDueDateUrl(amount,startDate,fundId,day),RenewDateModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<RenewDateModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RenewDateModel renewDateModel) {
                view.onRenewDateLoaded(renewDateModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showEmptyState(e.toString());
            }
        });
    }

    @Override
    public void loadStepUpCountFrequency(String frequency, String tenure, String orderNumber) {
        // Frequency, tenure and order number are passed as text and the reply is one
        // StepUpCountFrequencyModel; nothing here links this lookup to initiateStepUp, so the view
        // must carry any count it needs into that later call itself.
        apiService.getJson(ServiceUrls.buildSipStepUpCountUrl(frequency,tenure,orderNumber),StepUpCountFrequencyModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<StepUpCountFrequencyModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(StepUpCountFrequencyModel stepUpCountFrequencyModel) {
                view.onStepUpCountLoaded(stepUpCountFrequencyModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showNotice(e.toString());
            }
        });
    }

    @Override
    public void renewSip(String amount, String startDate, String fundCode, String fudnDesc, String is_fresh_sub, String schemeCode, String miat, String sipDay, String sipEndDate, String sipFrequency, String sipRegistrationNo, String orderId, String orderType, String time, String taxStatus, String uBin) {
        // Sixteen Strings go to buildSipRenewTransactionUrl in parameter order; time and taxStatus
        // are passed as given, so any formatting of the time value is the caller's job.
        apiService.getJson(ServiceUrls.buildSipRenewTransactionUrl(amount,startDate,fundCode,fudnDesc,is_fresh_sub,schemeCode,miat,sipDay,sipEndDate,sipFrequency,sipRegistrationNo, orderId, orderType,time,taxStatus,uBin), RenewSipResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<RenewSipResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RenewSipResponse renewSipResponse) {
                view.onRenewSipLoaded(renewSipResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showDialogMessage(e.toString());
            }
        });
    }

    @Override
    public void loadPauseDates(String clientId, String schemeCode) {
        // Only the client id and scheme code select the pause dates; the SIPPauseDateResponse is
        // forwarded unchanged, and any date chosen from it must be passed back through pauseSip's
        // pauseDate argument, since this class keeps no copy.
        apiService.getJson(ServiceUrls.buildSipPauseDateUrl(clientId,schemeCode), SIPPauseDateResponse.class).subscribeOn(Schedulers.io()).subscribe(new Observer<SIPPauseDateResponse>() {
            @Override
            public void onComplete() {

            }

            // The parameter shares its name with its type, so inside this method
            // SIPPauseDateResponse refers to the variable; a static member of that class would
            // need its fully qualified name here.
            @Override
            public void onNext(SIPPauseDateResponse SIPPauseDateResponse) {
                view.onPauseDateLoaded(SIPPauseDateResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showCustomMessage(e.toString());
            }
        });
    }

    @Override
    public void validateStepUpAmount(String sip_amount, String sipStartDate, String amount, String base_amount) {
        // Uses the list variant of the client, so the reply must be a JSON array; the view
        // receives every StepUpSIPAmountValidationModel from it at once in a single
        // onStepUpAmountsLoaded call.
        apiService.getJsonList(ServiceUrls.buildPurchaseFlagsMobileUrl(sip_amount,sipStartDate,amount,base_amount),StepUpSIPAmountValidationModel.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<StepUpSIPAmountValidationModel>>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<StepUpSIPAmountValidationModel> stepUpSIPAmountValidationModels) {
                view.onStepUpAmountsLoaded(stepUpSIPAmountValidationModels);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showSuccessMessage(e.toString());
            }
        });
    }
}
