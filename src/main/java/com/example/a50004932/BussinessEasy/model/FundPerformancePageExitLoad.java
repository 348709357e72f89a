/*
 * Mirrors the entry-load model for exit loads: Gson fills the three fields from the JSON keys
 * named in @SerializedName, and the accessors pass values through unchanged.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundPerformancePageExitLoad {

    @SerializedName("ExitLoad")
    @Expose
    private String exitLoad;
    @SerializedName("ExitLoadDescription")
    @Expose
    private String exitLoadDescription;
    /**
     * May be null when the JSON lacks the key; compare it with equals, since == on boxed Integers
     * can fail for equal values.
     */
    @SerializedName("ExitLoadDetailID")
    @Expose
    private Integer exitLoadDetailID;

    public String getExitLoad() {
        return exitLoad;
    }

    public String getExitLoadDescription() {
        return exitLoadDescription;
    }

    public Integer getExitLoadDetailID() {
        return exitLoadDetailID;
    }

    public void setExitLoad(String exitLoad) {
        this.exitLoad = exitLoad;
    }

    public void setExitLoadDescription(String exitLoadDescription) {
        this.exitLoadDescription = exitLoadDescription;
    }

    public void setExitLoadDetailID(Integer exitLoadDetailID) {
        this.exitLoadDetailID = exitLoadDetailID;
    }

}
