/*
 * Holds one reply with balances, free, lockin and total amounts and units, NAV, eligibility flags
 * and messages for a folio and scheme. Gson fills each private field from the JSON key named in
 * its annotation. The getters and setters only read or replace that field, without checks or
 * conversion. Numeric fields are boxed Double or Integer, while amount-like fields such as MinAmt,
 * RestrictedAmt and Insta_Amount stay Strings, so a caller must parse those before comparing. Any
 * key missing from the reply leaves its field null, including the boxed numbers.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionNavModel {
    /**
     * Field names differ from their keys (aRNCode for ARN_Code). Renaming a field leaves parsing
     * unchanged, but editing an annotation string changes which JSON key is read.
     */
    @SerializedName("ARN_Code")
    @Expose
    private String aRNCode;
    @SerializedName("AgentName")
    @Expose
    private String agentName;
    @SerializedName("AvlCurrBalance")
    @Expose
    private String avlCurrBalance;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("EasyInvestFlag")
    @Expose
    private String easyInvestFlag;
    @SerializedName("EligibleMsg")
    @Expose
    private String eligibleMsg;
    @SerializedName("EUIN")
    @Expose
    private String euin;
    /**
     * Folio is typed as Double, so a folio sent as text is parsed into a number. A non-numeric
     * value makes parsing of the whole reply fail, and leading zeros are lost, so "00123" becomes
     * 123.0.
     */
    @SerializedName("Folio")
    @Expose
    private Double folio;
    /**
     * Free, lockin and total figures are boxed Doubles that are null when absent. Unboxing one
     * into a double without a check throws NullPointerException.
     */
    @SerializedName("FreeAmt")
    @Expose
    private Double freeAmt;
    @SerializedName("FreeSwpAmt")
    @Expose
    private Double freeSwpAmt;
    @SerializedName("Freeunits")
    @Expose
    private Double freeunits;
    /**
     * Insta amount and units are Strings, unlike the free and lockin figures above, so the two
     * groups cannot be compared without parsing.
     */
    @SerializedName("Insta_Amount")
    @Expose
    private String instaAmount;
    @SerializedName("InstaRedeemEligible")
    @Expose
    private String instaRedeemEligible;
    @SerializedName("Insta_units")
    @Expose
    private String instaUnits;
    @SerializedName("LockinAmt")
    @Expose
    private Double lockinAmt;
    @SerializedName("LockinSWPAmt")
    @Expose
    private Double lockinSWPAmt;
    @SerializedName("Lockinunits")
    @Expose
    private Double lockinunits;
    @SerializedName("MinAmt")
    @Expose
    private String minAmt;
    @SerializedName("MinUnits")
    @Expose
    private String minUnits;
    @SerializedName("Msg1")
    @Expose
    private String msg1;
    @SerializedName("Msg2")
    @Expose
    private String msg2;
    @SerializedName("Nav")
    @Expose
    private Double nav;
    /**
     * Several keys contain a space (Nav Date, Option code, Plan code, Scheme code, Unclaimed
     * Flag). A Java field name cannot hold a space, so the annotation is the only place these
     * names appear.
     */
    @SerializedName("Nav Date")
    @Expose
    private String navDate;
    @SerializedName("Option code")
    @Expose
    private String optioncode;
    @SerializedName("Plan code")
    @Expose
    private String plancode;
    @SerializedName("PledgeUnits")
    @Expose
    private String pledgeUnits;
    @SerializedName("RestrictedAmt")
    @Expose
    private String restrictedAmt;
    @SerializedName("RestrictedUnits")
    @Expose
    private String restrictedUnits;
    /**
     * Return_code is an Integer, so a reply value of 0 or "0" becomes 0 while Return_Msg stays
     * text. Compare it with equals or intValue after a null check, since == on two Integer objects
     * compares references.
     */
    @SerializedName("Return_code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    @SerializedName("SUBARNCode")
    @Expose
    private String sUBARNCode;
    @SerializedName("SchemeCategory")
    @Expose
    private String schemeCategory;
    @SerializedName("SchemeDescription")
    @Expose
    private String schemeDescription;
    @SerializedName("Scheme code")
    @Expose
    private String schemecode;
    @SerializedName("TotalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("Totalunits")
    @Expose
    private Double totalunits;
    @SerializedName("Unclaimed Flag")
    @Expose
    private String unclaimedFlag;

    /**
     * The getter name keeps an upper-case ARN while the field starts lower case. Gson ignores
     * accessors and reads the field directly, so the mismatch does not affect parsing.
     */
    public String getARNCode() {
        return aRNCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAvlCurrBalance() {
        return avlCurrBalance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getEasyInvestFlag() {
        return easyInvestFlag;
    }

    public String getEligibleMsg() {
        return eligibleMsg;
    }

    public String getEuin() {
        return euin;
    }

    /**
     * Returns the parsed Double, so a reply value of 12345 comes back as 12345.0 and must be
     * formatted before it is shown as an identifier.
     */
    public Double getFolio() {
        return folio;
    }

    public Double getFreeAmt() {
        return freeAmt;
    }

    public Double getFreeSwpAmt() {
        return freeSwpAmt;
    }

    public Double getFreeunits() {
        return freeunits;
    }

    public String getInstaAmount() {
        return instaAmount;
    }

    public String getInstaRedeemEligible() {
        return instaRedeemEligible;
    }

    public String getInstaUnits() {
        return instaUnits;
    }

    public Double getLockinAmt() {
        return lockinAmt;
    }

    public Double getLockinSWPAmt() {
        return lockinSWPAmt;
    }

    public Double getLockinunits() {
        return lockinunits;
    }

    public String getMinAmt() {
        return minAmt;
    }

    public String getMinUnits() {
        return minUnits;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    /**
     * NAV is held in double precision, so a value like 25.4321 may not be exact in binary, and
     * exact decimal display needs rounding by the caller.
     */
    public Double getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getOptioncode() {
        return optioncode;
    }

    public String getPlancode() {
        return plancode;
    }

    public String getPledgeUnits() {
        return pledgeUnits;
    }

    public String getRestrictedAmt() {
        return restrictedAmt;
    }

    public String getRestrictedUnits() {
        return restrictedUnits;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getSUBARNCode() {
        return sUBARNCode;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public String getSchemecode() {
        return schemecode;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public Double getTotalunits() {
        return totalunits;
    }

    public String getUnclaimedFlag() {
        return unclaimedFlag;
    }

    public void setARNCode(String aRNCode) {
        this.aRNCode = aRNCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAvlCurrBalance(String avlCurrBalance) {
        this.avlCurrBalance = avlCurrBalance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setEasyInvestFlag(String easyInvestFlag) {
        this.easyInvestFlag = easyInvestFlag;
    }

    public void setEligibleMsg(String eligibleMsg) {
        this.eligibleMsg = eligibleMsg;
    }

    public void setEuin(String euin) {
        this.euin = euin;
    }

    /**
     * Setters assign without checks. Null is accepted for any numeric field, and the matching
     * getter then returns null.
     */
    public void setFolio(Double folio) {
        this.folio = folio;
    }

    public void setFreeAmt(Double freeAmt) {
        this.freeAmt = freeAmt;
    }

    public void setFreeSwpAmt(Double freeSwpAmt) {
        this.freeSwpAmt = freeSwpAmt;
    }

    public void setFreeunits(Double freeunits) {
        this.freeunits = freeunits;
    }

    public void setInstaAmount(String instaAmount) {
        this.instaAmount = instaAmount;
    }

    public void setInstaRedeemEligible(String instaRedeemEligible) {
        this.instaRedeemEligible = instaRedeemEligible;
    }

    public void setInstaUnits(String instaUnits) {
        this.instaUnits = instaUnits;
    }

    public void setLockinAmt(Double lockinAmt) {
        this.lockinAmt = lockinAmt;
    }

    public void setLockinSWPAmt(Double lockinSWPAmt) {
        this.lockinSWPAmt = lockinSWPAmt;
    }

    public void setLockinunits(Double lockinunits) {
        this.lockinunits = lockinunits;
    }

    public void setMinAmt(String minAmt) {
        this.minAmt = minAmt;
    }

    public void setMinUnits(String minUnits) {
        this.minUnits = minUnits;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public void setNav(Double nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setOptioncode(String optioncode) {
        this.optioncode = optioncode;
    }

    public void setPlancode(String plancode) {
        this.plancode = plancode;
    }

    public void setPledgeUnits(String pledgeUnits) {
        this.pledgeUnits = pledgeUnits;
    }

    public void setRestrictedAmt(String restrictedAmt) {
        this.restrictedAmt = restrictedAmt;
    }

    public void setRestrictedUnits(String restrictedUnits) {
        this.restrictedUnits = restrictedUnits;
    }

    /**
     * Takes a boxed Integer, so null is accepted here and later read back as null by
     * getReturnCode.
     */
    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSUBARNCode(String sUBARNCode) {
        this.sUBARNCode = sUBARNCode;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public void setSchemecode(String schemecode) {
        this.schemecode = schemecode;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalunits(Double totalunits) {
        this.totalunits = totalunits;
    }

    public void setUnclaimedFlag(String unclaimedFlag) {
        this.unclaimedFlag = unclaimedFlag;
    }
}
