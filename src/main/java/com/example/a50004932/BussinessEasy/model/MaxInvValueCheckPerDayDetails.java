/*
 * Wraps a Return_Code and Return_Msg status pair with a list of MaxInvValueCheckPerDayDetail
 * entries that Gson builds from the JSON array under the same name.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxInvValueCheckPerDayDetails {

    @SerializedName("Return_Code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * Null, not empty, when the key is absent or null in the JSON, so check for null before
     * iterating or reading the first element.
     */
    @SerializedName("MaxInvValueCheckPerDayDetails")
    @Expose
    private List<MaxInvValueCheckPerDayDetail> maxInvValueCheckPerDayDetails;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public List<MaxInvValueCheckPerDayDetail> getMaxInvValueCheckPerDayDetails() {
        return maxInvValueCheckPerDayDetails;
    }

    public void setMaxInvValueCheckPerDayDetails(List<MaxInvValueCheckPerDayDetail> maxInvValueCheckPerDayDetails) {
        this.maxInvValueCheckPerDayDetails = maxInvValueCheckPerDayDetails;
    }

}
