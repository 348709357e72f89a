/*
 * Holds a KYC reply: Gson fills the String and Object fields here from their JSON keys, together
 * with whatever CommonResponseModel declares, and final getters and setters read and replace each
 * value unchecked. The fields cover STATUS, KycStatus, MOH, the investor name and type, GPAN with
 * KYCGuardian and IPVFlagG, and PAN1 to PAN3, each with a compliance value, an Aadhaar status and
 * an IPV flag. They also cover the FINAL_ values, Account_created and the purchase, redemption and
 * switch flags. Everything is stored as received, and the class derives nothing.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Because the class is final, the final on each accessor adds no further restriction. Gson also
 * fills superclass fields by walking the hierarchy, so a JSON name declared both here and in the
 * superclass makes Gson reject the class.
 */
public final class UniformKYCModel
        extends CommonResponseModel {

    /**
     * STATUS and KycStatus are separate keys, kept as given, and the class does not relate one to
     * the other.
     */
    @SerializedName("STATUS")
    @Expose
    private String status;
    @SerializedName("KycStatus")
    @Expose
    private String kycStatus;
    @SerializedName("MOH")
    @Expose
    private String moh;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("InvestorType")
    @Expose
    private String investorType;
    @SerializedName("GPAN")
    @Expose
    private String GPAN ;
    @SerializedName("KYCGuardian")
    @Expose
    private String kycGuardian;
    /**
     * Holder slots run from 1 to 3, and a slot whose keys are absent keeps null PAN, compliance
     * and Aadhaar values, so check each one before use.
     */
    @SerializedName("PAN1")
    @Expose
    private String PAN1;
    /**
     * Only the first holder's compliance is typed String; KYCCompliant2 and KYCCompliant3 are
     * Object.
     */
    @SerializedName("KYCCompliant1")
    @Expose
    private String kycCompliant1;
    @SerializedName("PAN1AadharStatus")
    @Expose
    private String PAN1AadharStatus;
    @SerializedName("AllowMinorFolio")
    @Expose
    private String allowMinorFolio;
    @SerializedName("PAN2")
    @Expose
    private String PAN2;
    /**
     * Because this is Object, Gson keeps the raw JSON value: text becomes String, a number such as
     * 1 becomes Double 1.0, true becomes Boolean, and JSON null stays null. "Y".equals(value) is
     * therefore false for a Double.
     */
    @SerializedName("KYCCompliant2")
    @Expose
    private Object kycCompliant2;
    @SerializedName("PAN2AadharStatus")
    @Expose
    private String PAN2AadharStatus;
    @SerializedName("PAN3")
    @Expose
    private String PAN3;
    @SerializedName("KYCCompliant3")
    @Expose
    private Object kycCompliant3;
    @SerializedName("PAN3AadharStatus")
    @Expose
    private String PAN3AadharStatus;
    /**
     * FINAL_KYCCompliant is its own key, and nothing here computes it from the per-holder values,
     * so changing one of those does not update it.
     */
    @SerializedName("FINAL_KYCCompliant")
    @Expose
    private String finalKYCCompliant;
    /**
     * IPVFlag1 to IPVFlag3 are Object, while IPVFlagG and FINAL_IPVFlag are String. Code that
     * treats all these flags alike must convert the Object ones first, for example with
     * String.valueOf, which turns null into "null".
     */
    @SerializedName("IPVFlag1")
    @Expose
    private Object IPVFlag1;
    @SerializedName("IPVFlag2")
    @Expose
    private Object IPVFlag2;
    @SerializedName("IPVFlag3")
    @Expose
    private Object IPVFlag3;
    @SerializedName("IPVFlagG")
    @Expose
    private String IPVFlagG ;
    @SerializedName("FINAL_IPVFlag")
    @Expose
    private String finalIPVFlag;
    /**
     * Account_created and the three _Allowed values are plain strings, and this class only stores
     * them.
     */
    @SerializedName("Account_created")
    @Expose
    private String accountCreated;
    @SerializedName("PURCHASE_Allowed")
    @Expose
    private String purchaseAllowed;
    @SerializedName("REDEMPTION_Allowed")
    @Expose
    private String redemptionAllowed;
    @SerializedName("SWITCH_Allowed")
    @Expose
    private String switchAllowed;

    /**
     * Getters return the stored reference with no copy or default, so a missing key yields null
     * here.
     */
    public final String getAccountCreated() {
        return this.accountCreated;
    }

    public final String getAllowMinorFolio() {
        return this.allowMinorFolio;
    }

    public final String getFinalIPVFlag() {
        return this.finalIPVFlag;
    }

    public final String getFinalKYCCompliant() {
        return this.finalKYCCompliant;
    }

    public final String getGPAN() {
        return this.GPAN;
    }

    public final Object getIPVFlag1() {
        return this.IPVFlag1;
    }

    public final Object getIPVFlag2() {
        return this.IPVFlag2;
    }

    public final Object getIPVFlag3() {
        return this.IPVFlag3;
    }

    public final String getIPVFlagG() {
        return this.IPVFlagG;
    }

    public final String getInvestorName() {
        return this.investorName;
    }

    public final String getInvestorType() {
        return this.investorType;
    }

    public final String getKycCompliant1() {
        return this.kycCompliant1;
    }

    public final Object getKycCompliant2() {
        return this.kycCompliant2;
    }

    public final Object getKycCompliant3() {
        return this.kycCompliant3;
    }

    public final String getKycGuardian() {
        return this.kycGuardian;
    }

    public final String getKycStatus() {
        return this.kycStatus;
    }

    public final String getMoh() {
        return this.moh;
    }

    public final String getPAN1() {
        return this.PAN1;
    }

    public final String getPAN1AadharStatus() {
        return this.PAN1AadharStatus;
    }

    public final String getPAN2() {
        return this.PAN2;
    }

    public final String getPAN2AadharStatus() {
        return this.PAN2AadharStatus;
    }

    public final String getPAN3() {
        return this.PAN3;
    }

    public final String getPAN3AadharStatus() {
        return this.PAN3AadharStatus;
    }

    public final String getPurchaseAllowed() {
        return this.purchaseAllowed;
    }

    public final String getRedemptionAllowed() {
        return this.redemptionAllowed;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSwitchAllowed() {
        return this.switchAllowed;
    }

    /**
     * Setters overwrite the field with any value, null included, and perform no validation.
     */
    public final void setAccountCreated( String accountCreated) {
        this.accountCreated = accountCreated;
    }

    public final void setAllowMinorFolio( String allowMinorFolio) {
        this.allowMinorFolio = allowMinorFolio;
    }

    public final void setFinalIPVFlag( String finalIPVFlag) {
        this.finalIPVFlag = finalIPVFlag;
    }

    public final void setFinalKYCCompliant( String finalKYCCompliant) {
        this.finalKYCCompliant = finalKYCCompliant;
    }

    public final void setGPAN( String GPAN) {
        this.GPAN = GPAN;
    }

    /**
     * This accepts any Object, so a value set here may have a different type from the one Gson
     * would produce.
     */
    public final void setIPVFlag1( Object IPVFlag1) {
        this.IPVFlag1 = IPVFlag1;
    }

    public final void setIPVFlag2( Object IPVFlag2) {
        this.IPVFlag2 = IPVFlag2;
    }

    public final void setIPVFlag3( Object IPVFlag3) {
        this.IPVFlag3 = IPVFlag3;
    }

    public final void setIPVFlagG( String IPVFlagG) {
        this.IPVFlagG = IPVFlagG;
    }

    public final void setInvestorName( String investorName) {
        this.investorName = investorName;
    }

    public final void setInvestorType( String investorType) {
        this.investorType = investorType;
    }

    public final void setKycCompliant1( String kycCompliant1) {
        this.kycCompliant1 = kycCompliant1;
    }

    public final void setKycCompliant2( Object kycCompliant2) {
        this.kycCompliant2 = kycCompliant2;
    }

    public final void setKycCompliant3( Object kycCompliant3) {
        this.kycCompliant3 = kycCompliant3;
    }

    public final void setKycGuardian( String kycGuardian) {
        this.kycGuardian = kycGuardian;
    }

    public final void setKycStatus( String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public final void setMoh( String moh) {
        this.moh = moh;
    }

    public final void setPAN1( String PAN1) {
        this.PAN1 = PAN1;
    }

    public final void setPAN1AadharStatus( String PAN1AadharStatus) {
        this.PAN1AadharStatus = PAN1AadharStatus;
    }

    public final void setPAN2( String PAN2) {
        this.PAN2 = PAN2;
    }

    public final void setPAN2AadharStatus( String PAN2AadharStatus) {
        this.PAN2AadharStatus = PAN2AadharStatus;
    }

    public final void setPAN3( String PAN3) {
        this.PAN3 = PAN3;
    }

    public final void setPAN3AadharStatus( String PAN3AadharStatus) {
        this.PAN3AadharStatus = PAN3AadharStatus;
    }

    public final void setPurchaseAllowed( String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public final void setRedemptionAllowed( String redemptionAllowed) {
        this.redemptionAllowed = redemptionAllowed;
    }

    public final void setStatus( String status) {
        this.status = status;
    }

    public final void setSwitchAllowed( String switchAllowed) {
        this.switchAllowed = switchAllowed;
    }
}
