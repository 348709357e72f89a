/*
 * Holds a NAV lookup response decoded by Gson: an error code and message, the NAV with its date, a
 * cutoff time, two flag strings, and new and additional purchase amounts. Fields are filled by
 * reflection through their @SerializedName keys and read back unchanged through the getters.
 * Nothing is computed or checked here.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NAVValueModel {

    /**
     * Null when ErrorCode is absent from the response.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Double, so a missing NAV stays null, and assigning getNav() to a double throws
     * NullPointerException. A JSON value of 10.5 arrives as 10.5, and a whole number 10 arrives as
     * 10.0.
     */
    @SerializedName("NAV")
    @Expose
    private Double nav;
    /**
     * The date and the cutoff time stay Strings, and no format is parsed here.
     */
    @SerializedName("NAV_DATE")
    @Expose
    private String navdate;
    @SerializedName("cutofftime")
    @Expose
    private String cutofftime;
    @SerializedName("STP_Flag")
    @Expose
    private String sTPFlag;
    @SerializedName("SMART_STeP_Flag")
    @Expose
    private String sMARTSTePFlag;
    /**
     * The same null rule as for NAV applies to both purchase amounts.
     */
    @SerializedName("NewPurchase_Amount")
    @Expose
    private Double newPurchaseAmount;
    @SerializedName("AddPurchase_Amount")
    @Expose
    private Double addPurchaseAmount;

    public Double getAddPurchaseAmount() {
        return addPurchaseAmount;
    }

    public String getCutofftime() {
        return cutofftime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Double getNav() {
        return nav;
    }

    public String getNavdate() {
        return navdate;
    }

    public Double getNewPurchaseAmount() {
        return newPurchaseAmount;
    }

    public String getSMARTSTePFlag() {
        return sMARTSTePFlag;
    }

    public String getSTPFlag() {
        return sTPFlag;
    }

    public void setAddPurchaseAmount(Double addPurchaseAmount) {
        this.addPurchaseAmount = addPurchaseAmount;
    }

    public void setCutofftime(String cutofftime) {
        this.cutofftime = cutofftime;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setNav(Double nav) {
        this.nav = nav;
    }

    public void setNavdate(String navdate) {
        this.navdate = navdate;
    }

    public void setNewPurchaseAmount(Double newPurchaseAmount) {
        this.newPurchaseAmount = newPurchaseAmount;
    }

    public void setSMARTSTePFlag(String sMARTSTePFlag) {
        this.sMARTSTePFlag = sMARTSTePFlag;
    }

    public void setSTPFlag(String sTPFlag) {
        this.sTPFlag = sTPFlag;
    }
}
