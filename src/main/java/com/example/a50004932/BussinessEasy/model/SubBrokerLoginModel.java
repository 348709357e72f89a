/*
 * Holds a login reply: Gson binds eight JSON keys, from Code and PANNo to SubBrokerName, to
 * capitalised String fields, and plain getters and setters expose them. Any key missing from the
 * reply leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubBrokerLoginModel {
    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("PANNo")
    @Expose
    private String PANNo;
    @SerializedName("PartnerName")
    @Expose
    private String PartnerName;
    /**
     * Status and StatusDetails are kept as raw text, and this class does not interpret them.
     */
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("StatusDetails")
    @Expose
    private String StatusDetails;
    @SerializedName("SubBrokerEmailId")
    @Expose
    private String SubBrokerEmailId;
    @SerializedName("SubBrokerMobileNo")
    @Expose
    private String SubBrokerMobileNo;
    @SerializedName("SubBrokerName")
    @Expose
    private String SubBrokerName;

    public String getCode() {
        return Code;
    }

    public String getPANNo() {
        return PANNo;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusDetails() {
        return StatusDetails;
    }

    public String getSubBrokerEmailId() {
        return SubBrokerEmailId;
    }

    public String getSubBrokerMobileNo() {
        return SubBrokerMobileNo;
    }

    public String getSubBrokerName() {
        return SubBrokerName;
    }

    /**
     * The parameter name differs in case from the field, so the bare name refers to the field and
     * no this. prefix is needed.
     */
    public void setCode(String code) {
        Code = code;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so this. is required.
     * Without it the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setPANNo(String PANNo) {
        this.PANNo = PANNo;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusDetails(String statusDetails) {
        StatusDetails = statusDetails;
    }

    public void setSubBrokerEmailId(String subBrokerEmailId) {
        SubBrokerEmailId = subBrokerEmailId;
    }

    public void setSubBrokerMobileNo(String subBrokerMobileNo) {
        SubBrokerMobileNo = subBrokerMobileNo;
    }

    public void setSubBrokerName(String subBrokerName) {
        SubBrokerName = subBrokerName;
    }
}
