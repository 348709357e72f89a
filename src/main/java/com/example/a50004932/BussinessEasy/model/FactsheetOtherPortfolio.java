/*
 * One document record, with a Title, an ID, an EncodedAbsUrl and the AsOnDate, Created and
 * Modified timestamps. Every value, including the dates and the URL, stays a string exactly as
 * sent, so sorting or comparing dates needs parsing first.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FactsheetOtherPortfolio {

    @SerializedName("AsOnDate")
    @Expose
    private String AsOnDate;
    @SerializedName("Created")
    @Expose
    private String Created;
    @SerializedName("EncodedAbsUrl")
    @Expose
    private String EncodedAbsUrl;
    @SerializedName("ID")
    @Expose
    private String ID;
    @SerializedName("Modified")
    @Expose
    private String Modified;
    @SerializedName("Title")
    @Expose
    private String Title;

    public String getAsOnDate() {
        return AsOnDate;
    }

    public String getCreated() {
        return Created;
    }

    public String getEncodedAbsUrl() {
        return EncodedAbsUrl;
    }

    public String getID() {
        return ID;
    }

    public String getModified() {
        return Modified;
    }

    public String getTitle() {
        return Title;
    }

    public void setAsOnDate(String asOnDate) {
        AsOnDate = asOnDate;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setEncodedAbsUrl(String encodedAbsUrl) {
        EncodedAbsUrl = encodedAbsUrl;
    }

    /**
     * Only this setter needs this, because its parameter has the same name as the field; in the
     * other setters the names differ by their capital first letter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
