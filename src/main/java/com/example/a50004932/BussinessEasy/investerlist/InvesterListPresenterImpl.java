/*
 * Sends investor-list requests to the backend and hands each decoded reply to the bound view.
 * Every public method builds a URL with a ServiceUrls helper. It then asks the shared ApiClient
 * for one object (getJson) or a list (getJsonList) of a model class and subscribes on
 * Schedulers.io(). Finally it routes onNext to a show method and onError to an error method on the
 * view. No observeOn is applied, so the view callbacks run on whatever thread the source emits on.
 * Overlapping calls reach the view in the order their responses finish.
 */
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

public class InvesterListPresenterImpl implements InvesterListPresenter {
    /**
     * Assigned once in the constructor and never replaced. Every callback below writes to it.
     */
    InvesterListView view;
    /**
     * One client per presenter, created in the constructor and reused by all twelve request
     * methods.
     */
    ApiClient apiService;

    public InvesterListPresenterImpl(InvesterListView view) {
        this.view = view;
        // Registration happens before apiService is created. A request started from inside
        // setPresenter would therefore find apiService still null.
        this.view.setPresenter(this);
        apiService = new ApiClient();
    }

    @Override
    public void getTrackfolioScheme(String folioNumber) {
        apiService.getJson(ServiceUrls.buildTrackFolioSchemeUrl(folioNumber), TrackfolioschemeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TrackfolioschemeModel>() {
                    // Completion is not forwarded. For a one-item reply, onNext has already
                    // delivered the result, so the view learns the outcome only from onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(TrackfolioschemeModel trackfolioschemeModel) {
                        view.showTrackfolio(trackfolioschemeModel);
                    }

                    // The Disposable is not stored, so nothing in this presenter can cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error callback is used only by this method, so the view knows that
                        // the trackfolio lookup is the one that failed.
                        view.showTrackfolioError(e);

                    }
                });

    }

    @Override
    public void getMaxInvValueCheck( String folioNumber, String amount, String schemeCode, String pan) {
        // All four arguments go into the URL, and the reply is decoded as one
        // MaxInvValueCheckPerDayDetails object rather than a list.
        apiService.getJson(ServiceUrls.buildMaxInvestmentCheckUrl(folioNumber,amount,schemeCode,pan), MaxInvValueCheckPerDayDetails.class)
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
                        // Like the trackfolio lookup, this check has its own error callback, kept
                        // apart from the generic showError.
                        view.showMaxInvValueCheckError(e);

                    }
                });

    }

    /**
     * Results go to showFilterResults and failures to showFilterError. That pair is separate from
     * the one the two filter methods share, even though the element type is the same.
     */
    @Override
    public void searchInvestorsByName(String arnNo, String searchBy, String query, String searchType) {
        // the search field is always sent as "Name"; searchBy is not used
        apiService.getJsonList(ServiceUrls.buildInvestorSearchUrl(arnNo,"Name",query,searchType), InvesterFilterResponse.class)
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


    @Override
    public void getInvesterList( String arnNo,String pageNumber, String pageCount) {
        // pageNumber and pageCount are passed unchanged into the URL, so the caller alone decides
        // which slice is fetched.
        apiService.getJson(ServiceUrls.buildInvestorsUnderArnUrl(arnNo,pageNumber,pageCount), InvesterListResponse.class)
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
                        // showError is shared with getInvestorStatement and getRenewSip. An error
                        // arriving here does not tell the view which of those three requests
                        // failed.
                        view.showError(e);
                    }
                });
    }

    @Override
    public void filterInvestors(String arnNo, String nriStatus, String otbmStatus, String sipStatus, String fatcaStatus, String kycStatus, String sortBy, String schemeCategory, String schemeInvested, String filterBy, String filterValue) {
        // The filtered result is decoded as a list of InvesterFilterResponse, the same element
        // type used by search and by PAN lookup.
        apiService.getJsonList(ServiceUrls.buildInvestorListFilteredUrl(arnNo, nriStatus,otbmStatus,sipStatus,fatcaStatus,kycStatus,sortBy,schemeCategory,schemeInvested,filterBy,filterValue), InvesterFilterResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<InvesterFilterResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<InvesterFilterResponse> filterResponses) {
                        // Uses the same success and error callbacks as filterInvestorsExtended, so
                        // the view cannot tell the two filter variants apart by callback.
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
    public void getTransactions(String arnNo, String pageNumber, String pageCount) {
        // Paged like getInvesterList, but each page arrives as one TransactionLisResponse object
        // instead of a list.
        apiService.getJson(ServiceUrls.buildAgentTransactionsUrl(arnNo,pageNumber,pageCount), TransactionLisResponse.class)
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
                        // Transactions have their own error callback, so their failures stay apart
                        // from the generic showError.
                        view.showTransactionsError(e);
                    }
                });
    }

    @Override
    public void getInvestorStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan) {
        // the fourth argument comes from the shared app state, not from the caller
        apiService.getJson(ServiceUrls.buildAccountStatementUrl(folioNumber,investorMail,statementOption,AppState.getInstance().partnerName,mailFlag,pan),InvestorStatementResponce.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvestorStatementResponce>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(InvestorStatementResponce s) {
                        // A successful statement has its own callback, but a failure falls through
                        // to the generic showError below.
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
     * Page number and count are forwarded as the caller gives them; no range or format check
     * happens here.
     */
    @Override
    public void getRenewSip(String arnNo, String pageNumber, String pageCount) {
        apiService.getJson(ServiceUrls.buildSipExpiringNextMonthUrl(arnNo,pageNumber,pageCount), RENEWSIPModel.class)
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
                // This failure shares showError with the investor list and the statement request.
                view.showError(e);
            }
        });
    }

    @Override
    public void getStarInvestors(String arnNo) {
        // Fetched per ARN with no paging. StarInvestorResponse lives in this package rather than
        // the model package.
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
                        // Star-investor failures go to their own callback.
                        view.showStarInvestorsError(e);
                    }
                });
    }

    @Override
    public void getInvestorsByPan(String pan,String fromdate,String arnNo) {
        // Decodes the same list type as the filters, but delivers it to showInvestorsByPan, so PAN
        // results never land in the filtered-list handler.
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
     * The twelve strings go to buildInvestorListWithNbFolioUrl in this order.
     */
    @Override
    public void filterInvestorsExtended(String arnNo,
                                        String nriStatus,
                                        String otbmStatus,
                                        String sipStatus,
                                        String fatcaStatus,
                                        String kycStatus,
                                        String removeNbFolio,
                                        String sortBy,
                                        String schemeCategory,
                                        String schemeInvested,
                                        String filterBy,
                                        String filterValue) {
        // Same list decoding and callbacks as filterInvestors. Only the URL builder differs,
        // taking removeNbFolio after kycStatus.
        apiService.getJsonList(ServiceUrls.buildInvestorListWithNbFolioUrl(arnNo,nriStatus,otbmStatus,sipStatus,
                fatcaStatus,kycStatus,removeNbFolio,sortBy,schemeCategory,schemeInvested,filterBy,filterValue), InvesterFilterResponse.class)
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
    public void getLumsum(String arnNo, String pageNumber, String pageCount) {
        // Paged like getInvesterList, but the reply is one Lumsum object and errors go to the
        // dedicated showLumsumError.
        apiService.getJson(ServiceUrls.buildNoActiveSipInvestorsUrl(arnNo,pageNumber,pageCount), Lumsum.class)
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
