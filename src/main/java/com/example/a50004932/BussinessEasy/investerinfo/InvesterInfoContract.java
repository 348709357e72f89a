/*
 * Declares the presenter requests for an investor info screen and the view callbacks each one
 * reports to. The requests cover profile details, account and capital gain statements, the scheme
 * list and OTBM data, and each has one success and one failure callback.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.SchemeCode;

public class InvesterInfoContract {

    interface Presenter extends BasePresenter {

        void sendPanbasedStatement(String ARN, String PANNo, String fullName, String emailid, String Period, String statementType);
        /**
         * The implementation reports through onSuccessStatement and onFailureStatement, not
         * through the capital statement callbacks declared below.
         */
        void getsendCapitalGainStatement(String ARN, String PANNo, String fromfinyear, String endfinyear, String statementType, String reportType);
        void getInvesterInfoDetails(String ARN,String pan,String amcCode,String folioNo);
        void getSchemeList(String arn);
        void getOTBMData(String arn);


    }

    interface View extends BaseView<Presenter> {
        /**
         * schemeListSuccess and schemeListError answer getSchemeList.
         */
        void schemeListSuccess(SchemeCode schemeCode);
        void schemeListError(Throwable error);
        /**
         * onSuccess and onFailure answer getInvesterInfoDetails.
         */
        void onSuccess(InvesterInfoDetailsModel infoDetailsModel);

        void onFailure(Throwable error);
        void onSuccessStatement(InvestorStatementResponce response);
        void onFailureStatement(Throwable error);
        void onSuccessCapitalStatement(InvestorStatementResponce response);
        void onFailureCapitalStatement(Throwable error);
        /**
         * onSuccessOTBMData and onFailureOTBM answer getOTBMData.
         */
        void onSuccessOTBMData(OTBMData otbmData);
        void onFailureOTBM(Throwable e);


    }
}
