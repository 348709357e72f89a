/*
 * Runs the two network requests of the investor info screen through ApiClient on the RxJava io
 * scheduler and routes each outcome to InvestorInfoView: folio data goes to showFolio or
 * onFolioError, and statements go to showStatement or onStatementError. The constructor registers
 * this presenter with the view, so the view holds the presenter whose fetch methods it calls.
 */
package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvestorInfoPresenterImpl implements InvestorInfoPresenter {

    /**
     * Package-private, so other classes in this package can reach the view and the client
     * directly; both are set once in the constructor.
     */
    InvestorInfoView view;
    ApiClient api;

    public InvestorInfoPresenterImpl(InvestorInfoView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.api = new ApiClient();
    }

    @Override
    public void fetchFolio(String arnNo, String pageNumber, String pageCount, String folioNumber) {
        // The four arguments go by position into buildArnFolioDetailsUrl, and the reply is parsed
        // as FolioUIDataModel.
        api.getJson(ServiceUrls.buildArnFolioDetailsUrl(arnNo, pageNumber, pageCount, folioNumber), FolioUIDataModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FolioUIDataModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(FolioUIDataModel folio) {
                        view.showFolio(folio);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the view only through this call; nothing is
                        // retried.
                        view.onFolioError(e);
                    }
                });
    }

    /**
     * Builds the same statement request as InvestorDetailsPresenterImpl.fetchStatement, with the
     * partner name read from AppState each time this method runs.
     */
    @Override
    public void fetchStatement(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan) {
        // the fourth URL argument comes from the app state, not from the caller
        api.getJson(ServiceUrls.buildAccountStatementUrl(folioNumber, investorMail, statementOption, AppState.getInstance().partnerName, mailFlag, pan), InvestorStatementResponce.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvestorStatementResponce>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(InvestorStatementResponce statements) {
                        view.showStatement(statements);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onStatementError(e);
                    }
                });
    }

}
