package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.InvesterInfoDetailsModel;
import com.example.a50004932.BussinessEasy.model.REinitiateKYCData;
import com.example.a50004932.BussinessEasy.model.UniformKYCModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class KycPresenterImpl implements KycPresenter {

    private KycView view;
    ApiClient service;

    public KycPresenterImpl(KycView view) {
        this.view = view;
        service = new ApiClient();
        // The view receives this presenter while the constructor is running, so it must be ready
        // to accept it that early.
        view.attachPresenter(this);
    }

    @Override
    public void fetchReinitiateKyc(String fiid) {
        // The response is parsed into REinitiateKYCData; the override e hands it to the view, d
        // hands any Throwable to the error callback, and c and a do nothing.
        service.getJson(ServiceUrls.buildReinitiateEkycUrl(fiid),REinitiateKYCData.class).h(a_2.a()).a(new d_2<REinitiateKYCData>() {
            @Override
            public void c(b_2 d) {
            }

            @Override
            public void e(REinitiateKYCData data) {

                view.showReinitiateKyc(data);
            }

            @Override
            public void d(Throwable e) {
                view.onReinitiateKycError(e);
            }

            @Override
            public void a() {
            }
        });
    }

    @Override
    public void fetchUniformKyc(String fiid) {
        // The fiid value is passed into the URL built by buildUniformKycByPanUrl; results follow
        // the same success and error routing as the reinitiate fetch.
        service.getJson(ServiceUrls.buildUniformKycByPanUrl(fiid),UniformKYCModel.class).h(a_2.a()).a(new d_2<UniformKYCModel>() {
            @Override
            public void c(b_2 d) {
            }

            @Override
            public void e(UniformKYCModel data) {

                view.showUniformKyc(data);
            }

            @Override
            public void d(Throwable e) {
                view.onUniformKycError(e);
            }

            @Override
            public void a() {
            }
        });
    }

    @Override
    public void fetchInvesterInfo(String fiid,String panNo,String schemeCode,String invName,String mobile) {
        // All five arguments are passed to buildInvestorProfileUrl in this order; the parsed
        // InvesterInfoDetailsModel or the error goes back to the view.
        service.getJson(ServiceUrls.buildInvestorProfileUrl(fiid,panNo,schemeCode,invName,mobile),InvesterInfoDetailsModel.class).h(a_2.a()).a(new d_2<InvesterInfoDetailsModel>() {
            @Override
            public void c(b_2 d) {
            }

            @Override
            public void e(InvesterInfoDetailsModel data) {

                view.showInvesterInfo(data);
            }

            @Override
            public void d(Throwable e) {
                view.onInvesterInfoError(e);
            }

            @Override
            public void a() {
            }
        });
    }
}
