/*
 * Declares the contract between the home screen and its presenter. Each Presenter method starts
 * one request. The View has three callbacks per request: a Sucess callback taking the response
 * model, a Fail callback taking the same type for a response judged unsuccessful, and an Error
 * callback taking the Throwable that stopped the request. Several requests share LifeStageGoal
 * lists as their payload, and ReNewSip answers with an OTPSummary.
 */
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

        /**
         * Besides the user id, takes echelon and subbroker strings, which the presenter forwards
         * into the renew URL.
         */
        void ReNewSip(String userid,String echelon,String subbroker);

        void ERV(String userid);
    }

    interface View extends BaseView<Presenter> {
        void starInvestorSucess(StarInvestor starInvestor);

        void starInvestorFail(StarInvestor starInvestor);

        void starInvestorError(Throwable error);

        void homeSipDetailsSucess(HomeSipDetails homeSipDetails);

        void homeSipDetailsFail(HomeSipDetails homeSipDetails);

        void homeSipDetailsError(Throwable error);

        void popularSchemeSucess(PopularSchemes popularSchemes);

        void popularSchemeFail(PopularSchemes popularSchemes);

        void popularSchemeError(Throwable error);

        void lifeStageGoalSucess(List<LifeStageGoal> lifeStageGoals);

        void lifeStageGoalFail(List<LifeStageGoal> lifeStageGoals);

        void lifeStageGoalError(Throwable error);

        /**
         * New products, best-selling funds and instant purchase alerts all arrive as LifeStageGoal
         * lists, the same element type as life stage goals.
         */
        void newProductSucess(List<LifeStageGoal> newProducts);

        void newProductFail(List<LifeStageGoal> newProducts);

        void newProductError(Throwable error);

        void bestSellingFundsSucess(List<LifeStageGoal> bestSellingFunds);

        void bestSellingFundstFail(List<LifeStageGoal> bestSellingFunds);

        void bestSellingFundsError(Throwable error);

        void instantPurchaseAlertSucess(List<LifeStageGoal> instantPurchaseAlerts);

        void instantPurchaseAlertFail(List<LifeStageGoal> instantPurchaseAlerts);

        void instantPurchaseAlertError(Throwable error);

        void reNewSipSucess(OTPSummary status);

        void reNewSipFail(OTPSummary status);

        void reNewSipError(Throwable error);

        /**
         * ERV callbacks take one ERVModel, though the request returns a list that the presenter
         * reduces to its first element.
         */
        void ERVSucess(ERVModel ervModel);

        void ERVFail(ERVModel ervModel);

        void ERVError(Throwable error);
    }
}
