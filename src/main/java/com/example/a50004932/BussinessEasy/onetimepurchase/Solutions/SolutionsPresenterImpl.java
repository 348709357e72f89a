/*
 * Fetches the solution schemes for the session's date of birth and passes the result to a
 * SolutionsView. The constructor links both sides by calling view.setPresenter(this) and creates
 * its own ApiClient. fetchSolutions subscribes to the request on RxJava's io scheduler, forwards
 * each emitted list to showSolutions and forwards any error to showError.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.Solutions;

import com.example.a50004932.BussinessEasy.model.solutionsModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SolutionsPresenterImpl implements SolutionsPresenter {
    SolutionsView view;

    ApiClient apiService;
    public SolutionsPresenterImpl(SolutionsView view){
        this.view = view;
        this.view.setPresenter(this);
        apiService = new ApiClient();
    }
    @Override
    public void fetchSolutions() {
        // The URL is built from OtpSessionState.dateOfBirth at call time, so that value must
        // be set before fetching.
        apiService.<solutionsModel>getJsonList
                (ServiceUrls.buildSolutionSchemesUrl(OtpSessionState.dateOfBirth),
                        solutionsModel.class)
        .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<solutionsModel>>() {
                    // Completion needs no action because the list has already been delivered
                    // through onNext.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<solutionsModel> solutionsModels) {
                            view.showSolutions(solutionsModels);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                            view.showError(e);
                    }
                });


    }
}
