/*
 * Gson fills the OTPNumber and RefNo keys of a JSON reply as strings, and each getter returns null
 * when its key is missing.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtp {
    @SerializedName("OTPNumber")
    @Expose
    private String otpNumber;
    @SerializedName("RefNo")
    @Expose
    private String refNo;

    public String getOTPNumber() {
        return otpNumber;
    }

    public String getRefNo() {
        return refNo;
    }
}
