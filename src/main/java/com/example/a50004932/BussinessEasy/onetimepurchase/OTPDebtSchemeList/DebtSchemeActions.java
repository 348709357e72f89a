/*
 * Declares the two loads a debt-scheme view can ask of its presenter; RedemptionSchemePresenter
 * carries both out.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

interface DebtSchemeActions{
    void loadUnitsUnderProcess(String ARN, String currentPlan, String currentOption, String storedPlan,String storedOption);
    void loadRedemptionSchemes(String ucn);

}
