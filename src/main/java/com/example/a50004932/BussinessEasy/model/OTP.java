/*
 * Mirrors an OTP reply as nested Gson-mapped objects: HEADER, PAYLOAD and SESSION at the top, with
 * the result reached through PAYLOAD, then its OTP_ object, then TABLE. A reader walks
 * getPAYLOAD().getOTP().getTABLE() and must null-check each step, since any absent key leaves that
 * level null. Each nested class is an inner class of OTP, so HEADER and SESSION here are types
 * distinct from the same-named classes in OptionDetails, though their fields match.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTP {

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
     * Holds the result row as a single object, so an array under "TABLE" makes Gson fail with a
     * syntax error instead of filling it.
     */
    public class TABLE {

        /**
         * As List<Object>, each element gets a natural Java type from Gson: a string becomes
         * String, a number Double, an object a Map; a bare string instead of an array under this
         * key fails to parse.
         */
        @SerializedName("MASKED_MOBILE")
        @Expose
        private List<Object> mASKEDMOBILE = null;
        @SerializedName("MASKED_EMAIL")
        @Expose
        private List<Object> mASKEDEMAIL = null;
        @SerializedName("RETURN_CODE")
        @Expose
        private String rETURNCODE;
        @SerializedName("OTP_NUMBER")
        @Expose
        private String oTPNUMBER;
        @SerializedName("REFNO")
        @Expose
        private String rEFNO;
        /**
         * The key is the literal "#text", with '#' part of the name, and must be kept exactly.
         */
        @SerializedName("#text")
        @Expose
        private String text;

        public List<Object> getMASKEDEMAIL() {
            return mASKEDEMAIL;
        }

        public List<Object> getMASKEDMOBILE() {
            return mASKEDMOBILE;
        }

        public String getOTPNUMBER() {
            return oTPNUMBER;
        }

        public String getREFNO() {
            return rEFNO;
        }

        public String getRETURNCODE() {
            return rETURNCODE;
        }

        public String getText() {
            return text;
        }

        public void setMASKEDEMAIL(List<Object> mASKEDEMAIL) {
            this.mASKEDEMAIL = mASKEDEMAIL;
        }

        public void setMASKEDMOBILE(List<Object> mASKEDMOBILE) {
            this.mASKEDMOBILE = mASKEDMOBILE;
        }

        public void setOTPNUMBER(String oTPNUMBER) {
            this.oTPNUMBER = oTPNUMBER;
        }

        public void setREFNO(String rEFNO) {
            this.rEFNO = rEFNO;
        }

        public void setRETURNCODE(String rETURNCODE) {
            this.rETURNCODE = rETURNCODE;
        }

        public void setText(String text) {
            this.text = text;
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

    /**
     * Named OTP_ because Java forbids a nested class from sharing the simple name of its enclosing
     * class OTP.
     */
    public class OTP_ {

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

    public class PAYLOAD {

        @SerializedName("OTP")
        @Expose
        private OTP_ oTP;

        public OTP_ getOTP() {
            return oTP;
        }

        public void setOTP(OTP_ oTP) {
            this.oTP = oTP;
        }

    }

    /**
     * All session values, coordinates included, are strings, so any numeric use of LATITUDE or
     * LONGITUDE needs parsing by the caller.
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
}
