/*
 * Holds one per-day check result from JSON as an AllowFlag text and a message. The flag stays a
 * String, so callers compare the exact text the server sends.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxInvValueCheckPerDayDetail {

    @SerializedName("AllowFlag")
    @Expose
    private String allowFlag;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getAllowFlag() {
        return allowFlag;
    }

    public void setAllowFlag(String allowFlag) {
        this.allowFlag = allowFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
