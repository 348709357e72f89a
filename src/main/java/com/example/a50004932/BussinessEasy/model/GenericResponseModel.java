package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Return code and message of a service reply. Subclasses add the other keys of their reply; none
 * of them may map Return_Code or Return_Msg again.
 */
public class GenericResponseModel {
    @SerializedName("Return_Code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
