/*
 * Gson mapping of three eligibility values, each kept as an unparsed String with a plain getter
 * and setter. A key missing from the input leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankElgibilityDetail {


    /**
     * Keys such as Interbankelgibility are matched letter for letter and case-sensitively, so they
     * must stay exactly as written.
     */
    @SerializedName("Interbankelgibility")
    @Expose
    private String interbankelgibility;
    @SerializedName("InvesteasyElgibility")
    @Expose
    private String investeasyElgibility;
    @SerializedName("URNElgibility")
    @Expose
    private String uRNElgibility;

    public String getInterbankelgibility() {
        return interbankelgibility;
    }

    public void setInterbankelgibility(String interbankelgibility) {
        this.interbankelgibility = interbankelgibility;
    }

    public String getInvesteasyElgibility() {
        return investeasyElgibility;
    }

    public void setInvesteasyElgibility(String investeasyElgibility) {
        this.investeasyElgibility = investeasyElgibility;
    }

    public String getURNElgibility() {
        return uRNElgibility;
    }

    public void setURNElgibility(String uRNElgibility) {
        this.uRNElgibility = uRNElgibility;
    }

}
