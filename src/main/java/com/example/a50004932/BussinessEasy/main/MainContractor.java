package com.example.a50004932.BussinessEasy.main;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.ERVModel;
import com.example.a50004932.BussinessEasy.model.HomeSipDetails;
import com.example.a50004932.BussinessEasy.model.LifeStageGoal;
import com.example.a50004932.BussinessEasy.model.PopularSchemes;
import com.example.a50004932.BussinessEasy.model.StarInvestor;
import com.example.a50004932.BussinessEasy.model.OTPSummary;

import java.util.List;

public interface MainContractor {
    interface Presenter extends BasePresenter {

        void StarInvestor(String userid);

        void HomeSipDetails(String userid);

        void PopularSchemes();

        void LifeStageGoal();

        void NewProduct();

        void BestSellingFunds();

        void InstantPurchaseAlert();

        void ReNewSip(String userid,String echelon,String subbroker);

        void ERV(String userid);
    }

    interface View extends BaseView<Presenter> {
        void starInvestorSucess(StarInvestor starInvestor);

        void starInvestorFail(StarInvestor starInvestor);

        void starInvestorError(Throwable errorString);

        void homeSipDetailsSucess(HomeSipDetails homeSipDetails);

        void homeSipDetailsFail(HomeSipDetails homeSipDetails);

        void homeSipDetailsError(Throwable errorString);

        void popularSchemeSucess(PopularSchemes popularSchemes);

        void popularSchemeFail(PopularSchemes popularSchemes);

        void popularSchemeError(Throwable errorString);

        void lifeStageGoalSucess(List<LifeStageGoal> popularSchemes);

        void lifeStageGoalFail(List<LifeStageGoal> popularSchemes);

        void lifeStageGoalError(Throwable errorString);

        void newProductSucess(List<LifeStageGoal> popularSchemes);

        void newProductFail(List<LifeStageGoal> popularSchemes);

        void newProductError(Throwable errorString);

        void bestSellingFundsSucess(List<LifeStageGoal> bestSellingFunds);

        void bestSellingFundstFail(List<LifeStageGoal> bestSellingFunds);

        void bestSellingFundsError(Throwable errorString);

        void instantPurchaseAlertSucess(List<LifeStageGoal> bestSellingFunds);

        void instantPurchaseAlertFail(List<LifeStageGoal> bestSellingFunds);

        void instantPurchaseAlertError(Throwable errorString);

        void reNewSipSucess(OTPSummary status);

        void reNewSipFail(OTPSummary status);

        void reNewSipError(Throwable errorString);

        void ERVSucess(ERVModel ervModel);

        void ERVFail(ERVModel ervModel);

        void ERVError(Throwable errorString);
    }
}
