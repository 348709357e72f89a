/*
 * Carries one step-up request record for Gson, with each field tied to a JSON key by
 * @SerializedName. A list of these arrives inside InitiateSIPStepUpTransactionModel. Gson fills
 * that wrapper and builds each list element through this class's implicit no-argument constructor.
 * The accessors only read and store fields without validation, so they can be called in any order.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateSIPStepUpTransaction {

    @SerializedName("DistributorDetails")
    @Expose
    private String distributorDetails;
    /**
     * Bound to "EUIN", a different key from the ones the cancel and pause records use; the
     * accessors here are getEuin and setEuin.
     */
    @SerializedName("EUIN")
    @Expose
    private String euin;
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
     * The new amount and the step-up amount are separate Doubles read as given; nothing here
     * computes one from the other or checks that they agree.
     */
    @SerializedName("NewSIPAmount")
    @Expose
    private Double newSIPAmount;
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
     * Frequency values are kept as plain text with no enum or format check, so any string in the
     * JSON is accepted.
     */
    @SerializedName("SIPFrequency")
    @Expose
    private String sIPFrequency;
    /**
     * Held as a String with no date parsing, so comparing two of these compares text, not dates.
     */
    @SerializedName("SIPStepUpEffectiveDate")
    @Expose
    private String sIPStepUpEffectiveDate;
    @SerializedName("Scheme Name")
    @Expose
    private String schemeName;
    @SerializedName("StepUpAmount")
    @Expose
    private Double stepUpAmount;
    @SerializedName("StepUpFreq")
    @Expose
    private String stepUpFreq;
    @SerializedName("TransactionDateAndTime")
    @Expose
    private String transactionDateAndTime;
    /**
     * Typed String here, while the cancel and pause records type this key as Object. A JSON object
     * or array under this key makes Gson throw a JsonSyntaxException instead of storing the value.
     */
    @SerializedName("TransactionValidDate")
    @Expose
    private String transactionValidDate;
    @SerializedName("TypeofTransaction")
    @Expose
    private String typeofTransaction;

    public String getDistributorDetails() {
        return distributorDetails;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getEuin() {
        return euin;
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

    /**
     * Returns null if the key was missing, so unbox only after a check.
     */
    public Double getNewSIPAmount() {
        return newSIPAmount;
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

    public String getSIPFrequency() {
        return sIPFrequency;
    }

    public String getSIPStepUpEffectiveDate() {
        return sIPStepUpEffectiveDate;
    }

    public String getSchemeName() {
        return schemeName;
    }

    /**
     * Follows the same null rule as the new amount.
     */
    public Double getStepUpAmount() {
        return stepUpAmount;
    }

    public String getStepUpFreq() {
        return stepUpFreq;
    }

    public String getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    public String getTransactionValidDate() {
        return transactionValidDate;
    }

    public String getTypeofTransaction() {
        return typeofTransaction;
    }

    public void setDistributorDetails(String distributorDetails) {
        this.distributorDetails = distributorDetails;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setEuin(String euin) {
        this.euin = euin;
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

    public void setNewSIPAmount(Double newSIPAmount) {
        this.newSIPAmount = newSIPAmount;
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

    public void setSIPFrequency(String sIPFrequency) {
        this.sIPFrequency = sIPFrequency;
    }

    public void setSIPStepUpEffectiveDate(String sIPStepUpEffectiveDate) {
        this.sIPStepUpEffectiveDate = sIPStepUpEffectiveDate;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStepUpAmount(Double stepUpAmount) {
        this.stepUpAmount = stepUpAmount;
    }

    public void setStepUpFreq(String stepUpFreq) {
        this.stepUpFreq = stepUpFreq;
    }

    public void setTransactionDateAndTime(String transactionDateAndTime) {
        this.transactionDateAndTime = transactionDateAndTime;
    }

    public void setTransactionValidDate(String transactionValidDate) {
        this.transactionValidDate = transactionValidDate;
    }

    public void setTypeofTransaction(String typeofTransaction) {
        this.typeofTransaction = typeofTransaction;
    }


}
