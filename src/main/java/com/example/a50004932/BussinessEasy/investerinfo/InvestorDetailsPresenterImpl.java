package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each fetch method sends one request and passes its result or Throwable to the matching pair of
 * view methods. No state is kept between calls.
 */
public class InvestorDetailsPresenterImpl implements InvestorDetailsPresenter {
    private InvestorDetailsView view;
    private ApiClient api;

    /**
     * The presenter registers itself with the view before api exists. A fetch started during
     * setPresenter would find api null.
     */
    public InvestorDetailsPresenterImpl(InvestorDetailsView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.api = new ApiClient();
    }

    @Override
    public void fetchScheme(String scheme) {
        // The scheme string goes unchanged into the URL builder.
        api.getJson(ServiceUrls.buildTrackFolioSchemeUrl(scheme), TrackfolioschemeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TrackfolioschemeModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(TrackfolioschemeModel schemeModel) {
                        view.showScheme(schemeModel);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onSchemeError(e);
                    }
                });
    }

    /**
     * Uses the same URL builder, response type and view callbacks as fetchStatementSummary.
     */
    @Override
    public void fetchStatement(String arn, String schemCode, String using, String start, String end, String folio) {
        // the fourth URL argument comes from the app state, not from the caller
        api.getJson(ServiceUrls.buildAccountStatementUrl(arn, schemCode, using, AppState.getInstance().partnerName, end, folio), InvestorStatementResponce.class)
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

    @Override
    public void fetchDetails(String ubs, String arn, String arnCode, String start, String end) {
        // ubs, arn, arnCode, start and end go to the profile URL builder in that order.
        api.getJson(ServiceUrls.buildInvestorProfileUrl(ubs, arn, arnCode, start, end), InvesterInfoDetailsModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvesterInfoDetailsModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(InvesterInfoDetailsModel details) {
                        view.showDetails(details);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDetailsError(e);
                    }
                });
    }

    @Override
    public void fetchOtbm(String usingCode) {
        // usingCode is the only input to this request.
        api.getJson(ServiceUrls.buildOtbmDataUrl(usingCode), OTBMData.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTBMData>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(OTBMData otbm) {
                        view.showOtbm(otbm);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onOtbmError(e);
                    }
                });
    }

    /**
     * The arguments go into buildAccountStatementUrl by position. The parameter names here differ
     * from those in InvestorDetailsPresenter, so the order callers pass them in is what counts.
     */
    @Override
    public void fetchStatementSummary(String arn, String Fccode, String checkSum, String type, String usingCode, String uMobile) {
        // the fourth URL argument comes from the app state, not from the caller
        api.getJson(ServiceUrls.buildAccountStatementUrl(arn, Fccode, checkSum, AppState.getInstance().partnerName, usingCode, uMobile), InvestorStatementResponce.class)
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
