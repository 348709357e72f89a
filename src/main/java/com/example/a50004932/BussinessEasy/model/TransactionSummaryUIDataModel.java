/*
 * Values are set only through the constructor and never changed afterwards, since the class has no
 * setters. Getters expose just folio, investor name, phone, transaction date and PAN.
 */
package com.example.a50004932.BussinessEasy.model;

/**
 * One transaction row of the transaction summary lists, built from a
 * TransactionLisResponse.InvestorTransactiosList item.
 */
public class TransactionSummaryUIDataModel {
    private String amount;
    private String email;
    private String folioNo;
    private String investorName;
    private String modeofcommunication;
    private String phone;
    private String schemeCode;
    private String schemeName;
    private String transactionDate;
    private String transactionType;
    private String trasactionLink;
    private String trasactionStatus;
    private String panNumber;

    /**
     * All thirteen arguments are positional Strings, so swapping two, such as transactionDate and
     * transactionType, still compiles and mislabels the row; pass them in the order of the
     * InvestorTransactiosList getters, with the item's Pan last.
     */
    public TransactionSummaryUIDataModel(String amount, String email, String folioNo, String investorName, String modeofcommunication, String phone, String schemeCode, String schemeName, String transactionDate, String transactionType, String trasactionLink, String trasactionStatus, String panNumber) {
        this.amount = amount;
        this.email = email;
        this.folioNo = folioNo;
        this.investorName = investorName;
        this.modeofcommunication = modeofcommunication;
        this.phone = phone;
        this.schemeCode = schemeCode;
        this.schemeName = schemeName;
        this.transactionDate = transactionDate;
        this.transactionType = transactionType;
        this.trasactionLink = trasactionLink;
        this.trasactionStatus = trasactionStatus;
        this.panNumber = panNumber;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getInvestorName() {
        return investorName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getPanNumber() {
        return panNumber;
    }
}
