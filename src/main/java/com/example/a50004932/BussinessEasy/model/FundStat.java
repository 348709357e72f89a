/*
 * Describes one fund's statistics as Gson reads them from a JSON object, with each annotated field
 * bound to the key named in its @SerializedName. Most values arrive as Strings, including sizes,
 * dates and market-cap figures, so callers must parse them before doing arithmetic. The four ID
 * and order fields are boxed Integers and read as null when their key is missing. Three fields,
 * selectedCapital, selectedCapitalReturns and trackFlag, carry no annotations. Their JSON binding
 * depends on how the Gson instance is configured; otherwise they are filled through their setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundStat {

    @SerializedName("AUM")
    @Expose
    private String aum;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Boxed so that a missing or null CategoryID stays null instead of becoming 0. Unboxing it
     * into an int without a null check throws a NullPointerException.
     */
    @SerializedName("CategoryID")
    @Expose
    private Integer categoryID;
    @SerializedName("Duration")
    @Expose
    private String duration;
    @SerializedName("FundSize")
    @Expose
    private String fundSize;
    @SerializedName("FundSizeUnit")
    @Expose
    private String fundSizeUnit;
    @SerializedName("FundStatsLargeCap")
    @Expose
    private String fundStatsLargeCap;
    @SerializedName("FundStatsMidCap")
    @Expose
    private String fundStatsMidCap;
    @SerializedName("FundStatsSmallCap")
    @Expose
    private String fundStatsSmallCap;
    @SerializedName("InceptionDate")
    @Expose
    private String inceptionDate;
    @SerializedName("MinimumInvestment")
    @Expose
    private String minimumInvestment;
    @SerializedName("MinimumInvestmentFilter")
    @Expose
    private String minimumInvestmentFilter;
    @SerializedName("OptionCode")
    @Expose
    private String optionCode;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    @SerializedName("RiskID")
    @Expose
    private Integer riskID;
    @SerializedName("RiskOrderNo")
    @Expose
    private Integer riskOrderNo;
    @SerializedName("RiskType")
    @Expose
    private String riskType;
    @SerializedName("Scheme")
    @Expose
    private String scheme;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeID")
    @Expose
    private Integer schemeID;
    private String selectedCapital;
    private String selectedCapitalReturns;
    @SerializedName("WtAvgMarketCap")
    @Expose
    private String wtAvgMarketCap;
    @SerializedName("WtAvgMaturity")
    @Expose
    private String wtAvgMaturity;
    @SerializedName("WtAvgYTM")
    @Expose
    private String wtAvgYTM;
    /**
     * Starts as an empty string, so getTrackFlag returns "" rather than null until a setter
     * changes it. Gson keeps this initial value when the JSON has no matching key, because the
     * class's implicit no-argument constructor runs the initializer.
     */
    private String trackFlag= "";

    public String getAum() {
        return aum;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getDuration() {
        return duration;
    }

    public String getFundSize() {
        return fundSize;
    }

    public String getFundSizeUnit() {
        return fundSizeUnit;
    }

    public String getFundStatsLargeCap() {
        return fundStatsLargeCap;
    }

    public String getFundStatsMidCap() {
        return fundStatsMidCap;
    }

    public String getFundStatsSmallCap() {
        return fundStatsSmallCap;
    }

    public String getInceptionDate() {
        return inceptionDate;
    }

    /**
     * Returns the raw string from the response; no numeric parsing or validation happens here.
     */
    public String getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getMinimumInvestmentFilter() {
        return minimumInvestmentFilter;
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

    /**
     * May return null, like the other Integer getters in this class.
     */
    public Integer getRiskID() {
        return riskID;
    }

    public Integer getRiskOrderNo() {
        return riskOrderNo;
    }

    public String getRiskType() {
        return riskType;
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

    /**
     * Returns null until setSelectedCapital is called, unless Gson filled the field by its name.
     */
    public String getSelectedCapital()
    {
        return selectedCapital;
    }

    public String getSelectedCapitalReturns()
    {
        return selectedCapitalReturns;
    }

    public String getTrackFlag()
    {
        return trackFlag;
    }

    public String getWtAvgMarketCap() {
        return wtAvgMarketCap;
    }

    public String getWtAvgMaturity() {
        return wtAvgMaturity;
    }

    public String getWtAvgYTM() {
        return wtAvgYTM;
    }

    /**
     * Setters do no validation or conversion; passing null replaces whatever value was parsed.
     */
    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFundSize(String fundSize) {
        this.fundSize = fundSize;
    }

    public void setFundSizeUnit(String fundSizeUnit) {
        this.fundSizeUnit = fundSizeUnit;
    }

    public void setFundStatsLargeCap(String fundStatsLargeCap) {
        this.fundStatsLargeCap = fundStatsLargeCap;
    }

    public void setFundStatsMidCap(String fundStatsMidCap) {
        this.fundStatsMidCap = fundStatsMidCap;
    }

    public void setFundStatsSmallCap(String fundStatsSmallCap) {
        this.fundStatsSmallCap = fundStatsSmallCap;
    }

    public void setInceptionDate(String inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void setMinimumInvestment(String minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setMinimumInvestmentFilter(String minimumInvestmentFilter) {
        this.minimumInvestmentFilter = minimumInvestmentFilter;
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

    public void setRiskID(Integer riskID) {
        this.riskID = riskID;
    }

    public void setRiskOrderNo(Integer riskOrderNo) {
        this.riskOrderNo = riskOrderNo;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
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

    public void setSelectedCapital(String selectedCapital)
    {
        this.selectedCapital = selectedCapital;
    }

    public void setSelectedCapitalReturns(String selectedCapitalReturns)
    {
        this.selectedCapitalReturns = selectedCapitalReturns;
    }

    /**
     * Passing null here removes the empty-string default that getTrackFlag otherwise returns.
     */
    public void setTrackFlag(String trackFlag)
    {
        this.trackFlag = trackFlag;
    }

    public void setWtAvgMarketCap(String wtAvgMarketCap) {
        this.wtAvgMarketCap = wtAvgMarketCap;
    }

    public void setWtAvgMaturity(String wtAvgMaturity) {
        this.wtAvgMaturity = wtAvgMaturity;
    }

    public void setWtAvgYTM(String wtAvgYTM) {
        this.wtAvgYTM = wtAvgYTM;
    }

}
