/*
 * Models a reply holding a return code, a return message and a list of StarInvestor_ entries, each
 * of which Gson binds from its own JSON keys. The list follows the order of the JSON array. A
 * missing key leaves it null, and an empty array yields an empty list.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarInvestor {

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    /**
     * This starts null and stays null when the reply has no StarInvestor key, so check it before
     * iterating.
     */
    @SerializedName("StarInvestor")
    @Expose
    private List<StarInvestor_> starInvestor = null;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<StarInvestor_> getStarInvestor() {
        return starInvestor;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setStarInvestor(List<StarInvestor_> starInvestor) {
        this.starInvestor = starInvestor;
    }

    /**
     * It is a non-static inner class, so creating one in code needs an enclosing StarInvestor, as
     * in outer.new StarInvestor_().
     */
    public class StarInvestor_ {

        /**
         * The amount is kept as text, so parse it before doing arithmetic.
         */
        @SerializedName("Aum")
        @Expose
        private String aum;
        @SerializedName("Folio")
        @Expose
        private String folio;
        /**
         * Holds the Foliolist array's strings in order, and stays null when the key is absent.
         */
        @SerializedName("Foliolist")
        @Expose
        private List<String> foliolist = null;
        /**
         * The date stays an unparsed string in whatever format the reply sends.
         */
        @SerializedName("Lasttrasactiondate")
        @Expose
        private String lasttrasactiondate;
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * Returns are also stored as raw text, with no numeric parsing.
         */
        @SerializedName("Portfolioreturns")
        @Expose
        private String portfolioreturns;

        public String getAum() {
            return aum;
        }

        public String getFolio() {
            return folio;
        }

        public List<String> getFoliolist() {
            return foliolist;
        }

        public String getLasttrasactiondate() {
            return lasttrasactiondate;
        }

        public String getName() {
            return name;
        }

        public String getPortfolioreturns() {
            return portfolioreturns;
        }

        public void setAum(String aum) {
            this.aum = aum;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public void setFoliolist(List<String> foliolist) {
            this.foliolist = foliolist;
        }

        public void setLasttrasactiondate(String lasttrasactiondate) {
            this.lasttrasactiondate = lasttrasactiondate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortfolioreturns(String portfolioreturns) {
            this.portfolioreturns = portfolioreturns;
        }
    }

}
