/*
 * Gson maps an empanelment validation JSON reply onto this class tree. The top level holds HEADER,
 * PAYLOAD and SESSION objects. PAYLOAD nests EMPANELMENT_VALIDATION, which nests TABLE, where the
 * result fields sit. Each @SerializedName gives the exact JSON key, so Java field names can change
 * but the annotation strings must match the service. The nested classes are non-static inner
 * classes, so code that builds them by hand needs an outer instance, as in outer.new HEADER().
 * Every value is held exactly as received; nothing is parsed, checked or defaulted.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpanelmentValidation {

    /**
     * A key missing from the JSON leaves its field null, so getHEADER, getPAYLOAD and getSESSION
     * can each return null, and callers must check before reaching deeper.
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

    /**
     * This wrapper only carries the TABLE key one level below EMPANELMENT_VALIDATION. A result is
     * reached through getPAYLOAD().getEMPANELMENTVALIDATION().getTABLE(), and any link in that
     * chain can be null.
     */
    public  class EMPANELMENTVALIDATION {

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
     * LOGIN is kept as a plain string with no checking.
     */
    public  class HEADER {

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

    public  class PAYLOAD {

        @SerializedName("EMPANELMENT_VALIDATION")
        @Expose
        private EMPANELMENTVALIDATION eMPANELMENTVALIDATION;

        public EMPANELMENTVALIDATION getEMPANELMENTVALIDATION() {
            return eMPANELMENTVALIDATION;
        }

        public void setEMPANELMENTVALIDATION(EMPANELMENTVALIDATION eMPANELMENTVALIDATION) {
            this.eMPANELMENTVALIDATION = eMPANELMENTVALIDATION;
        }

    }

    /**
     * Every SESSION value is text, including LATITUDE and LONGITUDE. Gson reads a JSON number here
     * as its literal string, so 12.97 arrives as "12.97" and must be parsed by whoever needs a
     * number.
     */
    public  class SESSION {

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
     * TABLE is the validation result itself. RETURN_CODE and RETURN_MESSAGE carry the service's
     * outcome, and the other fields describe the agent, the bank account and contact details.
     * Dates such as ARN_EXPIRY_DATE stay in whatever text format the service sends.
     */
    public class TABLE {

        @SerializedName("AGENT")
        @Expose
        private String aGENT;
        @SerializedName("AMFI_STATUS")
        @Expose
        private String aMFISTATUS;
        @SerializedName("ARN_EXPIRY_DATE")
        @Expose
        private String aRNEXPIRYDATE;
        @SerializedName("BANK_ACCNO")
        @Expose
        private String bANKACCNO;
        @SerializedName("BANK_ACCTYPE")
        @Expose
        private String bANKACCTYPE;
        @SerializedName("BANK_BRANCH")
        @Expose
        private String bANKBRANCH;
        @SerializedName("BANK_CITY")
        @Expose
        private String bANKCITY;
        /**
         * BANK_NAME is the only list field. Because its element type is Object, Gson fills it with
         * Strings, Doubles, Lists or maps to match each JSON value. A non-array value under this
         * key makes parsing fail. The explicit null matches the default.
         */
        @SerializedName("BANK_NAME")
        @Expose
        private List<Object> bANKNAME = null;
        @SerializedName("EMAILID")
        @Expose
        private String eMAILID;
        @SerializedName("EMPANEL_STATUS")
        @Expose
        private String eMPANELSTATUS;
        @SerializedName("IFSC_CODE")
        @Expose
        private String iFSCCODE;
        @SerializedName("MOBILE")
        @Expose
        private String mOBILE;
        @SerializedName("NAME")
        @Expose
        private String nAME;
        @SerializedName("PAN")
        @Expose
        private String pAN;
        @SerializedName("RETURN_CODE")
        @Expose
        private String rETURNCODE;
        @SerializedName("RETURN_MESSAGE")
        @Expose
        private String rETURNMESSAGE;

        public String getAGENT() {
            return aGENT;
        }

        public String getAMFISTATUS() {
            return aMFISTATUS;
        }

        public String getARNEXPIRYDATE() {
            return aRNEXPIRYDATE;
        }

        public String getBANKACCNO() {
            return bANKACCNO;
        }

        public String getBANKACCTYPE() {
            return bANKACCTYPE;
        }

        public String getBANKBRANCH() {
            return bANKBRANCH;
        }

        public String getBANKCITY() {
            return bANKCITY;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this TABLE. It is
         * null when the key was absent.
         */
        public List<Object> getBANKNAME() {
            return bANKNAME;
        }

        public String getEMAILID() {
            return eMAILID;
        }

        public String getEMPANELSTATUS() {
            return eMPANELSTATUS;
        }

        public String getIFSCCODE() {
            return iFSCCODE;
        }

        public String getMOBILE() {
            return mOBILE;
        }

        public String getNAME() {
            return nAME;
        }

        public String getPAN() {
            return pAN;
        }

        public String getRETURNCODE() {
            return rETURNCODE;
        }

        public String getRETURNMESSAGE() {
            return rETURNMESSAGE;
        }

        public void setAGENT(String aGENT) {
            this.aGENT = aGENT;
        }

        public void setAMFISTATUS(String aMFISTATUS) {
            this.aMFISTATUS = aMFISTATUS;
        }

        public void setARNEXPIRYDATE(String aRNEXPIRYDATE) {
            this.aRNEXPIRYDATE = aRNEXPIRYDATE;
        }

        public void setBANKACCNO(String bANKACCNO) {
            this.bANKACCNO = bANKACCNO;
        }

        public void setBANKACCTYPE(String bANKACCTYPE) {
            this.bANKACCTYPE = bANKACCTYPE;
        }

        public void setBANKBRANCH(String bANKBRANCH) {
            this.bANKBRANCH = bANKBRANCH;
        }

        public void setBANKCITY(String bANKCITY) {
            this.bANKCITY = bANKCITY;
        }

        public void setBANKNAME(List<Object> bANKNAME) {
            this.bANKNAME = bANKNAME;
        }

        public void setEMAILID(String eMAILID) {
            this.eMAILID = eMAILID;
        }

        public void setEMPANELSTATUS(String eMPANELSTATUS) {
            this.eMPANELSTATUS = eMPANELSTATUS;
        }

        public void setIFSCCODE(String iFSCCODE) {
            this.iFSCCODE = iFSCCODE;
        }

        public void setMOBILE(String mOBILE) {
            this.mOBILE = mOBILE;
        }

        public void setNAME(String nAME) {
            this.nAME = nAME;
        }

        public void setPAN(String pAN) {
            this.pAN = pAN;
        }

        public void setRETURNCODE(String rETURNCODE) {
            this.rETURNCODE = rETURNCODE;
        }

        public void setRETURNMESSAGE(String rETURNMESSAGE) {
            this.rETURNMESSAGE = rETURNMESSAGE;
        }

    }

}
