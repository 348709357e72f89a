/*
 * Maps a reply of free units, free amount, return code and message. Each field starts as an empty
 * string, so a key missing from the reply reads back as empty, not null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionSchemeModel {

    @SerializedName("FreeUnits")
    @Expose
    public String FreeUnits = "";
    @SerializedName("FreeAmount")
    @Expose
    public String FreeAmount = "";
    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage = "";
    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode = "";
}
