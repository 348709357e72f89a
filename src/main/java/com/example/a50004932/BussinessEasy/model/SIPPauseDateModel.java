/*
 * Wraps a reply holding a return code, a message and a list of objects that each carry one pause
 * start date, all parsed by Gson from the annotated keys. Values pass through unchanged, and no
 * date parsing happens here.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIPPauseDateModel {

    /**
     * This key is "Return_code" with a lowercase c, unlike "Return_Code" in SIPListModel. Gson
     * matches keys exactly, so a reply using the other spelling leaves this field null.
     */
    @SerializedName("Return_code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;
    /**
     * The list is null when the key is missing, so check it before iterating.
     */
    @SerializedName("getSipPauseDateResult")
    @Expose
    private List<GetSipPauseDateResult> getSipPauseDateResult = null;

    public List<GetSipPauseDateResult> getGetSipPauseDateResult() {
        return getSipPauseDateResult;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setGetSipPauseDateResult(List<GetSipPauseDateResult> getSipPauseDateResult) {
        this.getSipPauseDateResult = getSipPauseDateResult;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    /**
     * This is a non-static inner class, so creating one directly in Java code needs an enclosing
     * SIPPauseDateModel instance.
     */
    public class GetSipPauseDateResult {

        @SerializedName("PauseStartDate")
        @Expose
        private String pauseStartDate;

        public String getPauseStartDate() {
            return pauseStartDate;
        }

        public void setPauseStartDate(String pauseStartDate) {
            this.pauseStartDate = pauseStartDate;
        }

    }
}
