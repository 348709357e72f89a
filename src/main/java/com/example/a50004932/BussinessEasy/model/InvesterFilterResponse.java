/*
 * Holds one investor record from a JSON response. It is filled either by Gson from the keys in
 * @SerializedName or by code through the seventeen-argument constructor. Because that constructor
 * exists, the class has no no-argument constructor, so Gson builds instances without running any
 * constructor and then sets the fields directly. The setters and getters only store and return
 * fields.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvesterFilterResponse {

@SerializedName("AUM")
@Expose
private String aUM;
@SerializedName("Acno")
@Expose
private String acno;
/**
 * Neither this field nor IARNFlag is set by the constructor, so both stay null unless Gson finds
 * their keys or a setter is called.
 */
@SerializedName("DOB")
@Expose
private String DOB;
@SerializedName("Email")
@Expose
private String email;
@SerializedName("Fund")
@Expose
private String fund;
@SerializedName("IARNFlag")
@Expose
private String IARNFlag;
@SerializedName("InvDOB")
@Expose
private String invDOB;
/**
 * A Boolean that is null when the key is absent, so using it in a boolean condition without a
 * check throws NullPointerException.
 */
@SerializedName("IsCoporateFolio")
@Expose
private Boolean isCoporateFolio;
@SerializedName("Mobile")
@Expose
private String mobile;
@SerializedName("Name")
@Expose
private String name;
@SerializedName("OTBMStatus")
@Expose
private String oTBMStatus;
@SerializedName("Pan")
@Expose
private String pan;
@SerializedName("ReturnMSG")
@Expose
private String returnMSG;
/**
 * A String here, while the step-up model reads its return code as an Integer. Gson stores a JSON
 * number such as 1 as the text "1", so compare with equals rather than ==.
 */
@SerializedName("Returncode")
@Expose
private String returncode;
@SerializedName("TaxStatus")
@Expose
private String taxStatus;
@SerializedName("UserId")
@Expose
private String userId;
@SerializedName("agent_name")
@Expose
private String agentName;
    /**
     * Kept as a String rather than a Boolean, so a JSON true is stored as the text "true"; test
     * the text, not a boolean.
     */
    @SerializedName("isHUF")
    @Expose
    private String isHUF;
    @SerializedName("isSoleProp")
    @Expose
    private String isSoleProp;

    /**
     * The arguments follow a different order from the fields: taxStatus comes after agentName and
     * the two flags come last. Nearly all arguments are Strings, so swapping two of them compiles
     * without error and stores values in the wrong fields. DOB and IARNFlag are not parameters.
     */
    public InvesterFilterResponse(String aUM, String acno, String email, String fund, String invDOB, Boolean isCoporateFolio, String mobile, String name, String oTBMStatus, String pan, String returnMSG, String returncode, String userId, String agentName, String taxStatus, String isHUF, String isSoleProp){
        this.aUM=aUM;
        this.acno = acno;
        this.email= email;
        this.fund = fund;
        this.invDOB = invDOB;
        this.isCoporateFolio = isCoporateFolio;
        this.mobile = mobile;
        this.name = name;
        this.oTBMStatus = oTBMStatus;
        this.pan = pan;
        this.returnMSG = returnMSG;
        this.returncode = returncode;
        this.userId = userId;
        this.agentName = agentName;
        this.taxStatus = taxStatus;
        this.isHUF = isHUF;
        this.isSoleProp = isSoleProp;
    }

public String getAUM() {
return aUM;
}

public String getAcno() {
return acno;
}

public String getAgentName() {
return agentName;
}

public String getDOB() {
return DOB;
}

public String getEmail() {
return email;
}

public String getFund() {
return fund;
}

public String getIARNFlag() {
return IARNFlag;
}

public String getInvDOB() {
return invDOB;
}

public Boolean getIsCoporateFolio() {
return isCoporateFolio;
}

public String getMobile() {
return mobile;
}

public String getName() {
return name;
}

public String getOTBMStatus() {
return oTBMStatus;
}

public String getPan() {
return pan;
}

public String getReturnMSG() {
return returnMSG;
}

public String getReturncode() {
return returncode;
}

public String getTaxStatus() {
return taxStatus;
}

public String getUserId() {
return userId;
}

public void setAUM(String aUM) {
this.aUM = aUM;
}

public void setAcno(String acno) {
this.acno = acno;
}

public void setAgentName(String agentName) {
this.agentName = agentName;
}

public void setDOB(String DOB) {
this.DOB = DOB;
}

public void setEmail(String email) {
this.email = email;
}

public void setFund(String fund) {
this.fund = fund;
}

public void setIARNFlag(String IARNFlag) {
this.IARNFlag = IARNFlag;
}

public void setInvDOB(String invDOB) {
this.invDOB = invDOB;
}

public void setIsCoporateFolio(Boolean isCoporateFolio) {
this.isCoporateFolio = isCoporateFolio;
}

public void setMobile(String mobile) {
this.mobile = mobile;
}

public void setName(String name) {
this.name = name;
}

public void setOTBMStatus(String oTBMStatus) {
this.oTBMStatus = oTBMStatus;
}

public void setPan(String pan) {
this.pan = pan;
}

public void setReturnMSG(String returnMSG) {
this.returnMSG = returnMSG;
}

public void setReturncode(String returncode) {
this.returncode = returncode;
}

public void setTaxStatus(String taxStatus) {
this.taxStatus = taxStatus;
}

public void setUserId(String userId) {
this.userId = userId;
}

    public String getIsHUF() {
        return isHUF;
    }

    public void setIsHUF(String isHUF) {
        this.isHUF = isHUF;
    }

    public String getIsSoleProp() {
        return isSoleProp;
    }

    public void setIsSoleProp(String isSoleProp) {
        this.isSoleProp = isSoleProp;
    }




}
