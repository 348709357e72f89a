/*
 * Gson model for one scheme's NAV fund details: code, plan and scheme names, latest and last-month
 * NAV values with their dates, inception date, performance as-on date, and a list of
 * Get_NAV_FundManagerDetails read from the "FundManger" key. All scalar values, numbers included,
 * arrive as strings, so callers parse them before doing arithmetic. The accessors do no
 * conversion.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Get_NAV_FundDetailsResponse {

    @SerializedName("SchemeCode")
    @Expose
    private String SchemeCode;
    @SerializedName("PlanName")
    @Expose
    private String PlanName;
    @SerializedName("SchemeName")
    @Expose
    private String SchemeName;
    /**
     * "As-On" contains a hyphen, which is not legal in a Java identifier, so the field is named
     * As_On and the annotation maps the key. Renaming the field keeps the mapping, but changing
     * the annotation string breaks it.
     */
    @SerializedName("As-On")
    @Expose
    private String As_On;
    /**
     * Held as a string, so "12.3456" stays exactly as sent and must be parsed before it is
     * compared with LastMonthNav_Value.
     */
    @SerializedName("LatestNav")
    @Expose
    private String LatestNav;
    @SerializedName("LastMonthNav_Value")
    @Expose
    private String LastMonthNav_Value;
    @SerializedName("LastMonthNav_Date")
    @Expose
    private String LastMonthNav_Date;
    @SerializedName("InceptionDate")
    @Expose
    private String InceptionDate;
    @SerializedName("As-On-Performance")
    @Expose
    private String As_On_Performance;
    /**
     * The key is spelled "FundManger" and must match exactly, and the list stays null when the key
     * is absent.
     */
    @SerializedName("FundManger")
    @Expose
    private List<Get_NAV_FundManagerDetails> FundManger = null;

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getAs_On() {
        return As_On;
    }

    public String getLatestNav() {
        return LatestNav;
    }

    public String getLastMonthNav_Value() {
        return LastMonthNav_Value;
    }

    public String getLastMonthNav_Date() {
        return LastMonthNav_Date;
    }

    public String getInceptionDate() {
        return InceptionDate;
    }

    public String getAs_On_Performance() {
        return As_On_Performance;
    }

    public List<Get_NAV_FundManagerDetails> getFundManger() {
        return FundManger;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setAs_On(String as_On) {
        As_On = as_On;
    }

    public void setLatestNav(String latestNav) {
        LatestNav = latestNav;
    }

    public void setLastMonthNav_Value(String lastMonthNav_Value) {
        LastMonthNav_Value = lastMonthNav_Value;
    }

    public void setLastMonthNav_Date(String lastMonthNav_Date) {
        LastMonthNav_Date = lastMonthNav_Date;
    }

    public void setInceptionDate(String inceptionDate) {
        InceptionDate = inceptionDate;
    }

    public void setAs_On_Performance(String as_On_Performance) {
        As_On_Performance = as_On_Performance;
    }

    public void setFundManger(List<Get_NAV_FundManagerDetails> fundManger) {
        FundManger = fundManger;
    }
}
