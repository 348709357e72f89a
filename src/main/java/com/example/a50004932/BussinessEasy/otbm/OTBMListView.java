/*
 * Callback contract through which an OtbmPresenter reports the results of OTBM requests back to a
 * screen. Each request has a success method that takes the parsed model or list, and an error
 * method that takes a message string; mandate email has only a success method.
 */
package com.example.a50004932.BussinessEasy.otbm;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;

import java.util.List;

public interface OTBMListView extends BaseView<OtbmPresenter> {
    void onRegistrationLoaded(OTBMRegistrationModel registrationModel);
    void onBankVerificationLoaded(List<OtbmBankVerification> verificationList);
    void onInvestorsLoaded(OTBMModel otbmModel);
    /**
     * In OtbmPresenter2, err is the throwable's toString() text: the exception class name and its
     * message.
     */
    void onRegistrationError(String err);
    void onVerificationError(String err);
    void onInvestorsError(String err);
    void onBankListLoaded(List<OTBMBankListModel> bankListModelList);
    void onTransactionLoaded(RegisterTransactionModel transactionModel);
    void onTransactionError(String err);
    void onBankListError(String err);
    void onMandateEmailSent(SendMandateEmailModel sendMandateEmailModel);
}
