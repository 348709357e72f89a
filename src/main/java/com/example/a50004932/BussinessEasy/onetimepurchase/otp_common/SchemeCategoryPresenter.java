/*
 * One request for scheme categories, keyed by a single code string.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.otp_common;

public interface SchemeCategoryPresenter {
    void fetchSchemeCategories(String aMCCode);
}
