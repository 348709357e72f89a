/*
 * Maps a JSON object with ReturnCode, ReturnMSg, SchemeID and SchemeName keys onto four String
 * fields through Gson, and only stores and returns them.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorSchemeModel {
    /**
     * The return code is text, so comparisons must use String equals, and a missing key leaves it
     * null.
     */
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    /**
     * Gson matches the key ReturnMSg case-sensitively, so a reply spelling it ReturnMsg would
     * leave this field null.
     */
    @SerializedName("ReturnMSg")
    @Expose
    private String returnMSg;
    @SerializedName("SchemeID")
    @Expose
    private String schemeID;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMSg() {
        return returnMSg;
    }

    public String getSchemeID() {
        return schemeID;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMSg(String returnMSg) {
        this.returnMSg = returnMSg;
    }

    public void setSchemeID(String schemeID) {
        this.schemeID = schemeID;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }
}
