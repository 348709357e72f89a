/*
 * Gson reads a JSON reply into a return code, a message and a list of transaction items, and every
 * value, Amount and TransactionDate included, stays the raw string of the reply, so callers parse
 * or format it themselves. Each key is matched exactly as its SerializedName gives it, so a Java
 * field can be renamed freely, but an altered key no longer matches the reply and its field stays
 * null. The nested class is static, so Gson can build list items without an enclosing response
 * instance.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Transactions of an agent; InvestersInitiateModel carries the same list.
 */
public class TransactionLisResponse {
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    /**
     * When the reply lacks this key or sends null, the list is null rather than empty, so callers
     * must check before iterating.
     */
    @SerializedName("InvestorTransactiosList")
    @Expose
    private List<InvestorTransactiosList> investorTransactiosList;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes it for every
     * holder of this response.
     */
    public List<InvestorTransactiosList> getInvestorTransactiosList() {
        return investorTransactiosList;
    }

    /**
     * Its fields match TransactionSummaryUIDataModel's constructor arguments, except
     * TrasactionDescription, which that row type does not take, and Pan, which it stores as
     * panNumber.
     */
    public static class InvestorTransactiosList {
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("FolioNo")
        @Expose
        private String folioNo;
        @SerializedName("InvestorName")
        @Expose
        private String investorName;
        @SerializedName("Modeofcommunication")
        @Expose
        private String modeofcommunication;
        @SerializedName("Phone")
        @Expose
        private String phone;
        @SerializedName("SchemeCode")
        @Expose
        private String schemeCode;
        @SerializedName("SchemeName")
        @Expose
        private String schemeName;
        @SerializedName("TransactionDate")
        @Expose
        private String transactionDate;
        @SerializedName("TransactionType")
        @Expose
        private String transactionType;
        /**
         * These keys are spelt Trasaction in the reply and must stay that way letter for letter,
         * or the three fields are never filled.
         */
        @SerializedName("TrasactionLink")
        @Expose
        private String trasactionLink;
        @SerializedName("TrasactionStatus")
        @Expose
        private String trasactionStatus;
        @SerializedName("TrasactionDescription")
        @Expose
        private String trasactionDescription;
        @SerializedName("Pan")
        @Expose
        private String pan;

        public String getAmount() {
            return amount;
        }

        public String getEmail() {
            return email;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public String getInvestorName() {
            return investorName;
        }

        public String getModeofcommunication() {
            return modeofcommunication;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTrasactionLink() {
            return trasactionLink;
        }

        public String getTrasactionStatus() {
            return trasactionStatus;
        }

        public String getTrasactionDescription() {
            return trasactionDescription;
        }

        public String getPan() {
            return pan;
        }
    }
}
