/*
 * Gson-bound response wrapping a list of BusinessEasySchemeList entries with a response message, a
 * search type and a status code, all reached through plain accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarousalSchemesResponse {


    @SerializedName("BusinessEasySchemeList")
    @Expose
    private List<BusinessEasySchemeList> businessEasySchemeList = null;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("SearchType")
    @Expose
    private String searchType;
    /**
     * Held as text, so a status of 200 is compared as the string "200", not as a number.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;

    public List<BusinessEasySchemeList> getBusinessEasySchemeList() {
        return businessEasySchemeList;
    }

    public void setBusinessEasySchemeList(List<BusinessEasySchemeList> businessEasySchemeList) {
        this.businessEasySchemeList = businessEasySchemeList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
