/*
 * MVP contract pairing a view with a presenter for three lookups: investor info details, a KYC
 * check by user id and re-initiating KYC by PAN. Each Presenter method resolves through exactly
 * one success callback carrying the parsed model or one failure callback carrying the Throwable.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

public interface InitiatedinfoSummaryContract {

    /**
     * Callbacks come in success/failure pairs, one pair per Presenter method, declared in the same
     * order.
     */
    interface View extends BaseView<Presenter> {
        void onSuccess(InvesterInfoDetailsModel model);
        void onFailure(Throwable t);
       void onkycSuccess(UniformKYCModel model);
       void onkycFailure(Throwable t);
        void onreinitiatekycSuccess(REinitiateKYCData kycdata);
        void onreinitiatekycFailure(Throwable t);

    }
    /**
     * Each method only starts a request; results come back asynchronously through the View
     * callbacks.
     */
    interface Presenter extends BasePresenter{
        void getInvesterInfoDetails(String companyCode,String type,String userId,String reqtype );
        void getPanKycCheck(String userId);
         void reinitiateKYC(String pan);
    }
}
