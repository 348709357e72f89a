package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import com.example.a50004932.BussinessEasy.model.SchemeCategories;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

public class CustomerTransactionEIPresenterImpl implements CustomerTransactionEIPresenter {

    CustomerTransactionEIView view;
    ApiClient service;

    /**
     * Registers with the view first and assigns service afterwards. Loading works only once
     * construction has returned.
     */
    public CustomerTransactionEIPresenterImpl(CustomerTransactionEIView view) {
        this.view = view;
        view.setPresenter(this);

        // new ApiClient instance.
        service = new ApiClient();
    }


    @Override
    public void loadSchemeCategories(String transactionCode, String kycData) {

        // kycData may be empty, because the fragment passes "".
        String url = ServiceUrls.buildSchemeCategoryNewFolioUrl(transactionCode, kycData);
        service.<SchemeCategories>getJson(url, SchemeCategories.class)
                .h(a_2.a())
                .a(new d_2<SchemeCategories>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(SchemeCategories schemeCategories) {
                        view.showSchemeCategories(schemeCategories);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {

                        // Failures reach the user as the throwable's toString text.
                        view.showMessage(e.toString());
                    }
                });
    }
}
