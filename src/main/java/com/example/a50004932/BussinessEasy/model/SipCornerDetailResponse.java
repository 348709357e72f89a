/*
 * Holds a reply that Gson fills from the JSON keys ReturnCode, ReturnMsg and
 * SIPCountDetailsResponse, and callers read it through the getters. Any key missing from the JSON
 * leaves its field null, and the setters replace values without checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipCornerDetailResponse {

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMsg")
    @Expose
    private String returnMsg;
    /**
     * This is a nested object that stays null when the reply omits it, so check it before reading
     * anything inside it.
     */
    @SerializedName("SIPCountDetailsResponse")
    @Expose
    private SIPCountDetailsResponse sIPCountDetailsResponse;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public SIPCountDetailsResponse getSIPCountDetailsResponse() {
        return sIPCountDetailsResponse;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSIPCountDetailsResponse(SIPCountDetailsResponse sIPCountDetailsResponse) {
        this.sIPCountDetailsResponse = sIPCountDetailsResponse;
    }
}
