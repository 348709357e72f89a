package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the SIP renewal validation; the code is numeric, 0 when the renewal is allowed.
 */
public class RenewSIPValidation {
    @SerializedName("ReturnCode")
    @Expose
    private int returnCode;
    @SerializedName("ReturnMsg")
    @Expose
    private String returnMsg;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
