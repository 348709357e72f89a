/*
 * Links a CampaignView to the network. The constructor registers itself with the view and creates
 * an ApiClient. Each method then sends one request and passes what comes back to the view.
 * loadCampaignProducts fetches CampaignProduct items from the top-five campaigns URL. sendCampaign
 * builds its URL from the details held in AppState's campaignFlow, the partner login id and the
 * caller's folios, and reads BESendCampaign items. Both requests are subscribed on the io
 * scheduler, and the Disposable handed to onSubscribe is not kept.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.utils.DateUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

public class CampaignPresenterImpl implements CampaignPresenter {

    CampaignView view;
    ApiClient apiClient;

    /**
     * The presenter is given to the view before apiClient is created, so the view must not call
     * presenter methods from inside setPresenter.
     */
    public CampaignPresenterImpl(CampaignView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadCampaignProducts() {
        // Each emitted list goes to showCampaignProducts and any error goes to showLoadError;
        // completion and subscription do nothing.
        apiClient.getJsonList(ServiceUrls.buildTopFiveCampaignsUrl(), CampaignProduct.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<CampaignProduct>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<CampaignProduct> result) {
                view.showCampaignProducts(result);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadError(e);
            }
        });
    }

    @Override
    public void sendCampaign(String folios) {
        // campaignFlow is read again for each argument, so all of its fields must be filled before
        // this call. Start and end dates are rewritten from dd/MM/yyyy to dd-MM-yyyy, so
        // 05/03/2024 becomes 05-03-2024. amount is read as a field rather than through a getter.
        apiClient.getJsonList(
                ServiceUrls.buildSendCampaignUrl(
                        AppState.getInstance().campaignFlow.getCamp_code(),
                        AppState.getInstance().campaignFlow.getcamp_name(),
                        AppState.getInstance().campaignFlow.getType(),
                        AppState.getInstance().campaignFlow.amount,
                        AppState.getInstance().campaignFlow.getFrequency(),
                        DateUtils.convertDateFormat(AppState.getInstance().campaignFlow.getStartDate(), new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")),
                        DateUtils.convertDateFormat(AppState.getInstance().campaignFlow.getEndDate(), new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")),
                        AppState.getInstance().campaignFlow.getEuin(),
                        AppState.getInstance().campaignFlow.getMode(),
                        AppState.getInstance().partnerLoginId,
                        folios
                ), BESendCampaign.class).subscribeOn(Schedulers.io()).subscribe(new Observer<List<BESendCampaign>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<BESendCampaign> result) {
                // The whole parsed list is passed on; the send result is not inspected here.
                view.showSendResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showSendError(e);
            }
        });
    }
}
