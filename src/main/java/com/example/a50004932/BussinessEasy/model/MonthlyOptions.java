/*
 * Represents one option entry decoded by Gson from JSON: its code and description, three allow
 * flags, and a return code and message. Each key is mapped by @SerializedName, and each getter
 * returns the stored value unchanged, so absent keys come back as null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyOptions {

    @SerializedName("Optdesc")
    @Expose
    private String optdesc;
    @SerializedName("Option")
    @Expose
    private String option;
    /**
     * The allow flags are free Strings, and nothing here limits or normalises their values.
     */
    @SerializedName("Purallow")
    @Expose
    private String purallow;
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * The key is given explicitly because Gson would otherwise look for the field's own name,
     * "sIPAllow", and leave this field null when the JSON uses "SIPAllow".
     */
    @SerializedName("SIPAllow")
    @Expose
    private String sIPAllow;
    @SerializedName("SIPInsureallow")
    @Expose
    private String sIPInsureallow;

    public String getOptdesc() {
        return optdesc;
    }

    public String getOption() {
        return option;
    }

    public String getPurallow() {
        return purallow;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getSIPAllow() {
        return sIPAllow;
    }

    public String getSIPInsureallow() {
        return sIPInsureallow;
    }

    public void setOptdesc(String optdesc) {
        this.optdesc = optdesc;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setPurallow(String purallow) {
        this.purallow = purallow;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSIPAllow(String sIPAllow) {
        this.sIPAllow = sIPAllow;
    }

    public void setSIPInsureallow(String sIPInsureallow) {
        this.sIPInsureallow = sIPInsureallow;
    }
}
