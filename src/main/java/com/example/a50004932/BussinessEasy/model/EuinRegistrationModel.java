/*
 * Gson fills these Code, Status and StatusDetails text fields by their @SerializedName keys; any
 * key missing from the JSON leaves its field null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EuinRegistrationModel {

    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("StatusDetails")
    @Expose
    private String StatusDetails;

    public String getCode() {
        return Code;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusDetails() {
        return StatusDetails;
    }

    /**
     * The field names start with a capital letter and the parameters do not, so the plain
     * assignment already reaches the field without this.
     */
    public void setCode(String code) {
        Code = code;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusDetails(String statusDetails) {
        StatusDetails = statusDetails;
    }
}
