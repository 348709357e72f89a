/*
 * Flat Gson reply carrying one category string alongside a numeric Return_Code and a Return_Msg
 * text.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeCategoryResponce {

    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Boxed Integer, so a missing Return_Code gives null, and unboxing it to an int without a
     * check throws.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public String getCategory() {
        return category;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
