/*
 * Read-only Status and Details strings parsed by Gson; an absent key leaves its getter null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BESendCampaign {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Details")
    @Expose
    private String details;

    public String getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }
}
