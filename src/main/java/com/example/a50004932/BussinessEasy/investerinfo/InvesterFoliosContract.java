/*
 * Pairs a presenter for folio lookups and statement requests with the view that receives their
 * results, giving each request its own success and failure callbacks. A View is handed its
 * Presenter through setPresenter from BaseView.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

public class InvesterFoliosContract {

    interface Presenter extends BasePresenter {


        /**
         * Page number and count are Strings because the presenter places all four values straight
         * into a request URL.
         */
        void getFolioByARN(String arnNo,String pageNumber,String pageCount, String folioNumber);
        void sendPanbasedStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan);
        void getsendCapitalGainStatement(String arn, String pan, String fromfinyear);

    }

    interface View extends BaseView<Presenter> {


        /**
         * onSuccess and onFailure answer getFolioByARN; the statement requests report through the
         * other callbacks.
         */
        void onSuccess(FolioUIDataModel folioDataModel);

        void onFailure(Throwable error);

        void onSuccessStatement(InvestorStatementResponce response);

        void onSuccessCapitalStatement(InvestorStatementResponce response);

        void onFailureCapitalStatement(Throwable error);

        void onFailureStatement(Throwable error);

    }
}
