/*
 * Carries one OTBM record read or written as JSON through Gson: account and bank details, the
 * Arncode and SubArncode values, an amount, an expiry date, a status, and a return code and
 * message, all as strings. Gson sets the private fields by reflection using the annotated keys.
 * The accessors only read and replace them, so nothing is parsed, trimmed or validated here.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTBMData {


    @SerializedName("BankAccountNo")
    @Expose
    private String bankAccountNo;
    @SerializedName("RIA")
    @Expose
    private String rIA;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("Arncode")
    @Expose
    private String arncode;
    @SerializedName("SubArncode")
    @Expose
    private String subArncode;
    /**
     * Amount is text, so a value such as "1500.00" must be parsed by the caller; a JSON number
     * under this key is also read into its string form.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    /**
     * The key keeps the spelling "ExpireyDate"; changing the annotation stops this value from
     * being read.
     */
    @SerializedName("ExpireyDate")
    @Expose
    private String expireyDate;

    @SerializedName("ReturnMsg")
    @Expose
    private String returnMsg;
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;

    public String getOtbmStatus() {
        return otbmStatus;
    }

    public void setOtbmStatus(String otbmStatus) {
        this.otbmStatus = otbmStatus;
    }

    /**
     * Java allows the field after its accessors; its key "OtbmStatus" differs in case from
     * OTBMInvestor's "OTBMStatus", and matching is exact.
     */
    @SerializedName("OtbmStatus")
    @Expose
    private String otbmStatus;

    public String getAmount() {
        return amount;
    }

    public String getArncode() {
        return arncode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getExpireyDate() {
        return expireyDate;
    }

    public String getRIA() {
        return rIA;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getSubArncode() {
        return subArncode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArncode(String arncode) {
        this.arncode = arncode;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setExpireyDate(String expireyDate) {
        this.expireyDate = expireyDate;
    }

    public void setRIA(String rIA) {
        this.rIA = rIA;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSubArncode(String subArncode) {
        this.subArncode = subArncode;
    }



}
