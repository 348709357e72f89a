/*
 * Wraps a Gson-decoded response: a list of NFODatum entries under NFOData, plus a response message
 * and a status code, both kept as Strings.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NFODataModel {

    /**
     * The null initializer matches Java's default, so a response without NFOData leaves the list
     * null rather than empty, and callers must check it before iterating.
     */
    @SerializedName("NFOData")
    @Expose
    private List<NFODatum> nFOData = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    public List<NFODatum> getNFOData() {
        return nFOData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setNFOData(List<NFODatum> nFOData) {
        this.nFOData = nFOData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
