/*
 * Gson-bound response carrying a list of InitiateSIPCancel entries, a Return_Code integer and a
 * Return_Msg text, each reached through plain getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelSIPModel {
    @SerializedName("InitiateSIPCancel")
    @Expose
    private List<InitiateSIPCancel> initiateSIPCancel = null;
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public List<InitiateSIPCancel> getInitiateSIPCancel() {
        return initiateSIPCancel;
    }

    public void setInitiateSIPCancel(List<InitiateSIPCancel> initiateSIPCancel) {
        this.initiateSIPCancel = initiateSIPCancel;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
