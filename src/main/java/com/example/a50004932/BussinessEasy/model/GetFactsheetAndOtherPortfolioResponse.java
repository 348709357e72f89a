/*
 * Models a reply that carries a status code, a message and a list of FactsheetOtherPortfolio
 * entries read from the key of the same name.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFactsheetAndOtherPortfolioResponse {

    @SerializedName("ResponseMessage")
    @Expose
    private String ResponseMessage;
    @SerializedName("StatusCode")
    @Expose
    private String StatusCode;
    /**
     * The field shares its name with its element type. In type positions the name means the class
     * and in expressions it means the field, so the setter's bare assignment writes the field.
     */
    @SerializedName("FactsheetOtherPortfolio")
    @Expose
    private List<FactsheetOtherPortfolio> FactsheetOtherPortfolio = null;

    /**
     * Returns null when the reply has no such key.
     */
    public List<FactsheetOtherPortfolio> getFactsheetOtherPortfolio() {
        return FactsheetOtherPortfolio;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setFactsheetOtherPortfolio(List<FactsheetOtherPortfolio> factsheetOtherPortfolio) {
        FactsheetOtherPortfolio = factsheetOtherPortfolio;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
}
