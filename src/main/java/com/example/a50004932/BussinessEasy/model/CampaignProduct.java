/*
 * Campaign record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. The annotated fields use the same keys as CampaignData plus SchemeCode, and
 * CampaignCode is typed Object here. writeToParcel flattens eleven String fields in a fixed order,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order.
 * campaignCode and the two template fields are not written, so a copy rebuilt from a parcel has
 * them null. The getters and setters only read and write the fields.
 */
package com.example.a50004932.BussinessEasy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignProduct implements Parcelable{
    @SerializedName("CampaignCategory")
    @Expose
    private String campaignCategory;
    /**
     * Typed Object rather than String, so Gson stores a JSON number as a Double and a JSON string
     * as a String. Callers must check the type before use.
     */
    @SerializedName("CampaignCode")
    @Expose
    private Object campaignCode;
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
    @SerializedName("DisplayOrder")
    @Expose
    private String displayOrder;
    @SerializedName("InsertTransactionLink")
    @Expose
    private String insertTransactionLink;
    @SerializedName("IsNewCampaign")
    @Expose
    private String isNewCampaign;
    /**
     * The field name is capitalised, but the JSON key SchemeCode comes from the annotation, so
     * renaming the field would not change the key.
     */
    @SerializedName("SchemeCode")
    @Expose
    private String SchemeCode;


    /**
     * Each readString takes the next string in sequence, so this list must keep the exact order
     * used by writeToParcel. If writeToParcel wrote campaignName first while this read
     * campaignCategory first, every value would land one field off. A null written is read back as
     * null, and the fields not read here stay null.
     */
    protected CampaignProduct(Parcel in) {
        campaignCategory = in.readString();
        campaignName = in.readString();
        campaignOption = in.readString();
        campaignPlan = in.readString();
        campaignScheme = in.readString();
        campaignSubject = in.readString();
        contentType = in.readString();
        displayOrder = in.readString();
        insertTransactionLink = in.readString();
        isNewCampaign = in.readString();
        SchemeCode = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object from a Parcel.
     * Without a public static CREATOR, reading a CampaignProduct from a Parcel fails.
     */
    public static final Creator<CampaignProduct> CREATOR = new Creator<CampaignProduct>() {
        @Override
        public CampaignProduct createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is the only path from a parcel to an
            // object.
            return new CampaignProduct(in);
        }

        @Override
        public CampaignProduct[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the Parcel code fills
            // the slots when it reads a typed array.
            return new CampaignProduct[size];
        }
    };

    /**
     * 
     * @return
     *     The campaignCategory
     */
    public String getCampaignCategory() {
        return campaignCategory;
    }

    /**
     * 
     * @return
     *     The campaignCode
     */
    public Object getCampaignCode() {
        // Holds whatever Gson or setCampaignCode stored. After a round trip through a parcel it is
        // null, because the parcel does not carry it.
        return campaignCode;
    }

    /**
     * 
     * @return
     *     The campaignMailTemplate
     */
    public Object getCampaignMailTemplate() {
        return campaignMailTemplate;
    }

    /**
     * 
     * @return
     *     The campaignName
     */
    public String getCampaignName() {
        return campaignName;
    }

    /**
     * 
     * @return
     *     The campaignOption
     */
    public String getCampaignOption() {
        return campaignOption;
    }

    /**
     * 
     * @return
     *     The campaignPlan
     */
    public String getCampaignPlan() {
        return campaignPlan;
    }

    /**
     * 
     * @return
     *     The campaignSMSTemplate
     */
    public Object getCampaignSMSTemplate() {
        return campaignSMSTemplate;
    }

    /**
     * 
     * @return
     *     The campaignScheme
     */
    public String getCampaignScheme() {
        return campaignScheme;
    }

    /**
     * 
     * @return
     *     The campaignSubject
     */
    public String getCampaignSubject() {
        return campaignSubject;
    }

    /**
     * 
     * @return
     *     The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * 
     * @return
     *     The displayOrder
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    /**
     * 
     * @return
     *     The insertTransactionLink
     */
    public String getInsertTransactionLink() {
        return insertTransactionLink;
    }

    /**
     * 
     * @return
     *     The isNewCampaign
     */
    public String getIsNewCampaign() {
        return isNewCampaign;
    }

    /**
     * 
     * @return
     *     The SchemeCode
     */
    public String getSchemeCode() {
        return SchemeCode;
    }

    /**
     * 
     * @param campaignCategory
     *     The CampaignCategory
     */
    public void setCampaignCategory(String campaignCategory) {
        this.campaignCategory = campaignCategory;
    }

    /**
     * 
     * @param campaignCode
     *     The CampaignCode
     */
    public void setCampaignCode(Object campaignCode) {
        this.campaignCode = campaignCode;
    }

    /**
     * 
     * @param campaignMailTemplate
     *     The CampaignMailTemplate
     */
    public void setCampaignMailTemplate(Object campaignMailTemplate) {
        this.campaignMailTemplate = campaignMailTemplate;
    }

    /**
     * 
     * @param campaignName
     *     The CampaignName
     */
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    /**
     * 
     * @param campaignOption
     *     The CampaignOption
     */
    public void setCampaignOption(String campaignOption) {
        this.campaignOption = campaignOption;
    }

    /**
     * 
     * @param campaignPlan
     *     The CampaignPlan
     */
    public void setCampaignPlan(String campaignPlan) {
        this.campaignPlan = campaignPlan;
    }

    /**
     * 
     * @param campaignSMSTemplate
     *     The CampaignSMSTemplate
     */
    public void setCampaignSMSTemplate(Object campaignSMSTemplate) {
        this.campaignSMSTemplate = campaignSMSTemplate;
    }

    /**
     * 
     * @param campaignScheme
     *     The CampaignScheme
     */
    public void setCampaignScheme(String campaignScheme) {
        this.campaignScheme = campaignScheme;
    }

    /**
     * 
     * @param campaignSubject
     *     The CampaignSubject
     */
    public void setCampaignSubject(String campaignSubject) {
        this.campaignSubject = campaignSubject;
    }

    /**
     * 
     * @param contentType
     *     The ContentType
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * 
     * @param displayOrder
     *     The DisplayOrder
     */
    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * 
     * @param insertTransactionLink
     *     The InsertTransactionLink
     */
    public void setInsertTransactionLink(String insertTransactionLink) {
        this.insertTransactionLink = insertTransactionLink;
    }

    /**
     * 
     * @param isNewCampaign
     *     The IsNewCampaign
     */
    public void setIsNewCampaign(String isNewCampaign) {
        this.isNewCampaign = isNewCampaign;

    }

    public void setSchemeCode(String SchemeCode) {
        this.SchemeCode = SchemeCode;
    }



    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, which fits because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven strings that the constructor reads back one by one in this order. Adding,
        // removing or reordering a line here needs the same change there.
        dest.writeString(campaignCategory);
        dest.writeString(campaignName);
        dest.writeString(campaignOption);
        dest.writeString(campaignPlan);
        dest.writeString(campaignScheme);
        dest.writeString(campaignSubject);
        dest.writeString(contentType);
        dest.writeString(displayOrder);
        dest.writeString(insertTransactionLink);
        dest.writeString(isNewCampaign);
        dest.writeString(SchemeCode);
    }

}
