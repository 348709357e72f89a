/*
 * Pairs a presenter that loads campaign products and sends campaigns with view callbacks for each
 * outcome.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BESendCampaign;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;

import java.util.List;

public interface CampaignContractor {
    interface Presenter extends BasePresenter{
        void CampaignProduct();
        void SendCampaign(String str);
    }

    interface View extends BaseView<Presenter>{
        void campaignProductSucess(List<CampaignProduct> campaignProducts);
        void campaignProductError(Throwable e);
        /**
         * A send returns a list of BESendCampaign, and failures of either call arrive as a
         * Throwable.
         */
        void sendCampaignSucess(List<BESendCampaign> beSendCampaign);
        void sendCampaignError(Throwable e);
    }
}
