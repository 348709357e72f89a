/*
 * Fetches plan lists and start-date lists through ApiClient.getJsonList, subscribed on the RxJava
 * io scheduler, and hands each outcome to the OtpPlanView passed to the constructor. The
 * constructor also gives this presenter to the view through setPresenter, so from then on the view
 * and the presenter refer to each other. Each fetch call starts one independent request, and
 * nothing is stored between calls. Success goes to showPlans or showDates, and failure goes to
 * showPlanError or showDatesError.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OtpPlanPresenterImpl implements OtpPlanPresenter {

    OtpPlanView view;
    ApiClient apiService;

    public OtpPlanPresenterImpl(OtpPlanView view) {
        this.view = view;
        // setPresenter runs before apiService is assigned, so neither fetch method may be called
        // from inside setPresenter.
        this.view.setPresenter(this);
        this.apiService = new ApiClient();
    }

    /**
     * Both outcomes hide the loading indicator before they show the plans or the error.
     */
    @Override
    public void fetchPlans() {
        apiService.getJsonList(ServiceUrls.buildCategorySchemePlanDetailUrl(), OtpSelectPlanModel.class)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<List<OtpSelectPlanModel>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(List<OtpSelectPlanModel> responses) {
                    view.hideLoading();
                    view.showPlans(responses);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showPlanError(e);
                }
            });
    }

    @Override
    public void fetchSipSwpDates(String amcCode, String investorId, String type, String frequency, String category, String schemeCode) {
        apiService.getJsonList(ServiceUrls.buildStpSwpStartDateUrl(amcCode, investorId, type, frequency, category, schemeCode), SIPSWPDatesModel.class)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<List<SIPSWPDatesModel>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(List<SIPSWPDatesModel> dates) {
                    // An empty list is reported through showDatesError as an
                    // IllegalStateException, so get(0) never runs on it and cannot throw.
                    if (dates.isEmpty()) {
                        view.showDatesError(new IllegalStateException("No start dates returned"));
                        return;
                    }
                    // Only the first entry reaches the view; if three models are returned, the
                    // second and third are dropped.
                    SIPSWPDatesModel data = dates.get(0);
                    view.showDates(data);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                    // Unlike fetchPlans, neither outcome here calls hideLoading.
                    view.showDatesError(e);
                }
            });
    }
}
