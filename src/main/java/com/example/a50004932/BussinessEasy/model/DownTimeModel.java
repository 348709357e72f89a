/*
 * Maps a flat JSON reply onto eight fields through Gson: an Integer ID and seven strings, among
 * them the IsDowntime and IsNotification flags. The flags stay text, so callers compare their
 * string values rather than reading booleans.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownTimeModel {
    @SerializedName("ApplicationType")
    @Expose
    private String applicationType;
    /**
     * This field is filled from the key exactly as the annotation spells it, DonwtimeMessage,
     * because Gson matches keys character for character and case-sensitively.
     */
    @SerializedName("DonwtimeMessage")
    @Expose
    private String donwtimeMessage;
    /**
     * The ID is a boxed Integer, so a missing ID key yields null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("ID")
    @Expose
    private Integer id;
    @SerializedName("IsDowntime")
    @Expose
    private String isDowntime;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    /**
     * Unlike its neighbours, this field name starts with a capital letter, but Gson uses the
     * annotation key, so the name has no effect on parsing. The setter can assign it without this
     * because its parameter has a different name.
     */
    @SerializedName("IsNotification")
    @Expose
    private String IsNotification;

    public String getApplicationType() {
        return applicationType;
    }

    public String getDonwtimeMessage() {
        return donwtimeMessage;
    }

    public Integer getId() {
        return id;
    }

    public String getIsDowntime() {
        return isDowntime;
    }

    public String getIsNotification() {
        return IsNotification;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSource() {
        return source;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setDonwtimeMessage(String donwtimeMessage) {
        this.donwtimeMessage = donwtimeMessage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDowntime(String isDowntime) {
        this.isDowntime = isDowntime;
    }

    public void setIsNotification(String notification) {
        IsNotification = notification;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
