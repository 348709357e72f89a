/*
 * An investor folio reply: a ReturnCode and ReturnMessage plus a list of folio entries. Each entry
 * has contact details, status flags, one BankDetails object and one AUMList object. All fields are
 * public and the nested classes are static, so code can read or build them directly, without
 * getters or an outer instance. Any key missing from the JSON leaves its field null, including the
 * whole list.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FolioUIDataModel {

    @SerializedName("InvestorFolioDetailsList")
    @Expose
    public ArrayList<InvestorFolioDetailsList> InvestorFolioDetailsList;
    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode;
    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage;

    public static class BankDetails {

        @SerializedName("BankAccountNumber")
        @Expose
        public String BankAccountNumber;
        @SerializedName("BankName")
        @Expose
        public String BankName;

    }

    public static class InvestorFolioDetailsList {

        @SerializedName("AUMList")
        @Expose
        public AUMList AUMList;
        @SerializedName("BankDetails")
        @Expose
        public BankDetails BankDetails;
        @SerializedName("ContactNumber")
        @Expose
        public String ContactNumber;
        @SerializedName("EmailId")
        @Expose
        public String EmailId;
        @SerializedName("FolioCount")
        @Expose
        public String FolioCount;
        @SerializedName("FolioNumber")
        @Expose
        public String FolioNumber;
        @SerializedName("OTBM_Status")
        @Expose
        public String OTBM_Status;
        @SerializedName("SIPActiveStatus")
        @Expose
        public String SIPActiveStatus;
        @SerializedName("StpActiveStatus")
        @Expose
        public String StpActiveStatus;

        /**
         * AUMList maps a single JSON object per folio entry, so an array under that key fails to
         * parse. AUM_Value stays text rather than a number.
         */
        public static class AUMList {

            @SerializedName("AUM_Value")
            @Expose
            public String AUM_Value;
            @SerializedName("SchemeCode")
            @Expose
            public String SchemeCode;
            @SerializedName("SchemeName")
            @Expose
            public String SchemeName;

        }

    }
}
