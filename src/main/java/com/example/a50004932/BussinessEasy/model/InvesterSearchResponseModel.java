/*
 * Maps one flat search-result object parsed by Gson, with fourteen fields bound to fixed JSON keys
 * and exposed through getters and setters. Every field except isCoporateFolio is a raw string, and
 * any key missing from the JSON leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvesterSearchResponseModel {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Acno")
    @Expose
    private String acno;
    @SerializedName("Pan")
    @Expose
    private String pan;
    @SerializedName("Fund")
    @Expose
    private String fund;
    /**
     * The value stays text, so arithmetic needs a parse that handles null or non-numeric input.
     */
    @SerializedName("AUM")
    @Expose
    private String aUM;
    @SerializedName("agent_name")
    @Expose
    private String agentName;
    @SerializedName("InvDOB")
    @Expose
    private String invDOB;
    /**
     * The status keys here are Returncode and ReturnMSG, spelled differently from ReturnCode and
     * ReturnMessage in the other responses; Gson matches keys exactly, so each spelling must stay
     * as written.
     */
    @SerializedName("Returncode")
    @Expose
    private String returncode;
    @SerializedName("ReturnMSG")
    @Expose
    private String returnMSG;
    @SerializedName("OTBMStatus")
    @Expose
    private String oTBMStatus;
    /**
     * A Boolean object rather than a primitive, so it is null when the key is missing; using it
     * directly in a condition unboxes it and throws NullPointerException in that case, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("IsCoporateFolio")
    @Expose
    private Boolean isCoporateFolio;
    @SerializedName("UserId")
    @Expose
    private String userId;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAcno() {
        return acno;
    }

    public String getPan() {
        return pan;
    }

    public String getFund() {
        return fund;
    }

    public String getAUM() {
        return aUM;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getInvDOB() {
        return invDOB;
    }

    public String getReturncode() {
        return returncode;
    }

    public String getReturnMSG() {
        return returnMSG;
    }

    public String getOTBMStatus() {
        return oTBMStatus;
    }

    public Boolean getIsCoporateFolio() {
        return isCoporateFolio;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public void setAUM(String aUM) {
        this.aUM = aUM;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setInvDOB(String invDOB) {
        this.invDOB = invDOB;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturnMSG(String returnMSG) {
        this.returnMSG = returnMSG;
    }

    public void setOTBMStatus(String oTBMStatus) {
        this.oTBMStatus = oTBMStatus;
    }

    public void setIsCoporateFolio(Boolean isCoporateFolio) {
        this.isCoporateFolio = isCoporateFolio;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
