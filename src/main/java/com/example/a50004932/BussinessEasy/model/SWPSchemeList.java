/*
 * Gson target for a list of schemes, each with a free amount and free units, plus a string
 * ReturnCode and ReturnMessage. Every field is public with no accessors, so callers read and write
 * the fields directly.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SWPSchemeList {

    @SerializedName("FreeAmountUnitsList")
    @Expose
    public List<FreeAmountUnitsList> FreeAmountUnitsList;
    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode;
    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage;

    public static class FreeAmountUnitsList {

        @SerializedName("FreeAmount")
        @Expose
        public String FreeAmount;
        @SerializedName("FreeUnits")
        @Expose
        public String FreeUnits;
        @SerializedName("Option")
        @Expose
        public String Option;
        @SerializedName("Plan")
        @Expose
        public String Plan;
        @SerializedName("Plan_desc")
        public String Plan_desc;
        @SerializedName("Scheme")
        @Expose
        public String Scheme;
        @SerializedName("SchemeCode")
        @Expose
        public String SchemeCode;
        @SerializedName("Category")
        @Expose
        public String category;
        @SerializedName("Option_desc")
        @Expose
        public String option_desc;
        /**
         * The field name differs from the JSON key Unclaimed_Flag; the key is what binds it.
         */
        @SerializedName("Unclaimed_Flag")
        @Expose
        public String unclaimedScheme;
    }
}
