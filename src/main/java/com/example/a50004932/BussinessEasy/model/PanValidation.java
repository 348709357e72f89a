/*
 * Holds a three-value reply, made of an investor name, a return message and a status code, each
 * filled by Gson from the annotated key. All three are text and stay null when their key is
 * missing.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanValidation {

    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;
    /**
     * Kept as a String, so a check against an expected code compares text with equals rather than
     * numbers.
     */
    @SerializedName("Status_Code")
    @Expose
    private String statusCode;

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
