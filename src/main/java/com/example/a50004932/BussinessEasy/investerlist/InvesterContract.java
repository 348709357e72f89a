/*
 * Defines the presenter and view pair for the investor screens. The presenter starts one network
 * request per method. The view receives each result or Throwable through callbacks that
 * InverterPresenter picks per request.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.SchemeCode;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;

import java.util.List;

public interface InvesterContract {
    /**
     * InverterPresenter calls these callbacks without moving to the main thread, so an
     * implementation must not assume it runs on the UI thread.
     */
    interface View extends BaseView<Presenter>
    {
        /**
         * Differs from onSuccess below only by the case of its first letter; this one takes the
         * investor list, while onSuccess takes the statement.
         */
        void OnSuccess(InvesterListResponse responce);

        /**
         * Shared by the investor list, renew-SIP and statement requests, so a failure here cannot
         * tell which of them failed.
         */
        void OnFailure(Throwable throwable);

        void onSuccess(InvestorStatementResponce responce);

        void onSuccessTransaction(TransactionLisResponse transactionLisResponce);

        void onFailureTransaction(Throwable throwable);

        void onFail(Throwable e);

        /**
         * Same signature as in StarInvesterContract.View, so one class can implement both views.
         */
        void onSucessResponse(StarInvesterResponse starInvesterResponse);

        void onFailureResponse(Throwable e);

        void onSucessSearch(List<InvesterFilterResponse> list);

        void onErrorSearch(Throwable throwable);

        void schemeListSuccess(SchemeCode responce);

        void schemeListError(Throwable throwable);

        void onRenewSipNextMonthInvestors(RENEWSIPModel renewSipResponse);

        void onErrorSipExpiresNextMonthInvestors(Throwable throwable);

        void onSuccessFilterResponse(List<InvesterFilterResponse> list);

        void onErrorFilterResponse(Throwable throwable);

        void noActiveSipSuccess(List<InvesterFilterResponse> list);

        void noActiveSipFailure(Throwable throwable);

        void lumsumSuccess(Lumsum lumsum) ;

        void lumsumFailure(Throwable throwable);
    }
    interface Presenter extends BasePresenter
    {
         void getInvesterListByARN(String ARN,String personname,String Reporttype);
         /**
          * Month and year come before the ARN here, which is the reverse of the URL builder's
          * order.
          */
         void getRenewSipNextMonthInvestors(String journeymonth, String journeyyear, String arn);
         void NoActiveSip(String arnno,String startdate,String enddate);
         void Lumsum(String arnno,String startdate,String enddate);
         void getTransactionList(String arnno,String startdate,String enddate);
         void getInvestorStatement(String arn,String fromDate,String toDate,String investorCode,String fundname,String reportType);
         void getStartInvesterList(String arn);
         void searchKey(String searchFilter,String arnNo,String fromDate,String toDate);
         void getSchemeList(String arnNo);
         /**
          * Implementations take these as positional filter values; InverterPresenter treats the
          * first as an operator, not an ARN.
          */
         void sendFilter(String arnNo,String filterValue1,String filterValue2,String filterValue3,String filterValue4,String filterValue5,
                         String filterValue6,String filterValue7,String filterValue8,String filterValue9,String filterValue10);
    }
}
