/*
 * Maps one scheme object from a JSON response through Gson. Each @SerializedName gives the exact,
 * case-sensitive key for its field, and @Expose marks the field for inclusion when Gson is built
 * to honour that annotation. Numbers and flags use wrapper types and lists start as null, so a key
 * missing from the JSON leaves its field null rather than zero or false. Getters and setters read
 * and write fields directly with no checks or conversion.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPerformanceBusinessEasyScheme__1 {

    /**
     * Key "AMFICode" fills this field; the text is kept as sent with no format check.
     */
    @SerializedName("AMFICode")
    @Expose
    private String aMFICode;
    /**
     * Integer, not int: when the key is absent this stays null, and unboxing it into an int would
     * throw a NullPointerException.
     */
    @SerializedName("ActiveSIP")
    @Expose
    private Integer activeSIP;
    /**
     * Gson builds one BusinessEasyInvestmentTypeList per array item; an absent key leaves the list
     * null, while an empty JSON array gives an empty list.
     */
    @SerializedName("BusinessEasyInvestmentTypeList")
    @Expose
    private List<BusinessEasyInvestmentTypeList> businessEasyInvestmentTypeList = null;
    @SerializedName("BusinessEasyProductLabelList")
    @Expose
    private List<BusinessEasyProductLabelList> businessEasyProductLabelList = null;
    @SerializedName("BusinessEasySchemeReturn")
    @Expose
    private List<BusinessEasySchemeReturn> businessEasySchemeReturn = null;
    /**
     * Kept as String, unlike CategoryID and the other Integer IDs, so any numeric use needs the
     * caller to parse it.
     */
    @SerializedName("ButtonID")
    @Expose
    private String buttonID;
    /**
     * Return figures here and in CostInvestmentValue, ReturnSinceInception and the XIRR fields are
     * Strings, so callers must parse them before arithmetic; for example, Double.parseDouble on
     * "12.5" gives 12.5.
     */
    @SerializedName("CAGRReturns")
    @Expose
    private String cAGRReturns;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Category text and CategoryID come from separate keys; nothing here checks that they match.
     */
    @SerializedName("CategoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("CostInvestmentValue")
    @Expose
    private String costInvestmentValue;
    /**
     * Dates here and in ExpiryDate, InceptionDate and NAVDate stay as raw text; no date parsing
     * happens in this class.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    /**
     * The JSON key is "CRMID" while the field is crmid; renaming the field is fine, but changing
     * the annotation breaks the mapping.
     */
    @SerializedName("CRMID")
    @Expose
    private Integer crmid;
    @SerializedName("CurrentInvestmentValue")
    @Expose
    private String currentInvestmentValue;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    /**
     * Size and its unit arrive in two separate fields; this class does not combine them.
     */
    @SerializedName("FundSize")
    @Expose
    private String fundSize;
    @SerializedName("FundSizeUnit")
    @Expose
    private String fundSizeUnit;
    /**
     * FundType and FundTypeID, like Solution and SolutionID, are separate keys with no link
     * enforced in this class.
     */
    @SerializedName("FundType")
    @Expose
    private String fundType;
    @SerializedName("FundTypeID")
    @Expose
    private Integer fundTypeID;
    @SerializedName("InceptionDate")
    @Expose
    private String inceptionDate;
    /**
     * Boolean wrapper with three states: true, false, or null when the key is missing, so a plain
     * if test on getIsATM() can throw on null.
     */
    @SerializedName("IsATM")
    @Expose
    private Boolean isATM;
    @SerializedName("IsMaturityInstruction")
    @Expose
    private Boolean isMaturityInstruction;
    /**
     * MinimumInvestment and MinimumInvestmentFilter are two separate keys; the class keeps both
     * and does not relate them.
     */
    @SerializedName("MinimumInvestment")
    @Expose
    private String minimumInvestment;
    @SerializedName("MinimumInvestmentFilter")
    @Expose
    private String minimumInvestmentFilter;
    @SerializedName("NAVDate")
    @Expose
    private String nAVDate;
    /**
     * NAV and the price fields are Double, so a fractional value such as 10.5 loads as sent.
     */
    @SerializedName("NAV")
    @Expose
    private Double nav;
    @SerializedName("OptionCode")
    @Expose
    private String optionCode;
    /**
     * PlanCode, PlanName and OptionCode are free text kept exactly as received.
     */
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    /**
     * Like the other Double fields, this is null when the key is absent, so check it before
     * unboxing to double.
     */
    @SerializedName("RedemptionPrice")
    @Expose
    private Double redemptionPrice;
    @SerializedName("RepurchasePrice")
    @Expose
    private Double repurchasePrice;
    @SerializedName("ReturnSinceInception")
    @Expose
    private String returnSinceInception;
    /**
     * RiskID and RiskOrderNo are separate Integers; nothing here ties the order number to the ID
     * or to RiskType.
     */
    @SerializedName("RiskID")
    @Expose
    private Integer riskID;
    @SerializedName("RiskOrderNo")
    @Expose
    private Integer riskOrderNo;
    @SerializedName("RiskType")
    @Expose
    private String riskType;
    @SerializedName("SalePrice")
    @Expose
    private Double salePrice;
    /**
     * Scheme, SchemeCode and SchemeID come from three different keys and are stored independently.
     */
    @SerializedName("Scheme")
    @Expose
    private String scheme;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeID")
    @Expose
    private Integer schemeID;
    @SerializedName("Solution")
    @Expose
    private String solution;
    @SerializedName("SolutionID")
    @Expose
    private Integer solutionID;
    /**
     * Integer counts here and in TotalPurchase and ActiveSIP have no range check; a negative value
     * in the JSON is kept.
     */
    @SerializedName("TopTrendingFunds")
    @Expose
    private Integer topTrendingFunds;
    @SerializedName("TotalPurchase")
    @Expose
    private Integer totalPurchase;
    /**
     * TrackFlag and TypeIdentifier are Strings, not booleans or enums, so any text the server
     * sends is accepted.
     */
    @SerializedName("TrackFlag")
    @Expose
    private String trackFlag;
    @SerializedName("TypeIdentifier")
    @Expose
    private String typeIdentifier;
    /**
     * URL is held as plain text with no parsing or validation.
     */
    @SerializedName("URL")
    @Expose
    private String url;
    /**
     * Keys "XIRRReturns" and "XIRR" are distinct, so each fills its own field even though the
     * names are similar.
     */
    @SerializedName("XIRRReturns")
    @Expose
    private String xIRRReturns;
    @SerializedName("XIRR")
    @Expose
    private String xirr;

    /**
     * Getters return the stored field unchanged, including null for keys the JSON omitted.
     */
    public String getAMFICode() {
        return aMFICode;
    }

    public Integer getActiveSIP() {
        return activeSIP;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object.
     */
    public List<BusinessEasyInvestmentTypeList> getBusinessEasyInvestmentTypeList() {
        return businessEasyInvestmentTypeList;
    }

    public List<BusinessEasyProductLabelList> getBusinessEasyProductLabelList() {
        return businessEasyProductLabelList;
    }

    /**
     * Null when the response has no BusinessEasySchemeReturn key, so iterate only after a null
     * check.
     */
    public List<BusinessEasySchemeReturn> getBusinessEasySchemeReturn() {
        return businessEasySchemeReturn;
    }

    public String getButtonID() {
        return buttonID;
    }

    public String getCAGRReturns() {
        return cAGRReturns;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getCostInvestmentValue() {
        return costInvestmentValue;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getCrmid() {
        return crmid;
    }

    public String getCurrentInvestmentValue() {
        return currentInvestmentValue;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFundSize() {
        return fundSize;
    }

    public String getFundSizeUnit() {
        return fundSizeUnit;
    }

    public String getFundType() {
        return fundType;
    }

    public Integer getFundTypeID() {
        return fundTypeID;
    }

    public String getInceptionDate() {
        return inceptionDate;
    }

    /**
     * Returns the Boolean wrapper, which may be null.
     */
    public Boolean getIsATM() {
        return isATM;
    }

    public Boolean getIsMaturityInstruction() {
        return isMaturityInstruction;
    }

    public String getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getMinimumInvestmentFilter() {
        return minimumInvestmentFilter;
    }

    public String getNAVDate() {
        return nAVDate;
    }

    /**
     * May return null; callers using it in arithmetic must test for that first.
     */
    public Double getNav() {
        return nav;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public Double getRedemptionPrice() {
        return redemptionPrice;
    }

    public Double getRepurchasePrice() {
        return repurchasePrice;
    }

    public String getReturnSinceInception() {
        return returnSinceInception;
    }

    public Integer getRiskID() {
        return riskID;
    }

    public Integer getRiskOrderNo() {
        return riskOrderNo;
    }

    public String getRiskType() {
        return riskType;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public String getScheme() {
        return scheme;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public Integer getSchemeID() {
        return schemeID;
    }

    public String getSolution() {
        return solution;
    }

    public Integer getSolutionID() {
        return solutionID;
    }

    public Integer getTopTrendingFunds() {
        return topTrendingFunds;
    }

    public Integer getTotalPurchase() {
        return totalPurchase;
    }

    public String getTrackFlag() {
        return trackFlag;
    }

    public String getTypeIdentifier() {
        return typeIdentifier;
    }

    public String getUrl() {
        return url;
    }

    public String getXIRRReturns() {
        return xIRRReturns;
    }

    public String getXirr() {
        return xirr;
    }

    /**
     * Setters assign the argument as given, null included, with no validation.
     */
    public void setAMFICode(String aMFICode) {
        this.aMFICode = aMFICode;
    }

    public void setActiveSIP(Integer activeSIP) {
        this.activeSIP = activeSIP;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * here.
     */
    public void setBusinessEasyInvestmentTypeList(List<BusinessEasyInvestmentTypeList> businessEasyInvestmentTypeList) {
        this.businessEasyInvestmentTypeList = businessEasyInvestmentTypeList;
    }

    public void setBusinessEasyProductLabelList(List<BusinessEasyProductLabelList> businessEasyProductLabelList) {
        this.businessEasyProductLabelList = businessEasyProductLabelList;
    }

    public void setBusinessEasySchemeReturn(List<BusinessEasySchemeReturn> businessEasySchemeReturn) {
        this.businessEasySchemeReturn = businessEasySchemeReturn;
    }

    public void setButtonID(String buttonID) {
        this.buttonID = buttonID;
    }

    public void setCAGRReturns(String cAGRReturns) {
        this.cAGRReturns = cAGRReturns;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setCostInvestmentValue(String costInvestmentValue) {
        this.costInvestmentValue = costInvestmentValue;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Accepts null, which clears the value just as a missing JSON key would.
     */
    public void setCrmid(Integer crmid) {
        this.crmid = crmid;
    }

    public void setCurrentInvestmentValue(String currentInvestmentValue) {
        this.currentInvestmentValue = currentInvestmentValue;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFundSize(String fundSize) {
        this.fundSize = fundSize;
    }

    public void setFundSizeUnit(String fundSizeUnit) {
        this.fundSizeUnit = fundSizeUnit;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeID(Integer fundTypeID) {
        this.fundTypeID = fundTypeID;
    }

    public void setInceptionDate(String inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void setIsATM(Boolean isATM) {
        this.isATM = isATM;
    }

    public void setIsMaturityInstruction(Boolean isMaturityInstruction) {
        this.isMaturityInstruction = isMaturityInstruction;
    }

    public void setMinimumInvestment(String minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setMinimumInvestmentFilter(String minimumInvestmentFilter) {
        this.minimumInvestmentFilter = minimumInvestmentFilter;
    }

    public void setNAVDate(String nAVDate) {
        this.nAVDate = nAVDate;
    }

    /**
     * Any Double is accepted, including null, NaN or a negative value; no range check is made.
     */
    public void setNav(Double nav) {
        this.nav = nav;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setRedemptionPrice(Double redemptionPrice) {
        this.redemptionPrice = redemptionPrice;
    }

    public void setRepurchasePrice(Double repurchasePrice) {
        this.repurchasePrice = repurchasePrice;
    }

    public void setReturnSinceInception(String returnSinceInception) {
        this.returnSinceInception = returnSinceInception;
    }

    public void setRiskID(Integer riskID) {
        this.riskID = riskID;
    }

    public void setRiskOrderNo(Integer riskOrderNo) {
        this.riskOrderNo = riskOrderNo;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeID(Integer schemeID) {
        this.schemeID = schemeID;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSolutionID(Integer solutionID) {
        this.solutionID = solutionID;
    }

    public void setTopTrendingFunds(Integer topTrendingFunds) {
        this.topTrendingFunds = topTrendingFunds;
    }

    public void setTotalPurchase(Integer totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public void setTrackFlag(String trackFlag) {
        this.trackFlag = trackFlag;
    }

    public void setTypeIdentifier(String typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXIRRReturns(String xIRRReturns) {
        this.xIRRReturns = xIRRReturns;
    }

    /**
     * Sets only the XIRR field; XIRRReturns keeps its own value.
     */
    public void setXirr(String xirr) {
        this.xirr = xirr;
    }
}
