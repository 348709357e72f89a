package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

/**
 * Presenter for DebtSchemeView. It registers itself with the view before creating its client, so
 * setPresenter must not start a request.
 */
public class RedemptionSchemePresenter implements DebtSchemeActions {
    DebtSchemeView view;
    ApiClient apiClient;

    public RedemptionSchemePresenter(DebtSchemeView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadUnitsUnderProcess(String ARN, String currentPlan, String currentOption, String storedPlan, String storedOption) {
        // All five values go only into the URL, in the order received. A failure is sent to
        // showUnitsError, kept apart from the redemption error path.
        apiClient.getObject(ServiceUrls.buildUnitsUnderProcessUrl(ARN,currentPlan,currentOption,storedPlan,storedOption),UnitsUnderProcessModel.class)

                .h(a_2.a())
                .a(new d_2<UnitsUnderProcessModel>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(UnitsUnderProcessModel unitsUnderProcess) {
                        view.showUnitsUnderProcess(unitsUnderProcess);

                    }

                    @Override
                    public void d(Throwable e) {
                        view.showUnitsError(e);

                    }

                    @Override
                    public void c(b_2 d) {

                    }
                });



    }

    @Override
    public void loadRedemptionSchemes(String ucn) {
        // Each call yields one model object. ucn is used only to build the request URL.
        apiClient.getObject(ServiceUrls.buildRedemptionSchemeUrl(ucn), RedemtionSchemeNameModel.class)
                .h(a_2.a())
                .a(new d_2<RedemtionSchemeNameModel>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(RedemtionSchemeNameModel model) {
                        view.showRedemptionScheme(model);

                    }

                    @Override
                    public void d(Throwable e) {
                        view.showRedemptionError(e);

                    }

                    @Override
                    public void c(b_2 d) {

                    }
                });


    }
}
