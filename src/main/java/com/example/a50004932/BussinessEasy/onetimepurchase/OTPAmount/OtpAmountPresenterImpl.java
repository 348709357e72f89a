/*
 * Requests a one-time-purchase amount for an employee uid and filter string through ApiClient,
 * then hands the parsed OtpAmountModel or the failure to an OtpAmountView. The constructor links
 * presenter and view both ways, and each loadAmount call starts its own network subscription.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPAmount;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.OtpAmountModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OtpAmountPresenterImpl implements AmountPresenter {

    OtpAmountView view;
    ApiClient api;

    public OtpAmountPresenterImpl(OtpAmountView view) {
        this.view = view;
        // This runs before api is assigned, so the view must not call loadAmount from inside
        // setPresenter.
        view.setPresenter(this);
        api = new ApiClient();
    }

    @Override
    public void loadAmount(String empUid, String filters) {
        // Fetch the amount and deliver the result to the view on the io scheduler
        api.getJson(ServiceUrls.buildPurchaseFlagsUrl(empUid, filters), OtpAmountModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OtpAmountModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OtpAmountModel model) {
                        view.onAmountLoaded(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAmountError(e);
                    }

                    // Completion is ignored, so the view hears only through onAmountLoaded or
                    // onAmountError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
