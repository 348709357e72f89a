/*
 * One row of the app master data, filled by Gson: each field takes the JSON key named in its
 * SerializedName, and Expose includes it when the Gson instance honours only exposed fields.
 * Callers read the row through its getters. Only the six fields grouped first have setters, so a
 * caller can change their display values after parsing. The seven fields below them can be read
 * but not changed.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the app master data (life-stage goals, new products, best-selling funds, instant
 * purchase alerts). All values are kept exactly as the service sends them, as strings. Nothing
 * here validates or converts them.
 */
public class LifeStageGoal {

    /**
     * Each key must match the service's JSON key exactly, case included; a key missing from the
     * reply leaves its field null, so any getter may return null.
     */
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("IsStatus")
    @Expose
    private String isStatus;
    @SerializedName("DisplayOrder")
    @Expose
    private String displayOrder;
    @SerializedName("KnowMore")
    @Expose
    private String knowMore;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    @SerializedName("SchemeDescription")
    @Expose
    private String schemeDescription;

    /**
     * These seven fields have no setters, so after parsing only Gson writes them.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("Option")
    @Expose
    private String option;
    /**
     * Amount stays text; a caller that needs a number must parse it and handle null or text that
     * is not a number.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("CampaignName")
    @Expose
    private String campaignName;
    @SerializedName("CampaignCode")
    @Expose
    private String campaignCode;

    public String getAmount() {
        return amount;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCode() {
        return code;
    }

    /**
     * DisplayOrder is a string, so ordering rows by it compares text, where "10" sorts before "9";
     * parse it before comparing.
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getIsStatus() {
        return isStatus;
    }

    public String getKnowMore() {
        return knowMore;
    }

    public String getOption() {
        return option;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public String getSchemeName() {
        return schemeName;
    }

    /**
     * The setters assign values as given, with no checks; null is accepted.
     */
    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }

    public void setKnowMore(String knowMore) {
        this.knowMore = knowMore;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

}
