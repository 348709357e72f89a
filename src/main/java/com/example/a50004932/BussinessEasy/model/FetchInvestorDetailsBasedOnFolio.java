/*
 * A folio lookup reply holding the investor's folio and PAN numbers along with the distributor's
 * ARN, EUIN and sub-ARN values. Folio, PAN and ARN are strings, while EUIN and sub-ARN are typed
 * Object.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchInvestorDetailsBasedOnFolio {

    @SerializedName("DistributorARNNo")
    @Expose
    private String distributorARNNo;
    /**
     * Typed as Object, this field takes whatever the JSON holds: null for a JSON null, a String
     * for text, and a Double for a number, so 12 arrives as 12.0. Callers must check the type
     * before casting, and the same holds for distributorSubARNNo.
     */
    @SerializedName("DistributorEUINNo")
    @Expose
    private Object distributorEUINNo;
    @SerializedName("DistributorSubARNNo")
    @Expose
    private Object distributorSubARNNo;
    @SerializedName("InvestorFolioNo")
    @Expose
    private String investorFolioNo;
    @SerializedName("InvestorPANNo")
    @Expose
    private String investorPANNo;

    public String getDistributorARNNo() {
        return distributorARNNo;
    }

    public Object getDistributorEUINNo() {
        return distributorEUINNo;
    }

    public Object getDistributorSubARNNo() {
        return distributorSubARNNo;
    }

    public String getInvestorFolioNo() {
        return investorFolioNo;
    }

    public String getInvestorPANNo() {
        return investorPANNo;
    }

    public void setDistributorARNNo(String distributorARNNo) {
        this.distributorARNNo = distributorARNNo;
    }

    public void setDistributorEUINNo(Object distributorEUINNo) {
        this.distributorEUINNo = distributorEUINNo;
    }

    public void setDistributorSubARNNo(Object distributorSubARNNo) {
        this.distributorSubARNNo = distributorSubARNNo;
    }

    public void setInvestorFolioNo(String investorFolioNo) {
        this.investorFolioNo = investorFolioNo;
    }

    public void setInvestorPANNo(String investorPANNo) {
        this.investorPANNo = investorPANNo;
    }
}
