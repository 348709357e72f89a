/*
 * Maps one Gson reply that carries up to three parallel records in slots numbered 1 to 3. Each
 * slot holds a name, a date of birth, a pincode, a mobile number, a primary and a secondary email,
 * and masked forms of the mobile number and email. A string status code and message report the
 * outcome. The accessors pass values through without checks, so a slot that is absent from the
 * reply reads as null. Read the slots by matching suffix so that one record's fields stay
 * together.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PANDetailsModel {

    /**
     * The suffix ties fields into records: Dob1, Email1, MobNo1, Name1, Pincode1 and
     * SecondaryEmail1 all belong to slot 1. Adding a field therefore means adding it three times,
     * with suffixes 1, 2 and 3.
     */
    @SerializedName("Dob1")
    @Expose
    private String Dob1;
    @SerializedName("Dob2")
    @Expose
    private String Dob2;
    @SerializedName("Dob3")
    @Expose
    private String Dob3;
    @SerializedName("Email1")
    @Expose
    private String Email1;
    @SerializedName("Email2")
    @Expose
    private String Email2;
    @SerializedName("Email3")
    @Expose
    private String Email3;
    /**
     * The masked emails are separate keys beside the plain Email fields. Neither is derived from
     * the other here, so both come from the reply.
     */
    @SerializedName("Email_Masked1")
    @Expose
    private String Email_Masked1;
    @SerializedName("Email_Masked2")
    @Expose
    private String Email_Masked2;
    @SerializedName("Email_Masked3")
    @Expose
    private String Email_Masked3;
    @SerializedName("MobNo1")
    @Expose
    private String MobNo1;
    @SerializedName("MobNo2")
    @Expose
    private String MobNo2;
    @SerializedName("MobNo3")
    @Expose
    private String MobNo3;
    /**
     * Like the masked emails, each masked mobile number is its own key and is stored as received.
     */
    @SerializedName("MobNo_Masked1")
    @Expose
    private String MobNo_Masked1;
    @SerializedName("MobNo_Masked2")
    @Expose
    private String MobNo_Masked2;
    @SerializedName("MobNo_Masked3")
    @Expose
    private String MobNo_Masked3;
    @SerializedName("Name1")
    @Expose
    private String Name1;
    @SerializedName("Name2")
    @Expose
    private String Name2;
    @SerializedName("Name3")
    @Expose
    private String Name3;
    /**
     * Pincodes are Strings, so they keep any leading zero that a numeric type would drop.
     */
    @SerializedName("Pincode1")
    @Expose
    private String Pincode1;
    @SerializedName("Pincode2")
    @Expose
    private String Pincode2;
    @SerializedName("Pincode3")
    @Expose
    private String Pincode3;
    /**
     * SecondaryEmail has no masked counterpart, unlike Email and MobNo.
     */
    @SerializedName("SecondaryEmail1")
    @Expose
    private String SecondaryEmail1;
    @SerializedName("SecondaryEmail2")
    @Expose
    private String SecondaryEmail2;
    @SerializedName("SecondaryEmail3")
    @Expose
    private String SecondaryEmail3;
    /**
     * Unlike the Integer Return_Code in the other models, StatusCode is a String. Compare it with
     * equals rather than ==, and expect null when the key is missing.
     */
    @SerializedName("StatusCode")
    @Expose
    private String StatusCode;
    @SerializedName("StatusMsg")
    @Expose
    private String StatusMsg;

    /**
     * Each getter returns the stored field as it is, which is null for any key missing from the
     * reply.
     */
    public String getDob1() {
        return Dob1;
    }

    public String getDob2() {
        return Dob2;
    }

    public String getDob3() {
        return Dob3;
    }

    public String getEmail1() {
        return Email1;
    }

    public String getEmail2() {
        return Email2;
    }

    public String getEmail3() {
        return Email3;
    }

    public String getEmail_Masked1() {
        return Email_Masked1;
    }

    public String getEmail_Masked2() {
        return Email_Masked2;
    }

    public String getEmail_Masked3() {
        return Email_Masked3;
    }

    public String getMobNo1() {
        return MobNo1;
    }

    public String getMobNo2() {
        return MobNo2;
    }

    public String getMobNo3() {
        return MobNo3;
    }

    public String getMobNo_Masked1() {
        return MobNo_Masked1;
    }

    public String getMobNo_Masked2() {
        return MobNo_Masked2;
    }

    public String getMobNo_Masked3() {
        return MobNo_Masked3;
    }

    public String getName1() {
        return Name1;
    }

    public String getName2() {
        return Name2;
    }

    public String getName3() {
        return Name3;
    }

    public String getPincode1() {
        return Pincode1;
    }

    public String getPincode2() {
        return Pincode2;
    }

    public String getPincode3() {
        return Pincode3;
    }

    public String getSecondaryEmail1() {
        return SecondaryEmail1;
    }

    public String getSecondaryEmail2() {
        return SecondaryEmail2;
    }

    public String getSecondaryEmail3() {
        return SecondaryEmail3;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setDob1(String dob1) {
        this.Dob1 = dob1;
    }

    public void setDob2(String dob2) {
        this.Dob2 = dob2;
    }

    public void setDob3(String dob3) {
        this.Dob3 = dob3;
    }

    public void setEmail1(String email1) {
        this.Email1 = email1;
    }

    public void setEmail2(String email2) {
        this.Email2 = email2;
    }

    public void setEmail3(String email3) {
        this.Email3 = email3;
    }

    public void setEmail_Masked1(String email_Masked1) {
        this.Email_Masked1 = email_Masked1;
    }

    public void setEmail_Masked2(String email_Masked2) {
        this.Email_Masked2 = email_Masked2;
    }

    public void setEmail_Masked3(String email_Masked3) {
        this.Email_Masked3 = email_Masked3;
    }

    public void setMobNo1(String mobNo1) {
        this.MobNo1 = mobNo1;
    }

    public void setMobNo2(String mobNo2) {
        this.MobNo2 = mobNo2;
    }

    public void setMobNo3(String mobNo3) {
        this.MobNo3 = mobNo3;
    }

    public void setMobNo_Masked1(String mobNo_Masked1) {
        this.MobNo_Masked1 = mobNo_Masked1;
    }

    public void setMobNo_Masked2(String mobNo_Masked2) {
        this.MobNo_Masked2 = mobNo_Masked2;
    }

    public void setMobNo_Masked3(String mobNo_Masked3) {
        this.MobNo_Masked3 = mobNo_Masked3;
    }

    public void setName1(String name1) {
        this.Name1 = name1;
    }

    public void setName2(String name2) {
        this.Name2 = name2;
    }

    public void setName3(String name3) {
        this.Name3 = name3;
    }

    public void setPincode1(String pincode1) {
        this.Pincode1 = pincode1;
    }

    public void setPincode2(String pincode2) {
        this.Pincode2 = pincode2;
    }

    public void setPincode3(String pincode3) {
        this.Pincode3 = pincode3;
    }

    public void setSecondaryEmail1(String secondaryEmail1) {
        this.SecondaryEmail1 = secondaryEmail1;
    }

    public void setSecondaryEmail2(String secondaryEmail2) {
        this.SecondaryEmail2 = secondaryEmail2;
    }

    public void setSecondaryEmail3(String secondaryEmail3) {
        this.SecondaryEmail3 = secondaryEmail3;
    }

    /**
     * Each setter changes only its own field, so setting StatusCode leaves every numbered slot
     * untouched.
     */
    public void setStatusCode(String statusCode) {
        this.StatusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.StatusMsg = statusMsg;
    }


}
