/*
 * Describes one listed document entry that Gson reads from JSON: an active flag, created and
 * modified stamps, an as-on date, month, year, title, an encoded absolute URL, its library name
 * and a numeric ID. Every value except the ID stays a String as sent, so dates, the active flag,
 * month and year are never parsed here. The getters and setters read and write fields with no
 * checks.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketListResponseUpdated {

    /**
     * A String, not a Boolean, so filtering on it means comparing against the exact text the
     * server sends.
     */
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("Modified")
    @Expose
    private String modified;
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("AsOnDate")
    @Expose
    private String asOnDate;
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Kept as sent. The class neither decodes nor validates it, so any escaping already in the
     * value passes unchanged to whatever code opens it.
     */
    @SerializedName("EncodedAbsUrl")
    @Expose
    private String encodedAbsUrl;
    @SerializedName("DocumentLibrary")
    @Expose
    private String documentLibrary;
    @SerializedName("ID")
    @Expose
    private Integer id;

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAsOnDate() {
        return asOnDate;
    }

    public void setAsOnDate(String asOnDate) {
        this.asOnDate = asOnDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEncodedAbsUrl() {
        return encodedAbsUrl;
    }

    public void setEncodedAbsUrl(String encodedAbsUrl) {
        this.encodedAbsUrl = encodedAbsUrl;
    }

    public String getDocumentLibrary() {
        return documentLibrary;
    }

    public void setDocumentLibrary(String documentLibrary) {
        this.documentLibrary = documentLibrary;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
