package com.example.a50004932.BussinessEasy.otbm;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Sends each request through ApiClient and forwards either the result or the error text to the
 * view. It holds no state beyond the view and the client.
 */
public class OtbmPresenter2  implements OtbmPresenter {

    OTBMListView view;
    private ApiClient apiClient;

    /**
     * setPresenter runs before apiClient is assigned, so a view must not start a request from
     * inside setPresenter.
     */
    public OtbmPresenter2(OTBMListView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void fetchRegistration(String emailId, String folioNumber) {
        apiClient.getJson(ServiceUrls.buildInvestorByFolioUrl(emailId, folioNumber), OTBMRegistrationModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTBMRegistrationModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OTBMRegistrationModel registrationModel) {
                view.onRegistrationLoaded(registrationModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                view.onRegistrationError(throwable.toString());
            }
        });

    }

    @Override
    public void fetchOtbmModel(String emailId, String folioType, String searchBy, String searchTerm) {
        // emailId goes into the URL as given. RejectedOTBMFragment encrypts it before calling.
        apiClient.getJson(ServiceUrls.buildOtbmInvestorsUrl(emailId, folioType, searchBy, searchTerm), OTBMModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<OTBMModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OTBMModel otbmModel) {
                view.onInvestorsLoaded(otbmModel);

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                // Only the throwable's toString() reaches the view, not the throwable itself.
                view.onInvestorsError(throwable.toString());
            }
        });
    }

    @Override
    public void fetchBankVerifications(String emailId, String clientId, String bankCode, String accountNumber) {
        apiClient.getJsonList(ServiceUrls.buildVerifyBankOtbmUrl(emailId, clientId, bankCode, accountNumber), OtbmBankVerification.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<OtbmBankVerification>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<OtbmBankVerification> bankVerificationList) {
                view.onBankVerificationLoaded(bankVerificationList);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                view.onVerificationError(throwable.toString());
            }
        });

    }

    @Override
    public void fetchBankList() {
        apiClient.getJsonList(ServiceUrls.buildEtOtbmBankListUrl(), OTBMBankListModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<OTBMBankListModel>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<OTBMBankListModel> bankListModelList) {
                view.onBankListLoaded(bankListModelList);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                view.onBankListError(throwable.toString());
            }
        });

    }

    @Override
    public void registerTransaction(String emailId, String clientId, String pan, String tranNo, String productCode, String controlCode, String amount, String accountId, String cheqNo, String cheqDate, String paymentMode, String creditUserId) {
        // Arguments pass to the URL builder by position. Every one is a String, so two swapped
        // values still compile.
        apiClient.getJson(ServiceUrls.buildOtbmTransactionUrl(emailId, clientId, pan, tranNo, productCode, controlCode, amount, accountId,cheqNo,cheqDate, paymentMode,creditUserId), RegisterTransactionModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<RegisterTransactionModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RegisterTransactionModel transactionModel) {
                view.onTransactionLoaded(transactionModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                view.onTransactionError(throwable.toString());
            }
        });
    }

    public void sendMandateEmail(String emailId, String bankName, String bankAccountNumber, String bankAccountType, String bankAddress, String bankBranch, String bankIfsc, String bankMicr, String nominee, String otherDetails) {
        apiClient.getJson(ServiceUrls.buildPrefilledOtbmMandateUrl(emailId,  bankName,  bankAccountNumber,  bankAccountType,  bankAddress,  bankBranch,  bankIfsc,  bankMicr,  nominee,  otherDetails), SendMandateEmailModel.class)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<SendMandateEmailModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(SendMandateEmailModel sendMandateEmailModel) {
                view.onMandateEmailSent(sendMandateEmailModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
                view.onVerificationError(throwable.toString());
            }
        });


    }
}
