/*
 * Gson model for one scheme, plan and option combination, each held as a string, plus a combined
 * description read from "SchemePlanOptionDesc". The accessors pass values through unchanged.
 * Nothing keeps the description in step with the three separate fields when a setter changes one
 * of them.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrackfolioschemeJson {

    @SerializedName("Scheme")
    @Expose
    private String scheme;
    @SerializedName("Plan")
    @Expose
    private String plan;
    @SerializedName("Option")
    @Expose
    private String option;
    @SerializedName("SchemePlanOptionDesc")
    @Expose
    private String schemePlanOptionDesc;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSchemePlanOptionDesc() {
        return schemePlanOptionDesc;
    }

    public void setSchemePlanOptionDesc(String schemePlanOptionDesc) {
        this.schemePlanOptionDesc = schemePlanOptionDesc;
    }
}
