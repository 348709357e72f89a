/*
 * Wraps a fund performance detail reply for Gson: a list of page schemes plus a message and a
 * status code, each tied to its JSON key by @SerializedName.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPerformanceDetailResponse {

    @SerializedName("FundPerformancePageScheme")
    @Expose
    private List<FundPerformancePageScheme> fundPerformancePageScheme = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * StatusCode is kept as a String; if the key is missing, it stays null, like the scheme list.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    /**
     * Returns the stored list, not a copy.
     */
    public List<FundPerformancePageScheme> getFundPerformancePageScheme() {
        return fundPerformancePageScheme;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setFundPerformancePageScheme(List<FundPerformancePageScheme> fundPerformancePageScheme) {
        this.fundPerformancePageScheme = fundPerformancePageScheme;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
