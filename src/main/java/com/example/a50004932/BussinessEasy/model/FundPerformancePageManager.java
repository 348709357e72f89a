/*
 * Holds one fund manager entry from JSON. Gson binds each field through its @SerializedName key,
 * and the accessors store and return values as given.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformancePageManager {

    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * The key strings, not the Java names, fix the mapping: renaming fMName keeps parsing working,
     * but changing "FMName" leaves the field null.
     */
    @SerializedName("FMName")
    @Expose
    private String fMName;
    @SerializedName("FMTitle")
    @Expose
    private String fMTitle;
    /**
     * JSON key FMID maps to the field fmid and to the getFmid/setFmid pair; as a boxed Integer it
     * is null when the key is not sent.
     */
    @SerializedName("FMID")
    @Expose
    private Integer fmid;
    @SerializedName("FundManagerImageURL")
    @Expose
    private String fundManagerImageURL;
    @SerializedName("Summary")
    @Expose
    private String summary;

    public String getDescription() {
        return description;
    }

    public String getFMName() {
        return fMName;
    }

    public String getFMTitle() {
        return fMTitle;
    }

    public Integer getFmid() {
        return fmid;
    }

    public String getFundManagerImageURL() {
        return fundManagerImageURL;
    }

    public String getSummary() {
        return summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFMName(String fMName) {
        this.fMName = fMName;
    }

    public void setFMTitle(String fMTitle) {
        this.fMTitle = fMTitle;
    }

    public void setFmid(Integer fmid) {
        this.fmid = fmid;
    }

    public void setFundManagerImageURL(String fundManagerImageURL) {
        this.fundManagerImageURL = fundManagerImageURL;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
