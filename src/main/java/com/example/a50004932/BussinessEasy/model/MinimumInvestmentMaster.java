/*
 * Holds one minimum investment option parsed by Gson: the amount as a String, as sent, and an
 * Integer ID. The ID is null when the JSON lacks it, so unboxing it can throw
 * NullPointerException.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MinimumInvestmentMaster {

    @SerializedName("MinimumInvestment")
    @Expose
    private String minimumInvestment;
    @SerializedName("MinimumInvestmentID")
    @Expose
    private Integer minimumInvestmentID;

    public String getMinimumInvestment() {
        return minimumInvestment;
    }

    public void setMinimumInvestment(String minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public Integer getMinimumInvestmentID() {
        return minimumInvestmentID;
    }

    public void setMinimumInvestmentID(Integer minimumInvestmentID) {
        this.minimumInvestmentID = minimumInvestmentID;
    }

}
