/*
 * Gson-mapped record of twenty-five String fields, each exposed through a getter and setter that
 * only read or write the field. Gson reads and writes the fields by their SerializedName keys, so
 * accessor names such as getDOB or getPANNo have no effect on the JSON. Nothing here validates,
 * converts or defaults a value, and any key missing from the input leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BEPartnerDetail {


    /**
     * Both IDs are strings, so any numeric comparison needs parsing first.
     */
    @SerializedName("PartnerID")
    @Expose
    private String partnerID;
    @SerializedName("PartnerLoginID")
    @Expose
    private String partnerLoginID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("DOB")
    @Expose
    private String dOB;
    /**
     * Password and MPIN are plain exposed String fields, so serializing this object with Gson
     * writes them out along with every other field.
     */
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("MPIN")
    @Expose
    private String mPIN;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("PANNo")
    @Expose
    private String pANNo;
    /**
     * Mobile number is text, so leading zeros or a plus sign are kept as given.
     */
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * Allotted and remaining quota are strings. Computing usage, for example allotted "10" minus
     * remaining "4" giving 6, needs Integer.parseInt on each, which throws on null or non-numeric
     * text.
     */
    @SerializedName("AllottedQuota")
    @Expose
    private String allottedQuota;
    @SerializedName("RemainingQuota")
    @Expose
    private String remainingQuota;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Dates arrive and stay as raw strings in whatever format the JSON used.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("LastUpdatedDate")
    @Expose
    private String lastUpdatedDate;
    @SerializedName("Source")
    @Expose
    private String source;
    /**
     * StatusDetails is a separate key from Status, and the two are set independently.
     */
    @SerializedName("StatusDetails")
    @Expose
    private String statusDetails;
    @SerializedName("Location")
    @Expose
    private String location;
    /**
     * The key EmailID is matched case-sensitively, so an input spelled EmailId would leave this
     * field null.
     */
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("DistributorStatus")
    @Expose
    private String distributorStatus;
    /**
     * These two keys start in lower case, unlike the rest, and must stay exactly so for Gson to
     * match them.
     */
    @SerializedName("emailAllottedQuota")
    @Expose
    private String emailAllottedQuota;
    @SerializedName("emailRemainingQuota")
    @Expose
    private String emailRemainingQuota;
    /**
     * Only field whose name begins with a capital letter. Its key and field name match exactly.
     */
    @SerializedName("PartnerERVStatus")
    @Expose
    private String PartnerERVStatus;
    /**
     * WhatsApp flags are kept as text, and callers decide which values mean on or off.
     */
    @SerializedName("WhatsAppStatus")
    @Expose
    private String whatsAppStatus;
    @SerializedName("WhatsAppPOPUpStatus")
    @Expose
    private String whatsAppPOPUpStatus;
    /**
     * Image is a single string, and nothing here decodes or loads it.
     */
    @SerializedName("Image")
    @Expose
    private String image;

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerLoginID() {
        return partnerLoginID;
    }

    public void setPartnerLoginID(String partnerLoginID) {
        this.partnerLoginID = partnerLoginID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDOB() {
        return dOB;
    }

    /**
     * Accessor names like getDOB and setMPIN follow the field spelling, not bean capitalization.
     * Renaming them changes nothing in JSON parsing but breaks callers.
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMPIN() {
        return mPIN;
    }

    public void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPANNo() {
        return pANNo;
    }

    public void setPANNo(String pANNo) {
        this.pANNo = pANNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAllottedQuota() {
        return allottedQuota;
    }

    public void setAllottedQuota(String allottedQuota) {
        this.allottedQuota = allottedQuota;
    }

    public String getRemainingQuota() {
        return remainingQuota;
    }

    public void setRemainingQuota(String remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getDistributorStatus() {
        return distributorStatus;
    }

    public void setDistributorStatus(String distributorStatus) {
        this.distributorStatus = distributorStatus;
    }

    public String getEmailAllottedQuota() {
        return emailAllottedQuota;
    }

    public void setEmailAllottedQuota(String emailAllottedQuota) {
        this.emailAllottedQuota = emailAllottedQuota;
    }

    public String getEmailRemainingQuota() {
        return emailRemainingQuota;
    }

    public void setEmailRemainingQuota(String emailRemainingQuota) {
        this.emailRemainingQuota = emailRemainingQuota;
    }

    public String getPartnerERVStatus() {
        return PartnerERVStatus;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field.
     */
    public void setPartnerERVStatus(String PartnerERVStatus) {
        this.PartnerERVStatus = PartnerERVStatus;
    }

    public String getWhatsAppStatus() {
        return whatsAppStatus;
    }

    public void setWhatsAppStatus(String whatsAppStatus) {
        this.whatsAppStatus = whatsAppStatus;
    }

    public String getWhatsAppPOPUpStatus() {
        return whatsAppPOPUpStatus;
    }

    public void setWhatsAppPOPUpStatus(String whatsAppPOPUpStatus) {
        this.whatsAppPOPUpStatus = whatsAppPOPUpStatus;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
