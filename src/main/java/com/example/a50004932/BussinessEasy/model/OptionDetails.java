/*
 * Mirrors an option-details reply as nested Gson-mapped objects: HEADER, PAYLOAD and SESSION at
 * the top, with the result under PAYLOAD, then GETOPTIONDETAILS, then TABLE, which holds an option
 * name and code plus a status code and message. Callers walk
 * getPAYLOAD().getGETOPTIONDETAILS().getTABLE() and must null-check each level, since a missing
 * key leaves that object null. The shape matches OTP's, but each nested class is its own inner
 * type, so OTP.HEADER or OTP.SESSION cannot be passed where these are expected.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionDetails {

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
     * Wraps exactly one TABLE object; if several options arrive as an array under "TABLE", Gson
     * rejects the JSON rather than taking the first entry.
     */
    public class GETOPTIONDETAILS {

        @SerializedName("TABLE")
        @Expose
        private TABLE tABLE;

        public TABLE getTABLE() {
            return tABLE;
        }

        public void setTABLE(TABLE tABLE) {
            this.tABLE = tABLE;
        }

    }

    /**
     * Same single "LOGIN" key as OTP.HEADER, yet a separate type.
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

        @SerializedName("GETOPTIONDETAILS")
        @Expose
        private GETOPTIONDETAILS gETOPTIONDETAILS;

        public GETOPTIONDETAILS getGETOPTIONDETAILS() {
            return gETOPTIONDETAILS;
        }

        public void setGETOPTIONDETAILS(GETOPTIONDETAILS gETOPTIONDETAILS) {
            this.gETOPTIONDETAILS = gETOPTIONDETAILS;
        }

    }

    /**
     * Every session value, LATITUDE and LONGITUDE included, is text, so coordinates need parsing
     * before numeric use.
     */
    public class SESSION {

        @SerializedName("TRANSACTION")
        @Expose
        private String tRANSACTION;
        @SerializedName("TYPE")
        @Expose
        private String tYPE;
        @SerializedName("KEY")
        @Expose
        private String kEY;
        @SerializedName("APP")
        @Expose
        private String aPP;
        @SerializedName("LONGITUDE")
        @Expose
        private String lONGITUDE;
        @SerializedName("LATITUDE")
        @Expose
        private String lATITUDE;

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
     * The status pair travels with the option fields; nothing here checks STATUSCODE before the
     * option name and code are read.
     */
    public class TABLE {

        @SerializedName("STATUSMESSAGE")
        @Expose
        private String sTATUSMESSAGE;
        @SerializedName("OPTIONNAME")
        @Expose
        private String oPTIONNAME;
        @SerializedName("OPTIONCODE")
        @Expose
        private String oPTIONCODE;
        /**
         * A string, so a code check compares text, for example "0" rather than the number 0.
         */
        @SerializedName("STATUSCODE")
        @Expose
        private String sTATUSCODE;

        public String getOPTIONCODE() {
            return oPTIONCODE;
        }

        public String getOPTIONNAME() {
            return oPTIONNAME;
        }

        public String getSTATUSCODE() {
            return sTATUSCODE;
        }

        public String getSTATUSMESSAGE() {
            return sTATUSMESSAGE;
        }

        public void setOPTIONCODE(String oPTIONCODE) {
            this.oPTIONCODE = oPTIONCODE;
        }

        public void setOPTIONNAME(String oPTIONNAME) {
            this.oPTIONNAME = oPTIONNAME;
        }

        public void setSTATUSCODE(String sTATUSCODE) {
            this.sTATUSCODE = sTATUSCODE;
        }

        public void setSTATUSMESSAGE(String sTATUSMESSAGE) {
            this.sTATUSMESSAGE = sTATUSMESSAGE;
        }

    }
}
