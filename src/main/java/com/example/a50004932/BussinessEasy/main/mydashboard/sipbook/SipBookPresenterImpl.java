package com.example.a50004932.BussinessEasy.main.mydashboard.sipbook;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.SipBookDataResponse;
import com.example.a50004932.BussinessEasy.model.SipBookDetailResponse;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

/**
 * Each fetch starts its own request and reports back through the view. No request is kept, so
 * overlapping calls can answer in any order.
 */
public class SipBookPresenterImpl implements SipBookPresenter {

    SipBookView view;
    private ApiClient apiClient;

    public SipBookPresenterImpl(SipBookView view) {
        this.view = view;
        // setPresenter runs before apiClient is assigned, so the view must not fetch from inside
        // setPresenter.
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void fetchSipBookData(String customParams) {

        // The outcome reaches the view only through showSipBookData or showDataError.
        apiClient.<SipBookDataResponse>getJson(ServiceUrls.buildSipBookDataUrl(customParams), SipBookDataResponse.class)
                .h(a_2.a())
                .a(new d_2<SipBookDataResponse>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(SipBookDataResponse value) {
                        view.showSipBookData(value);
                    }


                    @Override
                    public void c(b_2 disposable) {
                    }

                    @Override
                    public void d(Throwable e) {
                        // toString() includes the exception class name as well as its message, and
                        // this is what the view receives.
                        view.showDataError(e.toString());
                    }
                });
    }

    /**
     * The eleven arguments are passed unchanged to buildSipBookDetailWiseUrl. Their order must
     * match that method's parameters, since all are Strings and a swap would still compile.
     */
    @Override
    public void fetchSipBookDetail(String type, String duration, String search,
                                   String category, String scheme, String amount,
                                   String sortOrder, String startDate, String endDate,
                                   String status, String custom) {
        apiClient.<SipBookDetailResponse>getJson(ServiceUrls.buildSipBookDetailWiseUrl(type, duration, search,
                category, scheme, amount, sortOrder, startDate, endDate, status, custom), SipBookDetailResponse.class)
                .h(a_2.a())
                .a(new d_2<SipBookDetailResponse>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void e(SipBookDetailResponse value) {
                        view.showSipBookDetail(value);
                    }


                    @Override
                    public void c(b_2 disposable) {
                    }

                    @Override
                    public void d(Throwable e) {
                        // Detail failures go to showDetailError, separate from showDataError, so
                        // the view can handle each screen area on its own.
                        view.showDetailError(e.toString());
                    }
                });
    }

}
