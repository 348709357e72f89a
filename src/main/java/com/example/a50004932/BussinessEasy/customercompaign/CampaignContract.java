/*
 * Contract for campaign screens: the presenter fetches campaign data, templates and empanelment
 * validation, and the view has success, fail and error callbacks for each.
 */
package com.example.a50004932.BussinessEasy.customercompaign;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CampaignData;
import com.example.a50004932.BussinessEasy.model.CampaignTemplet;
import com.example.a50004932.BussinessEasy.model.EmpanelmentValidation;

public interface CampaignContract {
    interface Presenter extends BasePresenter{
        void CampaignData();
        void CampaignTemplet();
        /**
         * Only this call takes an input, the value to validate.
         */
        void EmpanelmentValidation(String value);

    }

    interface View extends BaseView<Presenter>{
        void campaignDataSuccess(CampaignData data);
        void campaignDataFail(CampaignData data);
        /**
         * Success and fail both get the response model, but error gets only a string message
         * rather than a Throwable.
         */
        void campaignDataError(String err);

        void campaignTempletSuccess(CampaignTemplet data);
        void campaignTempletFail(CampaignTemplet data);
        void campaignTempletError(String err);

        void empanelmentValidationSuccess(EmpanelmentValidation data);
        void empanelmentValidationFail(EmpanelmentValidation data);
        void empanelmentValidationError(String err);
    }

}
