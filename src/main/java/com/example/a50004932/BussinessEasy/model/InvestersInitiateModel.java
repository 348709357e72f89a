/*
 * Gson parses the return code, message and a list of investor transactions, all read-only.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestersInitiateModel {
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    /**
     * Items use the nested class TransactionLisResponse.InvestorTransactiosList, so each one
     * parses with that class's mappings. A missing key leaves null, not an empty list.
     */
    @SerializedName("InvestorTransactiosList")
    @Expose
    private List<TransactionLisResponse.InvestorTransactiosList> investorTransactiosList;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<TransactionLisResponse.InvestorTransactiosList> getInvestorTransactiosList() {
        return investorTransactiosList;
    }
}
