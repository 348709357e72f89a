package com.example.a50004932.BussinessEasy.investerlist;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.MaxInvValueCheckPerDayDetails;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.Observer;

/**
 * Presenter for the investor list screens. Each public method starts one request, builds its URL
 * through ServiceUrls, and passes the parsed result or the Throwable to a matching view method.
 * Nothing is cached or kept between calls.
 */
public class InvesterListPresenterImpl implements InvesterListPresenter {
    InvesterListView view;
    ApiClient apiService;

    /**
     * The presenter registers itself with the view first and only then creates its ApiClient.
     * apiService is still null while setPresenter runs, so the view must not start a request from
     * inside setPresenter.
     */
    public InvesterListPresenterImpl(InvesterListView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiService = new ApiClient();
    }

    @Override
    public void getTrackfolioScheme(String arnNo) {
        // The reply is parsed as a single TrackfolioschemeModel. Failures go to
        // showTrackfolioError, not to the shared showError.
        apiService.getJson(ServiceUrls.buildTrackFolioSchemeUrl(arnNo), TrackfolioschemeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TrackfolioschemeModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(TrackfolioschemeModel trackfolioschemeModel) {
                        view.showTrackfolio(trackfolioschemeModel);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showTrackfolioError(e);

                    }
                });

    }

    @Override
    public void getMaxInvValueCheck( String amount, String Pan, String arnNo, String mfc) {
        // The amount is forwarded as the given string. No numeric parsing or limit comparison
        // happens here, and the view gets the server's answer as is.
        apiService.getJson(ServiceUrls.buildMaxInvestmentCheckUrl(amount,Pan,arnNo,mfc), MaxInvValueCheckPerDayDetails.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MaxInvValueCheckPerDayDetails>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(MaxInvValueCheckPerDayDetails maxInvValueCheckPerDayDetails) {
                        view.showMaxInvValueCheck(maxInvValueCheckPerDayDetails);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMaxInvValueCheckError(e);

                    }
                });

    }

    /**
     * Name-search results go to showFilterResults and showFilterError. These are kept apart from
     * showFilteredInvesters, which both advanced filters use.
     */
    @Override
    public void searchInvestorsByName(String arnNo, String searchBy, String arnData, String mfc) {
        // the search field is always sent as "Name"; searchBy is not used
        apiService.getJsonList(ServiceUrls.buildInvestorSearchUrl(arnNo,"Name",arnData,mfc), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> investerFilterResponses) {
                        view.showFilterResults(investerFilterResponses);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFilterError(e);

                    }
                });

    }


    /**
     * Errors here share showError with getInvestorStatement and getRenewSip, so the view cannot
     * tell from the callback which of the three failed.
     */
    @Override
    public void getInvesterList( String Arn_No,String mfc, String filter) {
        apiService.getJson(ServiceUrls.buildInvestorsUnderArnUrl(Arn_No,mfc,filter), InvesterListResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvesterListResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(InvesterListResponse investerListResponse) {
                        view.showInvesterList(investerListResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                    }
                });
    }

    /**
     * All eleven strings go to the URL builder in declaration order. Swapping two of them still
     * compiles but sends the wrong filter. Results and errors use the same view methods as
     * filterInvestorsExtended.
     */
    @Override
    public void filterInvestors(String Arn_No, String contributor, String holderName, String noOfFolios, String occupation, String pan, String schemeName, String mfc, String folioNo, String inception, String startDate) {
        apiService.getJsonList(ServiceUrls.buildInvestorListFilteredUrl(Arn_No, contributor,holderName,noOfFolios,occupation,pan,schemeName,mfc,folioNo,inception,startDate), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> filterResponses) {
                        view.showFilteredInvesters(filterResponses);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showAdvancedFilterError(e);
                    }
                });
    }

    @Override
    public void getTransactions(String arnNo, String code, String param) {
        apiService.getJson(ServiceUrls.buildAgentTransactionsUrl(arnNo,code,param), TransactionLisResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TransactionLisResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(TransactionLisResponse transactionLisResponse) {
                        view.showTransactions(transactionLisResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showTransactionsError(e);
                    }
                });
    }

    /**
     * These parameter names differ from the interface declaration (Cur_dt, investorcode, …).
     * Callers bind by position, so the second value is sent as ism and the third as contributor.
     */
    @Override
    public void getInvestorStatement(String arnNo, String ism, String contributor, String loginId, String fromDate, String toDate) {
        // the fourth argument comes from the shared app state, not from the caller
        apiService.getJson(ServiceUrls.buildAccountStatementUrl(arnNo,ism,contributor,AppState.getInstance().partnerName,fromDate,toDate),InvestorStatementResponce.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvestorStatementResponce>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(InvestorStatementResponce s) {
                        view.showInvestorStatement(s);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                    }
                });
    }

    /**
     * Month and year are forwarded as the caller gives them; no range or format check happens
     * here.
     */
    @Override
    public void getRenewSip(String arnNo, String sipMonth, String sippYear) {
        apiService.getJson(ServiceUrls.buildSipExpiringNextMonthUrl(arnNo,sipMonth,sippYear), RENEWSIPModel.class)
                .subscribeOn(Schedulers.io())
        .subscribe(new Observer<RENEWSIPModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RENEWSIPModel investerListResponse) {
                view.showRenewSip(investerListResponse);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }
        });
    }

    /**
     * The interface names this parameter ism, but the value is sent to buildAumInvestorWiseUrl as
     * the ARN.
     */
    @Override
    public void getStarInvestors(String arnNo) {
        // StarInvestorResponse comes from this package, not from the model package the other
        // replies use.
        apiService.getJson(ServiceUrls.buildAumInvestorWiseUrl(arnNo), StarInvestorResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StarInvestorResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(StarInvestorResponse starInvestorResponse) {
                        view.showStarInvestors(starInvestorResponse);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showStarInvestorsError(e);
                    }
                });
    }

    /**
     * The element type is the same InvesterFilterResponse as the filter searches, but results go
     * to their own callbacks, showInvestorsByPan and showInvestorsByPanError.
     */
    @Override
    public void getInvestorsByPan(String pan,String fromdate,String arnNo) {
        apiService.getJsonList(ServiceUrls.buildInvestorListUrl(pan), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> investerFilterResponses) {
                        view.showInvestorsByPan(investerFilterResponses);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInvestorsByPanError(e);
                    }
                });
    }

    /**
     * The twelve strings go to buildInvestorListWithNbFolioUrl in this order. mfc and mfcCode are
     * separate parameters, and both are sent.
     */
    @Override
    public void filterInvestorsExtended(String arn_no,
                                        String pan,
                                        String fromDate,
                                        String toDate,
                                        String investorname,
                                        String impno,
                                        String folioNo,
                                        String email,
                                        String mfc,
                                        String minNbFolios,
                                        String maxNbfolios,
                                        String mfcCode) {
        apiService.getJsonList(ServiceUrls.buildInvestorListWithNbFolioUrl(arn_no,pan,fromDate,toDate,
                investorname,impno,folioNo,email,mfc,minNbFolios,maxNbfolios,mfcCode), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> filterResponses) {
                        view.showFilteredInvesters(filterResponses);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showAdvancedFilterError(e);
                    }
                });
    }

    /**
     * The reply is parsed as a single Lumsum object. Failures go to showLumsumError.
     */
    @Override
    public void getLumsum(String arn_no, String lumpsumDate, String lumpsumType) {
        apiService.getJson(ServiceUrls.buildNoActiveSipInvestorsUrl(arn_no,lumpsumDate,lumpsumType), Lumsum.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Lumsum>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Lumsum lumsum) {
                        view.showLumsum(lumsum);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLumsumError(e);
                    }
                });
    }
}
