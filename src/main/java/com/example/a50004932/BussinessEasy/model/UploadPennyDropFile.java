/*
 * Maps a JSON object with keys IHNO, Result, Status and StatusCode onto four String fields through
 * Gson's SerializedName. The Expose marks matter only when Gson is built to skip unexposed fields.
 * A key absent from the JSON leaves its field null, and StatusCode is kept as text, not a number.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadPennyDropFile {

    /**
     * The JSON key is all capitals while the Java field is lower case; SerializedName bridges the
     * two.
     */
    @SerializedName("IHNO")
    @Expose
    private String ihno;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("Status")
    @Expose
    private String status;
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
