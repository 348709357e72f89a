/*
 * Carries one investment type record that Gson reads from JSON, filling each field from the key
 * named in its @SerializedName. The getters and setters only read and write that field. @Expose
 * has an effect only for a Gson instance built to skip fields that lack it.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentTypeMaster {
    @SerializedName("HasDisplay")
    @Expose
    private Boolean hasDisplay;
    @SerializedName("InvestmentType")
    @Expose
    private String investmentType;
    @SerializedName("InvestmentTypeDescription")
    @Expose
    private String investmentTypeDescription;
    @SerializedName("InvestmentTypeID")
    @Expose
    private Integer investmentTypeID;

    /**
     * Returns a Boolean that is null when the key was missing or null in the JSON, so unboxing it
     * straight into a boolean throws NullPointerException.
     */
    public Boolean getHasDisplay() {
        return hasDisplay;
    }

    public void setHasDisplay(Boolean hasDisplay) {
        this.hasDisplay = hasDisplay;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public String getInvestmentTypeDescription() {
        return investmentTypeDescription;
    }

    public void setInvestmentTypeDescription(String investmentTypeDescription) {
        this.investmentTypeDescription = investmentTypeDescription;
    }

    public Integer getInvestmentTypeID() {
        return investmentTypeID;
    }

    public void setInvestmentTypeID(Integer investmentTypeID) {
        this.investmentTypeID = investmentTypeID;
    }

}
