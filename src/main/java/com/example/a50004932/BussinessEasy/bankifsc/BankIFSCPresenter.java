/*
 * Lists the four requests the bank screen can make; BankIFSCPresenterImpl reports each one back
 * through the matching success or error callback on BankIFSCView.
 */
package com.example.a50004932.BussinessEasy.bankifsc;

public interface BankIFSCPresenter {
    void uploadPennyDropFile(String ifscCode, String bankAccountNumber, String mobileNumber, String pan, String investorName, String sessionId, String branchCode, String tokenId, String fileData);

    void checkEligibility(String tokenId);

    void pennyDrop(String pan, String accountType, String accountNumber, String branchCode, String investorName, String mobileNo, String ifscCode);

    void fetchIfscDetails(String ifscCode, String bankName, String branchName);
}
