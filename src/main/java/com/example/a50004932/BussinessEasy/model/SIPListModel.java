/*
 * Models a reply carrying a return code, a return message and a list of folio rows. Each row is a
 * flat record with investor contact details, fund and scheme fields, an installment amount and SIP
 * dates. Gson fills the outer fields and builds each list element from its JSON object, using the
 * exact keys in the annotations. Nothing here checks the return code against the list, so a
 * failure code can arrive alongside a null or empty list, and callers must handle both.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SIPListModel {

    /**
     * The code is kept as a String, so a numeric JSON code arrives as its digits; for example, 0
     * becomes "0" and must be compared as text.
     */
    @SerializedName("Return_Code")
    @Expose
    private String returnCode;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;
    /**
     * The list is null when the key is missing and empty when the reply sends [], so callers must
     * handle both before iterating.
     */
    @SerializedName("SIPPAUSE_ARNBASEDFOLIOSResult")
    @Expose
    private List<SIPPAUSEARNBASEDFOLIOSResult> sIPPAUSEARNBASEDFOLIOSResult = null;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<SIPPAUSEARNBASEDFOLIOSResult> getSIPPAUSEARNBASEDFOLIOSResult() {
        return sIPPAUSEARNBASEDFOLIOSResult;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setSIPPAUSEARNBASEDFOLIOSResult(List<SIPPAUSEARNBASEDFOLIOSResult> sIPPAUSEARNBASEDFOLIOSResult) {
        this.sIPPAUSEARNBASEDFOLIOSResult = sIPPAUSEARNBASEDFOLIOSResult;
    }

    /**
     * This is a non-static inner class, so creating one with new in Java code requires an
     * enclosing instance, as in model.new SIPPAUSEARNBASEDFOLIOSResult(). It implements
     * Serializable so rows can go through Java serialization.
     */
    public class SIPPAUSEARNBASEDFOLIOSResult implements Serializable {

        @SerializedName("Folio")
        @Expose
        private String folio;
        @SerializedName("Frequency")
        @Expose
        private String frequency;
        @SerializedName("Fund")
        @Expose
        private String fund;
        /**
         * A boxed Integer is null when the key is absent, so unboxing it into an int throws. A
         * JSON value with a fraction makes Gson fail the parse.
         */
        @SerializedName("Installmentamount")
        @Expose
        private Integer installmentamount;
        /**
         * The contact fields are raw strings with no format checks here. An empty or malformed
         * email or mobile value is stored as sent.
         */
        @SerializedName("InvestorEmail")
        @Expose
        private String investorEmail;
        @SerializedName("InvestorMobile")
        @Expose
        private String investorMobile;
        @SerializedName("InvestorName")
        @Expose
        private String investorName;
        @SerializedName("Option")
        @Expose
        private String option;
        @SerializedName("PaymentMode")
        @Expose
        private String paymentMode;
        @SerializedName("Plan")
        @Expose
        private String plan;
        @SerializedName("Scheme")
        @Expose
        private String scheme;
        @SerializedName("SchemeDescription")
        @Expose
        private String schemeDescription;
        /**
         * The key is "SipEndate". Like the start date below, the value is stored unparsed as the
         * server's text.
         */
        @SerializedName("SipEndate")
        @Expose
        private String sipEndate;
        @SerializedName("SipStartDate")
        @Expose
        private String sipStartDate;
        /**
         * This is text, unlike the Long kept for the same "sip_ihno" key in SIPDetailResponse. A
         * JSON value such as 12345 arrives here as "12345".
         */
        @SerializedName("sip_ihno")
        @Expose
        private String sipIhno;


        /**
         * The getters come first and the setters after, and each simply returns or replaces one
         * field.
         */
        public String getFolio() {
            return folio;
        }


        public String getFrequency() {
            return frequency;
        }

        public String getFund() {
            return fund;
        }


        public Integer getInstallmentamount() {
            return installmentamount;
        }

        public String getInvestorEmail() {
            return investorEmail;
        }

        public String getInvestorMobile() {
            return investorMobile;
        }


        public String getInvestorName() {
            return investorName;
        }

        public String getOption() {
            return option;
        }


        public String getPaymentMode() {
            return paymentMode;
        }


        public String getPlan() {
            return plan;
        }


        public String getScheme() {
            return scheme;
        }


        public String getSchemeDescription() {
            return schemeDescription;
        }


        public String getSipEndate() {
            return sipEndate;
        }

        public String getSipStartDate() {
            return sipStartDate;
        }

        public String getSipIhno() {
            return sipIhno;
        }

        /**
         * The setters overwrite parsed values without validation, so a null or empty argument is
         * stored as given.
         */
        public void setFolio(String folio) {
            this.folio = folio;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        public void setInstallmentamount(Integer installmentamount) {
            this.installmentamount = installmentamount;
        }

        public void setInvestorEmail(String investorEmail) {
            this.investorEmail = investorEmail;
        }

        public void setInvestorMobile(String investorMobile) {
            this.investorMobile = investorMobile;
        }

        public void setInvestorName(String investorName) {
            this.investorName = investorName;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setSchemeDescription(String schemeDescription) {
            this.schemeDescription = schemeDescription;
        }

        public void setSipEndate(String sipEndate) {
            this.sipEndate = sipEndate;
        }

        public void setSipStartDate(String sipStartDate) {
            this.sipStartDate = sipStartDate;
        }

        public void setSipIhno(String sipIhno) {
            this.sipIhno = sipIhno;
        }
    }
}
