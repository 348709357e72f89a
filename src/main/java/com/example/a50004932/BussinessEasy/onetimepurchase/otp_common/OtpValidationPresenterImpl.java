/*
 * Sends three kinds of request through ApiClient, each subscribed on the RxJava io scheduler, and
 * passes each outcome to the OtpValidationView given to the constructor. The constructor registers
 * this presenter with the view through setPresenter before apiService exists, so requests may
 * start only after construction has finished. EUIN validation and ARN validation share
 * showValidationError, so that callback alone does not tell the view which request failed. The
 * EUIN listing has its own error callback, and none of the paths touches a loading indicator.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.ArnValidationModel;
import com.example.a50004932.BussinessEasy.model.EUINModel;
import com.example.a50004932.BussinessEasy.model.EuinValidationModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class OtpValidationPresenterImpl implements OtpValidationPresenter {

    OtpValidationView view;
    ApiClient apiService;

    public OtpValidationPresenterImpl(OtpValidationView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.apiService = new ApiClient();
    }

    @Override
    public void validateEuin(Map<String, String> params) {
        // The map goes to ApiClient.validateEuin as given; no key is checked or added here.
        apiService.validateEuin(params)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<EuinValidationModel>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(EuinValidationModel euinResult) {

                    view.showEuinResult(euinResult);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {

                    view.showValidationError(e);
                }
            });
    }

    @Override
    public void validateArn(String aRNNumber) {
        // The number is passed to ApiClient.validateArn unchanged, with no format check.
        apiService.validateArn(aRNNumber)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<ArnValidationModel>() {
                @Override
                public void onComplete() {

                }
                @Override
                public void onNext(ArnValidationModel arnResult) {

                    view.showArnResult(arnResult);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                    view.showValidationError(e);
                }
            });
    }

    @Override
    public void fetchEuinList(String arn) {
        // The ARN is used only to build the URL from ServiceUrls.buildEuinUrl, and the reply is
        // parsed as a list of EUINModel.
        apiService.getJsonList(ServiceUrls.buildEuinUrl(arn), EUINModel.class)
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<List<EUINModel>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(List<EUINModel> euinList) {
                    // An empty list is passed straight to the view, with no separate error.
                    view.showEuinList(euinList);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                    view.showEuinError(e);
                }
            });
    }
}
