package com.example.a50004932.BussinessEasy.campaigns;

import api.endpoints.ApiClient;
import api.endpoints.ServiceUrls;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.utils.DateUtils;

import d.a.d_2;
import d.a.g.b_2;
import d.a.l.a_2;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Runs campaign requests through ApiClient and passes each outcome to the view.
 */
public class CampaignPresenterImpl implements CampaignPresenter {

    CampaignView view;
    ApiClient apiClient;

    /**
     * The presenter registers itself with the view here, so constructing it is enough to link the
     * two.
     */
    public CampaignPresenterImpl(CampaignView view) {
        this.view = view;
        view.setPresenter(this);
        apiClient = new ApiClient();
    }

    @Override
    public void loadCampaignProducts() {
        // Results go to showCampaignProducts and Throwables go to showLoadError; the other two
        // callbacks do nothing.
        apiClient.getJsonList(ServiceUrls.buildTopFiveCampaignsUrl(), CampaignProduct.class).h(a_2.a()).a(new d_2<List<CampaignProduct>>() {
            @Override
            public void a() {

            }

            @Override
            public void e(List<CampaignProduct> result) {
                view.showCampaignProducts(result);
            }

            @Override
            public void c(b_2 d) {

            }

            @Override
            public void d(Throwable e) {
                view.showLoadError(e);
            }
        });
    }

    @Override
    public void sendCampaign(String otp) {
        // Every value is read from AppState when this is called, so the campaign flow must be
        // filled before sending. Argument order must follow buildSendCampaignUrl. Start and end
        // dates change from slashes to dashes, keeping day, month, year order.
        apiClient.getJsonList(
                ServiceUrls.buildSendCampaignUrl(
                        AppState.getInstance().campaignFlow.getCamp_code(),
                        AppState.getInstance().campaignFlow.getcamp_name(),
                        AppState.getInstance().campaignFlow.getType(),
                        AppState.getInstance().campaignFlow.amount,
                        AppState.getInstance().campaignFlow.getFrequency(),
                        DateUtils.changeDateFormat(AppState.getInstance().campaignFlow.getStartDate(), new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")),
                        DateUtils.changeDateFormat(AppState.getInstance().campaignFlow.getEndDate(), new SimpleDateFormat("dd/MM/yyyy"), new SimpleDateFormat("dd-MM-yyyy")),
                        AppState.getInstance().campaignFlow.getEuin(),
                        AppState.getInstance().campaignFlow.getMode(),
                        AppState.getInstance().city,
                        otp
                ), BESendCampaign.class).h(a_2.a()).a(new d_2<List<BESendCampaign>>() {
            @Override
            public void a() {

            }

            // The result list is handed straight to the view without checking whether it is empty.
            @Override
            public void e(List<BESendCampaign> result) {
                view.showSendResult(result);
            }

            @Override
            public void c(b_2 d) {

            }

            // Send failures reach the view only through showSendError; nothing is retried.
            @Override
            public void d(Throwable e) {
                view.showSendError(e);
            }
        });
    }
}
