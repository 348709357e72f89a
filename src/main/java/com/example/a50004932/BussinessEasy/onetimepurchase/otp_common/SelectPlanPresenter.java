/*
 * Implements the plan-selection presenter. Each method builds a URL with ServiceUrls, fetches it
 * through NetworkApi on the RxJava io scheduler, and hands the result or error to the view. All
 * Disposables go into one CompositeDisposable, which unsubscribe clears to cancel pending
 * requests. The constructor gives the view this presenter before creating networkApi, so no
 * request can run from inside setPresenter.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import com.example.a50004932.BussinessEasy.data.NetworkApi;
import api.endpoints.ServiceUrls;
import com.example.a50004932.BussinessEasy.model.OtpSelectPlanModel;
import com.example.a50004932.BussinessEasy.model.SIPSWPDatesModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectPlanPresenter implements SelectPlanContract.Presenter {


    NetworkApi networkApi;
    SelectPlanContract.View planView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SelectPlanPresenter(SelectPlanContract.View view) {

        planView = view;
        planView.setPresenter(this);
        networkApi = new NetworkApi();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void loadPlan() {

        // Takes no arguments, so every call requests the same plan detail URL.
        String url=ServiceUrls.buildCategorySchemePlanDetailUrl();
        networkApi.getObservable(url, OtpSelectPlanModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OtpSelectPlanModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(OtpSelectPlanModel otpSelectPlanModel) {
                        // loadPlan hides the loading indicator on both success and error, so the
                        // view is expected to show it before calling. getSTPSWPDates never touches
                        // the indicator.
                        planView.hideLoading();
                        planView.planSucess(otpSelectPlanModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        planView.hideLoading();
                        planView.planError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        }

    @Override
    public void getSTPSWPDates(String schemeCode,String stpswp,String fromDate,String toDate,String sourceFolio,String amount){

        String url= ServiceUrls.buildStpSwpStartDateUrl(schemeCode,stpswp,fromDate,toDate,sourceFolio,amount);
        // The endpoint is parsed as a list of SIPSWPDatesModel, even though the view receives a
        // single model.
        networkApi.getObservableList(url,SIPSWPDatesModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<SIPSWPDatesModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(List<SIPSWPDatesModel> sipswpDatesModel) {
                        // Only index 0 is used and any later elements are ignored. An empty list
                        // makes get(0) throw IndexOutOfBoundsException.
                        SIPSWPDatesModel sipswpDatesModel1 = sipswpDatesModel.get(0);
                        planView.STPSWPDatesSucess(sipswpDatesModel1);

                    }

                    @Override
                    public void onError(Throwable e) {

                        planView.STPSWPDatesError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }





    @Override
    public void unsubscribe() {
        // Disposes every registered request while leaving the container reusable for later calls.
        disposables.clear();

    }
}
