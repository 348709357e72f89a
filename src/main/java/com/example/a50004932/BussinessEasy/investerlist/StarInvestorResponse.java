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
        public String Pan;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Email")
        @Expose
        public String Email;
        @SerializedName("Foliolist")
        @Expose
        public List<String> folioList;
    }

}
