/*
 * Maps a four-key JSON reply, IHNO, Result, Status and StatusCode, onto String fields through
 * Gson, with getters and setters only.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChequeUploadModel {
    @SerializedName("IHNO")
    @Expose
    private String ihno;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * StatusCode is text, not a number, so checks against it must compare strings with equals.
     * Every field in this class returns null when its key is missing.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    public String getIhno() {
        return ihno;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setIhno(String ihno) {
        this.ihno = ihno;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
