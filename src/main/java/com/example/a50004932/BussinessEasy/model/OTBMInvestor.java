/*
 * Maps one investor entry of an OTBM list through Gson into private string fields: folio and name,
 * several status flags, tax and identity values, contact details, and the OTBM bank, amount,
 * status, rejection reason and validity. Every value, even those that read like flags, dates or
 * amounts, is kept as the string sent, so callers compare text rather than booleans or numbers.
 * Each accessor pair only reads or replaces one field, and a key missing from the JSON leaves its
 * field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTBMInvestor {

    @SerializedName("FolioNumber")
    @Expose
    private String folioNumber;
    /**
     * "InvestoreName" must match the JSON key letter for letter; the Java name repeats that
     * spelling.
     */
    @SerializedName("InvestoreName")
    @Expose
    private String investoreName;
    /**
     * Flag-like values such as this are strings, so checks must compare against the exact text
     * sent; a JSON true is read into the string "true".
     */
    @SerializedName("SIPActive")
    @Expose
    private String sIPActive;
    @SerializedName("Otbmregister")
    @Expose
    private String otbmregister;
    @SerializedName("TaxStatus")
    @Expose
    private String taxStatus;
    /**
     * Keys here mix styles, such as "isHUF", "NRI_Status" and "KYCCompliant", and matching is
     * case-sensitive, so each annotation must keep its key's exact text.
     */
    @SerializedName("isHUF")
    @Expose
    private String isHUF;
    @SerializedName("NRI_Status")
    @Expose
    private String nRIStatus;
    @SerializedName("Panno")
    @Expose
    private String panno;
    @SerializedName("KYCCompliant")
    @Expose
    private String kYCCompliant;
    @SerializedName("HNIStatus")
    @Expose
    private String hNIStatus;
    @SerializedName("FATCAUpdate")
    @Expose
    private String fATCAUpdate;
    @SerializedName("isSoleProp")
    @Expose
    private String isSoleProp;
    /**
     * Held as text in whatever date format the JSON uses; converting it is up to the caller.
     */
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * These keys use the upper-case "OTBM" prefix, unlike "Otbmregister" above, and must stay so.
     */
    @SerializedName("OTBMStatus")
    @Expose
    private String oTBMStatus;
    /**
     * A JSON number here is read as its text, so 5000 and 5000.0 arrive as the distinct strings
     * "5000" and "5000.0".
     */
    @SerializedName("OTBMAmount")
    @Expose
    private String oTBMAmount;
    @SerializedName("OTBMBankName")
    @Expose
    private String oTBMBankName;
    @SerializedName("OTBMBankIFSC")
    @Expose
    private String oTBMBankIFSC;
    @SerializedName("OTBMBankMICR")
    @Expose
    private String oTBMBankMICR;
    @SerializedName("OTBMRejectionReason")
    @Expose
    private String oTBMRejectionReason;
    /**
     * Validity is never parsed here, so any expiry check must parse it in the caller.
     */
    @SerializedName("OTBMValidity")
    @Expose
    private String oTBMValidity;

    /**
     * Accessors are listed alphabetically rather than in field order; each only returns or
     * replaces its field.
     */
    public String getContactNumber() {
        return contactNumber;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFATCAUpdate() {
        return fATCAUpdate;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public String getHNIStatus() {
        return hNIStatus;
    }

    public String getInvestoreName() {
        return investoreName;
    }

    public String getIsHUF() {
        return isHUF;
    }

    public String getIsSoleProp() {
        return isSoleProp;
    }

    public String getKYCCompliant() {
        return kYCCompliant;
    }

    public String getNRIStatus() {
        return nRIStatus;
    }

    public String getOTBMAmount() {
        return oTBMAmount;
    }

    public String getOTBMBankIFSC() {
        return oTBMBankIFSC;
    }

    public String getOTBMBankMICR() {
        return oTBMBankMICR;
    }

    public String getOTBMBankName() {
        return oTBMBankName;
    }

    public String getOTBMRejectionReason() {
        return oTBMRejectionReason;
    }

    public String getOTBMStatus() {
        return oTBMStatus;
    }

    public String getOTBMValidity() {
        return oTBMValidity;
    }

    public String getOtbmregister() {
        return otbmregister;
    }

    public String getPanno() {
        return panno;
    }

    public String getSIPActive() {
        return sIPActive;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFATCAUpdate(String fATCAUpdate) {
        this.fATCAUpdate = fATCAUpdate;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setHNIStatus(String hNIStatus) {
        this.hNIStatus = hNIStatus;
    }

    public void setInvestoreName(String investoreName) {
        this.investoreName = investoreName;
    }

    public void setIsHUF(String isHUF) {
        this.isHUF = isHUF;
    }

    public void setIsSoleProp(String isSoleProp) {
        this.isSoleProp = isSoleProp;
    }

    public void setKYCCompliant(String kYCCompliant) {
        this.kYCCompliant = kYCCompliant;
    }

    public void setNRIStatus(String nRIStatus) {
        this.nRIStatus = nRIStatus;
    }

    public void setOTBMAmount(String oTBMAmount) {
        this.oTBMAmount = oTBMAmount;
    }

    public void setOTBMBankIFSC(String oTBMBankIFSC) {
        this.oTBMBankIFSC = oTBMBankIFSC;
    }

    public void setOTBMBankMICR(String oTBMBankMICR) {
        this.oTBMBankMICR = oTBMBankMICR;
    }

    public void setOTBMBankName(String oTBMBankName) {
        this.oTBMBankName = oTBMBankName;
    }

    public void setOTBMRejectionReason(String oTBMRejectionReason) {
        this.oTBMRejectionReason = oTBMRejectionReason;
    }

    public void setOTBMStatus(String oTBMStatus) {
        this.oTBMStatus = oTBMStatus;
    }

    public void setOTBMValidity(String oTBMValidity) {
        this.oTBMValidity = oTBMValidity;
    }

    public void setOtbmregister(String otbmregister) {
        this.otbmregister = otbmregister;
    }

    public void setPanno(String panno) {
        this.panno = panno;
    }

    public void setSIPActive(String sIPActive) {
        this.sIPActive = sIPActive;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }

}
