/*
 * Gson model for one plan's NAV snapshot. It holds the plan name and NAV date as strings, and the
 * NAV, purchase, sales and redemption prices and the change since the last NAV, absolute and in
 * percent, as floats. Each field has a plain getter and setter with no checks or conversion.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNAVPerformanceResponse {
    @SerializedName("PlanName")
    @Expose
     private String PlanName;
    /**
     * NavDate stays a raw string, so any date parsing is left to the caller.
     */
    @SerializedName("NavDate")
    @Expose
    private String NavDate;
    /**
     * Every numeric field here is a primitive float. A key missing from the JSON leaves 0.0, which
     * cannot be told apart from a real zero. Values also carry float precision, about seven
     * significant digits, so 123456.789 comes back as 123456.79.
     */
    @SerializedName("Nav")
    @Expose
    private float Nav;
    @SerializedName("PurchasePrice")
    @Expose
    private float PurchasePrice;
    @SerializedName("SalesPrice")
    @Expose
    private float SalesPrice;
    @SerializedName("RedemptionPrice")
    @Expose
    private float RedemptionPrice;
    @SerializedName("SinceLastNav")
    @Expose
    private float SinceLastNav;
    @SerializedName("SinceLastNavPercent")
    @Expose
    private float SinceLastNavPercent;

    public String getPlanName() {
        return PlanName;
    }

    public String getNavDate() {
        return NavDate;
    }

    public float getNav() {
        return Nav;
    }

    public float getPurchasePrice() {
        return PurchasePrice;
    }

    public float getSalesPrice() {
        return SalesPrice;
    }

    public float getRedemptionPrice() {
        return RedemptionPrice;
    }

    public float getSinceLastNav() {
        return SinceLastNav;
    }

    public float getSinceLastNavPercent() {
        return SinceLastNavPercent;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setNavDate(String navDate) {
        NavDate = navDate;
    }

    public void setNav(float nav) {
        Nav = nav;
    }

    public void setPurchasePrice(float purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public void setSalesPrice(float salesPrice) {
        SalesPrice = salesPrice;
    }

    public void setRedemptionPrice(float redemptionPrice) {
        RedemptionPrice = redemptionPrice;
    }

    public void setSinceLastNav(float sinceLastNav) {
        SinceLastNav = sinceLastNav;
    }

    public void setSinceLastNavPercent(float sinceLastNavPercent) {
        SinceLastNavPercent = sinceLastNavPercent;
    }
}
