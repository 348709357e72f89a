/*
 * Holds a single read-only errorSource string from Gson; an absent key gives null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorDetails {
    @SerializedName("errorSource")
    @Expose
    private String errorSource;

    public String getErrorSource() {
        return errorSource;
    }
}
