/*
 * Gson envelope with the same HEADER, PAYLOAD and SESSION layout as SchemeCategories, except that
 * PAYLOAD holds a list of SCHEMEDETAIL records instead of plain strings. Each record carries its
 * own RETURN_CODE and RETURN_MSG next to the scheme code and name, so the status can differ from
 * record to record. Any block absent from the JSON stays null, so reading a scheme name means
 * checking getPAYLOAD(), then getSCHEMEDETAILS(), then the record.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeDetails {

    /**
     * These inner classes are declared separately from those in SchemeCategories, so the two
     * envelopes' blocks are distinct types and cannot be assigned to each other, even though the
     * JSON shapes match.
     */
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
         * Stays null when SCHEME_DETAILS is missing from the reply, as opposed to an empty list
         * when the key is present but holds no entries.
         */
        @SerializedName("SCHEME_DETAILS")
        @Expose
        private List<SCHEMEDETAIL> sCHEMEDETAILS = null;

        public List<SCHEMEDETAIL> getSCHEMEDETAILS() {
            return sCHEMEDETAILS;
        }

        public void setSCHEMEDETAILS(List<SCHEMEDETAIL> sCHEMEDETAILS) {
            this.sCHEMEDETAILS = sCHEMEDETAILS;
        }

    }

    /**
     * Holds the same six string fields as the SESSION block of SchemeCategories; latitude and
     * longitude stay text here too.
     */
    public class SESSION {

        @SerializedName("APP")
        @Expose
        private String aPP;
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

    /**
     * One scheme entry. Its return code is a String, while SchemeCategoryResponce keeps
     * Return_Code as an Integer, so compare it as text with equals, not with == or a numeric test.
     */
    public class SCHEMEDETAIL {

        @SerializedName("RETURN_CODE")
        @Expose
        private String rETURNCODE;
        @SerializedName("RETURN_MSG")
        @Expose
        private String rETURNMSG;
        @SerializedName("SCHEME_CODE")
        @Expose
        private String sCHEMECODE;
        @SerializedName("SCHEME_NAME")
        @Expose
        private String sCHEMENAME;

        /**
         * Getter names mirror the upper-case JSON keys; for example, getSCHEMECODE reads
         * SCHEME_CODE.
         */
        public String getRETURNCODE() {
            return rETURNCODE;
        }

        public String getRETURNMSG() {
            return rETURNMSG;
        }

        public String getSCHEMECODE() {
            return sCHEMECODE;
        }

        public String getSCHEMENAME() {
            return sCHEMENAME;
        }

        public void setRETURNCODE(String rETURNCODE) {
            this.rETURNCODE = rETURNCODE;
        }

        public void setRETURNMSG(String rETURNMSG) {
            this.rETURNMSG = rETURNMSG;
        }

        public void setSCHEMECODE(String sCHEMECODE) {
            this.sCHEMECODE = sCHEMECODE;
        }

        public void setSCHEMENAME(String sCHEMENAME) {
            this.sCHEMENAME = sCHEMENAME;
        }

    }
}
