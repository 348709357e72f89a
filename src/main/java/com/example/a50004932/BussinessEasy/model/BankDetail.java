/*
 * Gson mapping of four bank fields from upper-case keys such as BANK_NAME and IFSCCODE. Each
 * getter and setter only reads or writes its field, and absent keys leave nulls.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetail {


    @SerializedName("BANK_NAME")
    @Expose
    private String bankName;
    @SerializedName("BANK_ACCOUNTNO")
    @Expose
    private String bankAccountno;
    @SerializedName("IFSCCODE")
    @Expose
    private String ifsccode;
    @SerializedName("MICRCode")
    @Expose
    private String mICRCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountno() {
        return bankAccountno;
    }

    public void setBankAccountno(String bankAccountno) {
        this.bankAccountno = bankAccountno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    /**
     * Accessor names keep a lower-case m after get and set, so callers must use getmICRCode and
     * setmICRCode exactly.
     */
    public String getmICRCode() {
        return mICRCode;
    }

    public void setmICRCode(String mICRCode) {
        this.mICRCode = mICRCode;
    }

}
