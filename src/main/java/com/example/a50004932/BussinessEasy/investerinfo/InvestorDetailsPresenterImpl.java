package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;
import com.example.a50004932.BussinessEasy.model.OTBMData;
import com.example.a50004932.BussinessEasy.model.TrackfolioschemeModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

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
                .h(a_2.a())
                .a(new d_2<TrackfolioschemeModel>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(TrackfolioschemeModel schemeModel) {
                        view.showScheme(schemeModel);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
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
        api.getJson(ServiceUrls.buildAccountStatementUrl(arn, schemCode, using, AppState.getInstance().partnerCode, end, folio), InvestorStatementResponce.class)
                .h(a_2.a())
                .a(new d_2<InvestorStatementResponce>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(InvestorStatementResponce statements) {
                        view.showStatement(statements);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onStatementError(e);
                    }
                });
    }

    @Override
    public void fetchDetails(String ubs, String arn, String arnCode, String start, String end) {
        // ubs, arn, arnCode, start and end go to the profile URL builder in that order.
        api.getJson(ServiceUrls.buildInvestorProfileUrl(ubs, arn, arnCode, start, end), InvesterInfoDetailsModel.class)
                .h(a_2.a())
                .a(new d_2<InvesterInfoDetailsModel>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(InvesterInfoDetailsModel details) {
                        view.showDetails(details);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onDetailsError(e);
                    }
                });
    }

    @Override
    public void fetchOtbm(String usingCode) {
        // usingCode is the only input to this request.
        api.getJson(ServiceUrls.buildOtbmDataUrl(usingCode), OTBMData.class)
                .h(a_2.a())
                .a(new d_2<OTBMData>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(OTBMData otbm) {
                        view.showOtbm(otbm);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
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
        api.getJson(ServiceUrls.buildAccountStatementUrl(arn, Fccode, checkSum, AppState.getInstance().partnerCode, usingCode, uMobile), InvestorStatementResponce.class)
                .h(a_2.a())
                .a(new d_2<InvestorStatementResponce>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(InvestorStatementResponce statements) {
                        view.showStatement(statements);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onStatementError(e);
                    }
                });
    }
}
