/*
 * Holds a single read-only Code string parsed by Gson.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ERVCampStatus {
    @SerializedName("Code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
