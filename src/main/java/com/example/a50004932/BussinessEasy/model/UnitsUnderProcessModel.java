package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the folio/scheme check: code "0" means units are still in process, and the message
 * holds the notice, its parts separated by "-".
 */
public class UnitsUnderProcessModel {
    @SerializedName("Return_Code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}
