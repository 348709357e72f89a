/*
 * Gson-bound view of a campaign's message templates, using the same JSON keys as CampaignData but
 * different field types. Only the mail template, the SMS template and the name are Strings. Every
 * other field is Object, so Gson keeps whatever JSON value arrives in its generic form, and leaves
 * the field null when the key is absent. The getters and setters just read and write the fields,
 * and no field is derived from another.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignTemplet {

    /**
     * Typed Object, so a JSON string arrives as a String, a number as a Double, an object as a map
     * and an array as a list. Code reading it must test the runtime type before casting.
     */
    @SerializedName("CampaignCategory")
    @Expose
    private Object campaignCategory;
    @SerializedName("CampaignCode")
    @Expose
    private Object campaignCode;
    /**
     * One of the three String fields, so its text is used as delivered, with no conversion by this
     * class.
     */
    @SerializedName("CampaignMailTemplate")
    @Expose
    private String campaignMailTemplate;
    @SerializedName("CampaignName")
    @Expose
    private String campaignName;
    @SerializedName("CampaignOption")
    @Expose
    private Object campaignOption;
    @SerializedName("CampaignPlan")
    @Expose
    private Object campaignPlan;
    @SerializedName("CampaignSMSTemplate")
    @Expose
    private String campaignSMSTemplate;
    @SerializedName("CampaignScheme")
    @Expose
    private Object campaignScheme;
    @SerializedName("CampaignSubject")
    @Expose
    private Object campaignSubject;
    @SerializedName("ContentType")
    @Expose
    private Object contentType;
    /**
     * Object here but String in CampaignData, so a numeric display order such as 3 in the JSON
     * arrives as the Double 3.0, not as the text "3".
     */
    @SerializedName("DisplayOrder")
    @Expose
    private Object displayOrder;
    @SerializedName("InsertTransactionLink")
    @Expose
    private Object insertTransactionLink;
    /**
     * Typed Object, so a JSON true arrives as a Boolean and a quoted value as a String, and
     * callers must compare accordingly.
     */
    @SerializedName("IsNewCampaign")
    @Expose
    private Object isNewCampaign;

    /**
     * 
     * @return
     *     The CampaignCategory
     */
    public Object getCampaignCategory() {
        return campaignCategory;
    }

    /**
     * 
     * @return
     *     The CampaignCode
     */
    public Object getCampaignCode() {
        return campaignCode;
    }

    /**
     * 
     * @return
     *     The CampaignMailTemplate
     */
    public String getCampaignMailTemplate() {
        return campaignMailTemplate;
    }

    /**
     * 
     * @return
     *     The CampaignName
     */
    public String getCampaignName() {
        return campaignName;
    }

    /**
     * 
     * @return
     *     The CampaignOption
     */
    public Object getCampaignOption() {
        return campaignOption;
    }

    /**
     * 
     * @return
     *     The CampaignPlan
     */
    public Object getCampaignPlan() {
        return campaignPlan;
    }

    /**
     * 
     * @return
     *     The CampaignSMSTemplate
     */
    public String getCampaignSMSTemplate() {
        return campaignSMSTemplate;
    }

    /**
     * 
     * @return
     *     The CampaignScheme
     */
    public Object getCampaignScheme() {
        return campaignScheme;
    }

    /**
     * 
     * @return
     *     The CampaignSubject
     */
    public Object getCampaignSubject() {
        return campaignSubject;
    }

    /**
     * 
     * @return
     *     The ContentType
     */
    public Object getContentType() {
        return contentType;
    }

    /**
     * 
     * @return
     *     The DisplayOrder
     */
    public Object getDisplayOrder() {
        return displayOrder;
    }

    /**
     * 
     * @return
     *     The InsertTransactionLink
     */
    public Object getInsertTransactionLink() {
        return insertTransactionLink;
    }

    /**
     * 
     * @return
     *     The IsNewCampaign
     */
    public Object getIsNewCampaign() {
        return isNewCampaign;
    }

    /**
     * 
     * @param CampaignCategory
     *     The CampaignCategory
     */
    public void setCampaignCategory(Object CampaignCategory) {
        // The setter parameters are capitalised, unlike the fields; the field written is always
        // the lower-case one named after this.
        this.campaignCategory = CampaignCategory;
    }

    /**
     * 
     * @param CampaignCode
     *     The CampaignCode
     */
    public void setCampaignCode(Object CampaignCode) {
        this.campaignCode = CampaignCode;
    }

    /**
     * 
     * @param CampaignMailTemplate
     *     The CampaignMailTemplate
     */
    public void setCampaignMailTemplate(String CampaignMailTemplate) {
        this.campaignMailTemplate = CampaignMailTemplate;
    }

    /**
     * 
     * @param CampaignName
     *     The CampaignName
     */
    public void setCampaignName(String CampaignName) {
        this.campaignName = CampaignName;
    }

    /**
     * 
     * @param CampaignOption
     *     The CampaignOption
     */
    public void setCampaignOption(Object CampaignOption) {
        this.campaignOption = CampaignOption;
    }

    /**
     * 
     * @param CampaignPlan
     *     The CampaignPlan
     */
    public void setCampaignPlan(Object CampaignPlan) {
        this.campaignPlan = CampaignPlan;
    }

    /**
     * 
     * @param CampaignSMSTemplate
     *     The CampaignSMSTemplate
     */
    public void setCampaignSMSTemplate(String CampaignSMSTemplate) {
        this.campaignSMSTemplate = CampaignSMSTemplate;
    }

    /**
     * 
     * @param CampaignScheme
     *     The CampaignScheme
     */
    public void setCampaignScheme(Object CampaignScheme) {
        this.campaignScheme = CampaignScheme;
    }

    /**
     * 
     * @param CampaignSubject
     *     The CampaignSubject
     */
    public void setCampaignSubject(Object CampaignSubject) {
        this.campaignSubject = CampaignSubject;
    }

    /**
     * 
     * @param ContentType
     *     The ContentType
     */
    public void setContentType(Object ContentType) {
        this.contentType = ContentType;
    }

    /**
     * 
     * @param DisplayOrder
     *     The DisplayOrder
     */
    public void setDisplayOrder(Object DisplayOrder) {
        this.displayOrder = DisplayOrder;
    }

    /**
     * 
     * @param InsertTransactionLink
     *     The InsertTransactionLink
     */
    public void setInsertTransactionLink(Object InsertTransactionLink) {
        this.insertTransactionLink = InsertTransactionLink;
    }

    /**
     * 
     * @param IsNewCampaign
     *     The IsNewCampaign
     */
    public void setIsNewCampaign(Object IsNewCampaign) {
        this.isNewCampaign = IsNewCampaign;
    }

}
