/*
 * MVP contract for a flow that looks up scheme categories, scheme details, option details,
 * category-scheme-plan details and an investor list. The Presenter starts each of these five
 * lookups, and the View declares three matching callbacks per lookup: a Sucess method that
 * receives the parsed model, and Error and Fail methods that each receive a String. A caller
 * should expect exactly one of that trio for a given request, so an implementer has to handle all
 * fifteen callbacks. BaseView is parameterised with this Presenter, which binds each view to the
 * matching presenter type.
 */
package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import com.example.a50004932.BussinessEasy.base.BasePresenter;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.CategorySchemePlanDetails;
import com.example.a50004932.BussinessEasy.model.InvestorList;
import com.example.a50004932.BussinessEasy.model.OptionDetails;
import com.example.a50004932.BussinessEasy.model.SchemeCategories;
import com.example.a50004932.BussinessEasy.model.SchemeDetails;

public  interface CustomerTransactionEIContract {

    /**
     * Each group of three methods below answers one Presenter request, in the same order as the
     * Presenter declares them.
     */
    interface View extends BaseView<Presenter> {

        void schemeCategoriesSucess(SchemeCategories schemeCategories);
        void schemeCategoriesError(String error);
        void schemeCategoriesFail(String error);


        void schemeDetailsSucess(SchemeDetails schemeDetails);
        void schemeDetailsError(String error);
        void schemeDetailsFail(String fail);


        void optionDetailsSucess(OptionDetails optionDetails);
        void optionDetailsError(String error);
        void optionDetailsFail(String error);

        void categoryschemePlanDetailsSucess(CategorySchemePlanDetails categorySchemePlanDetails);
        void categoryschemePlanDetailsError(String error);
        void categoryschemePlanDetailsFail(String fail);

        void investorListSucess(InvestorList investorList);
        void investorListError(String error);
        void investorListFail(String fail);
    }

    /**
     * Every parameter is a String, so values such as page size or dates must be formatted by the
     * caller before the call.
     */
    interface Presenter extends BasePresenter {


        void getSchemeCategories(String fundSchemeCode, String schemeName);
        void getSchemeDetails(String categoryCode, String schemeaCode, String schemeName);
        void getOptionDetails(String categoryCode, String schemeaCode, String planCode, String status);
        void getCategoryschemePlanDetails(String categoryCode, String schemeaCode, String planCode, String status);
        /**
         * Seventeen positional String parameters of one type, so swapping two arguments compiles
         * without error; keep the caller's argument order aligned with this declaration.
         */
        void getInvestorList(String folioNo, String invCode, String broCode, String subBroCode, String invName, String status, String pan, String transDate, String companyCode, String userType, String pageSize, String pageNo, String transType, String sortColumn, String sortOrder, String asAtDate, String isPaymentSoftware);

    }
}
