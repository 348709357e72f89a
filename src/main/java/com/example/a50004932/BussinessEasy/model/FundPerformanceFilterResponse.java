/*
 * Maps a filter-options reply from JSON through Gson into six master lists plus a response message
 * and a status code. Each list field starts null, so a key missing from the JSON leaves its list
 * null, while an empty array gives an empty list. Accessors read and write fields directly.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPerformanceFilterResponse {

    /**
     * Each list is typed by its element class, such as CategoryMaster, so Gson builds one object
     * of that class per array item.
     */
    @SerializedName("CategoryMaster")
    @Expose
    private List<CategoryMaster> categoryMaster = null;
    @SerializedName("InvestmentTypeMaster")
    @Expose
    private List<InvestmentTypeMaster> investmentTypeMaster = null;
    @SerializedName("MinimumInvestmentMaster")
    @Expose
    private List<MinimumInvestmentMaster> minimumInvestmentMaster = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * Declaration order has no effect on mapping; Gson matches each field by its serialized key,
     * not by position.
     */
    @SerializedName("RiskCategoryMaster")
    @Expose
    private List<RiskCategoryMaster> riskCategoryMaster = null;
    @SerializedName("SchemeMaster")
    @Expose
    private List<SchemeMaster> schemeMaster = null;
    @SerializedName("SolutionMaster")
    @Expose
    private List<SolutionMaster> solutionMaster = null;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    /**
     * Getters return the stored list itself, so callers should null-check before iterating, and
     * they see any change made through it.
     */
    public List<CategoryMaster> getCategoryMaster() {
        return categoryMaster;
    }

    public List<InvestmentTypeMaster> getInvestmentTypeMaster() {
        return investmentTypeMaster;
    }

    public List<MinimumInvestmentMaster> getMinimumInvestmentMaster() {
        return minimumInvestmentMaster;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<RiskCategoryMaster> getRiskCategoryMaster() {
        return riskCategoryMaster;
    }

    public List<SchemeMaster> getSchemeMaster() {
        return schemeMaster;
    }

    public List<SolutionMaster> getSolutionMaster() {
        return solutionMaster;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Setters replace the list reference with no copy or null check.
     */
    public void setCategoryMaster(List<CategoryMaster> categoryMaster) {
        this.categoryMaster = categoryMaster;
    }

    public void setInvestmentTypeMaster(List<InvestmentTypeMaster> investmentTypeMaster) {
        this.investmentTypeMaster = investmentTypeMaster;
    }

    public void setMinimumInvestmentMaster(List<MinimumInvestmentMaster> minimumInvestmentMaster) {
        this.minimumInvestmentMaster = minimumInvestmentMaster;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRiskCategoryMaster(List<RiskCategoryMaster> riskCategoryMaster) {
        this.riskCategoryMaster = riskCategoryMaster;
    }

    public void setSchemeMaster(List<SchemeMaster> schemeMaster) {
        this.schemeMaster = schemeMaster;
    }

    public void setSolutionMaster(List<SolutionMaster> solutionMaster) {
        this.solutionMaster = solutionMaster;
    }

    /**
     * The status code is stored as text exactly as passed.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
