/*
 * Pairs an investment type's text with its numeric ID, as Gson reads them from JSON.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformancePageInvestmentType {

    @SerializedName("InvestmentType")
    @Expose
    private String investmentType;
    /**
     * Null if the key is absent; compare IDs with equals, not ==, because boxed Integers are
     * objects.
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
