/*
 * Maps one campaign record from JSON: Gson fills each field from the key in its @SerializedName,
 * and the matching getter and setter read or replace it with no checks or conversion. Every value
 * is kept as received, mostly as text, so callers parse or compare it themselves. Keys absent from
 * the JSON leave their fields null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SolutionandService {

    @SerializedName("CampaignCategory")
    @Expose
    private String campaignCategory;
    @SerializedName("CampaignCode")
    @Expose
    private String campaignCode;
    /**
     * This is declared as Object, so Gson stores whatever JSON value arrives: a string as String,
     * a number as Double, an object as a map, an array as a list, or null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("CampaignMailTemplate")
    @Expose
    private Object campaignMailTemplate;
    @SerializedName("CampaignName")
    @Expose
    private String campaignName;
    @SerializedName("CampaignOption")
    @Expose
    private String campaignOption;
    @SerializedName("CampaignOptionCode")
    @Expose
    private String campaignOptionCode;
    @SerializedName("CampaignPlan")
    @Expose
    private String campaignPlan;
    /**
     * This uses the same Object typing as the mail template, so check its runtime type before use.
     */
    @SerializedName("CampaignSMSTemplate")
    @Expose
    private Object campaignSMSTemplate;
    @SerializedName("CampaignScheme")
    @Expose
    private String campaignScheme;
    @SerializedName("CampaignSubject")
    @Expose
    private String campaignSubject;
    @SerializedName("ContentType")
    @Expose
    private String contentType;
    /**
     * It is kept as a String, so ordering by it compares text and "10" sorts before "2". Parse it
     * to a number first to get numeric order.
     */
    @SerializedName("DisplayOrder")
    @Expose
    private String displayOrder;
    @SerializedName("InsertTransactionLink")
    @Expose
    private String insertTransactionLink;
    /**
     * It is text rather than Boolean, so the flag is tested by comparing strings, and a null value
     * must be handled before calling equals on it.
     */
    @SerializedName("IsNewCampaign")
    @Expose
    private String isNewCampaign;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;

    public String getCampaignCategory() {
        return campaignCategory;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public Object getCampaignMailTemplate() {
        return campaignMailTemplate;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignOption() {
        return campaignOption;
    }

    public String getCampaignOptionCode() {
        return campaignOptionCode;
    }

    public String getCampaignPlan() {
        return campaignPlan;
    }

    public Object getCampaignSMSTemplate() {
        return campaignSMSTemplate;
    }

    public String getCampaignScheme() {
        return campaignScheme;
    }

    public String getCampaignSubject() {
        return campaignSubject;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getInsertTransactionLink() {
        return insertTransactionLink;
    }

    public String getIsNewCampaign() {
        return isNewCampaign;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setCampaignCategory(String campaignCategory) {
        this.campaignCategory = campaignCategory;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignMailTemplate(Object campaignMailTemplate) {
        this.campaignMailTemplate = campaignMailTemplate;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignOption(String campaignOption) {
        this.campaignOption = campaignOption;
    }

    public void setCampaignOptionCode(String campaignOptionCode) {
        this.campaignOptionCode = campaignOptionCode;
    }

    public void setCampaignPlan(String campaignPlan) {
        this.campaignPlan = campaignPlan;
    }

    public void setCampaignSMSTemplate(Object campaignSMSTemplate) {
        this.campaignSMSTemplate = campaignSMSTemplate;
    }

    public void setCampaignScheme(String campaignScheme) {
        this.campaignScheme = campaignScheme;
    }

    public void setCampaignSubject(String campaignSubject) {
        this.campaignSubject = campaignSubject;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setInsertTransactionLink(String insertTransactionLink) {
        this.insertTransactionLink = insertTransactionLink;
    }

    public void setIsNewCampaign(String isNewCampaign) {
        this.isNewCampaign = isNewCampaign;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
