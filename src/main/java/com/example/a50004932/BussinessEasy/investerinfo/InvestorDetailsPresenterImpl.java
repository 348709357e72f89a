/*
 * Turns each presenter request into one HTTP call that returns JSON: ServiceUrls builds the URL,
 * ApiClient fetches the reply and parses it into a model class, and the work is subscribed on the
 * RxJava io scheduler. Each reply goes to the matching show method of InvestorDetailsView and each
 * failure to the matching error method, so the view is the only consumer of results. The
 * constructor registers the presenter with the view. Apart from the view and the client, no state
 * is kept between requests, so the fetch methods can be called in any order.
 */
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

public class InvestorDetailsPresenterImpl implements InvestorDetailsPresenter {
    /**
     * Receives every result and error; set once in the constructor and never replaced.
     */
    private InvestorDetailsView view;
    /**
     * A single client is created per presenter and reused by all five fetch methods.
     */
    private ApiClient api;

    public InvestorDetailsPresenterImpl(InvestorDetailsView view) {
        this.view = view;
        // Hands this presenter to the view right away so the view can call the fetch methods; a
        // null view makes construction fail here.
        this.view.setPresenter(this);
        this.api = new ApiClient();
    }

    /**
     * Requests scheme data for one folio; the parsed TrackfolioschemeModel goes to showScheme and
     * a failure goes to onSchemeError.
     */
    @Override
    public void fetchScheme(String folioNumber) {
        // The folio number goes unchanged into the URL builder.
        api.getJson(ServiceUrls.buildTrackFolioSchemeUrl(folioNumber), TrackfolioschemeModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TrackfolioschemeModel>() {
                    // Nothing to do on completion, because any result was already passed on in
                    // onNext.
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
                        // A failure in building, fetching or parsing ends the stream here, and
                        // RxJava then calls no further onNext, so the view gets either data or an
                        // error for this stream.
                        view.onSchemeError(e);
                    }
                });
    }

    /**
     * Requests an account statement; the InvestorStatementResponce goes to showStatement and a
     * failure goes to onStatementError.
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

    /**
     * Requests the investor profile for the given page values; the InvesterInfoDetailsModel goes
     * to showDetails and a failure goes to onDetailsError.
     */
    @Override
    public void fetchDetails(String arnNo, String pageNumber, String pageCount, String folioNumber, String pan) {
        // arnNo, pageNumber, pageCount, folioNumber and pan go to the profile URL builder in that
        // order.
        api.getJson(ServiceUrls.buildInvestorProfileUrl(arnNo, pageNumber, pageCount, folioNumber, pan), InvesterInfoDetailsModel.class)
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

    /**
     * Requests the OTBMData for a folio; the result goes to showOtbm and a failure goes to
     * onOtbmError.
     */
    @Override
    public void fetchOtbm(String folioNumber) {
        // folioNumber is the only input to this request.
        api.getJson(ServiceUrls.buildOtbmDataUrl(folioNumber), OTBMData.class)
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
     * The arguments go into buildAccountStatementUrl by position.
     */
    @Override
    public void fetchStatementSummary(String folioNumber, String investorMail, String statementOption, String arnName, String mailFlag, String pan) {
        // the fourth URL argument comes from the app state, not from the caller
        api.getJson(ServiceUrls.buildAccountStatementUrl(folioNumber, investorMail, statementOption, AppState.getInstance().partnerName, mailFlag, pan), InvestorStatementResponce.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InvestorStatementResponce>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(InvestorStatementResponce statements) {
                        // The URL and both callbacks are the same as in fetchStatement, so the
                        // view receives a summary through the same showStatement call and cannot
                        // tell which of the two methods produced it.
                        view.showStatement(statements);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares onStatementError with fetchStatement for the same reason.
                        view.onStatementError(e);
                    }
                });
    }
}
