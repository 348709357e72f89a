/*
 * Maps a Gson-parsed list response: a return code and message plus an array of InvestorList
 * entries, each a flat set of string fields bound to fixed JSON keys. Nothing is parsed beyond
 * Gson's binding; dates, flags and statuses stay raw text, and any key missing from the JSON
 * leaves its field null. The types contain only fields, getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvesterListResponse {
    @SerializedName("InvestorList")
    @Expose
    private List<InvestorList> investorList = null;
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;

    public List<InvestorList> getInvestorList() {
        return investorList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setInvestorList(List<InvestorList> investorList) {
        this.investorList = investorList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }



    /**
     * Inner (non-static) class, so code outside Gson creates one only through an enclosing
     * response, as in response.new InvestorList(); each instance is one entry of the list.
     */
    public class InvestorList {

        /**
         * The key InvestoreName is matched exactly and case-sensitively; changing its spelling
         * here means the value is never read and stays null.
         */
        @SerializedName("InvestoreName")
        @Expose
        private String investoreName;
        @SerializedName("Panno")
        @Expose
        private String panno;
        @SerializedName("DOB")
        @Expose
        private String DOB;
        @SerializedName("ContactNumber")
        @Expose
        private String contactNumber;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("FATCAUpdate")
        @Expose
        private String fATCAUpdate;
        @SerializedName("HNIStatus")
        @Expose
        private String hNIStatus;
        @SerializedName("IARNFlag")
        @Expose
        private String IARNFlag;
        /**
         * Flag fields such as isHUF, isSoleProp, SIPActive and the status fields arrive as
         * strings, so tests on them compare text, and a missing key shows up as null.
         */
        @SerializedName("isHUF")
        @Expose
        private String isHUF;
        @SerializedName("KYCCompliant")
        @Expose
        private String kYCCompliant;
        @SerializedName("LastTxnDate")
        @Expose
        private String LastTxnDate;
        @SerializedName("NRI_Status")
        @Expose
        private String nRIStatus;
        @SerializedName("Otbmregister")
        @Expose
        private String otbmregister;
        @SerializedName("isSoleProp")
        @Expose
        private String isSoleProp;
        @SerializedName("SIPActive")
        @Expose
        private String sIPActive;
        @SerializedName("FolioNumber")
        @Expose
        private String folioNumber;
        /**
         * The setter assigns without this because its parameter taxStatus differs from the field
         * TaxStatus only in case.
         */
        @SerializedName("TaxStatus")
        @Expose
        private String TaxStatus;

        public String getTaxStatus() {
            return TaxStatus;
        }

        public void setTaxStatus(String taxStatus) {
            TaxStatus = taxStatus;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getDOB() {
            return DOB;
        }

        public String getEmail() {
            return email;
        }

        public String getFATCAUpdate() {
            return fATCAUpdate;
        }

        public String getFolioNumber() {
            return folioNumber;
        }

        public String getHNIStatus() {
            return hNIStatus;
        }

        public String getIARNFlag() {
            return IARNFlag;
        }

        public String getInvestoreName() {
            return investoreName;
        }

        public String getIsHUF() {
            return isHUF;
        }

        public String getIsSoleProp() {
            return isSoleProp;
        }

        public String getKYCCompliant() {
            return kYCCompliant;
        }

        public String getLastTxnDate() {
            return LastTxnDate;
        }

        public String getNRIStatus() {
            return nRIStatus;
        }

        public String getOtbmregister() {
            return otbmregister;
        }

        public String getPanno() {
            return panno;
        }

        public String getSIPActive() {
            return sIPActive;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        /**
         * The parameter dOB differs from the field DOB only in case, so this.DOB is the field
         * being set.
         */
        public void setDOB(String dOB) {
            this.DOB = dOB;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFATCAUpdate(String fATCAUpdate) {
            this.fATCAUpdate = fATCAUpdate;
        }

        public void setFolioNumber(String folioNumber) {
            this.folioNumber = folioNumber;
        }

        public void setHNIStatus(String hNIStatus) {
            this.hNIStatus = hNIStatus;
        }

        public void setIARNFlag(String iARNFlag) {
            this.IARNFlag = iARNFlag;
        }

        public void setInvestoreName(String investoreName) {
            this.investoreName = investoreName;
        }

        public void setIsHUF(String isHUF) {
            this.isHUF = isHUF;
        }

        public void setIsSoleProp(String isSoleProp) {
            this.isSoleProp = isSoleProp;
        }

        public void setKYCCompliant(String kYCCompliant) {
            this.kYCCompliant = kYCCompliant;
        }

        public void setLastTxnDate(String lastTxnDate) {
            this.LastTxnDate = lastTxnDate;
        }

        public void setNRIStatus(String nRIStatus) {
            this.nRIStatus = nRIStatus;
        }

        public void setOtbmregister(String otbmregister) {
            this.otbmregister = otbmregister;
        }

        public void setPanno(String panno) {
            this.panno = panno;
        }

        public void setSIPActive(String sIPActive) {
            this.sIPActive = sIPActive;
        }

    }




}
