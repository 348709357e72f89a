/*
 * Wraps an Integer status code, a message and a list of SipTransactionDetails that Gson reads from
 * the InitiateSIPModifyTransaction key.
 */
package com.example.a50004932.BussinessEasy.model;

import app.model.SipTransactionDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifySIPModel {
    /**
     * Integer here, so a Return_Code that is not a whole number makes Gson's parse throw, and a
     * missing one leaves null, which fails on unboxing.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * The null initializer matches the default. Gson replaces it only when the key is present, so
     * callers get null for a missing list.
     */
    @SerializedName("InitiateSIPModifyTransaction")
    @Expose
    private List<SipTransactionDetails> initiateSIPModifyTransaction = null;

    public List<SipTransactionDetails> getInitiateSIPModifyTransaction() {
        return initiateSIPModifyTransaction;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setInitiateSIPModifyTransaction(List<SipTransactionDetails> initiateSIPModifyTransaction) {
        this.initiateSIPModifyTransaction = initiateSIPModifyTransaction;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
