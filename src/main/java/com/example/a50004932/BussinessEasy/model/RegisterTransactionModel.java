/*
 * Holds a reply about a registered transaction: a reference number, bank and investor details,
 * contact fields, a return code and message, a separate error code and message, and send and
 * validity times. Gson fills each private field from the key in its annotation. Every field is a
 * String, so codes and dates reach callers as text. The accessors only read or replace single
 * fields without checking, so a missing key reads back as null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterTransactionModel {

    @SerializedName("RefNo")
    @Expose
    private String refNo;
    @SerializedName("BankAccId")
    @Expose
    private String bankAccId;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    /**
     * Keys are case-sensitive and mixed in style here. email, mobile and sendDate are lower camel
     * case while most others start upper case, so each annotation must match the reply exactly.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * These two field names start upper case. Their setters assign without this, which works
     * because the parameters start lower case and so do not shadow the fields.
     */
    @SerializedName("Error_Code")
    @Expose
    private String Error_Code;
    @SerializedName("Error_message")
    @Expose
    private String Error_message;
    @SerializedName("InvestorFolio")
    @Expose
    private String investorFolio;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * ReturnCode and Error_Code are read from separate keys, so a reply can fill either, both or
     * neither. Nothing here chooses between them.
     */
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    @SerializedName("sendDate")
    @Expose
    private String sendDate;
    @SerializedName("TransactionType")
    @Expose
    private String transactionType;
    @SerializedName("ValidTill")
    @Expose
    private String validTill;

    public String getBankAccId() {
        return bankAccId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getEmail() {
        return email;
    }

    public String getError_Code() {
        return Error_Code;
    }

    public String getError_message() {
        return Error_message;
    }

    public String getInvestorFolio() {
        return investorFolio;
    }

    public String getInvestorName() {
        return investorName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setBankAccId(String bankAccId) {
        this.bankAccId = bankAccId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setError_Code(String error_Code) {
        Error_Code = error_Code;
    }

    public void setError_message(String error_message) {
        Error_message = error_message;
    }

    public void setInvestorFolio(String investorFolio) {
        this.investorFolio = investorFolio;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
