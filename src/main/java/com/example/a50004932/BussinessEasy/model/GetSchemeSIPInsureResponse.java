/*
 * Gson response model with a string return code and message, and a list of SchemeDetails holding
 * scheme names, code, description, SIP start date and minimum amount as strings.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSchemeSIPInsureResponse {

    @SerializedName("ReturnCode")
    public String ReturnCode;
    @SerializedName("ReturnMessage")
    public String ReturnMessage;
    @SerializedName("SchemeDetails")
    public List<SchemeDetails> SchemeDetails;

    public static class SchemeDetails {
        @SerializedName("OldSchemeName")
        public String OldSchemeName;
        @SerializedName("SchemeCode")
        public String SchemeCode;
        @SerializedName("SchemeDesc")
        public String SchemeDesc;
        /**
         * The Java names sipStartDate and minAmount differ in case from their keys, and the
         * annotation, not the field name, decides the mapping.
         */
        @SerializedName("SIPStartDate")
        public String sipStartDate;
        @SerializedName("MinAmount")
        public String minAmount;
    }
}
