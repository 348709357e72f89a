/*
 * Gson response model pairing a list of Investors with a numeric return code and a return message.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInvestorsUnderARNBySchemeResponse {

    @SerializedName("InvestorsList")
    @Expose
    private List<Investors> investorsList = null;
    /**
     * Boxed Integer rather than int, so a missing "ReturnCode" leaves null instead of 0, and
     * unboxing it in a comparison would then throw NullPointerException.
     */
    @SerializedName("ReturnCode")
    @Expose
    private Integer returnCode;
    /**
     * The JSON key is spelled "Returnmessage" with a lower-case m, and Gson matches keys case by
     * case.
     */
    @SerializedName("Returnmessage")
    @Expose
    private String returnmessage;

    public List<Investors> getInvestorsList() {
        return investorsList;
    }

    public void setInvestorsList(List<Investors> investorsList) {
        this.investorsList = investorsList;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnmessage() {
        return returnmessage;
    }

    public void setReturnmessage(String returnmessage) {
        this.returnmessage = returnmessage;
    }

}
