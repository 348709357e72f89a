/*
 * Holds a parsed JSON document with three top-level objects, HEADER, PAYLOAD and SESSION, which
 * Gson maps through @SerializedName onto the nested classes below. The plan and scheme rows sit in
 * PAYLOAD under CAT_SCH_PLAN_DETAILS, so a reader calls getPAYLOAD() and then
 * getCATSCHPLANDETAILS(). Each step needs a null check, because a missing key leaves that
 * reference null. The nested classes are inner, not static, so code that builds one directly needs
 * an enclosing instance, as in details.new HEADER().
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorySchemePlanDetails {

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

    public void setHEADER(HEADER hEADER) {
        this.hEADER = hEADER;
    }

    public PAYLOAD getPAYLOAD() {
        return pAYLOAD;
    }

    public void setPAYLOAD(PAYLOAD pAYLOAD) {
        this.pAYLOAD = pAYLOAD;
    }

    public SESSION getSESSION() {
        return sESSION;
    }

    public void setSESSION(SESSION sESSION) {
        this.sESSION = sESSION;
    }

    /**
     * One row of CAT_SCH_PLAN_DETAILS holds text codes and descriptions for a plan and a scheme,
     * plus a status code and message that each row carries for itself rather than once for the
     * whole document.
     */
    public class CATSCHPLANDETAIL {

        @SerializedName("PLANCODE")
        @Expose
        private String pLANCODE;
        @SerializedName("PLANDESC")
        @Expose
        private String pLANDESC;
        @SerializedName("SCHEMECODE")
        @Expose
        private String sCHEMECODE;
        @SerializedName("SCHEMEDESC")
        @Expose
        private String sCHEMEDESC;
        /**
         * The status code is kept as a String, so a check against a code must use equals on text,
         * not numeric comparison, and a row without the key returns null.
         */
        @SerializedName("STATUSCODE")
        @Expose
        private String sTATUSCODE;
        @SerializedName("STATUSMESSAGE")
        @Expose
        private String sTATUSMESSAGE;

        public String getPLANCODE() {
            return pLANCODE;
        }

        public void setPLANCODE(String pLANCODE) {
            this.pLANCODE = pLANCODE;
        }

        public String getPLANDESC() {
            return pLANDESC;
        }

        public void setPLANDESC(String pLANDESC) {
            this.pLANDESC = pLANDESC;
        }

        public String getSCHEMECODE() {
            return sCHEMECODE;
        }

        public void setSCHEMECODE(String sCHEMECODE) {
            this.sCHEMECODE = sCHEMECODE;
        }

        public String getSCHEMEDESC() {
            return sCHEMEDESC;
        }

        public void setSCHEMEDESC(String sCHEMEDESC) {
            this.sCHEMEDESC = sCHEMEDESC;
        }

        public String getSTATUSCODE() {
            return sTATUSCODE;
        }

        public void setSTATUSCODE(String sTATUSCODE) {
            this.sTATUSCODE = sTATUSCODE;
        }

        public String getSTATUSMESSAGE() {
            return sTATUSMESSAGE;
        }

        public void setSTATUSMESSAGE(String sTATUSMESSAGE) {
            this.sTATUSMESSAGE = sTATUSMESSAGE;
        }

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
         * This stays null, not an empty list, when the JSON has no CAT_SCH_PLAN_DETAILS key, so a
         * loop over the getter needs a null check first.
         */
        @SerializedName("CAT_SCH_PLAN_DETAILS")
        @Expose
        private List<CATSCHPLANDETAIL> cATSCHPLANDETAILS = null;

        public List<CATSCHPLANDETAIL> getCATSCHPLANDETAILS() {
            return cATSCHPLANDETAILS;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through the
         * getter.
         */
        public void setCATSCHPLANDETAILS(List<CATSCHPLANDETAIL> cATSCHPLANDETAILS) {
            this.cATSCHPLANDETAILS = cATSCHPLANDETAILS;
        }

    }

    public class SESSION {

        @SerializedName("APP")
        @Expose
        private String aPP;
        @SerializedName("KEY")
        @Expose
        private String kEY;
        /**
         * Latitude and longitude are strings, so any numeric use means the caller must parse them,
         * and null comes back if the key was absent.
         */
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

        public void setAPP(String aPP) {
            this.aPP = aPP;
        }

        public String getKEY() {
            return kEY;
        }

        public void setKEY(String kEY) {
            this.kEY = kEY;
        }

        public String getLATITUDE() {
            return lATITUDE;
        }

        public void setLATITUDE(String lATITUDE) {
            this.lATITUDE = lATITUDE;
        }

        public String getLONGITUDE() {
            return lONGITUDE;
        }

        public void setLONGITUDE(String lONGITUDE) {
            this.lONGITUDE = lONGITUDE;
        }

        public String getTRANSACTION() {
            return tRANSACTION;
        }

        public void setTRANSACTION(String tRANSACTION) {
            this.tRANSACTION = tRANSACTION;
        }

        public String getTYPE() {
            return tYPE;
        }

        public void setTYPE(String tYPE) {
            this.tYPE = tYPE;
        }

    }

}
