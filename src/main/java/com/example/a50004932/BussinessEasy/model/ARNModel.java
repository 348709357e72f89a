/*
 * Gson maps the upper-case keys (AGENT, NAME, PAN, EMAILID, MOBILE, BANK_CITY, EMPANEL_STATUS)
 * onto private fields. There are only getters, so values are fixed once parsed, and a key absent
 * from the reply makes its getter return null. Every field carries @Expose, so the same fields are
 * read whether or not Gson requires the annotation.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of EmpanelmentValidation_Json: the distributor's empanelment record for one ARN
 * (the fields of EmpanelmentValidation's TABLE, flat).
 */
public class ARNModel {
    @SerializedName("AGENT")
    @Expose
    private String agent;
    @SerializedName("NAME")
    @Expose
    private String name;
    @SerializedName("PAN")
    @Expose
    private String pan;
    @SerializedName("EMAILID")
    @Expose
    private String emailid;
    @SerializedName("MOBILE")
    @Expose
    private String mobile;
    @SerializedName("BANK_CITY")
    @Expose
    private String bankCity;
    /**
     * The status is kept as the text sent; nothing maps it to a fixed set of values.
     */
    @SerializedName("EMPANEL_STATUS")
    @Expose
    private String empanelStatus;

    public String getAgent() {
        return agent;
    }

    public String getName() {
        return name;
    }

    public String getPan() {
        return pan;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getEmpanelStatus() {
        return empanelStatus;
    }
}
