package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.OtpAmountModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class OtpAmountPresenterImpl implements AmountPresenter {

    OtpAmountView view;
    ApiClient api;

    public OtpAmountPresenterImpl(OtpAmountView view) {
        this.view = view;
        // The view receives this presenter during construction, before api is assigned, so
        // loadAmount must not run until the constructor returns.
        view.setPresenter(this);
        api = new ApiClient();
    }

    /**
     * The request URL is built from empUid and filters; each call issues a new request, and the
     * result reaches the view via onAmountLoaded or onAmountError.
     */
    @Override
    public void loadAmount(String empUid, String filters) {
        // Fetch the amount and deliver the result to the view on the scheduler from a_2
        api.getJson(ServiceUrls.buildPurchaseFlagsUrl(empUid, filters), OtpAmountModel.class)
                .h(a_2.a())
                .a(new d_2<OtpAmountModel>() {
                    @Override
                    public void c(b_2 d) {
                    }

                    @Override
                    public void e(OtpAmountModel model) {
                        view.onAmountLoaded(model);
                    }

                    @Override
                    public void d(Throwable e) {
                        view.onAmountError(e);
                    }

                    @Override
                    public void a() {

                    }
                });
    }
}
