/*
 * Gson envelope for a scheme-category exchange, split into three blocks: HEADER with a login
 * string, PAYLOAD with the list of category names, and SESSION with app, key, location,
 * transaction and type strings. Each block is its own inner class reached through the matching
 * getter. Any block missing from the JSON stays null, so callers chain null checks, for example
 * getPAYLOAD() and then getSCHEMECATEGORIES().
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeCategories {

    @SerializedName("HEADER")
    @Expose
    private HEADER hEADER;
    @SerializedName("PAYLOAD")
    @Expose
    private PAYLOAD pAYLOAD;
    @SerializedName("SESSION")
    @Expose
    private SESSION sESSION;

    public HEADER getHEADER() {
        return hEADER;
    }

    public PAYLOAD getPAYLOAD() {
        return pAYLOAD;
    }

    public SESSION getSESSION() {
        return sESSION;
    }

    public void setHEADER(HEADER hEADER) {
        this.hEADER = hEADER;
    }

    public void setPAYLOAD(PAYLOAD pAYLOAD) {
        this.pAYLOAD = pAYLOAD;
    }

    public void setSESSION(SESSION sESSION) {
        this.sESSION = sESSION;
    }

    /**
     * Non-static inner class, like PAYLOAD and SESSION, so building one by hand needs an outer
     * SchemeCategories instance.
     */
    public class HEADER {

        @SerializedName("LOGIN")
        @Expose
        private String lOGIN;

        public String getLOGIN() {
            return lOGIN;
        }

        public void setLOGIN(String lOGIN) {
            this.lOGIN = lOGIN;
        }

    }

    public class PAYLOAD {

        /**
         * Null until set or parsed; an absent SCHEME_CATEGORIES key leaves it null rather than
         * empty.
         */
        @SerializedName("SCHEME_CATEGORIES")
        @Expose
        private List<String> sCHEMECATEGORIES = null;

        public List<String> getSCHEMECATEGORIES() {
            return sCHEMECATEGORIES;
        }

        public void setSCHEMECATEGORIES(List<String> sCHEMECATEGORIES) {
            this.sCHEMECATEGORIES = sCHEMECATEGORIES;
        }

    }

    /**
     * Every value here, latitude and longitude included, is held as a string exactly as received,
     * with no numeric parsing or range check.
     */
    public class SESSION {

        @SerializedName("APP")
        @Expose
        private String aPP;
        /**
         * Carried as an opaque string; nothing in this class reads or checks it.
         */
        @SerializedName("KEY")
        @Expose
        private String kEY;
        @SerializedName("LATITUDE")
        @Expose
        private String lATITUDE;
        @SerializedName("LONGITUDE")
        @Expose
        private String lONGITUDE;
        @SerializedName("TRANSACTION")
        @Expose
        private String tRANSACTION;
        @SerializedName("TYPE")
        @Expose
        private String tYPE;

        public String getAPP() {
            return aPP;
        }

        public String getKEY() {
            return kEY;
        }

        public String getLATITUDE() {
            return lATITUDE;
        }

        public String getLONGITUDE() {
            return lONGITUDE;
        }

        public String getTRANSACTION() {
            return tRANSACTION;
        }

        public String getTYPE() {
            return tYPE;
        }

        public void setAPP(String aPP) {
            this.aPP = aPP;
        }

        public void setKEY(String kEY) {
            this.kEY = kEY;
        }

        public void setLATITUDE(String lATITUDE) {
            this.lATITUDE = lATITUDE;
        }

        public void setLONGITUDE(String lONGITUDE) {
            this.lONGITUDE = lONGITUDE;
        }

        public void setTRANSACTION(String tRANSACTION) {
            this.tRANSACTION = tRANSACTION;
        }

        public void setTYPE(String tYPE) {
            this.tYPE = tYPE;
        }

    }
}
