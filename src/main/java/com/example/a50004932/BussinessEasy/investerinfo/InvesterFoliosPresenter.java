/*
 * Implements the folio presenter by building a request URL with ServiceUrls and fetching it
 * through NetworkApi as an Observable of the response model. It forwards the result or error to
 * the matching view callback. The constructor registers the presenter with the view, so creating
 * it wires the pair together. Subscriptions are not kept, and subscribe and unsubscribe are empty,
 * so this class cannot cancel a call in flight.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvesterFoliosPresenter implements InvesterFoliosContract.Presenter {

    InvesterFoliosContract.View view;
    NetworkApi networkApi;

    /**
     * setPresenter runs before networkApi is assigned, so a request started from inside
     * setPresenter would find networkApi still null.
     */
    public InvesterFoliosPresenter(InvesterFoliosContract.View view)
    {
        this.view=view;
        view.setPresenter(this);
        networkApi= new NetworkApi();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getFolioByARN(String arnNo, String pageNumber,String pageCount, String folioNumber) {
        // The four arguments reach ServiceUrls.buildArnFolioDetailsUrl in the order received.
        Observable<FolioUIDataModel> viewObservable= networkApi.getObservable(ServiceUrls.buildArnFolioDetailsUrl(arnNo,pageNumber,pageCount,folioNumber),FolioUIDataModel.class);
        // This class adds no observeOn, so any switch to the UI thread for the view callbacks has
        // to come from NetworkApi or the view itself.
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<FolioUIDataModel>() {
            // The Disposable is dropped, so this request cannot be cancelled and its callbacks
            // still reach the view whenever it finishes.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FolioUIDataModel folioDataModel) {
                view.onSuccess(folioDataModel);

            }

            // Any error from the observable ends here; after it, neither onNext nor onComplete is
            // called.
            @Override
            public void onError(Throwable e) {
                view.onFailure(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getsendCapitalGainStatement(String arn, String pan, String fromfinyear) {

    }

    @Override
    public void sendPanbasedStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan) {
        // The distributor's name (ArnName) in the request comes from AppState partnerName, so that must be set
        // before this is called.
        Observable<InvestorStatementResponce> viewObservable= networkApi.getObservable(ServiceUrls.buildAccountStatementUrl(folioNumber, investorMail, statementOption, AppState.getInstance().partnerName, mailFlag, pan),InvestorStatementResponce.class);
        // Same pattern as getFolioByARN: an io thread, no stored Disposable, and results go to the
        // statement callbacks.
        viewObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<InvestorStatementResponce>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestorStatementResponce response) {
                view.onSuccessStatement(response);

            }

            @Override
            public void onError(Throwable e) {
                view.onFailureStatement(e);
            }

            @Override
            public void onComplete() {

            }
        });


    }
}
