/*
 * Holds one campaign record that Gson reads from or writes to JSON. Each private field is bound to
 * a capitalised JSON key by @SerializedName, and @Expose keeps it included when Gson is built to
 * skip unannotated fields. Nothing is computed: the getters and setters read and write the fields
 * directly, so any key missing from the JSON leaves its field null. Most fields are Strings, even
 * ones that read like numbers or flags, while the two template fields are typed Object.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignData {


    /**
     * Each key must match the JSON exactly, case included. A key spelled differently in the
     * payload is ignored, and the field stays null.
     */
    @SerializedName("CampaignCategory")
    @Expose
    private String campaignCategory;
    @SerializedName("CampaignCode")
    @Expose
    private String campaignCode;
    /**
     * Typed Object, so Gson fills it with whatever shape the JSON holds: a string becomes a
     * String, a number a Double, an object a map and an array a list. Callers must check the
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
    @SerializedName("CampaignPlan")
    @Expose
    private String campaignPlan;
    /**
     * Typed Object like the mail template. A JSON null or an absent key leaves it null, and any
     * other value arrives in Gson's generic shape.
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
     * Kept as a String, so sorting by it compares text: "10" sorts before "9" unless a caller
     * parses it to a number first.
     */
    @SerializedName("DisplayOrder")
    @Expose
    private String displayOrder;
    @SerializedName("InsertTransactionLink")
    @Expose
    private String insertTransactionLink;
    /**
     * Kept as a String rather than a boolean, so the JSON text is stored as it is, and callers
     * must compare that text themselves.
     */
    @SerializedName("IsNewCampaign")
    @Expose
    private String isNewCampaign;

    /**
     *
     * @return
     * The campaignCategory
     */
    public String getCampaignCategory() {
        return campaignCategory;
    }

    /**
     *
     * @return
     * The campaignCode
     */
    public String getCampaignCode() {
        return campaignCode;
    }

    /**
     *
     * @return
     * The campaignMailTemplate
     */
    public Object getCampaignMailTemplate() {
        // Returns the stored reference itself, so a map or list that Gson built here can be
        // changed through the returned value.
        return campaignMailTemplate;
    }

    /**
     *
     * @return
     * The campaignName
     */
    public String getCampaignName() {
        return campaignName;
    }

    /**
     *
     * @return
     * The campaignOption
     */
    public String getCampaignOption() {
        return campaignOption;
    }

    /**
     *
     * @return
     * The campaignPlan
     */
    public String getCampaignPlan() {
        return campaignPlan;
    }

    /**
     *
     * @return
     * The campaignSMSTemplate
     */
    public Object getCampaignSMSTemplate() {
        return campaignSMSTemplate;
    }

    /**
     *
     * @return
     * The campaignScheme
     */
    public String getCampaignScheme() {
        return campaignScheme;
    }

    /**
     *
     * @return
     * The campaignSubject
     */
    public String getCampaignSubject() {
        return campaignSubject;
    }

    /**
     *
     * @return
     * The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     *
     * @return
     * The displayOrder
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    /**
     *
     * @return
     * The insertTransactionLink
     */
    public String getInsertTransactionLink() {
        return insertTransactionLink;
    }

    /**
     *
     * @return
     * The isNewCampaign
     */
    public String getIsNewCampaign() {
        return isNewCampaign;
    }

    /**
     *
     * @param campaignCategory
     * The CampaignCategory
     */
    public void setCampaignCategory(String campaignCategory) {
        // The setters make no checks: null or empty strings are stored as given, and by default
        // Gson leaves a null field out of the JSON it writes.
        this.campaignCategory = campaignCategory;
    }

    /**
     *
     * @param campaignCode
     * The CampaignCode
     */
    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    /**
     *
     * @param campaignMailTemplate
     * The CampaignMailTemplate
     */
    public void setCampaignMailTemplate(Object campaignMailTemplate) {
        this.campaignMailTemplate = campaignMailTemplate;
    }

    /**
     *
     * @param campaignName
     * The CampaignName
     */
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    /**
     *
     * @param campaignOption
     * The CampaignOption
     */
    public void setCampaignOption(String campaignOption) {
        this.campaignOption = campaignOption;
    }

    /**
     *
     * @param campaignPlan
     * The CampaignPlan
     */
    public void setCampaignPlan(String campaignPlan) {
        this.campaignPlan = campaignPlan;
    }

    /**
     *
     * @param campaignSMSTemplate
     * The CampaignSMSTemplate
     */
    public void setCampaignSMSTemplate(Object campaignSMSTemplate) {
        this.campaignSMSTemplate = campaignSMSTemplate;
    }

    /**
     *
     * @param campaignScheme
     * The CampaignScheme
     */
    public void setCampaignScheme(String campaignScheme) {
        this.campaignScheme = campaignScheme;
    }

    /**
     *
     * @param campaignSubject
     * The CampaignSubject
     */
    public void setCampaignSubject(String campaignSubject) {
        this.campaignSubject = campaignSubject;
    }

    /**
     *
     * @param contentType
     * The ContentType
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     *
     * @param displayOrder
     * The DisplayOrder
     */
    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     *
     * @param insertTransactionLink
     * The InsertTransactionLink
     */
    public void setInsertTransactionLink(String insertTransactionLink) {
        this.insertTransactionLink = insertTransactionLink;
    }

    /**
     *
     * @param isNewCampaign
     * The IsNewCampaign
     */
    public void setIsNewCampaign(String isNewCampaign) {
        this.isNewCampaign = isNewCampaign;
    }

}
