/*
 * Callbacks through which a campaign presenter hands the view one CampaignData item or an error
 * text.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CampaignData;

public interface CampaignView extends BaseView<CampaignPresenter> {

    void showCampaign(CampaignData data);

    void showError(String message);
}
