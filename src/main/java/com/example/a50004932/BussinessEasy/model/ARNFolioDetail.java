/*
 * Gson mapping for a response that holds a return code, a return message and a list of folio
 * entries. Each entry nests one AUMList object and one BankDetails object alongside string contact
 * and status fields. Gson fills the fields directly by their SerializedName keys, so the getters
 * and setters play no part in parsing. @Expose matters only when the Gson instance is built to
 * require it.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ARNFolioDetail {

/**
 * Stays null when the response has no InvestorFolioDetailsList key, so callers must check for null
 * before iterating.
 */
@SerializedName("InvestorFolioDetailsList")
@Expose
private List<InvestorFolioDetailsList> investorFolioDetailsList = null;
/**
 * Code and message are kept as raw strings, and nothing here parses or checks them.
 */
@SerializedName("ReturnCode")
@Expose
private String returnCode;
@SerializedName("ReturnMessage")
@Expose
private String returnMessage;

public List<InvestorFolioDetailsList> getInvestorFolioDetailsList() {
return investorFolioDetailsList;
}

public void setInvestorFolioDetailsList(List<InvestorFolioDetailsList> investorFolioDetailsList) {
this.investorFolioDetailsList = investorFolioDetailsList;
}

public String getReturnCode() {
return returnCode;
}

public void setReturnCode(String returnCode) {
this.returnCode = returnCode;
}

public String getReturnMessage() {
return returnMessage;
}

public void setReturnMessage(String returnMessage) {
this.returnMessage = returnMessage;
}
    /**
     * Pairs one scheme name with its AUM value. The value is a String, so the caller must parse it
     * before doing any arithmetic.
     */
    public class AUMList {

        @SerializedName("AUM_Value")
        @Expose
        private String aUMValue;
        @SerializedName("SchemeName")
        @Expose
        private String schemeName;

        public String getAUMValue() {
            return aUMValue;
        }

        public void setAUMValue(String aUMValue) {
            this.aUMValue = aUMValue;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

    }
    /**
     * Account number and bank name for one folio, read from the keys BankAccountNumber and
     * BankName. It is distinct from BankDetail, which maps different keys.
     */
    public class BankDetails {

        @SerializedName("BankAccountNumber")
        @Expose
        private String bankAccountNumber;
        @SerializedName("BankName")
        @Expose
        private String bankName;

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

    }
    /**
     * One folio entry from the list above.
     */
    public class InvestorFolioDetailsList {

        /**
         * Declared as a single object, so the JSON value under AUMList must be an object. Gson
         * rejects an array here with a parse error.
         */
        @SerializedName("AUMList")
        @Expose
        private AUMList aUMList;
        @SerializedName("BankDetails")
        @Expose
        private BankDetails bankDetails;
        @SerializedName("ContactNumber")
        @Expose
        private String contactNumber;
        @SerializedName("EmailId")
        @Expose
        private String emailId;
        @SerializedName("FolioNumber")
        @Expose
        private String folioNumber;
        /**
         * Status flags arrive as strings and are returned unchanged, so compare them with equals.
         */
        @SerializedName("OTBM_Status")
        @Expose
        private String oTBMStatus;
        @SerializedName("SIPActiveStatus")
        @Expose
        private String sIPActiveStatus;

        public AUMList getAUMList() {
            return aUMList;
        }

        public void setAUMList(AUMList aUMList) {
            this.aUMList = aUMList;
        }

        public BankDetails getBankDetails() {
            return bankDetails;
        }

        public void setBankDetails(BankDetails bankDetails) {
            this.bankDetails = bankDetails;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getFolioNumber() {
            return folioNumber;
        }

        public void setFolioNumber(String folioNumber) {
            this.folioNumber = folioNumber;
        }

        public String getOTBMStatus() {
            return oTBMStatus;
        }

        public void setOTBMStatus(String oTBMStatus) {
            this.oTBMStatus = oTBMStatus;
        }

        public String getSIPActiveStatus() {
            return sIPActiveStatus;
        }

        public void setSIPActiveStatus(String sIPActiveStatus) {
            this.sIPActiveStatus = sIPActiveStatus;
        }

    }
}
