/*
 * Maps one JSON record of document metadata onto fields through Gson. The record holds a title, a
 * library, an encoded absolute URL, created and modified stamps, a month, a year, an as-on date
 * and an active flag, all as strings, plus an int ID.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadGenericDocResponse {

    /**
     * The field names match their JSON keys with a leading capital, yet only the annotation
     * strings decide which key fills each field.
     */
    @SerializedName("AsOnDate")
    @Expose
    private String AsOnDate;
    @SerializedName("Created")
    @Expose
    private String Created;
    @SerializedName("DocumentLibrary")
    @Expose
    private String DocumentLibrary;
    @SerializedName("EncodedAbsUrl")
    @Expose
    private String EncodedAbsUrl;
    /**
     * The ID is a primitive int, so a missing or null ID key leaves it at 0, which cannot be told
     * apart from a real ID of 0. Every other field is a String and stays null instead.
     */
    @SerializedName("ID")
    @Expose
    private int ID;
    /**
     * IsActive is text, not a boolean, so callers must compare its string value, and the dates,
     * month and year are also unparsed strings.
     */
    @SerializedName("IsActive")
    @Expose
    private String IsActive;
    @SerializedName("Modified")
    @Expose
    private String Modified;
    @SerializedName("Month")
    @Expose
    private String Month;
    @SerializedName("Title")
    @Expose
    private String Title;
    @SerializedName("Year")
    @Expose
    private String Year;

    public String getAsOnDate() {
        return AsOnDate;
    }

    public String getCreated() {
        return Created;
    }

    public String getDocumentLibrary() {
        return DocumentLibrary;
    }

    public String getEncodedAbsUrl() {
        return EncodedAbsUrl;
    }

    public int getID() {
        return ID;
    }

    public String getIsActive() {
        return IsActive;
    }

    public String getModified() {
        return Modified;
    }

    public String getMonth() {
        return Month;
    }

    public String getTitle() {
        return Title;
    }

    public String getYear() {
        return Year;
    }

    public void setAsOnDate(String asOnDate) {
        AsOnDate = asOnDate;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocumentLibrary(String documentLibrary) {
        DocumentLibrary = documentLibrary;
    }

    public void setEncodedAbsUrl(String encodedAbsUrl) {
        EncodedAbsUrl = encodedAbsUrl;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsActive(String active) {
        IsActive = active;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setYear(String year) {
        Year = year;
    }

}
