/*
 * Gson maps one scheme entry onto this class. The entry holds a scheme, its plan and its option,
 * each as a code plus a description, with ScType alongside. All seven values are strings copied as
 * received, and any key missing from the JSON leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FMPAndClosedEndedSchemesModel {
    /**
     * ScType is the only value here without a matching description field.
     */
    @SerializedName("ScType")
    @Expose
    private String scType;
    @SerializedName("SchCode")
    @Expose
    private String schCode;
    @SerializedName("SchDesc")
    @Expose
    private String schDesc;
    /**
     * Codes and descriptions sit in separate fields, so a screen can show SchDesc, SchPlnDesc and
     * SchOptnDesc while sending SchCode, SchPlnCode and SchOptnCode. Take each code and its
     * description from the same object so they stay paired.
     */
    @SerializedName("SchOptnCode")
    @Expose
    private String schOptnCode;
    @SerializedName("SchOptnDesc")
    @Expose
    private String schOptnDesc;
    @SerializedName("SchPlnCode")
    @Expose
    private String schPlnCode;
    @SerializedName("SchPlnDesc")
    @Expose
    private String schPlnDesc;

    public String getScType() {
        return scType;
    }

    public String getSchCode() {
        return schCode;
    }

    public String getSchDesc() {
        return schDesc;
    }

    public String getSchOptnCode() {
        return schOptnCode;
    }

    public String getSchOptnDesc() {
        return schOptnDesc;
    }

    public String getSchPlnCode() {
        return schPlnCode;
    }

    public String getSchPlnDesc() {
        return schPlnDesc;
    }

    public void setScType(String scType) {
        this.scType = scType;
    }

    public void setSchCode(String schCode) {
        this.schCode = schCode;
    }

    public void setSchDesc(String schDesc) {
        this.schDesc = schDesc;
    }

    public void setSchOptnCode(String schOptnCode) {
        this.schOptnCode = schOptnCode;
    }

    public void setSchOptnDesc(String schOptnDesc) {
        this.schOptnDesc = schOptnDesc;
    }

    public void setSchPlnCode(String schPlnCode) {
        this.schPlnCode = schPlnCode;
    }

    public void setSchPlnDesc(String schPlnDesc) {
        this.schPlnDesc = schPlnDesc;
    }
}
