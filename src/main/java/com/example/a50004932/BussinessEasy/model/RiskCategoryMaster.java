/*
 * Holds one risk category entry with a numeric ID, a numeric ordering value and a type label. Gson
 * fills these from the annotated keys, and they are read or replaced through plain accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RiskCategoryMaster {

    @SerializedName("RiskID")
    @Expose
    private Integer riskID;
    /**
     * Both numbers are boxed Integers, so a missing key gives null, and unboxing that value throws
     * NullPointerException.
     */
    @SerializedName("RiskOrderNo")
    @Expose
    private Integer riskOrderNo;
    @SerializedName("RiskType")
    @Expose
    private String riskType;

    public Integer getRiskID() {
        return riskID;
    }

    public Integer getRiskOrderNo() {
        return riskOrderNo;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskID(Integer riskID) {
        this.riskID = riskID;
    }

    public void setRiskOrderNo(Integer riskOrderNo) {
        this.riskOrderNo = riskOrderNo;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }
}
