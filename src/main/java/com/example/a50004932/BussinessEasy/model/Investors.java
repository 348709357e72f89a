/*
 * Describes one investor with folio, contact, compliance and status values, mapped by Gson from
 * JSON keys and also buildable in code through the all-fields constructor. Every field but two is
 * a String holding whatever text the server sends, so callers compare that text themselves. The
 * other two are typed Object because their JSON type is not fixed here. Getters and setters read
 * and write single fields with no checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Investors {

    @SerializedName("Investorname")
    @Expose
    private String investorname;
    @SerializedName("FolioNumber")
    @Expose
    private String folioNumber;
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;
    /**
     * Typed Object, so Gson's default mapping picks the Java type from the JSON value: a string
     * becomes String, a number Double, true or false Boolean, an object a map and an array a list.
     * Callers must check the type before casting.
     */
    @SerializedName("Otbmregister")
    @Expose
    private Object otbmregister;
    @SerializedName("SIPActive")
    @Expose
    private String sIPActive;
    /**
     * Also Object, typed per value like otbmregister, so a cast to String fails with
     * ClassCastException whenever the server sends a number or boolean here.
     */
    @SerializedName("FATCAUpdate")
    @Expose
    private Object fATCAUpdate;
    @SerializedName("KYCCompliant")
    @Expose
    private String kYCCompliant;
    @SerializedName("Panno")
    @Expose
    private String panno;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("NRI_Status")
    @Expose
    private String nRIStatus;
    @SerializedName("TaxStatus")
    @Expose
    private String taxStatus;
    /**
     * isHUF and isSoleProp are text, not Boolean, so a check with equals against a literal must
     * match the exact spelling and case the server uses.
     */
    @SerializedName("isHUF")
    @Expose
    private String isHUF;
    @SerializedName("isSoleProp")
    @Expose
    private String isSoleProp;
    /**
     * The date fields, dob and lastTxnDate, stay as raw text in whatever layout the JSON has.
     */
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("InvestorType")
    @Expose
    private String investorType;
    @SerializedName("LastTxnDate")
    @Expose
    private String lastTxnDate;
    @SerializedName("MajorityFlag")
    @Expose
    private String majorityFlag;
    @SerializedName("HNIStatus")
    @Expose
    private String hNIStatus;

    /**
     * Takes all eighteen values in field order and stores each one as given, with no null or
     * format checks. Gson's default path does not call this constructor: with no no-argument
     * constructor present, it allocates the object without running one and sets fields by
     * reflection, so keys missing from the JSON leave those fields null. The arguments are
     * positional and mostly Strings, so passing email and panno in swapped order still compiles
     * and stores each in the other's field.
     */
    public Investors(String investorname, String folioNumber, String contactNumber,
                     Object otbmregister, String sIPActive, Object fATCAUpdate, String kYCCompliant,
                     String panno, String email, String nRIStatus, String taxStatus, String isHUF,
                     String isSoleProp, String dob, String investorType, String lastTxnDate, String majorityFlag, String hNIStatus) {
        this.investorname = investorname;
        this.folioNumber = folioNumber;
        this.contactNumber = contactNumber;
        this.otbmregister = otbmregister;
        this.sIPActive = sIPActive;
        this.fATCAUpdate = fATCAUpdate;
        this.kYCCompliant = kYCCompliant;
        this.panno = panno;
        this.email = email;
        this.nRIStatus = nRIStatus;
        this.taxStatus = taxStatus;
        this.isHUF = isHUF;
        this.isSoleProp = isSoleProp;
        this.dob = dob;
        this.investorType = investorType;
        this.lastTxnDate = lastTxnDate;
        this.majorityFlag = majorityFlag;
        this.hNIStatus = hNIStatus;
    }

    public String getInvestorname() {
        return investorname;
    }

    public void setInvestorname(String investorname) {
        this.investorname = investorname;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Object getOtbmregister() {
        return otbmregister;
    }

    public void setOtbmregister(Object otbmregister) {
        this.otbmregister = otbmregister;
    }

    public String getSIPActive() {
        return sIPActive;
    }

    public void setSIPActive(String sIPActive) {
        this.sIPActive = sIPActive;
    }

    public Object getFATCAUpdate() {
        return fATCAUpdate;
    }

    public void setFATCAUpdate(Object fATCAUpdate) {
        this.fATCAUpdate = fATCAUpdate;
    }

    public String getKYCCompliant() {
        return kYCCompliant;
    }

    public void setKYCCompliant(String kYCCompliant) {
        this.kYCCompliant = kYCCompliant;
    }

    public String getPanno() {
        return panno;
    }

    public void setPanno(String panno) {
        this.panno = panno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNRIStatus() {
        return nRIStatus;
    }

    public void setNRIStatus(String nRIStatus) {
        this.nRIStatus = nRIStatus;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getInvestorType() {
        return investorType;
    }

    public void setInvestorType(String investorType) {
        this.investorType = investorType;
    }

    public String getLastTxnDate() {
        return lastTxnDate;
    }

    public void setLastTxnDate(String lastTxnDate) {
        this.lastTxnDate = lastTxnDate;
    }

    public String getMajorityFlag() {
        return majorityFlag;
    }

    public void setMajorityFlag(String majorityFlag) {
        this.majorityFlag = majorityFlag;
    }

    public String getHNIStatus() {
        return hNIStatus;
    }

    public void setHNIStatus(String hNIStatus) {
        this.hNIStatus = hNIStatus;
    }

}
