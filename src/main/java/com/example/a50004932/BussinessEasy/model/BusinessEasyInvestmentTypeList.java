/*
 * Maps one Gson-parsed investment type, a text name with a numeric ID, as one element of the list
 * held by BusinessEasySchemeList.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessEasyInvestmentTypeList {
    @SerializedName("InvestmentType")
    @Expose
    private String investmentType;
    /**
     * Boxed, so null when the key is absent. Compare IDs with equals or after a null check, since
     * == on two Integer objects above 127 compares references, not values.
     */
    @SerializedName("InvestmentTypeID")
    @Expose
    private Integer investmentTypeID;

    public String getInvestmentType() {
        return investmentType;
    }

    public Integer getInvestmentTypeID() {
        return investmentTypeID;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public void setInvestmentTypeID(Integer investmentTypeID) {
        this.investmentTypeID = investmentTypeID;
    }

}
