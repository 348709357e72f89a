/*
 * Contract for loading the option list for a scheme and plan.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPMonthlyOption;

public interface OTPMonthlyOptPresenter {
    void fetchOptions(String schemeCode, String planCode, String assetClass);
}
