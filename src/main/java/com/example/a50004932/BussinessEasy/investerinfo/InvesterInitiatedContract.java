/*
 * Declares the presenter requests for investor-initiated transactions and the view callbacks that
 * receive each result. The requests are a list for a date range and ARN, a transaction link, and
 * reinitiation data for an lcf value. The reinitiation result arrives as a List of models rather
 * than a single object.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;

import java.util.List;

public interface InvesterInitiatedContract {

    interface Presenter extends BasePresenter {
        void getInitiatedByARN(String fromDate,String toDate,String arnNo,String userEnteredARN);
        /**
         * The presenter reports this request's errors through onFailure, not
         * onFailureTransactionlink.
         */
        void getTransactionlinkURL(String urlGenerate);
        void getReinitiateTrasactionData(String lcf);


    }

    interface View extends BaseView<Presenter> {

        void onSuccess(InvestersInitiateModel response);
        void onFailure(Throwable throwable);
        void onSuccessTransactionlink(GetTransactinlink transactinlink);
        void onFailureTransactionlink(Throwable throwable);
        void onSuccessReinitiateTrasaction(List<ReinitiateTransactionModel> reinitiateTransactionModel);
        void onFailureReinitiateTrasaction(Throwable throwable);

    }
}
