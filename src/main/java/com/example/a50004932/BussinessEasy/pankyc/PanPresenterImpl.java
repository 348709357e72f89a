package com.example.a50004932.BussinessEasy.pankyc;

import com.example.a50004932.BussinessEasy.model.Pankyc;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class PanPresenterImpl implements PanPresenter {

    PanView panView;

    ApiClient api;

    /**
     * The presenter registers itself with the view here, so creating it is enough to wire it up.
     */
    public PanPresenterImpl(PanView panView) {
        this.panView = panView;
        api = new ApiClient();
        panView.setPresenter(this);
    }

    @Override
    public void submitPan(String pan) {
        // The PAN is put into the request URL as given. A result is handed to showKycResult and a
        // failure to showError.
        api.get(ServiceUrls.buildUniformKycByPanUrl(pan), Pankyc.class)
                .h(a_2.a())
                .a(new d_2<Pankyc>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void c(b_2 disposable) {
                    }

                    @Override
                    public void e(Pankyc result) {
                        panView.showKycResult(result);
                    }

                    @Override
                    public void d(Throwable e) {
                        panView.showError(e);
                    }
                });
    }
}
