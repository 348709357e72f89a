/*
 * Wraps a step-up response. Gson reads the record list, a return code and a message from one JSON
 * object, and callers read them back through the getters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitiateSIPStepUpTransactionModel {

    /**
     * Stays null when the key is missing and becomes an empty list for an empty JSON array, so
     * check for null before iterating.
     */
    @SerializedName("InitiateSIPStepUpTransaction")
    @Expose
    private List<InitiateSIPStepUpTransaction> initiateSIPStepUpTransaction = null;
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public List<InitiateSIPStepUpTransaction> getInitiateSIPStepUpTransaction() {
        return initiateSIPStepUpTransaction;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setInitiateSIPStepUpTransaction(List<InitiateSIPStepUpTransaction> initiateSIPStepUpTransaction) {
        this.initiateSIPStepUpTransaction = initiateSIPStepUpTransaction;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
