/*
 * Fetches investor lists, renew-SIP and lump-sum data, transactions, statements, star investors,
 * scheme codes and filtered investor lists from the network, and hands each result to the view.
 * Each request method builds a URL with ServiceUrls or Url and asks NetworkApi for an Observable
 * of the matching response class, or of a List of it. It then subscribes on the io scheduler and
 * routes onNext and onError to view callbacks chosen for that request. Every subscription's
 * Disposable goes into one shared CompositeDisposable, so a single unsubscribe call cancels all
 * requests still running.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import com.example.a50004932.BussinessEasy.data.Url;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.Lumsum;
import com.example.a50004932.BussinessEasy.model.RENEWSIPModel;
import com.example.a50004932.BussinessEasy.model.SchemeCode;
import com.example.a50004932.BussinessEasy.model.TransactionLisResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InverterPresenter implements InvesterContract.Presenter {
    /**
     * Created once in the constructor and shared by every request method.
     */
    NetworkApi networkApi;
    InvesterContract.View arnView;
    /**
     * Shared by all requests. clear() in unsubscribe disposes the contents but leaves the
     * container usable, so new requests can still be started afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * setPresenter is called before networkApi is assigned, so the view must not start a request
     * from inside setPresenter or it would reach a null networkApi.
     */
    public InverterPresenter(InvesterContract.View view)
    {
        this.arnView=view;
        arnView.setPresenter(this);
        networkApi =new NetworkApi();
    }
    /**
     * Nothing starts here; each request begins only when the view calls one of the request
     * methods.
     */
    @Override
    public void subscribe() {

    }
    /**
     * The Disposables passed to onSubscribe are stored, so this cancels any request that is still
     * running and its response no longer reaches arnView.
     */
    @Override
    public void unsubscribe() {
        disposables.clear();
    }
    /**
     * Passes all three arguments into the URL. The result goes to OnSuccess, and errors go to
     * OnFailure, which the renew-SIP and statement requests also use.
     */
    public void getInvesterListByARN(String ARN,String personname,String Reporttype)
    {
        Observable<InvesterListResponse> observable=  networkApi.getObservable(ServiceUrls.buildInvestorsUnderArnUrl(ARN,personname,Reporttype),InvesterListResponse.class);
        // subscribeOn moves the network call off the caller's thread, and no observeOn is applied
        // in this class, so the view callbacks run on whatever thread the observable emits on; the
        // view has to switch threads itself before touching UI.
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvesterListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the Disposable is what lets unsubscribe cancel this request.
                disposables.add(d);

            }
            @Override
            public void onNext(InvesterListResponse investerListResponce) {
                arnView.OnSuccess(investerListResponce);
            }
            @Override
            public void onError(Throwable e) {
                arnView.OnFailure(e);
            }
            // Completion is not reported, so the view only learns of the onNext result or of the
            // error.
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * The method takes month, year, ARN, but the URL builder takes ARN first, then month, then
     * year; keep that order if either signature changes.
     */
    @Override
    public void getRenewSipNextMonthInvestors(String Journeymonth, String Journeyyear, String ARN) {
        Observable<RENEWSIPModel> observable= networkApi.getObservable(ServiceUrls.buildSipExpiringNextMonthUrl(ARN,Journeymonth,Journeyyear),
                RENEWSIPModel.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<RENEWSIPModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(RENEWSIPModel renewSipResponse) {
                arnView.onRenewSipNextMonthInvestors(renewSipResponse);
            }
            @Override
            public void onError(Throwable e) {
                arnView.OnFailure(e);
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void NoActiveSip(String arn,String from,String to) {
        // getObservableList gives one List of InvesterFilterResponse per response; an empty list
        // still reaches noActiveSipSuccess.
        Observable<List<InvesterFilterResponse>>observable = networkApi.getObservableList(ServiceUrls.buildInvestorListUrl(arn),
                InvesterFilterResponse.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<List<InvesterFilterResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(List<InvesterFilterResponse> list) {
                arnView.noActiveSipSuccess(list);
            }
            @Override
            public void onError(Throwable e) {

                arnView.noActiveSipFailure(e);
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Delivers a single Lumsum object to lumsumSuccess, and errors to lumsumFailure.
     */
    @Override
    public void Lumsum(String arnno,String startdate,String enddate) {
        Observable<Lumsum> observable = networkApi.getObservable(ServiceUrls.buildNoActiveSipInvestorsUrl(arnno,startdate,enddate),Lumsum.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<Lumsum>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(Lumsum lumsum) {
                arnView.lumsumSuccess(lumsum);
            }
            @Override
            public void onError(Throwable e) {
                arnView.lumsumFailure(e);
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Uses the agent number and the date range to fetch one TransactionLisResponse for
     * onSuccessTransaction.
     */
    @Override
    public void getTransactionList(String arnno,String startdate,String enddate) {
        Observable<TransactionLisResponse> observable=
                networkApi.getObservable(ServiceUrls.buildAgentTransactionsUrl(arnno,startdate,enddate),TransactionLisResponse.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<TransactionLisResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(TransactionLisResponse transactionLisResponce) {
                arnView.onSuccessTransaction(transactionLisResponce);
            }
            @Override
            public void onError(Throwable e) {

                arnView.onFailureTransaction(e);
            }
            @Override
            public void onComplete() {

            }
        });

    }
    @Override
    public void getInvestorStatement(String arn, String fromDate, String toDate, String investorCode, String fundname, String reportType) {
        // The person name in the URL is read from AppState when this runs, not taken from
        // investorCode, so it must be set before calling.
        Observable<InvestorStatementResponce>observable=networkApi.getObservable(
                ServiceUrls.buildAccountStatementUrl(arn,fromDate,toDate,AppState.getInstance().partnerName,fundname,reportType),
                InvestorStatementResponce.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvestorStatementResponce>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }
            @Override
            public void onNext(InvestorStatementResponce responce) {
                arnView.onSuccess(responce);
            }
            @Override
            public void onError(Throwable e) {

                arnView.OnFailure(e);
            }
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * StarInvesterResponse comes from this package. The callbacks used here have the same
     * signatures as those in StarInvesterContract.View.
     */
    @Override
    public void getStartInvesterList(String arn) {
        Observable<StarInvesterResponse>responseObservable = networkApi.getObservable(ServiceUrls.buildAumInvestorWiseUrl(arn),StarInvesterResponse.class);
        responseObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<StarInvesterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(StarInvesterResponse starInvesterResponse) {
                arnView.onSucessResponse(starInvesterResponse);
            }
            @Override
            public void onError(Throwable e) {
                arnView.onFailureResponse(e);
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Builds the URL with Url rather than ServiceUrls. It passes the search text with the field
     * fixed to "Name", together with the date range.
     */
    @Override
    public void searchKey(String searchFilter,String Arnno,String startdate,String endDate) {
        Observable<List<InvesterFilterResponse>> observable =networkApi.getObservableList(
                Url.getInvesterSearchlist(searchFilter,"Name",startdate,endDate),
                InvesterFilterResponse.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<List<InvesterFilterResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(List<InvesterFilterResponse> list) {

                arnView.onSucessSearch(list);
            }
            @Override
            public void onError(Throwable e) {

                arnView.onErrorSearch(e);
            }
            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void getSchemeList(String arnNo) {
        // Reads the scheme codes for the ARN as one SchemeCode object.
        Observable<SchemeCode> observable = networkApi.getObservable(
                Url.getSWPSchemeListUrlServiceSec(arnNo),SchemeCode.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<SchemeCode>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(SchemeCode code) {
                arnView.schemeListSuccess(code);
            }
            @Override
            public void onError(Throwable e) {
                arnView.schemeListError(e);
            }
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * The eleven strings are passed by position to buildInvestorListFilteredUrl, so their order
     * must match that builder. The interface names the first one arnNo, but here it is passed as
     * the operator.
     */
    @Override
    public void sendFilter(String operator, String IndexNO,String Value, String ActiveSip , String DormantSip  ,
                           String MetroCities,String TierIICities ,String AGE  ,
                           String Zipcode , String Segment, String Status) {
        Observable<List<InvesterFilterResponse>> observable= networkApi.getObservableList(
                ServiceUrls.buildInvestorListFilteredUrl(operator,IndexNO,Value,ActiveSip ,
               DormantSip,MetroCities,TierIICities,AGE,Zipcode ,
                Segment,Status),InvesterFilterResponse.class);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<List<InvesterFilterResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(List<InvesterFilterResponse> list) {
                arnView.onSuccessFilterResponse(list);
            }
            @Override
            public void onError(Throwable e) {
                arnView.onErrorFilterResponse(e);
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
