package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;

import java.util.List;

/**
 * Presenter for investor search. It registers itself through setPresenter before creating its
 * client, so setPresenter must not start a search.
 */
public class InvesterSearchPresenter implements InvesterSearchContract {
    InvesterSearchView view;
    ApiClient apiClient;

    public InvesterSearchPresenter(InvesterSearchView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void searchInvesters(String arnId, String key, String value, String flowtype) {
        // The response list is forwarded as received, empty or not; the view decides what counts
        // as no data.
        apiClient.getList(ServiceUrls.buildInvesterSearchUrl(arnId, key, value, flowtype), InvesterFilterResponse.class)
                .h(a_2.a())
                .a(new d_2<List<InvesterFilterResponse>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<InvesterFilterResponse> response) {
                        view.showInvesterResults(response);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.showSearchError(e);

                    }

                    @Override
                    public void c(b_2 d) {

                    }
                });

    }
}
