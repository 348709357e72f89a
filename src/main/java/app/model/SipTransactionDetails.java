/*
 * Read-only Gson model of one SIP transaction record. @SerializedName maps each JSON key to a
 * field, including keys with spaces such as "Scheme Name". There are only getters, so values come
 * solely from deserialization. @Expose matters only when Gson is built to exclude fields without
 * it, and keys absent from the JSON leave their fields null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipTransactionDetails {
    @SerializedName("Scheme Name")
    @Expose
    private String schemeName;
    @SerializedName("Plan Name")
    @Expose
    private String planName;
    @SerializedName("Option Name")
    @Expose
    private String optionName;
    /**
     * A boxed Double, so a missing or null SIPAmount stays null; unboxing it into a double would
     * then throw NullPointerException.
     */
    @SerializedName("SIPAmount")
    @Expose
    private Double sipAmount;
    @SerializedName("SIPFrequency")
    @Expose
    private String sipFrequency;
    /**
     * Dates and times are kept as the raw strings from the JSON, with no parsing.
     */
    @SerializedName("SIPStartDate")
    @Expose
    private String sipStartDate;
    @SerializedName("SIPEndDate")
    @Expose
    private String sipEndDate;
    @SerializedName("TransactionDateAndTime")
    @Expose
    private String transactionDateAndTime;
    @SerializedName("TransactionValidDate")
    @Expose
    private String transactionValidDate;
    @SerializedName("DistributorDetails")
    @Expose
    private String distributorDetails;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    @SerializedName("ReferenceNo")
    @Expose
    private String referenceNo;
    @SerializedName("EmailID")
    @Expose
    private String emailId;
    /**
     * Numbers such as the mobile and folio values are kept as strings, so leading zeros survive.
     */
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("EUINNumber")
    @Expose
    private String euinNumber;

    public String getDistributorDetails() {
        return distributorDetails;
    }

    public String getEuinNumber() {
        return euinNumber;
    }

    public String getEmailId() {
        return emailId;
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

    public String getPlanName() {
        return planName;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public Double getSipAmount() {
        return sipAmount;
    }

    public String getSipEndDate() {
        return sipEndDate;
    }

    public String getSipFrequency() {
        return sipFrequency;
    }

    public String getSipStartDate() {
        return sipStartDate;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    public String getTransactionValidDate() {
        return transactionValidDate;
    }
}
