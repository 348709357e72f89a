package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * First and last date offered for an STP or SWP.
 */
public class SIPSWPDatesModel {
    @SerializedName("STARTDATE")
    @Expose
    private String startDate;
    @SerializedName("ENDDATE")
    @Expose
    private String endDate;

    public String getSTARTDATE() {
        return startDate;
    }

    public String getENDDATE() {
        return endDate;
    }
}
