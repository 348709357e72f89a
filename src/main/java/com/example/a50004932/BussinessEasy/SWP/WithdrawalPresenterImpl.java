/*
 * Fetches SWP scheme data and units under process over HTTP and hands each result to a
 * WithdrawalView. The constructor registers itself with the view through setPresenter, so the view
 * can call a load right after building it. Each load builds a URL with ServiceUrls and asks
 * ApiClient for JSON parsed into a model class. It subscribes on the io scheduler, sends onNext to
 * a show method and sends onError to the matching error method.
 */
package com.example.a50004932.BussinessEasy.SWP;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.SWPSchemeList;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalPresenterImpl implements WithdrawalPresenter {
    WithdrawalView view;
    ApiClient apiClient;

    public WithdrawalPresenterImpl(WithdrawalView view) {
        this.view = view;
        // setPresenter runs before apiClient is assigned, so the view must not start a load from
        // inside setPresenter.
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadSchemes(String folio) {
        // No observeOn is applied here, so the view callbacks run on whatever thread the source
        // emits on.
        apiClient.getJson(ServiceUrls.buildFreeAmountUnitsUrl(folio),
                SWPSchemeList.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SWPSchemeList>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SWPSchemeList mapGetFreeAmountUnits) {
                        view.showSchemes(mapGetFreeAmountUnits);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Failures go only to showSchemesError; the show method is not called.
                    @Override
                    public void onError(Throwable error) {
                        view.showSchemesError(error);
                    }
                });
    }

    @Override
    public void loadUnitsUnderProcess(String folio, String scheme, String planOptionCode,
                                      String schemeOptionCode, String category) {
        // The five arguments go into the URL builder in this order, and failures go only to
        // showUnitsError.
        apiClient.getJson(ServiceUrls.buildFolioSchemePlanUrl( folio,  scheme,  planOptionCode,
                 schemeOptionCode,  category),
                UnitsUnderProcessModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UnitsUnderProcessModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UnitsUnderProcessModel unitsUnderProcessModel) {
                        view.showUnitsUnderProcess(unitsUnderProcessModel);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        view.showUnitsError(error);
                    }
                });
    }
}
