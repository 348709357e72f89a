/*
 * Maps an OTP summary reply through Gson into public fields, read directly with no accessors,
 * including a list of TransactionStatus entries.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTPSummary {



    /**
     * Static, so Gson and callers can create it without an enclosing OTPSummary.
     */
    public static class TransactionStatus {
        @Expose
        @SerializedName("FolioNumber")
        public String FolioNumber;
        @Expose
        @SerializedName("IHNO")
        public String IHNO;
        @SerializedName("TransactionDate")
        public String TransactionDate;
        @SerializedName("LinkExpireDate")
        public String LinkExpireDate;
        @Expose
        @SerializedName("Status")
        public String Status;
        @Expose
        @SerializedName("RefNumber")
        public String RefNumber;
    }

    @SerializedName("Expirydate")
    public String Expirydate;
    @SerializedName("TransactionDate")
    public String TransactionDate;
    @SerializedName("IHNO")
    public String IHNO;
    @Expose
    @SerializedName("ReturnCode")
    public String ReturnCode;
    @Expose
    @SerializedName("RefNo")
    public String RefNo;
    @Expose
    @SerializedName("ReturnMessage")
    public String ReturnMessage;
    @Expose
    @SerializedName("Url")
    public String Url;
    /**
     * Shares its name with the nested type; Java keeps field and type names apart, so this
     * compiles and maps "TransactionStatus".
     */
    @Expose
    @SerializedName("TransactionStatus")
    public List<TransactionStatus> TransactionStatus;

}
