/*
 * Gson fills a return message and a list of investors, each with a name and folio strings.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Investors with lump-sum folios. The reply's SchemeDetails are read apart, as SchemeDetail items.
 */
public class Lumsum {
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;
    @SerializedName("InvestorList")
    @Expose
    private List<InvestorList> investorList;

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<InvestorList> getInvestorList() {
        return investorList;
    }

    public static class InvestorList {
        @SerializedName("InvestorName")
        @Expose
        private String investorName;
        /**
         * Folios arrive as plain strings; an investor without the key gets null, not an empty
         * list.
         */
        @SerializedName("FolioList")
        @Expose
        private List<String> folioList;

        public String getInvestorName() {
            return investorName;
        }

        public List<String> getFolioList() {
            return folioList;
        }
    }

    /**
     * Has no fields, so anything Gson parses into it keeps no values.
     */
    public static class SchemeDetail {
    }
}
