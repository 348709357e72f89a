/*
 * Fetches redemption scheme NAV data and a NAV value over HTTP and hands each result or error to a
 * RedemptionView. The constructor wires the two together. Each load method first calls
 * showLoading, then subscribes to an ApiClient JSON request, and routes the single outcome to the
 * matching view method.
 */
package com.example.a50004932.BussinessEasy.redemption.RedemptionScheme;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.NAVValueModel;
import com.example.a50004932.BussinessEasy.model.RedemptionNavModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedemptionPresenterImpl implements RedemptionPresenter {
        ApiClient apiClient;
        RedemptionView view;

        public RedemptionPresenterImpl(RedemptionView view) {
            this.view = view;
            // Registers this presenter on the view during construction, so the view must accept
            // setPresenter before any load method runs.
            view.setPresenter(this);
            apiClient = new ApiClient();
        }

        @Override
        public void loadRedemptionNav() {
            view.showLoading();
            // The request runs on the io scheduler and no observeOn follows, so onNext and onError
            // run on that background thread, and so do the view calls inside them.
            apiClient.getJson(ServiceUrls.buildRedemptionSchemeDetailsUrl(),RedemptionNavModel.class)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RedemptionNavModel>() {
                        @Override
                        public void onNext(RedemptionNavModel navModel) {
                            view.showRedemptionNav(navModel);
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.showRedemptionNavError(t);

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }

        @Override
        public void loadNavValue() {
            view.showLoading();
            // The value extracted from OtpSessionState.assetClass picks the endpoint. "NFO" in any
            // case, for example "nfo", selects buildSwitchSchemeNavUrl; every other value selects
            // buildSwitchSchemeNavDetailsUrl.
            String ASSET_CLASS = ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass);
            String navUrl;
            if (ASSET_CLASS.equalsIgnoreCase("NFO")) {
                 navUrl = ServiceUrls.buildSwitchSchemeNavUrl();
            }
            else{
                navUrl = ServiceUrls.buildSwitchSchemeNavDetailsUrl();
            }
            // Uses the same threading as loadRedemptionNav: the response is parsed into
            // NAVValueModel and delivered to showNavValue or showNavValueError on the io thread.
            apiClient.getJson(navUrl,NAVValueModel.class)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<NAVValueModel>() {
                        @Override
                        public void onNext(NAVValueModel navValueModel) {
                            view.showNavValue(navValueModel);
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.showNavValueError(t);

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
}
