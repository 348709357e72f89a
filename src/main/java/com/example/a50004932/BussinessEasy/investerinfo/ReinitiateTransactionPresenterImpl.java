package com.example.a50004932.BussinessEasy.investerinfo;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.GetTransactinlink;
import com.example.a50004932.BussinessEasy.model.InvestersInitiateModel;
import com.example.a50004932.BussinessEasy.model.ReinitiateTransactionModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

/**
 * Each method sends one request and hands its result or Throwable to the view. Nothing is retained
 * between calls.
 */
public class ReinitiateTransactionPresenterImpl implements ReinitiateTransactionPresenter {

    ReinitiateTransactionView view;
    ApiClient api;

    /**
     * setPresenter runs before api is assigned, so no request may start from inside setPresenter.
     */
    public ReinitiateTransactionPresenterImpl(ReinitiateTransactionView view) {
        this.view = view;
        this.view.setPresenter(this);
        api = new ApiClient();
    }

    /**
     * The parameter names here differ from the interface's, but the values go by position into
     * buildInitiatedTransactionsUrl in the order received.
     */
    @Override
    public void initiateTransaction(String arn, String schemCode, String using, String start, String end) {

        api.getJson(ServiceUrls.buildInitiatedTransactionsUrl(arn, schemCode, using, start, end), InvestersInitiateModel.class)
                .h(a_2.a())
                .a(new d_2<InvestersInitiateModel>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(InvestersInitiateModel model) {
                        view.showInitiate(model);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onInitiateError(e);
                    }
                });
    }

    @Override
    public void fetchReinitiateList(String userCode) {
        // The response is requested as a list of ReinitiateTransactionModel and handed to the view
        // unchanged.
        api.getJsonList(ServiceUrls.buildIhnoTransactionUrl(userCode), ReinitiateTransactionModel.class)
                .h(a_2.a())
                .a(new d_2<List<ReinitiateTransactionModel>>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(List<ReinitiateTransactionModel> list) {
                        view.showReinitiateList(list);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        view.onReinitiateError(e);
                    }
                });
    }

    @Override
    public void fetchTransactionLink(String userCode) {
        api.getJson(ServiceUrls.buildShortUrl(userCode), GetTransactinlink.class)
                .h(a_2.a())
                .a(new d_2<GetTransactinlink>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(GetTransactinlink transactinlink) {
                        view.showTransactionLink(transactinlink);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                        // Failures of the link request go to onInitiateError, the same method
                        // initiateTransaction uses.
                        view.onInitiateError(e);
                    }
                });
    }
}
