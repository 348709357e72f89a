/*
 * Carries one reply about a PAN number together with KYC flags, folio numbers and contact details,
 * each filled by Gson from its annotated key. Every field is a private String with a plain getter
 * and setter. Flags and codes therefore arrive as text and must be compared as text. A key left
 * out of the reply leaves its field null, and no accessor supplies a default or checks the value
 * it stores.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pankyc {

    @SerializedName("ExistingUser")
    @Expose
    private String existingUser;
    @SerializedName("InvName")
    @Expose
    private String invName;
    @SerializedName("Folio")
    @Expose
    private String folio;
    /**
     * Folio and MaskedFolio are separate keys, so the masked text is whatever the server sends;
     * nothing here derives one from the other.
     */
    @SerializedName("MaskedFolio")
    @Expose
    private String maskedFolio;
    @SerializedName("KycStatus")
    @Expose
    private String kycStatus;
    /**
     * OrgFolio, OrgEmail and OrgMobile sit beside Folio, Email and Mobile as distinct keys. Each
     * pair is filled independently, and the two values may differ.
     */
    @SerializedName("OrgFolio")
    @Expose
    private String orgFolio;
    @SerializedName("LastTrxnFolio")
    @Expose
    private String lastTrxnFolio;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("OrgEmail")
    @Expose
    private String orgEmail;
    @SerializedName("OrgMobile")
    @Expose
    private String orgMobile;
    /**
     * The field pANNo follows the key "PANNo" with its first letter lowered, which is why the
     * accessor is getPANNo. The annotation, not the field name, decides which key is read.
     */
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MOH")
    @Expose
    private String mOH;
    @SerializedName("KRAName")
    @Expose
    private String kRAName;
    @SerializedName("EKYCFlag")
    @Expose
    private String eKYCFlag;
    @SerializedName("ContactDetflag")
    @Expose
    private String contactDetflag;
    /**
     * KYCFlag, KycStatus and EKYCFlag are three distinct keys. Gson matches key case exactly, so
     * "KYCFlag" fills only this field and never kycStatus.
     */
    @SerializedName("KYCFlag")
    @Expose
    private String kYCFlag;
    @SerializedName("Residentflag")
    @Expose
    private String residentflag;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * The return code is a String here, whereas PauseSIPModel reads its "Return_Code" key as an
     * Integer. Code that handles both replies must compare them in different ways.
     */
    @SerializedName("Return_Code")
    @Expose
    private String returnCode;
    @SerializedName("SimplySaveFlag")
    @Expose
    private String simplySaveFlag;
    @SerializedName("APPStatus")
    @Expose
    private String aPPStatus;

    public String getExistingUser() {
        return existingUser;
    }

    public void setExistingUser(String existingUser) {
        this.existingUser = existingUser;
    }

    public String getInvName() {
        return invName;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getMaskedFolio() {
        return maskedFolio;
    }

    public void setMaskedFolio(String maskedFolio) {
        this.maskedFolio = maskedFolio;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public String getOrgFolio() {
        return orgFolio;
    }

    public void setOrgFolio(String orgFolio) {
        this.orgFolio = orgFolio;
    }

    public String getLastTrxnFolio() {
        return lastTrxnFolio;
    }

    public void setLastTrxnFolio(String lastTrxnFolio) {
        this.lastTrxnFolio = lastTrxnFolio;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrgEmail() {
        return orgEmail;
    }

    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    public String getOrgMobile() {
        return orgMobile;
    }

    public void setOrgMobile(String orgMobile) {
        this.orgMobile = orgMobile;
    }

    public String getPANNo() {
        return pANNo;
    }

    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMOH() {
        return mOH;
    }

    public void setMOH(String mOH) {
        this.mOH = mOH;
    }

    public String getKRAName() {
        return kRAName;
    }

    public void setKRAName(String kRAName) {
        this.kRAName = kRAName;
    }

    public String getEKYCFlag() {
        return eKYCFlag;
    }

    public void setEKYCFlag(String eKYCFlag) {
        this.eKYCFlag = eKYCFlag;
    }

    public String getContactDetflag() {
        return contactDetflag;
    }

    public void setContactDetflag(String contactDetflag) {
        this.contactDetflag = contactDetflag;
    }

    public String getKYCFlag() {
        return kYCFlag;
    }

    public void setKYCFlag(String kYCFlag) {
        this.kYCFlag = kYCFlag;
    }

    public String getResidentflag() {
        return residentflag;
    }

    public void setResidentflag(String residentflag) {
        this.residentflag = residentflag;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getSimplySaveFlag() {
        return simplySaveFlag;
    }

    public void setSimplySaveFlag(String simplySaveFlag) {
        this.simplySaveFlag = simplySaveFlag;
    }

    public String getAPPStatus() {
        return aPPStatus;
    }

    public void setAPPStatus(String aPPStatus) {
        this.aPPStatus = aPPStatus;
    }

}
