/*
 * Holds one cancel-request record that Gson reads from or writes to JSON. Each private field is
 * bound to its JSON key by @SerializedName, not by its Java name. Gson fills the fields after
 * creating the object through the implicit no-argument constructor. Callers then read values
 * through the getters or replace them through the setters. These store values as given, with no
 * checks or conversion, and share no state beyond the fields, so they can be called in any order.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateSIPCancel {

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null. For example, the JSON
     * value 12345 comes back as the Double 12345.0, not as a String, so check the runtime type
     * before casting.
     */
    @SerializedName("AccountNo")
    @Expose
    private Object accountNo;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("DistributorDetails")
    @Expose
    private String distributorDetails;
    /**
     * The key is matched exactly and case-sensitively, so the JSON must spell it "EUINNUmber"; a
     * response using any other spelling leaves this field null.
     */
    @SerializedName("EUINNUmber")
    @Expose
    private String EUINNUmber;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * The JSON key contains a space, so only this annotation can map it; the same holds for "Plan
     * Name" and "Scheme Name" below.
     */
    @SerializedName("Option Name")
    @Expose
    private String optionName;
    @SerializedName("Plan Name")
    @Expose
    private String planName;
    @SerializedName("ReferenceNo")
    @Expose
    private String referenceNo;
    /**
     * A boxed Double, so an absent or null amount stays null; unboxing it into a double without a
     * check throws NullPointerException.
     */
    @SerializedName("SIPAmount")
    @Expose
    private Double sIPAmount;
    /**
     * Also an Object, with the same runtime-type rules as the account number, while the start and
     * end dates are plain Strings kept as text with no date parsing.
     */
    @SerializedName("SIPDueDate")
    @Expose
    private Object sIPDueDate;
    @SerializedName("SIPEndDate")
    @Expose
    private String sIPEndDate;
    @SerializedName("SIPFrequency")
    @Expose
    private String sIPFrequency;
    @SerializedName("SIPStartDate")
    @Expose
    private String sIPStartDate;
    @SerializedName("Scheme Name")
    @Expose
    private String schemeName;
    @SerializedName("TransactionDateAndTime")
    @Expose
    private String transactionDateAndTime;
    /**
     * An Object here, but the step-up record types the same key as String, so the two classes
     * accept different JSON shapes for it.
     */
    @SerializedName("TransactionValidDate")
    @Expose
    private Object transactionValidDate;
    @SerializedName("TypeofTransaction")
    @Expose
    private String TypeofTransaction;

    public Object getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDistributorDetails() {
        return distributorDetails;
    }

    public String getEUINNUmber() {
        return EUINNUmber;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getInvestorName() {
        return investorName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public Double getSIPAmount() {
        return sIPAmount;
    }

    public Object getSIPDueDate() {
        return sIPDueDate;
    }

    public String getSIPEndDate() {
        return sIPEndDate;
    }

    public String getSIPFrequency() {
        return sIPFrequency;
    }

    public String getSIPStartDate() {
        return sIPStartDate;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    public Object getTransactionValidDate() {
        return transactionValidDate;
    }

    public String getTypeofTransaction() {
        return TypeofTransaction;
    }

    /**
     * Stores any object. When serializing, Gson writes it according to its runtime type, so a
     * String and a Double holding the same digits produce different JSON.
     */
    public void setAccountNo(Object accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDistributorDetails(String distributorDetails) {
        this.distributorDetails = distributorDetails;
    }

    public void setEUINNUmber(String EUINNUmber) {
        this.EUINNUmber = EUINNUmber;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setSIPAmount(Double sIPAmount) {
        this.sIPAmount = sIPAmount;
    }

    public void setSIPDueDate(Object sIPDueDate) {
        this.sIPDueDate = sIPDueDate;
    }

    public void setSIPEndDate(String sIPEndDate) {
        this.sIPEndDate = sIPEndDate;
    }

    public void setSIPFrequency(String sIPFrequency) {
        this.sIPFrequency = sIPFrequency;
    }

    public void setSIPStartDate(String sIPStartDate) {
        this.sIPStartDate = sIPStartDate;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTransactionDateAndTime(String transactionDateAndTime) {
        this.transactionDateAndTime = transactionDateAndTime;
    }

    public void setTransactionValidDate(Object transactionValidDate) {
        this.transactionValidDate = transactionValidDate;
    }

    public void setTypeofTransaction(String TypeofTransaction) {
        this.TypeofTransaction = TypeofTransaction;
    }

}
