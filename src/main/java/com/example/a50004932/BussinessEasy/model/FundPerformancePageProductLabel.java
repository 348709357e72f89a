/*
 * Carries a product label's suitable-investor text and its ID, read from JSON by Gson through the
 * keys in @SerializedName; the setters serve code that builds a label by hand.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformancePageProductLabel {

    @SerializedName("SuitableInvestorDescription")
    @Expose
    private String suitableInvestorDescription;
    /**
     * Boxed Integer that stays null when the key is missing, so check it before unboxing or
     * comparing it with ==.
     */
    @SerializedName("SuitableInvestorDescriptionID")
    @Expose
    private Integer suitableInvestorDescriptionID;

    public String getSuitableInvestorDescription() {
        return suitableInvestorDescription;
    }

    public Integer getSuitableInvestorDescriptionID() {
        return suitableInvestorDescriptionID;
    }

    public void setSuitableInvestorDescription(String suitableInvestorDescription) {
        this.suitableInvestorDescription = suitableInvestorDescription;
    }

    public void setSuitableInvestorDescriptionID(Integer suitableInvestorDescriptionID) {
        this.suitableInvestorDescriptionID = suitableInvestorDescriptionID;
    }

}
