/*
 * Models a scheme-list reply: a status code, a search type and a response message as Strings, plus
 * a list of BusinessEasySchemeList entries read from the FundPerformanceBusinessEasyScheme key.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllSchemeBusinessEasyResponse {

    /**
     * The fields are public, so callers can bypass the getters and setters; both routes read and
     * write the same values.
     */
    @SerializedName("StatusCode")
    @Expose
    public String statusCode;
    @SerializedName("SearchType")
    @Expose
    public String searchType;
    @SerializedName("FundPerformanceBusinessEasyScheme")
    @Expose
    public List<BusinessEasySchemeList> businessEasySchemeList = null;
    @SerializedName("ResponseMessage")
    @Expose
    public String responseMessage;

    /**
     * Returns null when the reply has no list key, because the field starts as null.
     */
    public List<BusinessEasySchemeList> getBusinessEasySchemeList() {
        return businessEasySchemeList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setBusinessEasySchemeList(List<BusinessEasySchemeList> businessEasySchemeList) {
        this.businessEasySchemeList = businessEasySchemeList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
