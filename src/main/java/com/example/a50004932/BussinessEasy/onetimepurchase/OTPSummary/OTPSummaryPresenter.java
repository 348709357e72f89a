/*
 * Calls the summary screen makes to load a summary or submit a transaction.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPSummary;

public interface OTPSummaryPresenter {
    void loadSummary(String euin);

    void submitTransaction(String mail, String ihno, String mode, String amount, String folioNumber);
}
