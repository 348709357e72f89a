/*
 * Holds one entry-load record that Gson builds from JSON. Each field is tied to a fixed JSON key
 * by @SerializedName, and the getters and setters only read and write those fields, with no checks
 * or conversions.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformancePageEntryLoad {

    @SerializedName("EntryLoad")
    @Expose
    private String entryLoad;
    @SerializedName("EntryLoadDescription")
    @Expose
    private String entryLoadDescription;
    /**
     * Boxed Integer, so a missing or null key leaves it null, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("EntryLoadDetailID")
    @Expose
    private Integer entryLoadDetailID;

    public String getEntryLoad() {
        return entryLoad;
    }

    public String getEntryLoadDescription() {
        return entryLoadDescription;
    }

    public Integer getEntryLoadDetailID() {
        return entryLoadDetailID;
    }

    public void setEntryLoad(String entryLoad) {
        this.entryLoad = entryLoad;
    }

    public void setEntryLoadDescription(String entryLoadDescription) {
        this.entryLoadDescription = entryLoadDescription;
    }

    public void setEntryLoadDetailID(Integer entryLoadDetailID) {
        this.entryLoadDetailID = entryLoadDetailID;
    }

}
