/*
 * Fetches AUM figures and campaign products over HTTP and hands each result or error to the
 * AumView it was built with. Each load method builds a URL from its arguments and asks ApiClient
 * for JSON mapped to a model class. It subscribes on the RxJava IO scheduler, forwards onNext to a
 * show method and forwards onError to the matching error method. The presenter and the view point
 * at each other, because the constructor registers this object with the view. No state is shared
 * between calls apart from the view and the client.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.PopupMenu;
import android.util.Log;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.model.AUMDetailResponse;
import com.example.a50004932.BussinessEasy.model.AUMSchemeCategoryWiseResponse;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.fetchAUMSchemePercentageWiseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.List;

public class AumPresenterImpl implements AumPresenter {

    AumView view;
    private ApiClient requestExecutor;

    /**
     * The view receives this presenter before requestExecutor is assigned, so no load may be
     * started from within setPresenter itself.
     */
    public AumPresenterImpl(AumView view) {
        this.view = view;
        view.setPresenter(this);
        requestExecutor = new ApiClient();
    }

    @Override
    public void loadPercentageWise(String arn, String period) {
        // subscribeOn moves the subscription onto the IO scheduler, and no observeOn is applied,
        // so onNext and onError reach the view on whatever thread the observable emits on.
        requestExecutor
                .getJson(ServiceUrls.buildAumPercentageUrl(arn, period),
                        fetchAUMSchemePercentageWiseResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<fetchAUMSchemePercentageWiseResponse>() {
                    @Override
                    public void onComplete() {
                        // Logs an empty message under its tag, only marking that the stream
                        // finished.
                        Log.d("login percent","");
                    }

                    @Override
                    public void onNext(fetchAUMSchemePercentageWiseResponse response) {
                        view.showPercentageWise(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("onSubscribe","");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Passes the Throwable itself, while the category and detail errors pass
                        // only its toString text.
                        view.showPercentageWiseError(throwable);

                    }
                });
    }

    @Override
    public void loadCategoryWise(String arn, String period, String category) {
        requestExecutor
                .getJson(ServiceUrls.buildAumCategoryUrl(arn, period, category),
                        AUMSchemeCategoryWiseResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AUMSchemeCategoryWiseResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AUMSchemeCategoryWiseResponse response) {
                        view.showCategoryWise(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the exception's toString text reaches the view, that is, the class
                        // name followed by its message when there is one.
                        view.showCategoryWiseError(throwable.toString());

                    }
                });
    }

    @Override
    public void loadAumDetail(String arn) {
        requestExecutor
                .getJson(ServiceUrls.buildAumDetailsUrl(arn),
                        AUMDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AUMDetailResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AUMDetailResponse response) {
                        // showAumDetail declares ParseException, so it is caught here to keep the
                        // callback from throwing. The view gets an error call in that case.
                        try {
                            view.showAumDetail(response);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            view.showAumDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Request failures and the ParseException caught above both arrive at
                        // showAumDetailError as text.
                        view.showAumDetailError(throwable.toString());

                    }
                });
    }

    @Override
    public void loadCampaignProducts(String schemeCode, final PopupMenu menu) {
        // getJsonList maps the response to a list of CampaignProduct rather than to a single
        // object.
        requestExecutor
                .getJsonList(ServiceUrls.buildSchemeActivationStatusUrl(schemeCode),
                        CampaignProduct.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CampaignProduct>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<CampaignProduct> products) {
                        // The whole list is handed over in one call, and the view decides how to
                        // show it.
                        view.showCampaignProducts(products);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showCampaignProductsError(throwable);
                    }
                });

    }

}
