/*
 * Gson model for one fund manager entry inside Get_NAV_FundDetailsResponse: name, designation,
 * total fund count and a set of note strings. Every value is a string, including TotalFundCount,
 * so a count such as "7" must be parsed before use, and parsing can fail on non-numeric text. Each
 * accessor reads or writes one field with no conversion.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Get_NAV_FundManagerDetails {


    /**
     * The key "FundManger" must match the JSON spelling exactly, and the same key names the list
     * in the parent response.
     */
    @SerializedName("FundManger")
    @Expose
    private String FundManger;
    @SerializedName("Designation")
    @Expose
    private String Designation;
    @SerializedName("TotalFundCount")
    @Expose
    private String TotalFundCount;
    /**
     * Keys such as "_b_NOTE" carry over unchanged into the field and accessor names. Each note
     * field is null when its key is missing.
     */
    @SerializedName("_b_NOTE")
    @Expose
    private String _b_NOTE;
    @SerializedName("_c_NOTE")
    @Expose
    private String _c_NOTE;
    @SerializedName("_d_NOTE")
    @Expose
    private String _d_NOTE;
    @SerializedName("Additional_NOTE")
    @Expose
    private String Additional_NOTE;
    @SerializedName("NA_NOTE")
    @Expose
    private String NA_NOTE;
    @SerializedName("TRI_NOTE")
    @Expose
    private String TRI_NOTE;

    public String getFundManger() {
        return FundManger;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getTotalFundCount() {
        return TotalFundCount;
    }

    public String get_b_NOTE() {
        return _b_NOTE;
    }

    public String get_c_NOTE() {
        return _c_NOTE;
    }

    public String get_d_NOTE() {
        return _d_NOTE;
    }

    public String getAdditional_NOTE() {
        return Additional_NOTE;
    }

    public String getNA_NOTE() {
        return NA_NOTE;
    }

    public String getTRI_NOTE() {
        return TRI_NOTE;
    }

    public void setFundManger(String fundManger) {
        FundManger = fundManger;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setTotalFundCount(String totalFundCount) {
        TotalFundCount = totalFundCount;
    }

    public void set_b_NOTE(String _b_NOTE) {
        this._b_NOTE = _b_NOTE;
    }

    public void set_c_NOTE(String _c_NOTE) {
        this._c_NOTE = _c_NOTE;
    }

    public void set_d_NOTE(String _d_NOTE) {
        this._d_NOTE = _d_NOTE;
    }

    public void setAdditional_NOTE(String additional_NOTE) {
        Additional_NOTE = additional_NOTE;
    }

    public void setNA_NOTE(String NA_NOTE) {
        this.NA_NOTE = NA_NOTE;
    }

    public void setTRI_NOTE(String TRI_NOTE) {
        this.TRI_NOTE = TRI_NOTE;
    }
}
