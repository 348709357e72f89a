/*
 * Declares the two withdrawal loads: schemes for a folio, and units under process.
 */
package com.example.a50004932.BussinessEasy.SWP;

public interface WithdrawalPresenter {
    void loadSchemes(String folio);

    void loadUnitsUnderProcess(String folio, String scheme, String planOptionCode,
                               String schemeOptionCode, String category);

}
