/*
 * Maps one Gson reply holding a plan code and description, a scheme code and description, and a
 * return code and message. The getters and setters copy the fields straight through without
 * checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpSelectPlanModel {

    @SerializedName("PlanDesc")
    @Expose
    private String planDesc;
    /**
     * Codes are kept as Strings, so leading zeros in a reply such as "007" come through unchanged.
     */
    @SerializedName("Plncode")
    @Expose
    private String plncode;
    /**
     * The key here is Return_code with a lower-case c, unlike Return_Code in the other models.
     * Gson matches keys case-sensitively, so changing either spelling stops this field from being
     * filled.
     */
    @SerializedName("Return_code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    @SerializedName("Schcode")
    @Expose
    private String schcode;
    @SerializedName("Schemedesc")
    @Expose
    private String schemedesc;

    public String getPlanDesc() {
        return planDesc;
    }

    public String getPlncode() {
        return plncode;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getSchcode() {
        return schcode;
    }

    public String getSchemedesc() {
        return schemedesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public void setPlncode(String plncode) {
        this.plncode = plncode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSchcode(String schcode) {
        this.schcode = schcode;
    }

    public void setSchemedesc(String schemedesc) {
        this.schemedesc = schemedesc;
    }

}
