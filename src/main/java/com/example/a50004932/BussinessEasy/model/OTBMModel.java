/*
 * Maps an OTBM list reply through Gson: a return code and message plus a list of OTBMInvestor
 * entries.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTBMModel {

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    /**
     * Stays null, not empty, when the JSON has no "InvestorList" key, so callers must null-check
     * before iterating; an empty JSON array yields an empty list.
     */
    @SerializedName("InvestorList")
    @Expose
    private List<OTBMInvestor> investorList = null;

    public List<OTBMInvestor> getInvestorList() {
        return investorList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setInvestorList(List<OTBMInvestor> investorList) {
        this.investorList = investorList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }


}
