/*
 * Holds the parsed reply to a SIP pause initiation call. Gson fills a top-level return code and
 * message plus a list of SIPPAUSEInitiationResult records, matching JSON keys through
 * @SerializedName rather than through the Java field names. Callers read getReturnCode and
 * getReturnMsg for the call's outcome, then walk getSIPPAUSEInitiationResult for the details of
 * each record. Neither class checks or converts any value; both only carry data.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIPPauseInitiateModel {

    /**
     * Boxed Integer, so a reply without Return_Code leaves null rather than 0, and unboxing it
     * into an int without a null check would throw.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;
    /**
     * Starts as null and stays null when the reply has no SIPPAUSE_InitiationResult key, so
     * callers must check for null as well as for an empty list before iterating.
     */
    @SerializedName("SIPPAUSE_InitiationResult")
    @Expose
    private List<SIPPAUSEInitiationResult> sIPPAUSEInitiationResult = null;

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Returns the list held by this model itself, so any change a caller makes to it is seen by
     * every later reader of this instance.
     */
    public List<SIPPAUSEInitiationResult> getSIPPAUSEInitiationResult() {
        return sIPPAUSEInitiationResult;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSIPPAUSEInitiationResult(List<SIPPAUSEInitiationResult> sIPPAUSEInitiationResult) {
        this.sIPPAUSEInitiationResult = sIPPAUSEInitiationResult;
    }

    /**
     * One record of the initiation result. It is a non-static inner class, so code that builds one
     * with new needs an enclosing SIPPauseInitiateModel instance, written as outer.new
     * SIPPAUSEInitiationResult().
     */
    public class SIPPAUSEInitiationResult {

        /**
         * The only numeric field in the record. Every other value, NAV included, arrives and is
         * kept as text, so arithmetic on NAV needs parsing first.
         */
        @SerializedName("AMOUNT")
        @Expose
        private Double aMOUNT;
        @SerializedName("abm_role")
        @Expose
        private String abmRole;
        @SerializedName("acno")
        @Expose
        private String acno;
        /**
         * Kept apart from acno under its own JSON key acno1; nothing here relates the two values.
         */
        @SerializedName("acno1")
        @Expose
        private String acno1;
        @SerializedName("appno")
        @Expose
        private String appno;
        @SerializedName("batchno")
        @Expose
        private String batchno;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("Distributoremailid")
        @Expose
        private String distributoremailid;
        @SerializedName("Distributormobile")
        @Expose
        private String distributormobile;
        @SerializedName("distributorname")
        @Expose
        private String distributorname;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("From_subbroker")
        @Expose
        private String fromSubbroker;
        @SerializedName("Ihno")
        @Expose
        private String ihno;
        @SerializedName("InvestorName")
        @Expose
        private String investorName;
        /**
         * Kept as the raw string from the reply, with no date parsing or format check, so any
         * comparison against the current date must parse it first.
         */
        @SerializedName("Link_Expiredate")
        @Expose
        private String linkExpiredate;
        @SerializedName("MOBILE")
        @Expose
        private String mOBILE;
        @SerializedName("NAV")
        @Expose
        private String nAV;
        /**
         * Raw text like Link_Expiredate and Trdt; its format is whatever the server sends.
         */
        @SerializedName("NAVDate")
        @Expose
        private String nAVDate;
        @SerializedName("refno")
        @Expose
        private String refno;
        @SerializedName("Schdesc")
        @Expose
        private String schdesc;
        @SerializedName("Trdt")
        @Expose
        private String trdt;

        /**
         * Getter names follow the capitalisation of the JSON keys, such as getAMOUNT and
         * getMOBILE, so search for those exact names when tracing usage.
         */
        public Double getAMOUNT() {
            return aMOUNT;
        }

        public String getAbmRole() {
            return abmRole;
        }

        public String getAcno() {
            return acno;
        }

        public String getAcno1() {
            return acno1;
        }

        public String getAppno() {
            return appno;
        }

        public String getBatchno() {
            return batchno;
        }

        public String getCategory() {
            return category;
        }

        public String getDistributoremailid() {
            return distributoremailid;
        }

        public String getDistributormobile() {
            return distributormobile;
        }

        public String getDistributorname() {
            return distributorname;
        }

        public String getEmail() {
            return email;
        }

        public String getFromSubbroker() {
            return fromSubbroker;
        }

        public String getIhno() {
            return ihno;
        }

        public String getInvestorName() {
            return investorName;
        }

        public String getLinkExpiredate() {
            return linkExpiredate;
        }

        public String getMOBILE() {
            return mOBILE;
        }

        public String getNAV() {
            return nAV;
        }

        public String getNAVDate() {
            return nAVDate;
        }

        public String getRefno() {
            return refno;
        }

        public String getSchdesc() {
            return schdesc;
        }

        public String getTrdt() {
            return trdt;
        }

        /**
         * Setters only store the value. Gson sets fields by reflection and does not call them.
         */
        public void setAMOUNT(Double aMOUNT) {
            this.aMOUNT = aMOUNT;
        }

        public void setAbmRole(String abmRole) {
            this.abmRole = abmRole;
        }

        public void setAcno(String acno) {
            this.acno = acno;
        }

        public void setAcno1(String acno1) {
            this.acno1 = acno1;
        }

        public void setAppno(String appno) {
            this.appno = appno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDistributoremailid(String distributoremailid) {
            this.distributoremailid = distributoremailid;
        }

        public void setDistributormobile(String distributormobile) {
            this.distributormobile = distributormobile;
        }

        public void setDistributorname(String distributorname) {
            this.distributorname = distributorname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFromSubbroker(String fromSubbroker) {
            this.fromSubbroker = fromSubbroker;
        }

        public void setIhno(String ihno) {
            this.ihno = ihno;
        }

        public void setInvestorName(String investorName) {
            this.investorName = investorName;
        }

        public void setLinkExpiredate(String linkExpiredate) {
            this.linkExpiredate = linkExpiredate;
        }

        public void setMOBILE(String mOBILE) {
            this.mOBILE = mOBILE;
        }

        public void setNAV(String nAV) {
            this.nAV = nAV;
        }

        public void setNAVDate(String nAVDate) {
            this.nAVDate = nAVDate;
        }

        public void setRefno(String refno) {
            this.refno = refno;
        }

        public void setSchdesc(String schdesc) {
            this.schdesc = schdesc;
        }

        public void setTrdt(String trdt) {
            this.trdt = trdt;
        }

    }
}
