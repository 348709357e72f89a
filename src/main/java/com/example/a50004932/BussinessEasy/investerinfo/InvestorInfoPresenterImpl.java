package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.FolioUIDataModel;
import com.example.a50004932.BussinessEasy.model.InvestorStatementResponce;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

/**
 * Each fetch hands the parsed response straight to the view. Nothing is cached or kept between
 * calls.
 */
public class InvestorInfoPresenterImpl implements InvestorInfoPresenter {

    InvestorInfoView view;
    ApiClient api;

    /**
     * setPresenter runs before api is assigned. A view that starts a fetch from inside
     * setPresenter would find api still null.
     */
    public InvestorInfoPresenterImpl(InvestorInfoView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.api = new ApiClient();
    }

    @Override
    public void fetchFolio(String arn, String folio, String userCode, String using) {
        // Every call starts a new request. Each response is passed to the view on its own.
        api.getJson(ServiceUrls.buildArnFolioDetailsUrl(arn, folio, userCode, using), FolioUIDataModel.class)
                .h(a_2.a())
                .a(new d_2<FolioUIDataModel>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(FolioUIDataModel folio) {
                        // The anonymous callback keeps a reference to this presenter, and so to
                        // the view, until the request ends.
                        view.showFolio(folio);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onFolioError(e);
                    }
                });
    }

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

}
