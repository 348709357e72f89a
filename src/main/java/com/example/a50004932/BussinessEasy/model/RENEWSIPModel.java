/*
 * Maps a reply that lists renewable SIP entries, with a return code and message, onto public
 * fields that Gson fills by key. The nested type describes one entry.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RENEWSIPModel {

    /**
     * The field shares its name with the nested class, and Java tells them apart by how the name
     * is used. If the reply lacks this key, the list stays null, so check it before iterating.
     */
    @SerializedName("RenewSIPList")
    @Expose
    public List<RenewSIPList> RenewSIPList;
    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode;
    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage;

    public static class RenewSIPList {

        @SerializedName("FolioNumber")
        @Expose
        public String FolioNumber;
        @SerializedName("IHNO")
        @Expose
        public String IHNO;
        @SerializedName("InvestorName")
        @Expose
        public String InvestorName;
        @SerializedName("SchemeCode")
        @Expose
        public String SchemeCode;
        @SerializedName("SchemeName")
        @Expose
        public String SchemeName;
        /**
         * Dates, amounts and frequency are all Strings here, so any parsing into numbers or dates
         * falls to the caller.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("Frequency")
        @Expose
        public String Frequency;
        @SerializedName("ProposedAmount")
        @Expose
        public String ProposedAmount;
        @SerializedName("TransactionType")
        @Expose
        public String TransactionType;
        @SerializedName("plandesc")
        @Expose
        public String plandesc;
        @SerializedName("SchemeCategory")
        @Expose
        public String SchemeCategory;
    }
}
