/*
 * Maps a pause-request record to and from JSON with Gson, binding each private field to the key
 * named in its @SerializedName. Gson creates instances through the implicit no-argument
 * constructor and writes the fields directly. The getters and setters only read and store values,
 * so they share no state beyond the fields and can be called in any order.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

    public class InitiateSIPPause {

        @SerializedName("DistributorDetails")
        @Expose
        private String distributorDetails;
        /**
         * The key "EUIN NO" contains a space and differs from the keys the cancel record
         * ("EUINNUmber") and step-up record ("EUIN") use for their matching field, so each class
         * reads only its own spelling.
         */
        @SerializedName("EUIN NO")
        @Expose
        private String EUIN_NO;
        @SerializedName("EmailID")
        @Expose
        private String emailID;
        @SerializedName("FolioNo")
        @Expose
        private String folioNo;
        @SerializedName("InvestorName")
        @Expose
        private String investorName;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("Option Name")
        @Expose
        private String optionName;
        /**
         * An Integer read from a JSON number. A fractional value such as 2.5 makes Gson throw a
         * JsonSyntaxException, and an absent key leaves the field null.
         */
        @SerializedName("PauseSIPFor")
        @Expose
        private Integer pauseSIPFor;
        @SerializedName("Plan Name")
        @Expose
        private String planName;
        @SerializedName("ReferenceNo")
        @Expose
        private String referenceNo;
        /**
         * A boxed Double that is null when the key is absent, so check it before unboxing.
         */
        @SerializedName("SIPAmount")
        @Expose
        private Double sIPAmount;
        @SerializedName("Scheme Name")
        @Expose
        private String schemeName;
        @SerializedName("TransactionDateAndTime")
        @Expose
        private String transactionDateAndTime;
        /**
         * Object-typed: Gson stores a JSON string as a String, a number as a Double and an object
         * as a map, so test the runtime type before casting.
         */
        @SerializedName("TransactionValidDate")
        @Expose
        private Object transactionValidDate;
        /**
         * Unlike in the cancel record, the Java field name here starts lower-case. Only the
         * annotation decides the JSON key, so both classes read "TypeofTransaction".
         */
        @SerializedName("TypeofTransaction")
        @Expose
        private String typeofTransaction;

        public String getDistributorDetails() {
            return distributorDetails;
        }

        public String getEUIN_NO() {
            return EUIN_NO;
        }

        public String getEmailID() {
            return emailID;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public String getInvestorName() {
            return investorName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getOptionName() {
            return optionName;
        }

        /**
         * Returns null when the key was absent, so any arithmetic on the result needs a null check
         * first.
         */
        public Integer getPauseSIPFor() {
            return pauseSIPFor;
        }

        public String getPlanName() {
            return planName;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public Double getSIPAmount() {
            return sIPAmount;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getTransactionDateAndTime() {
            return transactionDateAndTime;
        }

        public Object getTransactionValidDate() {
            return transactionValidDate;
        }

        public String getTypeofTransaction() {
            return typeofTransaction;
        }

        public void setDistributorDetails(String distributorDetails) {
            this.distributorDetails = distributorDetails;
        }

        public void setEUIN_NO(String EUIN_NO) {
            this.EUIN_NO = EUIN_NO;
        }

        public void setEmailID(String emailID) {
            this.emailID = emailID;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public void setInvestorName(String investorName) {
            this.investorName = investorName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public void setPauseSIPFor(Integer pauseSIPFor) {
            this.pauseSIPFor = pauseSIPFor;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setReferenceNo(String referenceNo) {
            this.referenceNo = referenceNo;
        }

        public void setSIPAmount(Double sIPAmount) {
            this.sIPAmount = sIPAmount;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public void setTransactionDateAndTime(String transactionDateAndTime) {
            this.transactionDateAndTime = transactionDateAndTime;
        }

        public void setTransactionValidDate(Object transactionValidDate) {
            this.transactionValidDate = transactionValidDate;
        }

        public void setTypeofTransaction(String typeofTransaction) {
            this.typeofTransaction = typeofTransaction;
        }


}
