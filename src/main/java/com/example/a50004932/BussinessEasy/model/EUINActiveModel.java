/*
 * Holds a Gson-mapped reply of three strings, Code, Status and StatusDetails, each with a plain
 * getter and setter.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EUINActiveModel {
    @SerializedName("Code")
    @Expose
    private String Code;

    @SerializedName("Status")
    @Expose
    private String Status;

    public String getCode() {
        return Code;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusDetails() {
        return StatusDetails;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusDetails(String statusDetails) {
        StatusDetails = statusDetails;
    }

    /**
     * Declared after the methods that use it, which Java allows; an absent key leaves it null.
     */
    @SerializedName("StatusDetails")
    @Expose
    private String StatusDetails;
}
