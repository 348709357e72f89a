/*
 * Holds one transaction's display values as plain strings, filled through the ten-argument
 * constructor and changeable through setters. With no no-argument constructor, every creation in
 * code must supply all ten values.
 */
package com.example.a50004932.BussinessEasy.model;

public class InvesterInitiatedUIDataModel {


    /**
     * All ten parameters are Strings, so passing them out of order still compiles and stores, say,
     * the folio number as the amount; keep callers in this exact order, which ends with status,
     * description and scheme code.
     */
    public InvesterInitiatedUIDataModel(String amount, String folioNo, String modeofcommunication, String schemeName, String transactionDate, String transactionType, String trasactionLink, String trasactionStatus, String trasactionDescription, String schemeCode) {
        Amount = amount;
        FolioNo = folioNo;
        Modeofcommunication = modeofcommunication;
        SchemeName = schemeName;
        TransactionDate = transactionDate;
        TransactionType = transactionType;
        TrasactionLink = trasactionLink;
        // Only this assignment needs this: the field trasactionStatus has the same name as its
        // parameter, while every other field differs from its parameter by a leading capital.
        this.trasactionStatus = trasactionStatus;
        TrasactionDescription = trasactionDescription;
        SchemeCode = schemeCode;
    }

    private String TrasactionDescription;
    private String SchemeCode;


    public String getTrasactionDescription() {
        return TrasactionDescription;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setTrasactionDescription(String trasactionDescription) {
        TrasactionDescription = trasactionDescription;
    }


    public String getAmount() {
        return Amount;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getModeofcommunication() {
        return Modeofcommunication;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public String getTrasactionLink() {
        return TrasactionLink;
    }

    public String getTrasactionStatus() {
        return trasactionStatus;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setModeofcommunication(String modeofcommunication) {
        Modeofcommunication = modeofcommunication;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public void setTrasactionLink(String trasactionLink) {
        TrasactionLink = trasactionLink;
    }

    public void setTrasactionStatus(String trasactionStatus) {
        this.trasactionStatus = trasactionStatus;
    }

    /**
     * Declared after the constructor and methods; Java lets instance code use fields declared
     * later, so this placement does not change behavior.
     */
    private String Amount;
    private String FolioNo;
    private String Modeofcommunication;
    private String SchemeName;

    private String TransactionDate;
    private String TransactionType;
    private String TrasactionLink;
    private String trasactionStatus;


}
