/*
 * Wraps a fund statistics reply: a status code and a message as Strings, plus a list of FundStat
 * entries taken from the FundStats key.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundStatResponse {


    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    /**
     * Returns null when the reply has no FundStats key, because the field starts as null, so check
     * it before iterating.
     */
    public List<FundStat> getFundStats() {
        return fundStats;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setFundStats(List<FundStat> fundStats) {
        this.fundStats = fundStats;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Declared after the accessors; Gson binds fields by their annotation, not by where they
     * appear in the class.
     */
    @SerializedName("FundStats")
    @Expose
    private List<FundStat> fundStats = null;

}
