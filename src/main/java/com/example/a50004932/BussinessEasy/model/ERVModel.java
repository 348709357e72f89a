/*
 * Holds a JSON reply that Gson fills through the SerializedName keys: a Code, Description and
 * Status plus a list of campaign entries, each bound to REVCampaignData1. Nothing is parsed or
 * checked here, and every value, counts and orders included, stays a raw string that callers must
 * convert themselves. Getters and setters only read and write fields, so objects can be filled by
 * Gson or by hand in any order.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ERVModel {

    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("REVCampaignData1")
    @Expose
    private List<REVCampaignData1> rEVCampaignData1 = null;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<REVCampaignData1> getREVCampaignData1() {
        return rEVCampaignData1;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setREVCampaignData1(List<REVCampaignData1> rEVCampaignData1) {
        this.rEVCampaignData1 = rEVCampaignData1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing ERVModel, as in
     * outer.new REVCampaignData1().
     */
    public class REVCampaignData1 {

        @SerializedName("CampaignCode")
        @Expose
        private String campaignCode;
        @SerializedName("CampaignDescription")
        @Expose
        private String campaignDescription;
        @SerializedName("CampaignName")
        @Expose
        private String campaignName;
        @SerializedName("CampaignScheme")
        @Expose
        private String campaignScheme;
        @SerializedName("CampaignTitle")
        @Expose
        private String campaignTitle;
        /**
         * A string, so sorting entries by it compares text unless it is parsed first: "10" sorts
         * before "9" as text.
         */
        @SerializedName("DisplayOrder")
        @Expose
        private String displayOrder;
        @SerializedName("InvestorCount")
        @Expose
        private String investorCount;
        /**
         * The flag is kept as whatever text the server sends, so callers compare strings rather
         * than booleans.
         */
        @SerializedName("IsNewCampaign")
        @Expose
        private String isNewCampaign;
        @SerializedName("SchemeCode")
        @Expose
        private String schemeCode;

        public String getCampaignCode() {
            return campaignCode;
        }

        public String getCampaignDescription() {
            return campaignDescription;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public String getCampaignScheme() {
            return campaignScheme;
        }

        public String getCampaignTitle() {
            return campaignTitle;
        }

        public String getDisplayOrder() {
            return displayOrder;
        }

        public String getInvestorCount() {
            return investorCount;
        }

        public String getIsNewCampaign() {
            return isNewCampaign;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public void setCampaignDescription(String campaignDescription) {
            this.campaignDescription = campaignDescription;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public void setCampaignScheme(String campaignScheme) {
            this.campaignScheme = campaignScheme;
        }

        public void setCampaignTitle(String campaignTitle) {
            this.campaignTitle = campaignTitle;
        }

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setInvestorCount(String investorCount) {
            this.investorCount = investorCount;
        }

        public void setIsNewCampaign(String isNewCampaign) {
            this.isNewCampaign = isNewCampaign;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

    }
}
