/*
 * Holds a reply with a token id, a session id, a result and a status as text, plus a nested
 * ErrorDetails object read from the "errorDetails" key. Gson fills every field, and none is
 * checked here.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PennyDropModel {

    @SerializedName("Tokenid")
    @Expose
    private String tokenid;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("Result")
    @Expose
    private String result;
    /**
     * This key is lower-case "status" while the others start with a capital letter. Gson matches
     * case exactly, so the annotation must keep that spelling.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no errorDetails object, so callers check it before reading anything
     * inside it.
     */
    @SerializedName("errorDetails")
    @Expose
    private ErrorDetails errorDetails;

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(ErrorDetails errorDetails) {
        this.errorDetails = errorDetails;
    }

}
