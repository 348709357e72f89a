package com.example.a50004932.BussinessEasy.onetimepurchase.Solutions;

import com.example.a50004932.BussinessEasy.model.solutionsModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.util.List;

public class SolutionsPresenterImpl implements SolutionsPresenter {
    SolutionsView view;

    ApiClient apiService;
    /**
     * Creating the presenter is enough to wire it, because it hands itself to the view via
     * setPresenter.
     */
    public SolutionsPresenterImpl(SolutionsView view){
        this.view = view;
        this.view.setPresenter(this);
        apiService = new ApiClient();
    }
    @Override
    public void fetchSolutions() {
        // The URL is built from OtpSessionState.solutionsUrlParam at call time, so that value must
        // be set before fetching.
        apiService.<solutionsModel>getJsonList
                (ServiceUrls.buildSolutionSchemesUrl(OtpSessionState.solutionsUrlParam),
                        solutionsModel.class)
        .h(a_2.a())
                .a(new d_2<List<solutionsModel>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void e(List<solutionsModel> solutionsModels) {
                            // The list is forwarded unchanged, and the view dismisses its own
                            // loading dialog.
                            view.showSolutions(solutionsModels);
                    }

                    @Override
                    public void c(b_2 d) {

                    }

                    @Override
                    public void d(Throwable e) {
                            // Errors go to the view, which also dismisses the loading dialog.
                            view.showError(e);
                    }
                });


    }
}
