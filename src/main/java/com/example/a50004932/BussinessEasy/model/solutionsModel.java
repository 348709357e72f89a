/*
 * Gson fills six string fields from one JSON object: scheme name, code and category, plus plan
 * name, plan code and option code. No setters exist, so values come only from deserialization.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scheme of a solution.
 */
public class solutionsModel {
    /**
     * Keys are matched case-sensitively, so a reply sending schemename instead of SchemeName
     * leaves this field null.
     */
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeCategory")
    @Expose
    private String schemeCategory;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    @SerializedName("OptionCode")
    @Expose
    private String optionCode;

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getOptionCode() {
        return optionCode;
    }
}
