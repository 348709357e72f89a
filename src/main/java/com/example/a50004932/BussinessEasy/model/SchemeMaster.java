/*
 * Gson row for one scheme, mapping the keys Scheme, SchemeCode and a numeric SchemeID onto
 * lower-camel fields.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeMaster {

    @SerializedName("Scheme")
    @Expose
    private String scheme;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    /**
     * Boxed Integer, so an entry without SchemeID reads as null instead of 0.
     */
    @SerializedName("SchemeID")
    @Expose
    private Integer schemeID;

    public String getScheme() {
        return scheme;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public Integer getSchemeID() {
        return schemeID;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeID(Integer schemeID) {
        this.schemeID = schemeID;
    }

}
