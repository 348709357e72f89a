/*
 * Holds one reply that Gson maps by each field's @SerializedName key: an eligibility flag, a
 * return code and a message. The accessors read and write these fields without checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtbmBankVerification {

    @SerializedName("EOTBM_EigibleFlag")
    @Expose
    private String EOTBM_EigibleFlag;
    /**
     * This is Integer, not int, so a reply without the Return_Code key leaves it null, and
     * unboxing that null throws.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    /**
     * Gson matches keys case-sensitively, so "Return_msg" must match the reply's casing exactly or
     * the field stays null.
     */
    @SerializedName("Return_msg")
    @Expose
    private String returnMsg;

    public String getEOTBM_EigibleFlag() {
        return EOTBM_EigibleFlag;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setEOTBM_EigibleFlag(String EOTBM_EigibleFlag) {
        this.EOTBM_EigibleFlag = EOTBM_EigibleFlag;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
