/*
 * Gson response model with two link strings, distributor and investor, plus a return code and
 * message read from the underscored keys "Return_Code" and "Return_Msg". The getters and setters
 * pass values through unchanged.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Get_Distributorlink_Json {

    @SerializedName("DistributorLink")
    @Expose
    private String distributorLink;
    @SerializedName("InvestorLink")
    @Expose
    private String investorLink;
    /**
     * Boxed Integer, so an absent "Return_Code" gives null rather than 0. Check for null before
     * unboxing it or comparing it with an int.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public String getDistributorLink() {
        return distributorLink;
    }

    public void setDistributorLink(String distributorLink) {
        this.distributorLink = distributorLink;
    }

    public String getInvestorLink() {
        return investorLink;
    }

    public void setInvestorLink(String investorLink) {
        this.investorLink = investorLink;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
