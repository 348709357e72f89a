package com.example.a50004932.BussinessEasy.campaigns;

/**
 * Requests made by the campaign screens; results return through CampaignView.
 */
public interface CampaignPresenter {
    /**
     * folios is put unchanged into the send request URL.
     */
    void sendCampaign(String folios);

    void loadCampaignProducts();
}
