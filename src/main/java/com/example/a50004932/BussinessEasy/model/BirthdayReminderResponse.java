/*
 * Holds one Gson-parsed reply: a distributor's name and contact number as text, plus a list of
 * InvestorsBirthday entries under the "InvestorsList" key. Gson writes the fields directly from
 * the matching JSON keys, and the getters and setters only read and replace the stored values.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BirthdayReminderResponse {

    @SerializedName("DistributorContactNo")
    @Expose
    private String distributorContactNo;
    @SerializedName("DistributorName")
    @Expose
    private String distributorName;
    /**
     * Stays null, not empty, when the reply has no "InvestorsList" key, so check for null before
     * looping; the getter returns this same list and the setter keeps the caller's list, not a
     * copy.
     */
    @SerializedName("InvestorsList")
    @Expose
    private List<InvestorsBirthday> investorsList = null;

    public String getDistributorContactNo() {
        return distributorContactNo;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public List<InvestorsBirthday> getInvestorsList() {
        return investorsList;
    }

    public void setDistributorContactNo(String distributorContactNo) {
        this.distributorContactNo = distributorContactNo;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setInvestorsList(List<InvestorsBirthday> investorsList) {
        this.investorsList = investorsList;
    }
}
