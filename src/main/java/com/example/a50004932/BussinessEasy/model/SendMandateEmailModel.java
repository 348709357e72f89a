/*
 * Holds the ReturnCode string that Gson reads from a JSON reply; it stays null when that key is
 * absent.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMandateEmailModel {
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }
}
