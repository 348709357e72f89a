/*
 * Maps one flat JSON object of folio, amount, unit and switch fields onto Java fields through
 * Gson's @SerializedName keys, with plain getters and setters and no logic. Numbers arrive as
 * boxed Double, several values as raw Object and the rest as String. Any getter can therefore
 * return null when its key is absent or null in the JSON.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckMaturityStatusModel {
    @SerializedName("ARN")
    @Expose
    private String arn;
    /**
     * Because the type is Object, Gson fills it with whatever JSON value arrives: a String for
     * text, a Double for a number, a Boolean, a map for an object, a list for an array, or null.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("EUINNo")
    @Expose
    private Object eUINNo;
    /**
     * The folio number is a Double, so a JSON value 12345 reads back as 12345.0 and String.valueOf
     * prints the trailing ".0". Whole numbers above 2^53 also lose exactness.
     */
    @SerializedName("Foliono")
    @Expose
    private Double foliono;
    /**
     * Free amount and free units are boxed Doubles, so unboxing either into a double throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("freeamt")
    @Expose
    private Double freeamt;
    @SerializedName("freeunits")
    @Expose
    private Double freeunits;
    @SerializedName("InvName")
    @Expose
    private String invName;
    /**
     * The date arrives as a raw Object, not a parsed date, so a text date comes back as a String
     * with no conversion.
     */
    @SerializedName("Maturity_Date")
    @Expose
    private Object maturityDate;
    @SerializedName("MaturityInstruction")
    @Expose
    private Object maturityInstruction;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * The JSON key is spelled SitchOutOpt and the field follows it, but the annotation string, not
     * the field name, decides which key fills the field.
     */
    @SerializedName("SitchOutOpt")
    @Expose
    private String sitchOutOpt;
    @SerializedName("SwitchIntoNewOpt")
    @Expose
    private String switchIntoNewOpt;
    @SerializedName("SwitchIntoNewPln")
    @Expose
    private String switchIntoNewPln;
    @SerializedName("SwitchIntoNewScheme")
    @Expose
    private String switchIntoNewScheme;
    @SerializedName("SwitchOutPln")
    @Expose
    private String switchOutPln;
    @SerializedName("SwitchOutScheme")
    @Expose
    private String switchOutScheme;
    /**
     * This field is handled like EUINNo, so the caller sees whatever JSON type Gson chose, not a
     * fixed Java type.
     */
    @SerializedName("SwitchRedeem")
    @Expose
    private Object switchRedeem;
    @SerializedName("TrType")
    @Expose
    private String trType;

    public String getArn() {
        return arn;
    }

    public Object getEUINNo() {
        return eUINNo;
    }

    public Double getFoliono() {
        return foliono;
    }

    public Double getFreeamt() {
        return freeamt;
    }

    public Double getFreeunits() {
        return freeunits;
    }

    public String getInvName() {
        return invName;
    }

    public Object getMaturityDate() {
        return maturityDate;
    }

    public Object getMaturityInstruction() {
        return maturityInstruction;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSitchOutOpt() {
        return sitchOutOpt;
    }

    public String getSwitchIntoNewOpt() {
        return switchIntoNewOpt;
    }

    public String getSwitchIntoNewPln() {
        return switchIntoNewPln;
    }

    public String getSwitchIntoNewScheme() {
        return switchIntoNewScheme;
    }

    public String getSwitchOutPln() {
        return switchOutPln;
    }

    public String getSwitchOutScheme() {
        return switchOutScheme;
    }

    public Object getSwitchRedeem() {
        return switchRedeem;
    }

    public String getTrType() {
        return trType;
    }

    public void setArn(String arn) {
        this.arn = arn;
    }

    public void setEUINNo(Object eUINNo) {
        this.eUINNo = eUINNo;
    }

    public void setFoliono(Double foliono) {
        this.foliono = foliono;
    }

    public void setFreeamt(Double freeamt) {
        this.freeamt = freeamt;
    }

    public void setFreeunits(Double freeunits) {
        this.freeunits = freeunits;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public void setMaturityDate(Object maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMaturityInstruction(Object maturityInstruction) {
        this.maturityInstruction = maturityInstruction;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSitchOutOpt(String sitchOutOpt) {
        this.sitchOutOpt = sitchOutOpt;
    }

    public void setSwitchIntoNewOpt(String switchIntoNewOpt) {
        this.switchIntoNewOpt = switchIntoNewOpt;
    }

    public void setSwitchIntoNewPln(String switchIntoNewPln) {
        this.switchIntoNewPln = switchIntoNewPln;
    }

    public void setSwitchIntoNewScheme(String switchIntoNewScheme) {
        this.switchIntoNewScheme = switchIntoNewScheme;
    }

    public void setSwitchOutPln(String switchOutPln) {
        this.switchOutPln = switchOutPln;
    }

    public void setSwitchOutScheme(String switchOutScheme) {
        this.switchOutScheme = switchOutScheme;
    }

    public void setSwitchRedeem(Object switchRedeem) {
        this.switchRedeem = switchRedeem;
    }

    public void setTrType(String trType) {
        this.trType = trType;
    }

}
