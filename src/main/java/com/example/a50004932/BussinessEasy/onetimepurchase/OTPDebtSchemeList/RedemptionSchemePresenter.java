/*
 * Carries out the debt-scheme loads for a DebtSchemeView. Each method builds a URL with
 * ServiceUrls, fetches one JSON object of the matching model class through ApiClient on the io
 * scheduler, and hands it to the view. Successes and failures of each load go to separate view
 * callbacks, so units errors and redemption errors reach the screen apart. The constructor
 * registers the presenter with the view through setPresenter.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.RedemtionSchemeNameModel;
import com.example.a50004932.BussinessEasy.model.UnitsUnderProcessModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedemptionSchemePresenter implements DebtSchemeActions {
    DebtSchemeView view;
    ApiClient apiClient;

    /**
     * Passing this to setPresenter is how the view gets its presenter, so the view can call the
     * loads only after this constructor has run.
     */
    public RedemptionSchemePresenter(DebtSchemeView view) {
        this.view = view;
        this.view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadUnitsUnderProcess(String ARN, String currentPlan, String currentOption, String storedPlan, String storedOption) {
        // All five arguments go straight into the URL builder. The reply is parsed as a single
        // UnitsUnderProcessModel rather than a list and passed to the view whole.
        apiClient.getJson(ServiceUrls.buildFolioSchemePlanUrl(ARN,currentPlan,currentOption,storedPlan,storedOption),UnitsUnderProcessModel.class)

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UnitsUnderProcessModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UnitsUnderProcessModel unitsUnderProcess) {
                        view.showUnitsUnderProcess(unitsUnderProcess);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showUnitsError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });



    }

    @Override
    public void loadRedemptionSchemes(String ucn) {
        // The UCN is the only input. The parsed RedemtionSchemeNameModel is passed on unchanged,
        // and failures go to showRedemptionError, not showUnitsError.
        apiClient.getJson(ServiceUrls.buildSchemesUnderFolioUrl(ucn), RedemtionSchemeNameModel.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedemtionSchemeNameModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RedemtionSchemeNameModel model) {
                        view.showRedemptionScheme(model);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRedemptionError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });


    }
}
