/*
 * Gson-mapped holder of eight String fields, each with a plain getter and setter. The JSON keys
 * differ in case from the field names, for example EmailID maps to emailID.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRemoveTrackFund {


    /**
     * Gson matches the SerializedName text exactly and case-sensitively. The Java field can be
     * renamed freely, but the quoted key must stay as written.
     */
    @SerializedName("ARN")
    @Expose
    private String arn;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("PAN")
    @Expose
    private String pan;
    /**
     * DOB is held as free text, and no date format is enforced here.
     */
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("TrackStatus")
    @Expose
    private String trackStatus;
    /**
     * StatusCode is a String rather than a number, so checks against it must use equals and handle
     * null when the key was absent.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public String getArn() {
        return arn;
    }

    public void setArn(String arn) {
        this.arn = arn;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        this.trackStatus = trackStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
