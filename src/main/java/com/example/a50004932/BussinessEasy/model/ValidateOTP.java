/*
 * Mirrors a nested JSON message with three top-level keys: HEADER, SESSION and PAYLOAD. The result
 * sits at PAYLOAD → VALIDATE_OTP → TABLE, which holds RETURN_MSG and RETURN_CODE, so reading it
 * means getPAYLOAD().getVALIDATEOTP().getTABLE().getRETURNCODE(). Any level is null when its key
 * is absent, so each step needs a null check. The nested classes are inner, not static, so code
 * that builds them by hand needs an enclosing instance, as in validateOTP.new HEADER().
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOTP {

    /**
     * The field names put the JSON key's first letter in lower case; SerializedName carries the
     * exact upper-case key.
     */
    @SerializedName("PAYLOAD")
    @Expose
    private PAYLOAD pAYLOAD;
    @SerializedName("SESSION")
    @Expose
    private SESSION sESSION;
    @SerializedName("HEADER")
    @Expose
    private HEADER hEADER;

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
     * Holds only the LOGIN string of the message header.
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

    /**
     * Wraps the single VALIDATE_OTP object; without that key getVALIDATEOTP returns null.
     */
    public class PAYLOAD {

        @SerializedName("VALIDATE_OTP")
        @Expose
        private VALIDATEOTP vALIDATEOTP;

        public VALIDATEOTP getVALIDATEOTP() {
            return vALIDATEOTP;
        }

        public void setVALIDATEOTP(VALIDATEOTP vALIDATEOTP) {
            this.vALIDATEOTP = vALIDATEOTP;
        }

    }

    /**
     * Every session value, including LATITUDE and LONGITUDE, is kept as a String, so coordinates
     * must be parsed before any numeric use.
     */
    public class SESSION {

        @SerializedName("LATITUDE")
        @Expose
        private String lATITUDE;
        @SerializedName("KEY")
        @Expose
        private String kEY;
        @SerializedName("APP")
        @Expose
        private String aPP;
        @SerializedName("TRANSACTION")
        @Expose
        private String tRANSACTION;
        @SerializedName("TYPE")
        @Expose
        private String tYPE;
        @SerializedName("LONGITUDE")
        @Expose
        private String lONGITUDE;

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
     * Declared inside ValidateOTP and not inside PAYLOAD, although in the JSON it sits under
     * PAYLOAD.
     */
    public class VALIDATEOTP {

        @SerializedName("TABLE")
        @Expose
        private TABLE tABLE;

        public TABLE getTABLE() {
            return tABLE;
        }

        public void setTABLE(TABLE tABLE) {
            this.tABLE = tABLE;
        }

        /**
         * Both the return code and the message are Strings, so code comparing the code must
         * compare text.
         */
        public class TABLE {

            @SerializedName("RETURN_MSG")
            @Expose
            private String rETURNMSG;
            @SerializedName("RETURN_CODE")
            @Expose
            private String rETURNCODE;

            public String getRETURNCODE() {
                return rETURNCODE;
            }

            public String getRETURNMSG() {
                return rETURNMSG;
            }

            public void setRETURNCODE(String rETURNCODE) {
                this.rETURNCODE = rETURNCODE;
            }

            public void setRETURNMSG(String rETURNMSG) {
                this.rETURNMSG = rETURNMSG;
            }

        }

    }

}
