/*
 * Maps one bank-list JSON entry, a bank name and its code, through Gson; each value stays null
 * when its key is absent.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTBMBankListModel {

    @SerializedName("bankname")
    @Expose
    private String bankname;
    /**
     * Keys match case-sensitively, so "Ifsc" must not become "IFSC" or "ifsc".
     */
    @SerializedName("Ifsc")
    @Expose
    private String ifsc;

    public String getBankname() {
        return bankname;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

}
