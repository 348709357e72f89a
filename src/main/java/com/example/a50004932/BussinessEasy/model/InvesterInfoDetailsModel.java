/*
 * Maps one JSON response of detail records onto Java objects through Gson's field binding. The top
 * level carries a return code, a return message and a list of UserInfo records, and each UserInfo
 * nests one BankData, a list of FolioList, one AUMList and a list of NomineeDetail. Every JSON key
 * is fixed by @SerializedName and matched exactly, so a key whose spelling or case differs is left
 * unread and its field stays null. All scalar values stay raw strings; nothing is parsed,
 * validated or converted, and the types hold only getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvesterInfoDetailsModel {

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMessage;
    /**
     * Set to null until Gson fills it, so a response without the UserInfo key makes getUserInfo()
     * return null rather than an empty list; check for null before iterating.
     */
    @SerializedName("UserInfo")
    @Expose
    private List<UserInfo> userInfo = null;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }



    /**
     * Inner (non-static) class: code outside Gson can create one only through an enclosing model,
     * as in model.new BankData(), and the instance keeps a reference to that model. FolioList,
     * AUMList and UserInfo follow the same rule.
     */
    public class BankData {

        @SerializedName("ac_No")
        @Expose
        private String acNo;
        @SerializedName("bankname")
        @Expose
        private String bankname;
        /**
         * The count arrives as text, so any arithmetic needs an explicit parse that must handle
         * null or non-numeric values.
         */
        @SerializedName("total_folio")
        @Expose
        private String totalFolio;

        public String getAcNo() {
            return acNo;
        }

        public String getBankname() {
            return bankname;
        }

        public String getTotalFolio() {
            return totalFolio;
        }

        public void setAcNo(String acNo) {
            this.acNo = acNo;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public void setTotalFolio(String totalFolio) {
            this.totalFolio = totalFolio;
        }

    }

    /**
     * Splits entries into two lists read from the Active and InActive keys; either list stays null
     * when its key is absent.
     */
    public class FolioList {

        @SerializedName("Active")
        @Expose
        private List<String> active = null;
        /**
         * Typed as Object, so Gson fills it with the generic values it builds for untyped JSON
         * (strings, numbers, booleans, maps or lists), and each element must be checked or cast
         * before use.
         */
        @SerializedName("InActive")
        @Expose
        private List<Object> inActive = null;

        public List<String> getActive() {
            return active;
        }

        public List<Object> getInActive() {
            return inActive;
        }

        public void setActive(List<String> active) {
            this.active = active;
        }

        public void setInActive(List<Object> inActive) {
            this.inActive = inActive;
        }

    }

    /**
     * All values stay strings, so sums or comparisons need parsing first: compared as text, "200"
     * sorts after "1500.50" because '2' comes after '1'.
     */
    public class AUMList {

        @SerializedName("SchemeCode")
        @Expose
        private String schemeCode;
        @SerializedName("SchemeName")
        @Expose
        private String schemeName;
        @SerializedName("AUM_Value")
        @Expose
        private String aUMValue;

        @SerializedName("InvestmentAmount")
        @Expose
        private String InvestmentAmount;

        public String getAUMValue() {
            return aUMValue;
        }

        public String getInvestmentAmount() {
            return InvestmentAmount;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setAUMValue(String aUMValue) {
            this.aUMValue = aUMValue;
        }

        /**
         * The field name starts with a capital, and the parameter differs from it only in case,
         * which is why no this is needed; renaming the parameter to InvestmentAmount would turn
         * this line into a self-assignment and leave the field unset.
         */
        public void setInvestmentAmount(String investmentAmount) {
            InvestmentAmount = investmentAmount;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

    }

    /**
     * One record of personal fields and flags as strings, plus nested bank, folio, scheme-value
     * and nominee data; each nested value is null when its key is missing from the JSON.
     */
    public class UserInfo {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("contact_number")
        @Expose
        private String contactNumber;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("pan_number")
        @Expose
        private String panNumber;
        @SerializedName("Aadhar")
        @Expose
        private String aadhar;
        @SerializedName("DOB")
        @Expose
        private String dOB;
        @SerializedName("Anniversary")
        @Expose
        private String anniversary;
        /**
         * The key is spelled kyc_staus and must stay exactly so to match the incoming JSON;
         * changing it here stops the value from being read.
         */
        @SerializedName("kyc_staus")
        @Expose
        private String kycStaus;
        @SerializedName("fatca")
        @Expose
        private String fatca;
        @SerializedName("Moh")
        @Expose
        private String moh;
        @SerializedName("MohName")
        @Expose
        private String mohName;
        @SerializedName("OTBM")
        @Expose
        private String oTBM;
        @SerializedName("STP_Active")
        @Expose
        private String sTPActive;
        @SerializedName("SIPActiveStatus")
        @Expose
        private String sIPActiveStatus;
        @SerializedName("NRI")
        @Expose
        private String nRI;
        @SerializedName("Ihno")
        @Expose
        private String Ihno;
        @SerializedName("BankData")
        @Expose
        private BankData bankData;
        @SerializedName("folio_list")
        @Expose
        private List<FolioList> folioList = null;
        /**
         * Read as a single object, so the JSON value under AUMList must be an object; an array
         * under that key makes Gson throw while parsing the whole response.
         */
        @SerializedName("AUMList")
        @Expose
        private AUMList aUMList;
        /**
         * Public as well as reachable through its getter and setter, so other code may read or
         * replace it directly; its element type is the nested UserInfo.NomineeDetail.
         */
        @SerializedName("nominee_details")
        @Expose
        public List<NomineeDetail> nomineeDetails;

        public AUMList getAUMList() {
            return aUMList;
        }

        public String getAadhar() {
            return aadhar;
        }

        public String getAnniversary() {
            return anniversary;
        }

        public BankData getBankData() {
            return bankData;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getDOB() {
            return dOB;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getFatca() {
            return fatca;
        }

        public List<FolioList> getFolioList() {
            return folioList;
        }

        public String getIhno() {
            return Ihno;
        }

        public String getKycStaus() {
            return kycStaus;
        }

        public String getMoh() {
            return moh;
        }

        public String getMohName() {
            return mohName;
        }

        public String getNRI() {
            return nRI;
        }

        public String getName() {
            return name;
        }

        public List<NomineeDetail> getNomineeDetails() {
            return nomineeDetails;
        }

        public String getOTBM() {
            return oTBM;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public String getSIPActiveStatus() {
            return sIPActiveStatus;
        }

        public String getSTPActive() {
            return sTPActive;
        }

        public void setAUMList(AUMList aUMList) {
            this.aUMList = aUMList;
        }

        public void setAadhar(String aadhar) {
            this.aadhar = aadhar;
        }

        public void setAnniversary(String anniversary) {
            this.anniversary = anniversary;
        }

        public void setBankData(BankData bankData) {
            this.bankData = bankData;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setDOB(String dOB) {
            this.dOB = dOB;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setFatca(String fatca) {
            this.fatca = fatca;
        }

        public void setFolioList(List<FolioList> folioList) {
            this.folioList = folioList;
        }

        /**
         * Same case-only naming as the InvestmentAmount setter: the field Ihno and parameter ihno
         * differ only in their first letter.
         */
        public void setIhno(String ihno) {
            Ihno = ihno;
        }

        public void setKycStaus(String kycStaus) {
            this.kycStaus = kycStaus;
        }

        public void setMoh(String moh) {
            this.moh = moh;
        }

        public void setMohName(String mohName) {
            this.mohName = mohName;
        }

        public void setNRI(String nRI) {
            this.nRI = nRI;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNomineeDetails(List<NomineeDetail> nomineeDetails) {
            this.nomineeDetails = nomineeDetails;
        }

        public void setOTBM(String oTBM) {
            this.oTBM = oTBM;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public void setSIPActiveStatus(String sIPActiveStatus) {
            this.sIPActiveStatus = sIPActiveStatus;
        }

        public void setSTPActive(String sTPActive) {
            this.sTPActive = sTPActive;
        }

        /**
         * Nested two levels deep as an inner class, so creating one in code needs a UserInfo
         * instance, as in userInfo.new NomineeDetail().
         */
        public class NomineeDetail {
            @SerializedName("NomineeName")
            @Expose
            private String nomineeName;
            @SerializedName("NomineeRelation")
            @Expose
            private String nomineeRelation;

            public String getNomineeName() {
                return nomineeName;
            }

            public String getNomineeRelation() {
                return nomineeRelation;
            }

            public void setNomineeName(String nomineeName) {
                this.nomineeName = nomineeName;
            }

            public void setNomineeRelation(String nomineeRelation) {
                this.nomineeRelation = nomineeRelation;
            }

        }

    }


}
