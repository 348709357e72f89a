/*
 * Mutable holder for one card's display text, colours, background image and a set of campaign and
 * scheme strings, filled and read only through its getters and setters. Fields are
 * package-private, so classes in the same package can also read or write them directly. Every
 * String field starts as an empty string, so an unset text reads as "" rather than null unless a
 * setter is given null. The two ints start at 0 and the byte array starts at null.
 */
package com.example.a50004932.BussinessEasy.model;

public class UpcomingFundsModel {

    /**
     * strCardBackground is a String kept alongside the byte-array image, so callers may supply the
     * background either way; nothing here links the two.
     */
    String fundType = "", fundTitle = "", fundDescription = "", fundTooltipInfo = "",
            buttonTitle = "", strCardBackground = "";
    /**
     * Both default to 0 when never set, which as an ARGB colour int is fully transparent.
     */
    int backgroundColor, textColor;
    /**
     * Stays null until setImgCardBackground is called; the getter hands back this same array, so
     * changes a caller makes to it show through here.
     */
    byte[] imgCardBackground = null;

    /**
     * These fields start with capitals, so their setters assign without "this." because each
     * parameter name differs in case.
     */
    String CampaignCode = "", CampaignName = "", CampaignOption ="", CampaignCategory = "",
            SchemeCode = "", CampaignScheme = "";

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getCampaignCategory() {
        return CampaignCategory;
    }

    public String getCampaignCode() {
        return CampaignCode;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public String getCampaignOption() {
        return CampaignOption;
    }

    public String getCampaignScheme() {
        return CampaignScheme;
    }

    public String getFundDescription() {
        return fundDescription;
    }

    public String getFundTitle() {
        return fundTitle;
    }

    public String getFundTooltipInfo() {
        return fundTooltipInfo;
    }

    public String getFundType() {
        return fundType;
    }

    public byte[] getImgCardBackground() {
        return imgCardBackground;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getStrCardBackground() {
        return strCardBackground;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setCampaignCategory(String campaignCategory) {
        CampaignCategory = campaignCategory;
    }

    public void setCampaignCode(String campaignCode) {
        CampaignCode = campaignCode;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }

    public void setCampaignOption(String campaignOption) {
        CampaignOption = campaignOption;
    }

    public void setCampaignScheme(String campaignScheme) {
        CampaignScheme = campaignScheme;
    }

    public void setFundDescription(String fundDescription) {
        this.fundDescription = fundDescription;
    }

    public void setFundTitle(String fundTitle) {
        this.fundTitle = fundTitle;
    }

    public void setFundTooltipInfo(String fundTooltipInfo) {
        this.fundTooltipInfo = fundTooltipInfo;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setImgCardBackground(byte[] imgCardBackground) {
        this.imgCardBackground = imgCardBackground;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setStrCardBackground(String strCardBackground) {
        this.strCardBackground = strCardBackground;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
