/*
 * Holds one investor row as Gson reads it from JSON, with a status code and message carried in the
 * same object as the investor details. Every value but one is kept as a String exactly as the JSON
 * gives it, so no date, amount or number is parsed here. The getters and setters read and write
 * fields with no checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestorList {


    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Kept as raw text in whatever layout the server sends; callers must parse it themselves.
     */
    @SerializedName("InvDOB")
    @Expose
    private String invDOB;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Fund")
    @Expose
    private String fund;
    @SerializedName("Acno")
    @Expose
    private String acno;
    @SerializedName("Pan")
    @Expose
    private String pan;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Returncode and ReturnMSG arrive beside the investor fields, so an object whose status fields
     * are set can still have every other field null when those keys are missing.
     */
    @SerializedName("Returncode")
    @Expose
    private String returncode;
    @SerializedName("ReturnMSG")
    @Expose
    private String returnMSG;
    /**
     * Stored as text, so any sum or comparison needs the caller to parse it first and handle a
     * null or non-numeric value.
     */
    @SerializedName("AUM")
    @Expose
    private String aUM;
    /**
     * The Java name differs from the JSON key, so the field can be renamed freely while the
     * annotation string must keep matching the payload.
     */
    @SerializedName("agent_name")
    @Expose
    private String agentName;
    @SerializedName("OTBMStatus")
    @Expose
    private String oTBMStatus;

    /**
     * The one non-String field; it is null when the key is absent, so unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("IsCoporateFolio")
    @Expose
    private Boolean isCoporateFolio;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvDOB() {
        return invDOB;
    }

    public void setInvDOB(String invDOB) {
        this.invDOB = invDOB;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFund() {
        return fund;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public String getReturnMSG() {
        return returnMSG;
    }

    public void setReturnMSG(String returnMSG) {
        this.returnMSG = returnMSG;
    }

    public String getAUM() {
        return aUM;
    }

    public void setAUM(String aUM) {
        this.aUM = aUM;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getOTBMStatus() {
        return oTBMStatus;
    }

    public void setOTBMStatus(String oTBMStatus) {
        this.oTBMStatus = oTBMStatus;
    }

    public Boolean getIsCoporateFolio() {
        return isCoporateFolio;
    }

    public void setIsCoporateFolio(Boolean isCoporateFolio) {
        this.isCoporateFolio = isCoporateFolio;
    }

}
