/*
 * Callbacks through which CampaignPresenter returns results: a success and an error method for
 * loading campaign products, and the same pair for sending a campaign.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;

import java.util.List;

public interface CampaignView extends BaseView<CampaignPresenter> {

    void showCampaignProducts(List<CampaignProduct> result);

    void showLoadError(Throwable t);

    void showSendResult(List<BESendCampaign> success);

    void showSendError(Throwable t);
}
