/*
 * Fetches the option list through ApiClient and passes the result to the view. Constructing it is
 * enough to wire it up: the constructor hands itself to the view through setPresenter and creates
 * its own ApiClient. fetchOptions passes its three arguments in order to fetchMonthlyOptions and
 * subscribes on the io scheduler. It forwards each emitted list to showMonthlyOptions and any
 * error to showError.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

import api.endpoints.ApiClient;

import com.example.a50004932.BussinessEasy.model.MonthlyOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OTPMonthlyOptPresenterImpl implements OTPMonthlyOptPresenter {
    OTPMonthlyOptView view;
    ApiClient apiService;

    public OTPMonthlyOptPresenterImpl(OTPMonthlyOptView view) {
        this.view = view;
        // Must run before any fetch, since the view calls fetchOptions through the field that this
        // sets.
        view.setPresenter(this);
        apiService = new ApiClient();

    }

    @Override
    public void fetchOptions(String assetClass, String schemeTypeb, String opt) {
        apiService.fetchMonthlyOptions(assetClass, schemeTypeb, opt).subscribeOn(Schedulers.io()).subscribe(new Observer<List<MonthlyOptions>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MonthlyOptions> list) {
                view.showMonthlyOptions(list);

            }

            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
