/*
 * Gson model for the star-investor reply: a return code plus a list of investors, each with PAN,
 * name, contact number, email and folio numbers. SerializedName binds each field to its JSON key.
 * Expose matters only when Gson is configured to require it.
 */
package com.example.a50004932.BussinessEasy.investerlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarInvestorResponse {
    @SerializedName("ReturnCode")
    @Expose
public String returnCode;
    @SerializedName("StarInvestor")
    @Expose
public List<StarInvestor2> starInvestors;
    public static class StarInvestor2{
        @SerializedName("Pan")
        @Expose
        public String pan;
        @SerializedName("Name")
        @Expose
        public String investorName;
        @SerializedName("ContactNo")
        @Expose
        public String mobileNumber;
        @SerializedName("Email")
        @Expose
        public String email;
        @SerializedName("Foliolist")
        @Expose
        public List<String> folioNumbers;
    }

}
