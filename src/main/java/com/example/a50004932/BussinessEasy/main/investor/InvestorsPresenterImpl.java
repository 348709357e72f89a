package com.example.a50004932.BussinessEasy.main.investor;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import com.example.a50004932.BussinessEasy.model.GetInvestorsUnderARNBySchemeResponse;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterListResponse;

import java.util.List;

/**
 * Runs the three investor requests and forwards each result or error to the view.
 */
public class InvestorsPresenterImpl implements InvestorsPresenter {

    InvestorsView view;
    ApiClient apiClient;

    /**
     * Registers itself with the view before the ApiClient exists, so the view must not start a
     * request from setPresenter.
     */
    public InvestorsPresenterImpl(InvestorsView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void fetchInvestors(String clientId, String userAccessToken, String page, String size, String investorType, String data) {
        // Uses getJsonWithTimeout for a single object, while the other two requests use
        // getJsonList and receive lists.
        apiClient.getJsonWithTimeout(ServiceUrls.buildInvestorsByTypeUrl(clientId, userAccessToken, page, size), InvesterListResponse.class)
                .h(a_2.a())
                .a(new d_2<InvesterListResponse>() {
                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void e(InvesterListResponse response) {
                        view.showInvestorList(response);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showInvestorListError(e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }

    @Override
    public void fetchInvestorsUnderScheme(String clientId, String userAccessToken, String scheme, String schemeCount, String size, String page) {
        // Here size comes before page, in both the interface and the URL builder call.
        apiClient.getJsonList(ServiceUrls.buildInvestorsBySchemeUrl(clientId, userAccessToken, scheme, schemeCount, size, page), GetInvestorsUnderARNBySchemeResponse.class)
                .h(a_2.a())
                .a(new d_2<List<GetInvestorsUnderARNBySchemeResponse>>() {
                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void e(List<GetInvestorsUnderARNBySchemeResponse> schemeResponses) {
                        // Expects at least one element; only the first reaches the view.
                        view.showInvestorsUnderScheme(schemeResponses.get(0));
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showInvestorsUnderSchemeError(e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }

    @Override
    public void fetchFilteredInvestors(String investorType, String type, String data, String id) {
        // Argument order follows the interface: investorType, type, data, id.
        apiClient.getJsonList(ServiceUrls.buildInvestorSearchByTypeUrl(investorType, type, data, id), InvesterFilterResponse.class)
                .h(a_2.a())
                .a(new d_2<List<InvesterFilterResponse>>() {
                    @Override
                    public void c(b_2 disposable) {

                    }

                    @Override
                    public void e(List<InvesterFilterResponse> responses) {
                        // The whole list is forwarded, empty or not.
                        view.showFilterResults(responses);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showFilterError(e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }
}
