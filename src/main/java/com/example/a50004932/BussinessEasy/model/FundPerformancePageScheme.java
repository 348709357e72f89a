/*
 * Holds one scheme's full detail record as Gson binds it from JSON. Scalar fields cover codes,
 * benchmark, category, NAV, prices, minimums and returns, and five lists hold nested records of
 * the entry-load, exit-load, investment-type, manager and product-label models. Gson sets the
 * fields directly by their @SerializedName keys, so the setters matter only to code that builds or
 * edits a record by hand. Every field has a reference type, so any key missing from the JSON
 * leaves its field null. No method here validates, converts or copies a value.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPerformancePageScheme {

    /**
     * The key strings decide the JSON mapping, so Java field names can be renamed freely, but
     * editing a key string makes Gson leave that field null without any error.
     */
    @SerializedName("AMFICode")
    @Expose
    private String aMFICode;
    /**
     * ActiveSIP is held as a String rather than a Boolean or number, so the text is kept unparsed
     * and any meaning is left to the caller.
     */
    @SerializedName("ActiveSIP")
    @Expose
    private String activeSIP;
    @SerializedName("AdditionalBenchmark")
    @Expose
    private String additionalBenchmark;
    @SerializedName("Benchmark")
    @Expose
    private String benchmark;
    /**
     * BenchmarkRiskOrderNo and BenchmarkRiskType arrive as a separate number and text; nothing
     * here checks that they agree, and the same holds for RiskOrderNo and RiskType below.
     */
    @SerializedName("BenchmarkRiskOrderNo")
    @Expose
    private Integer benchmarkRiskOrderNo;
    @SerializedName("BenchmarkRiskType")
    @Expose
    private String benchmarkRiskType;
    /**
     * Return figures such as CAGRReturns, XIRRReturns and ReturnSinceInception are Strings, so
     * arithmetic or numeric sorting needs the caller to parse them, and a non-numeric value fails
     * only at that point.
     */
    @SerializedName("CAGRReturns")
    @Expose
    private String cAGRReturns;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("CategoryDescription")
    @Expose
    private String categoryDescription;
    /**
     * CategoryID and SubCategoryID are boxed, so compare them with equals; == on Integer objects
     * outside the small cached range compares identities.
     */
    @SerializedName("CategoryID")
    @Expose
    private Integer categoryID;
    /**
     * CloseDate, InceptionDate, NavDate and StartDate are kept as raw text; no date format is
     * parsed or checked in this class.
     */
    @SerializedName("CloseDate")
    @Expose
    private String closeDate;
    /**
     * The = null initialisers make the default explicit: when a list key is absent or null in the
     * JSON, the getter returns null, not an empty list, so iterate only after a null check.
     */
    @SerializedName("FundPerformancePageEntryLoad")
    @Expose
    private List<FundPerformancePageEntryLoad> fundPerformancePageEntryLoad = null;
    @SerializedName("FundPerformancePageExitLoad")
    @Expose
    private List<FundPerformancePageExitLoad> fundPerformancePageExitLoad = null;
    @SerializedName("FundPerformancePageInvestmentType")
    @Expose
    private List<FundPerformancePageInvestmentType> fundPerformancePageInvestmentType = null;
    @SerializedName("FundPerformancePageManager")
    @Expose
    private List<FundPerformancePageManager> fundPerformancePageManager = null;
    @SerializedName("FundPerformancePageProductLabel")
    @Expose
    private List<FundPerformancePageProductLabel> fundPerformancePageProductLabel = null;
    /**
     * FundSize is a String paired with FundSizeUnit; to show or compare sizes a caller must read
     * both, since this class neither combines nor normalises them.
     */
    @SerializedName("FundSize")
    @Expose
    private String fundSize;
    @SerializedName("FundSizeUnit")
    @Expose
    private String fundSizeUnit;
    @SerializedName("FundType")
    @Expose
    private String fundType;
    @SerializedName("InceptionDate")
    @Expose
    private String inceptionDate;
    @SerializedName("InvestmentPhilosophy")
    @Expose
    private String investmentPhilosophy;
    /**
     * IsATM and IsMaturityInstruction are boxed Booleans that may be null; using a getter directly
     * in an if condition unboxes it and throws NullPointerException when the key was absent.
     */
    @SerializedName("IsATM")
    @Expose
    private Boolean isATM;
    @SerializedName("IsMaturityInstruction")
    @Expose
    private Boolean isMaturityInstruction;
    /**
     * The key string must match the JSON key exactly, spelling included, and the getter and setter
     * names follow that same spelling.
     */
    @SerializedName("MinimumInvestementNote")
    @Expose
    private String minimumInvestementNote;
    /**
     * MinimumInvestment and MinimumSIP, like FundSize, are text values that pair with their Unit
     * fields; no parsing or unit handling happens here.
     */
    @SerializedName("MinimumInvestment")
    @Expose
    private String minimumInvestment;
    @SerializedName("MinimumInvestmentUnit")
    @Expose
    private String minimumInvestmentUnit;
    @SerializedName("MinimumSIP")
    @Expose
    private String minimumSIP;
    @SerializedName("MinimumSIPUnit")
    @Expose
    private String minimumSIPUnit;
    /**
     * A missing Nav is null rather than 0.0, which lets callers tell a value that was not sent
     * apart from a real zero.
     */
    @SerializedName("Nav")
    @Expose
    private Double nav;
    @SerializedName("NavDate")
    @Expose
    private String navDate;
    @SerializedName("OptionCode")
    @Expose
    private String optionCode;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    /**
     * Double, like the NAV and the sale price, so a fractional price loads as sent.
     */
    @SerializedName("PurchasePrice")
    @Expose
    private Double purchasePrice;
    /**
     * RedemptionPrice and SalePrice are boxed Doubles as well, each null when its key is absent,
     * and no relation between them is enforced.
     */
    @SerializedName("RedemptionPrice")
    @Expose
    private Double redemptionPrice;
    @SerializedName("ReturnSinceInception")
    @Expose
    private String returnSinceInception;
    @SerializedName("RiskOrderNo")
    @Expose
    private Integer riskOrderNo;
    @SerializedName("RiskType")
    @Expose
    private String riskType;
    @SerializedName("SalePrice")
    @Expose
    private Double salePrice;
    @SerializedName("Scheme")
    @Expose
    private String scheme;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeDescription")
    @Expose
    private String schemeDescription;
    /**
     * SinceLastNav and SinceLastNavPercent are stored separately as sent; neither is derived from
     * Nav here, so setting one does not update the other.
     */
    @SerializedName("SinceLastNav")
    @Expose
    private Double sinceLastNav;
    @SerializedName("SinceLastNavPercent")
    @Expose
    private Double sinceLastNavPercent;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("SubCategory")
    @Expose
    private String subCategory;
    @SerializedName("SubCategoryID")
    @Expose
    private Integer subCategoryID;
    /**
     * TotalPurchase is text, not a number, so summing it needs parsing by the caller.
     */
    @SerializedName("TotalPurchase")
    @Expose
    private String totalPurchase;
    /**
     * URL and VideoURL hold link text without validation; a blank or malformed value passes
     * through unchanged.
     */
    @SerializedName("URL")
    @Expose
    private String url;
    @SerializedName("VideoURL")
    @Expose
    private String videoURL;
    @SerializedName("XIRRReturns")
    @Expose
    private String xIRRReturns;

    public String getAMFICode() {
        return aMFICode;
    }

    public String getActiveSIP() {
        return activeSIP;
    }

    public String getAdditionalBenchmark() {
        return additionalBenchmark;
    }

    public String getBenchmark() {
        return benchmark;
    }

    public Integer getBenchmarkRiskOrderNo() {
        return benchmarkRiskOrderNo;
    }

    public String getBenchmarkRiskType() {
        return benchmarkRiskType;
    }

    public String getCAGRReturns() {
        return cAGRReturns;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getCloseDate() {
        return closeDate;
    }

    /**
     * List getters return the stored reference itself, so changes a caller makes to the returned
     * list change this record too.
     */
    public List<FundPerformancePageEntryLoad> getFundPerformancePageEntryLoad() {
        return fundPerformancePageEntryLoad;
    }

    public List<FundPerformancePageExitLoad> getFundPerformancePageExitLoad() {
        return fundPerformancePageExitLoad;
    }

    public List<FundPerformancePageInvestmentType> getFundPerformancePageInvestmentType() {
        return fundPerformancePageInvestmentType;
    }

    public List<FundPerformancePageManager> getFundPerformancePageManager() {
        return fundPerformancePageManager;
    }

    public List<FundPerformancePageProductLabel> getFundPerformancePageProductLabel() {
        return fundPerformancePageProductLabel;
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

    public String getInceptionDate() {
        return inceptionDate;
    }

    public String getInvestmentPhilosophy() {
        return investmentPhilosophy;
    }

    /**
     * Returns the boxed field as is; Boolean.TRUE.equals(getIsATM()) treats null as false without
     * risking a NullPointerException.
     */
    public Boolean getIsATM() {
        return isATM;
    }

    public Boolean getIsMaturityInstruction() {
        return isMaturityInstruction;
    }

    public String getMinimumInvestementNote() {
        return minimumInvestementNote;
    }

    public String getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getMinimumInvestmentUnit() {
        return minimumInvestmentUnit;
    }

    public String getMinimumSIP() {
        return minimumSIP;
    }

    public String getMinimumSIPUnit() {
        return minimumSIPUnit;
    }

    /**
     * Returns null when no Nav was parsed or set, so formatting code should check it before
     * unboxing to double.
     */
    public Double getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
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

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public Double getRedemptionPrice() {
        return redemptionPrice;
    }

    public String getReturnSinceInception() {
        return returnSinceInception;
    }

    /**
     * Null when RiskOrderNo was not sent; sort or compare it only after a null check.
     */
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

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public Double getSinceLastNav() {
        return sinceLastNav;
    }

    public Double getSinceLastNavPercent() {
        return sinceLastNavPercent;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public Integer getSubCategoryID() {
        return subCategoryID;
    }

    public String getTotalPurchase() {
        return totalPurchase;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getXIRRReturns() {
        return xIRRReturns;
    }

    /**
     * Setters assign without checks: passing null clears a field, and any text is accepted
     * whatever its format.
     */
    public void setAMFICode(String aMFICode) {
        this.aMFICode = aMFICode;
    }

    public void setActiveSIP(String activeSIP) {
        this.activeSIP = activeSIP;
    }

    public void setAdditionalBenchmark(String additionalBenchmark) {
        this.additionalBenchmark = additionalBenchmark;
    }

    public void setBenchmark(String benchmark) {
        this.benchmark = benchmark;
    }

    public void setBenchmarkRiskOrderNo(Integer benchmarkRiskOrderNo) {
        this.benchmarkRiskOrderNo = benchmarkRiskOrderNo;
    }

    public void setBenchmarkRiskType(String benchmarkRiskType) {
        this.benchmarkRiskType = benchmarkRiskType;
    }

    public void setCAGRReturns(String cAGRReturns) {
        this.cAGRReturns = cAGRReturns;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show through the
     * getter; null is accepted as well.
     */
    public void setFundPerformancePageEntryLoad(List<FundPerformancePageEntryLoad> fundPerformancePageEntryLoad) {
        this.fundPerformancePageEntryLoad = fundPerformancePageEntryLoad;
    }

    public void setFundPerformancePageExitLoad(List<FundPerformancePageExitLoad> fundPerformancePageExitLoad) {
        this.fundPerformancePageExitLoad = fundPerformancePageExitLoad;
    }

    public void setFundPerformancePageInvestmentType(List<FundPerformancePageInvestmentType> fundPerformancePageInvestmentType) {
        this.fundPerformancePageInvestmentType = fundPerformancePageInvestmentType;
    }

    public void setFundPerformancePageManager(List<FundPerformancePageManager> fundPerformancePageManager) {
        this.fundPerformancePageManager = fundPerformancePageManager;
    }

    public void setFundPerformancePageProductLabel(List<FundPerformancePageProductLabel> fundPerformancePageProductLabel) {
        this.fundPerformancePageProductLabel = fundPerformancePageProductLabel;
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

    public void setInceptionDate(String inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void setInvestmentPhilosophy(String investmentPhilosophy) {
        this.investmentPhilosophy = investmentPhilosophy;
    }

    /**
     * Accepts null, which puts the field back in the state of a key missing from the JSON.
     */
    public void setIsATM(Boolean isATM) {
        this.isATM = isATM;
    }

    public void setIsMaturityInstruction(Boolean isMaturityInstruction) {
        this.isMaturityInstruction = isMaturityInstruction;
    }

    public void setMinimumInvestementNote(String minimumInvestementNote) {
        this.minimumInvestementNote = minimumInvestementNote;
    }

    public void setMinimumInvestment(String minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setMinimumInvestmentUnit(String minimumInvestmentUnit) {
        this.minimumInvestmentUnit = minimumInvestmentUnit;
    }

    public void setMinimumSIP(String minimumSIP) {
        this.minimumSIP = minimumSIP;
    }

    public void setMinimumSIPUnit(String minimumSIPUnit) {
        this.minimumSIPUnit = minimumSIPUnit;
    }

    /**
     * Nothing ties this value to NavDate, SinceLastNav or SinceLastNavPercent, so a caller
     * changing the NAV must update those itself.
     */
    public void setNav(Double nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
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

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRedemptionPrice(Double redemptionPrice) {
        this.redemptionPrice = redemptionPrice;
    }

    public void setReturnSinceInception(String returnSinceInception) {
        this.returnSinceInception = returnSinceInception;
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

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public void setSinceLastNav(Double sinceLastNav) {
        this.sinceLastNav = sinceLastNav;
    }

    public void setSinceLastNavPercent(Double sinceLastNavPercent) {
        this.sinceLastNavPercent = sinceLastNavPercent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryID(Integer subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public void setTotalPurchase(String totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    /**
     * Like the other String setters, this stores the text as given and does no parsing of the
     * return figure.
     */
    public void setXIRRReturns(String xIRRReturns) {
        this.xIRRReturns = xIRRReturns;
    }

}
