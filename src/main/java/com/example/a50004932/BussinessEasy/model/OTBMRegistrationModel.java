/*
 * Maps an OTBM registration reply through Gson into a return code, a return message and two lists,
 * read from "FetchInvestorDetailsBasedOnFolio" and "BankDetails".
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTBMRegistrationModel {

    /**
     * Keys here are "Return_code" and "Return_Message", unlike OTBMModel's "ReturnCode" and
     * "ReturnMessage"; matching is exact, so reading the other class's JSON leaves these fields
     * null.
     */
    @SerializedName("Return_code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;
    /**
     * Both lists stay null when their key is missing, so callers must null-check before iterating.
     */
    @SerializedName("FetchInvestorDetailsBasedOnFolio")
    @Expose
    private List<FetchInvestorDetailsBasedOnFolio> fetchInvestorDetailsBasedOnFolio = null;
    @SerializedName("BankDetails")
    @Expose
    private List<BankDetail> bankDetails = null;

    public List<BankDetail> getBankDetails() {
        return bankDetails;
    }

    public List<FetchInvestorDetailsBasedOnFolio> getFetchInvestorDetailsBasedOnFolio() {
        return fetchInvestorDetailsBasedOnFolio;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setBankDetails(List<BankDetail> bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setFetchInvestorDetailsBasedOnFolio(List<FetchInvestorDetailsBasedOnFolio> fetchInvestorDetailsBasedOnFolio) {
        this.fetchInvestorDetailsBasedOnFolio = fetchInvestorDetailsBasedOnFolio;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }



}
