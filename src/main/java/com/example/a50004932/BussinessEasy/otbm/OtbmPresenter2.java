/*
 * Sends OTBM requests through ApiClient and passes each outcome to the OTBMListView given at
 * construction. Every method builds a URL with a ServiceUrls builder and asks ApiClient for a JSON
 * object or a list of the named model class. It then subscribes on the io scheduler, mapping
 * onNext to a success callback and onError to an error callback that gets the throwable's text.
 * The constructor registers itself as the view's presenter, and all requests share one ApiClient.
 * The presenter keeps no other state and holds no subscription.
 */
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

public class OtbmPresenter2  implements OtbmPresenter {

    OTBMListView view;
    private ApiClient apiClient;

    public OtbmPresenter2(OTBMListView view) {
        this.view = view;
        // Calling setPresenter here wires the view to this instance during construction, so a view
        // that builds a new presenter has its presenter field replaced before the constructor
        // returns.
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void fetchRegistration(String arnNo, String folioNumber) {
        // No observeOn follows subscribeOn, here or in any method below, so onNext and onError
        // reach the view on an io scheduler thread; any switch to the main thread must happen in
        // the view.
        apiClient.getJson(ServiceUrls.buildInvestorByFolioUrl(arnNo, folioNumber), OTBMRegistrationModel.class)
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
                // Only the text of the throwable is passed on; the exception object and its stack
                // are not.
                view.onRegistrationError(throwable.toString());
            }
        });

    }

    @Override
    public void fetchOtbmModel(String arnCode, String otbmStatus, String searchBy, String searchValue) {
        // arnCode goes into the URL as given. RejectedOTBMFragment encrypts it before calling.
        apiClient.getJson(ServiceUrls.buildOtbmInvestorsUrl(arnCode, otbmStatus, searchBy, searchValue), OTBMModel.class)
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
                view.onInvestorsError(throwable.toString());
            }
        });
    }

    @Override
    public void fetchBankVerifications(String bankName, String folioNumber, String arnCode, String ifscCode) {
        // Unlike the registration call, this uses getJsonList, so the view receives a List of
        // OtbmBankVerification rather than a single model.
        apiClient.getJsonList(ServiceUrls.buildVerifyBankOtbmUrl(bankName, folioNumber, arnCode, ifscCode), OtbmBankVerification.class)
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
        // The bank list request takes no parameters; the whole URL comes from ServiceUrls.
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
    public void registerTransaction(String panNo, String folioNo, String arnNo, String euinNo, String subDistributorArn, String accountNo, String ifscCode, String micrCode, String amount, String mandateExpiryDate, String euinOption, String bankName) {
        // All twelve arguments are Strings passed by position, so their order must match
        // buildOtbmTransactionUrl exactly; a swap still compiles and sends the wrong value in a
        // field.
        apiClient.getJson(ServiceUrls.buildOtbmTransactionUrl(panNo, folioNo, arnNo, euinNo, subDistributorArn, accountNo, ifscCode, micrCode, amount, mandateExpiryDate,euinOption,bankName), RegisterTransactionModel.class)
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

    /**
     * Here bankName comes first and ifsc and micr come before amount; as with the transaction
     * call, the argument order must match buildPrefilledOtbmMandateUrl position for position.
     */
    public void sendMandateEmail(String bankName, String folioNo, String arnCode, String panNo, String subArnNo, String euinNo, String ifsc, String micr, String amount, String mandateExpiryDate) {
        apiClient.getJson(ServiceUrls.buildPrefilledOtbmMandateUrl(bankName,  folioNo,  arnCode,  panNo,  subArnNo,  euinNo,  ifsc,  micr,  amount,  mandateExpiryDate), SendMandateEmailModel.class)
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
                // Failures are reported through onVerificationError, so the view sees mandate
                // email errors on the same callback as bank verification errors.
                view.onVerificationError(throwable.toString());
            }
        });


    }
}
