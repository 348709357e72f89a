/*
 * Gson model for the star-investor response: a return code and message plus a list of investors.
 * Each investor has contact details, AUM, portfolio returns, a last transaction date and folio
 * numbers, all held as strings.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarInvesterResponse {
    @SerializedName("ReturnMessage")
    @Expose
    public String ReturnMessage;
    @SerializedName("ReturnCode")
    @Expose
    public String ReturnCode;
    @SerializedName("StarInvestor")
    @Expose
    public List<StarInvestor> StarInvestor;
    /**
     * Static nested, so Gson can create it without an instance of the outer class.
     */
    public static class StarInvestor {
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Email")
        @Expose
        public String Email;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Pan")
        @Expose
        public String Pan;
        /**
         * Aum and Portfolioreturns are read as text, so callers must parse them before any
         * arithmetic.
         */
        @SerializedName("Aum")
        @Expose
        public String Aum;
        @SerializedName("Portfolioreturns")
        @Expose
        public String Portfolioreturns;
        /**
         * The serialized key must match the JSON exactly, spelling included; renaming the Java
         * field is harmless, but changing the annotation breaks the mapping.
         */
        @SerializedName("Lasttrasactiondate")
        @Expose
        public String Lasttrasactiondate;
        /**
         * Each folio is a plain string, and the list can be null when the key is absent.
         */
        @SerializedName("Foliolist")
        @Expose
        public List<String> Foliolist;
    }
}
