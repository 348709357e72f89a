/*
 * Holds one record decoded by Gson, covering availability flags, minimum amounts, validity and
 * start dates, popup and expiry messages, SIP start day, month and year parts, a redirect value,
 * and a return code and message. Every field is set only by Gson reflection or its setter and
 * returned unchanged by its getter, so no value is parsed, defaulted or cross-checked here. Keys
 * absent from the JSON leave their fields null. Types vary by key: a few values are Integer, most
 * are String, some are Boolean, and the return code and message are untyped Object.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NFODatum {

    /**
     * This is a plain String, not java.time.LocalDate, so Gson copies the text as given without
     * parsing it as a date.
     */
    @SerializedName("LocalDate")
    @Expose
    private String localDate;
    /**
     * Gson reads JSON true or false here, and a quoted string goes through Boolean.parseBoolean.
     * That call ignores case, so "TRUE" gives true, while any other text, such as "yes", gives
     * false.
     */
    @SerializedName("ActiveNFO")
    @Expose
    private Boolean activeNFO;
    /**
     * Unlike the flag above, this list is a single String, and nothing here splits it into
     * entries.
     */
    @SerializedName("ActiveNFOList")
    @Expose
    private String activeNFOList;
    /**
     * Minimum amounts are Strings, so arithmetic needs parsing first. Double.parseDouble("500")
     * gives 500.0, an empty string throws NumberFormatException, and a missing key leaves null.
     */
    @SerializedName("BENFOMinAmount")
    @Expose
    private String bENFOMinAmount;
    @SerializedName("BENFOMinAmountSwitch")
    @Expose
    private String bENFOMinAmountSwitch;
    /**
     * This date and the validity dates below are raw Strings, and no format is checked here.
     */
    @SerializedName("BESIPStartDate")
    @Expose
    private String bESIPStartDate;
    /**
     * Kept as a String like the rest, so no numeric check applies.
     */
    @SerializedName("BESTPQuartCADays")
    @Expose
    private String bESTPQuartCADays;
    @SerializedName("BEValidityDateLumpsum")
    @Expose
    private String bEValidityDateLumpsum;
    @SerializedName("BEValidityDateSIP")
    @Expose
    private String bEValidityDateSIP;
    @SerializedName("BEValidityDateSTP")
    @Expose
    private String bEValidityDateSTP;
    @SerializedName("BEValidityDateSwitch")
    @Expose
    private String bEValidityDateSwitch;
    @SerializedName("Campaignenable")
    @Expose
    private String campaignenable;
    /**
     * Boxed Integer, so a missing key leaves null, and unboxing it throws NullPointerException. A
     * fractional JSON value such as 12.5 makes Gson fail the whole parse, because an int is
     * expected.
     */
    @SerializedName("DefaultSIPDuration")
    @Expose
    private Integer defaultSIPDuration;
    @SerializedName("DownTimeMsg")
    @Expose
    private String downTimeMsg;
    @SerializedName("FundCategory")
    @Expose
    private String fundCategory;
    @SerializedName("NewNFO")
    @Expose
    private String newNFO;
    @SerializedName("OldNFO")
    @Expose
    private String oldNFO;
    @SerializedName("NFOClosingPOPUPMessage")
    @Expose
    private String nFOClosingPOPUPMessage;
    @SerializedName("NFOClosingPOPUPTitle")
    @Expose
    private String nFOClosingPOPUPTitle;
    /**
     * The daily start date comes as three String parts, while the SIP start parts further down are
     * Integer. Values that look the same, such as the String "5" and the Integer 5, are not
     * equal() without a conversion.
     */
    @SerializedName("NFODailySIPStartDD")
    @Expose
    private String nFODailySIPStartDD;
    @SerializedName("NFODailySIPStartMM")
    @Expose
    private String nFODailySIPStartMM;
    @SerializedName("NFODailySIPStartYY")
    @Expose
    private String nFODailySIPStartYY;
    /**
     * Follows the same Boolean reading rule as ActiveNFO.
     */
    @SerializedName("NFODemat")
    @Expose
    private Boolean nFODemat;
    @SerializedName("NFOEndDate")
    @Expose
    private String nFOEndDate;
    @SerializedName("NFOExpiryMessage")
    @Expose
    private String nFOExpiryMessage;
    /**
     * The lumpsum and SIP minimum amounts are Strings, like the minimum amounts above, and need
     * parsing before any comparison.
     */
    @SerializedName("NFOLumpsumMinAmount")
    @Expose
    private String nFOLumpsumMinAmount;
    @SerializedName("NFOSIPMinAmount")
    @Expose
    private String nFOSIPMinAmount;

    /**
     * The getter sits before its field, which Java allows because member order does not matter, so
     * this returns the Redirect field declared just below.
     */
    public String getRedirect() {
        return Redirect;
    }

    /**
     * The field name is capitalised and its key is set explicitly. setRedirect assigns it without
     * this. because the lowercase parameter name does not shadow it.
     */
    @SerializedName("Redirect")
    @Expose
    private String Redirect;

    /**
     * These three start parts are boxed Integers, so each is null when its key is missing, and a
     * fractional value fails the parse, as with DefaultSIPDuration.
     */
    @SerializedName("NFOSIPStartDD")
    @Expose
    private Integer nFOSIPStartDD;
    @SerializedName("NFOSIPStartMM")
    @Expose
    private Integer nFOSIPStartMM;
    @SerializedName("NFOSIPStartYY")
    @Expose
    private Integer nFOSIPStartYY;
    @SerializedName("NFOSchemeDesc")
    @Expose
    private String nFOSchemeDesc;
    /**
     * The expired date and the start and end dates are Strings as well.
     */
    @SerializedName("NFOSchemeOldExpiredDate")
    @Expose
    private String nFOSchemeOldExpiredDate;
    @SerializedName("NFOStartDate")
    @Expose
    private String nFOStartDate;
    /**
     * The weekly parts mirror the daily ones as three Strings.
     */
    @SerializedName("NFOWeeklySIPStartDD")
    @Expose
    private String nFOWeeklySIPStartDD;
    @SerializedName("NFOWeeklySIPStartMM")
    @Expose
    private String nFOWeeklySIPStartMM;
    @SerializedName("NFOWeeklySIPStartYY")
    @Expose
    private String nFOWeeklySIPStartYY;
    @SerializedName("NFOcampaignExpiryMessage")
    @Expose
    private String nFOcampaignExpiryMessage;

    /**
     * Unlike the other response models, these keys are lowercase, and Gson matches keys
     * case-sensitively, so a "Return_Code" key would leave this null. As an Object, the value
     * takes Gson's natural type: a number becomes a Double, so 0 arrives as 0.0 and does not
     * equal() Integer 0, text becomes a String, and a nested object becomes a map.
     */
    @SerializedName("return_code")
    @Expose
    private Object returnCode;
    /**
     * Also an Object, so a text message comes back as a String, but a nested JSON object arrives
     * as a map; check its type with instanceof before casting.
     */
    @SerializedName("return_msg")
    @Expose
    private Object returnMsg;
    /**
     * Boolean and null when absent, so unboxing it directly in an if throws NullPointerException.
     */
    @SerializedName("ShowSIPOptionBlock")
    @Expose
    private Boolean showSIPOptionBlock;

    public String getLocalDate() {
        return localDate;
    }

    public Boolean getActiveNFO() {
        return activeNFO;
    }

    public String getActiveNFOList() {
        return activeNFOList;
    }

    public String getBENFOMinAmount() {
        return bENFOMinAmount;
    }

    public String getBENFOMinAmountSwitch() {
        return bENFOMinAmountSwitch;
    }

    public String getBESIPStartDate() {
        return bESIPStartDate;
    }

    public String getBESTPQuartCADays() {
        return bESTPQuartCADays;
    }

    public String getBEValidityDateLumpsum() {
        return bEValidityDateLumpsum;
    }

    public String getBEValidityDateSIP() {
        return bEValidityDateSIP;
    }

    public String getBEValidityDateSTP() {
        return bEValidityDateSTP;
    }

    public String getBEValidityDateSwitch() {
        return bEValidityDateSwitch;
    }

    public String getCampaignenable() {
        return campaignenable;
    }

    public Integer getDefaultSIPDuration() {
        return defaultSIPDuration;
    }

    public String getDownTimeMsg() {
        return downTimeMsg;
    }

    public String getFundCategory() {
        return fundCategory;
    }

    public String getNewNFO() {
        return newNFO;
    }

    public String getOldNFO() {
        return oldNFO;
    }

    public String getNFOClosingPOPUPMessage() {
        return nFOClosingPOPUPMessage;
    }

    public String getNFOClosingPOPUPTitle() {
        return nFOClosingPOPUPTitle;
    }

    public String getNFODailySIPStartDD() {
        return nFODailySIPStartDD;
    }

    public String getNFODailySIPStartMM() {
        return nFODailySIPStartMM;
    }

    public String getNFODailySIPStartYY() {
        return nFODailySIPStartYY;
    }

    public Boolean getNFODemat() {
        return nFODemat;
    }

    public String getNFOEndDate() {
        return nFOEndDate;
    }

    public String getNFOExpiryMessage() {
        return nFOExpiryMessage;
    }

    public String getNFOLumpsumMinAmount() {
        return nFOLumpsumMinAmount;
    }

    public String getNFOSIPMinAmount() {
        return nFOSIPMinAmount;
    }

    public Integer getNFOSIPStartDD() {
        return nFOSIPStartDD;
    }

    public Integer getNFOSIPStartMM() {
        return nFOSIPStartMM;
    }

    public Integer getNFOSIPStartYY() {
        return nFOSIPStartYY;
    }

    public String getNFOSchemeDesc() {
        return nFOSchemeDesc;
    }

    public String getNFOSchemeOldExpiredDate() {
        return nFOSchemeOldExpiredDate;
    }

    public String getNFOStartDate() {
        return nFOStartDate;
    }

    public String getNFOWeeklySIPStartDD() {
        return nFOWeeklySIPStartDD;
    }

    public String getNFOWeeklySIPStartMM() {
        return nFOWeeklySIPStartMM;
    }

    public String getNFOWeeklySIPStartYY() {
        return nFOWeeklySIPStartYY;
    }

    public String getNFOcampaignExpiryMessage() {
        return nFOcampaignExpiryMessage;
    }


    /**
     * Returns the raw Object, which can be a Double, String, map, list or null depending on the
     * JSON.
     */
    public Object getReturnCode() {
        return returnCode;
    }

    public Object getReturnMsg() {
        return returnMsg;
    }

    public Boolean getShowSIPOptionBlock() {
        return showSIPOptionBlock;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public void setActiveNFO(Boolean activeNFO) {
        this.activeNFO = activeNFO;
    }

    public void setActiveNFOList(String activeNFOList) {
        this.activeNFOList = activeNFOList;
    }

    public void setBENFOMinAmount(String bENFOMinAmount) {
        this.bENFOMinAmount = bENFOMinAmount;
    }

    public void setBENFOMinAmountSwitch(String bENFOMinAmountSwitch) {
        this.bENFOMinAmountSwitch = bENFOMinAmountSwitch;
    }

    public void setBESIPStartDate(String bESIPStartDate) {
        this.bESIPStartDate = bESIPStartDate;
    }

    public void setBESTPQuartCADays(String bESTPQuartCADays) {
        this.bESTPQuartCADays = bESTPQuartCADays;
    }

    public void setBEValidityDateLumpsum(String bEValidityDateLumpsum) {
        this.bEValidityDateLumpsum = bEValidityDateLumpsum;
    }

    public void setBEValidityDateSIP(String bEValidityDateSIP) {
        this.bEValidityDateSIP = bEValidityDateSIP;
    }

    public void setBEValidityDateSTP(String bEValidityDateSTP) {
        this.bEValidityDateSTP = bEValidityDateSTP;
    }

    public void setBEValidityDateSwitch(String bEValidityDateSwitch) {
        this.bEValidityDateSwitch = bEValidityDateSwitch;
    }

    public void setCampaignenable(String campaignenable) {
        this.campaignenable = campaignenable;
    }

    public void setDefaultSIPDuration(Integer defaultSIPDuration) {
        this.defaultSIPDuration = defaultSIPDuration;
    }

    public void setDownTimeMsg(String downTimeMsg) {
        this.downTimeMsg = downTimeMsg;
    }

    public void setFundCategory(String fundCategory) {
        this.fundCategory = fundCategory;
    }

    public void setNewNFO(String newNFO) {
        this.newNFO = newNFO;
    }

    public void setOldNFO(String oldNFO) {
        this.oldNFO = oldNFO;
    }

    public void setNFOClosingPOPUPMessage(String nFOClosingPOPUPMessage) {
        this.nFOClosingPOPUPMessage = nFOClosingPOPUPMessage;
    }

    public void setNFOClosingPOPUPTitle(String nFOClosingPOPUPTitle) {
        this.nFOClosingPOPUPTitle = nFOClosingPOPUPTitle;
    }

    public void setNFODailySIPStartDD(String nFODailySIPStartDD) {
        this.nFODailySIPStartDD = nFODailySIPStartDD;
    }

    public void setNFODailySIPStartMM(String nFODailySIPStartMM) {
        this.nFODailySIPStartMM = nFODailySIPStartMM;
    }

    public void setNFODailySIPStartYY(String nFODailySIPStartYY) {
        this.nFODailySIPStartYY = nFODailySIPStartYY;
    }

    public void setNFODemat(Boolean nFODemat) {
        this.nFODemat = nFODemat;
    }

    public void setNFOEndDate(String nFOEndDate) {
        this.nFOEndDate = nFOEndDate;
    }

    public void setNFOExpiryMessage(String nFOExpiryMessage) {
        this.nFOExpiryMessage = nFOExpiryMessage;
    }

    public void setNFOLumpsumMinAmount(String nFOLumpsumMinAmount) {
        this.nFOLumpsumMinAmount = nFOLumpsumMinAmount;
    }

    public void setNFOSIPMinAmount(String nFOSIPMinAmount) {
        this.nFOSIPMinAmount = nFOSIPMinAmount;
    }

    public void setNFOSIPStartDD(Integer nFOSIPStartDD) {
        this.nFOSIPStartDD = nFOSIPStartDD;
    }

    public void setNFOSIPStartMM(Integer nFOSIPStartMM) {
        this.nFOSIPStartMM = nFOSIPStartMM;
    }

    public void setNFOSIPStartYY(Integer nFOSIPStartYY) {
        this.nFOSIPStartYY = nFOSIPStartYY;
    }

    public void setNFOSchemeDesc(String nFOSchemeDesc) {
        this.nFOSchemeDesc = nFOSchemeDesc;
    }

    public void setNFOSchemeOldExpiredDate(String nFOSchemeOldExpiredDate) {
        this.nFOSchemeOldExpiredDate = nFOSchemeOldExpiredDate;
    }

    public void setNFOStartDate(String nFOStartDate) {
        this.nFOStartDate = nFOStartDate;
    }

    public void setNFOWeeklySIPStartDD(String nFOWeeklySIPStartDD) {
        this.nFOWeeklySIPStartDD = nFOWeeklySIPStartDD;
    }

    public void setNFOWeeklySIPStartMM(String nFOWeeklySIPStartMM) {
        this.nFOWeeklySIPStartMM = nFOWeeklySIPStartMM;
    }

    public void setNFOWeeklySIPStartYY(String nFOWeeklySIPStartYY) {
        this.nFOWeeklySIPStartYY = nFOWeeklySIPStartYY;
    }

    public void setNFOcampaignExpiryMessage(String nFOcampaignExpiryMessage) {
        this.nFOcampaignExpiryMessage = nFOcampaignExpiryMessage;
    }

    public void setReturnCode(Object returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(Object returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setShowSIPOptionBlock(Boolean showSIPOptionBlock) {
        this.showSIPOptionBlock = showSIPOptionBlock;
    }


    /**
     * The only setter for Redirect, and it assigns the field directly.
     */
    public void setRedirect(String redirect) {
        Redirect = redirect;
    }

}
