/*
 * Contract the campaign view calls to start loading campaign data.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

public interface CampaignPresenter {

    void loadCampaigns();
}
