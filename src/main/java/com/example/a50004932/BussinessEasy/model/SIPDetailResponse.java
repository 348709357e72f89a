/*
 * Maps one SIP record from a JSON reply onto flat fields, one per key, which Gson fills by
 * reflection and callers read or overwrite through plain accessors. No accessor converts, checks
 * or derives anything, so every value reaches callers exactly as Gson parsed it. Dates, flags and
 * most codes are kept as raw strings, and numbers use boxed types, so an absent key shows up as
 * null rather than as zero or false. Lists of these records are carried by
 * SIPCountDetailsResponse.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIPDetailResponse {

    @SerializedName("bnkacno")
    @Expose
    private String bnkacno;
    @SerializedName("CancelSIPAllowFlag")
    @Expose
    private String cancelSIPAllowFlag;
    @SerializedName("Categories")
    @Expose
    private String categories;
    @SerializedName("DOB")
    @Expose
    private String dob;
    /**
     * The field keeps the underscore and capitals of its key, and its accessors use that spelling
     * after get and set.
     */
    @SerializedName("IARN_Flag")
    @Expose
    private String IARN_Flag;
    @SerializedName("InvestEasyFlag")
    @Expose
    private String investEasyFlag;
    /**
     * This key contains spaces. The annotation is the only link between it and the field, so it
     * must stay as it is if the field is renamed.
     */
    @SerializedName("Mode Of Payment")
    @Expose
    private String modeOfPayment;
    @SerializedName("modifySIPAllowFlag")
    @Expose
    private String modifySIPAllowFlag;
    /**
     * Held as the server's text. No date parsing happens in this class, so any format check falls
     * to whoever reads the value.
     */
    @SerializedName("Nextrundt")
    @Expose
    private String nextrundt;
    @SerializedName("OTMFLag")
    @Expose
    private String oTMFLag;
    @SerializedName("optdesc")
    @Expose
    private String optdesc;
    /**
     * A boxed Integer is null when the key is missing, and a caller writing int a =
     * getOtbmAmount() then throws NullPointerException. A JSON number with a fraction, or outside
     * the int range, makes Gson fail the whole parse.
     */
    @SerializedName("OtbmAmount")
    @Expose
    private Integer otbmAmount;
    @SerializedName("OtbmExpDate")
    @Expose
    private String otbmExpDate;
    @SerializedName("PauseAuthorize")
    @Expose
    private String pauseAuthorize;
    @SerializedName("PauseEligibilty")
    @Expose
    private String pauseEligibilty;
    /**
     * This count is an Integer, while the step-up count further down is a String, so the two need
     * different handling when compared or added.
     */
    @SerializedName("pausecount")
    @Expose
    private Integer pausecount;
    @SerializedName("plandesc")
    @Expose
    private String plandesc;
    @SerializedName("RenewStartDate")
    @Expose
    private String renewStartDate;
    /**
     * A Long holds values past the int limit. For example, 3000000000 would overflow an Integer
     * field but fits here.
     */
    @SerializedName("sip_Acno")
    @Expose
    private Long sipAcno;
    @SerializedName("sip_bank")
    @Expose
    private String sipBank;
    @SerializedName("SipDueDate")
    @Expose
    private String sipDueDate;
    @SerializedName("sip_enddt")
    @Expose
    private String sipEnddt;
    @SerializedName("sip_frequency")
    @Expose
    private String sipFrequency;
    @SerializedName("sip_fund")
    @Expose
    private String sipFund;
    /**
     * The same "sip_ihno" key is a String in SIPListModel's folio rows. Matching records across
     * the two models therefore needs a conversion such as String.valueOf(getSipIhno()).
     */
    @SerializedName("sip_ihno")
    @Expose
    private Long sipIhno;
    @SerializedName("sip_indamt")
    @Expose
    private Integer sipIndamt;
    @SerializedName("sip_insttype")
    @Expose
    private String sipInsttype;
    @SerializedName("SipModifyStartDt")
    @Expose
    private String sipModifyStartDt;
    @SerializedName("sip_option")
    @Expose
    private String sipOption;
    @SerializedName("sip_plan")
    @Expose
    private String sipPlan;
    @SerializedName("sip_regdt")
    @Expose
    private String sipRegdt;
    @SerializedName("sip_Scheme")
    @Expose
    private String sipScheme;
    @SerializedName("sip_startdate")
    @Expose
    private String sipStartdate;
    /**
     * The keys "sip_status" and "sip_Status" (further down) differ only in case. Gson matches keys
     * exactly, so each lands in its own field, and a reply may fill either, both or neither.
     */
    @SerializedName("sip_status")
    @Expose
    private String sipStatus;
    /**
     * "SipTenure" is text while "Tenure" further down is an Integer. They are separate keys, and
     * neither field is derived from the other.
     */
    @SerializedName("SipTenure")
    @Expose
    private String sipTenure;
    @SerializedName("sip_trtype")
    @Expose
    private String sipTrtype;
    @SerializedName("sip_Status")
    @Expose
    private String sip_Status;
    /**
     * "sipregdt" is a different key from "sip_regdt" above, so these two similarly named fields
     * are filled independently and can hold different values.
     */
    @SerializedName("sipregdt")
    @Expose
    private String sipregdt;
    @SerializedName("Sipsubtrtype")
    @Expose
    private String sipsubtrtype;
    @SerializedName("StepUp")
    @Expose
    private String stepUp;
    @SerializedName("StepUpCount")
    @Expose
    private String stepUpCount;
    @SerializedName("StepUpEffectiveDate")
    @Expose
    private String stepUpEffectiveDate;
    @SerializedName("Tenure")
    @Expose
    private Integer tenure;
    @SerializedName("TrType")
    @Expose
    private String trType;
    /**
     * The JSON key is spelled "transcationmode" while the field and its accessors say
     * transactionMode. Only the annotation ties them together, so its string must match what the
     * server sends.
     */
    @SerializedName("transcationmode")
    @Expose
    private String transactionMode;
    /**
     * The search-named fields hold values only when the reply carries these keys. Nothing in this
     * class copies them from the name, email or mobile data elsewhere.
     */
    @SerializedName("SearchByName")
    @Expose
    private String searchByName;
    @SerializedName("SearchByEmail")
    @Expose
    private String searchByEmail;
    @SerializedName("SchName")
    @Expose
    private String schName;
    @SerializedName("SearchByMobile")
    @Expose
    private String searchByMobile;
    @SerializedName("schdesc")
    @Expose
    private String schdesc;

    /**
     * Each accessor pair below is a plain pass-through with no validation. A setter overwrites the
     * parsed value for every holder of the same record object.
     */
    public String getBnkacno() {
        return bnkacno;
    }

    public void setBnkacno(String bnkacno) {
        this.bnkacno = bnkacno;
    }

    public String getCancelSIPAllowFlag() {
        return cancelSIPAllowFlag;
    }

    public void setCancelSIPAllowFlag(String cancelSIPAllowFlag) {
        this.cancelSIPAllowFlag = cancelSIPAllowFlag;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getIARN_Flag() {
        return IARN_Flag;
    }

    public void setIARN_Flag(String iARNFlag) {
        this.IARN_Flag = iARNFlag;
    }

    public String getInvestEasyFlag() {
        return investEasyFlag;
    }

    public void setInvestEasyFlag(String investEasyFlag) {
        this.investEasyFlag = investEasyFlag;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getModifySIPAllowFlag() {
        return modifySIPAllowFlag;
    }

    public void setModifySIPAllowFlag(String modifySIPAllowFlag) {
        this.modifySIPAllowFlag = modifySIPAllowFlag;
    }

    public String getNextrundt() {
        return nextrundt;
    }

    public void setNextrundt(String nextrundt) {
        this.nextrundt = nextrundt;
    }

    public String getOptdesc() {
        return optdesc;
    }

    public void setOptdesc(String optdesc) {
        this.optdesc = optdesc;
    }

    public Integer getOtbmAmount() {
        return otbmAmount;
    }

    public void setOtbmAmount(Integer otbmAmount) {
        this.otbmAmount = otbmAmount;
    }

    public String getOtbmExpDate() {
        return otbmExpDate;
    }

    public void setOtbmExpDate(String otbmExpDate) {
        this.otbmExpDate = otbmExpDate;
    }

    public String getPauseAuthorize() {
        return pauseAuthorize;
    }

    public void setPauseAuthorize(String pauseAuthorize) {
        this.pauseAuthorize = pauseAuthorize;
    }

    public String getPauseEligibilty() {
        return pauseEligibilty;
    }

    public void setPauseEligibilty(String pauseEligibilty) {
        this.pauseEligibilty = pauseEligibilty;
    }

    public Integer getPausecount() {
        return pausecount;
    }

    public void setPausecount(Integer pausecount) {
        this.pausecount = pausecount;
    }

    public String getPlandesc() {
        return plandesc;
    }

    public void setPlandesc(String plandesc) {
        this.plandesc = plandesc;
    }

    public String getRenewStartDate() {
        return renewStartDate;
    }

    public void setRenewStartDate(String renewStartDate) {
        this.renewStartDate = renewStartDate;
    }

    public Long getSipAcno() {
        return sipAcno;
    }

    public void setSipAcno(Long sipAcno) {
        this.sipAcno = sipAcno;
    }

    public String getSipBank() {
        return sipBank;
    }

    public void setSipBank(String sipBank) {
        this.sipBank = sipBank;
    }

    public String getSipDueDate() {
        return sipDueDate;
    }

    public void setSipDueDate(String sipDueDate) {
        this.sipDueDate = sipDueDate;
    }

    public String getSipEnddt() {
        return sipEnddt;
    }

    public void setSipEnddt(String sipEnddt) {
        this.sipEnddt = sipEnddt;
    }

    public String getSipFrequency() {
        return sipFrequency;
    }

    public void setSipFrequency(String sipFrequency) {
        this.sipFrequency = sipFrequency;
    }

    public String getSipFund() {
        return sipFund;
    }

    public void setSipFund(String sipFund) {
        this.sipFund = sipFund;
    }

    public Long getSipIhno() {
        return sipIhno;
    }

    public void setSipIhno(Long sipIhno) {
        this.sipIhno = sipIhno;
    }

    public Integer getSipIndamt() {
        return sipIndamt;
    }

    public void setSipIndamt(Integer sipIndamt) {
        this.sipIndamt = sipIndamt;
    }

    public String getSipInsttype() {
        return sipInsttype;
    }

    public void setSipInsttype(String sipInsttype) {
        this.sipInsttype = sipInsttype;
    }

    public String getSipModifyStartDt() {
        return sipModifyStartDt;
    }

    public void setSipModifyStartDt(String sipModifyStartDt) {
        this.sipModifyStartDt = sipModifyStartDt;
    }

    public String getSipOption() {
        return sipOption;
    }

    public void setSipOption(String sipOption) {
        this.sipOption = sipOption;
    }

    public String getSipPlan() {
        return sipPlan;
    }

    public void setSipPlan(String sipPlan) {
        this.sipPlan = sipPlan;
    }

    public String getSipRegdt() {
        return sipRegdt;
    }

    public void setSipRegdt(String sipRegdt) {
        this.sipRegdt = sipRegdt;
    }

    public String getSipScheme() {
        return sipScheme;
    }

    public void setSipScheme(String sipScheme) {
        this.sipScheme = sipScheme;
    }

    public String getSipStartdate() {
        return sipStartdate;
    }

    public void setSipStartdate(String sipStartdate) {
        this.sipStartdate = sipStartdate;
    }

    public String getSipStatus() {
        return sipStatus;
    }

    public void setSipStatus(String sipStatus) {
        this.sipStatus = sipStatus;
    }

    public String getSipTenure() {
        return sipTenure;
    }

    public void setSipTenure(String sipTenure) {
        this.sipTenure = sipTenure;
    }

    public String getSipTrtype() {
        return sipTrtype;
    }

    public void setSipTrtype(String sipTrtype) {
        this.sipTrtype = sipTrtype;
    }

    public String getSip_Status() {
        return sip_Status;
    }

    public void setSip_Status(String sip_Status) {
        this.sip_Status = sip_Status;
    }

    public String getSipregdt() {
        return sipregdt;
    }

    public void setSipregdt(String sipregdt) {
        this.sipregdt = sipregdt;
    }

    public String getSipsubtrtype() {
        return sipsubtrtype;
    }

    public void setSipsubtrtype(String sipsubtrtype) {
        this.sipsubtrtype = sipsubtrtype;
    }

    public String getStepUp() {
        return stepUp;
    }

    public void setStepUp(String stepUp) {
        this.stepUp = stepUp;
    }

    public String getStepUpCount() {
        return stepUpCount;
    }

    public void setStepUpCount(String stepUpCount) {
        this.stepUpCount = stepUpCount;
    }

    public String getStepUpEffectiveDate() {
        return stepUpEffectiveDate;
    }

    public void setStepUpEffectiveDate(String stepUpEffectiveDate) {
        this.stepUpEffectiveDate = stepUpEffectiveDate;
    }

    public Integer getTenure() {
        return tenure;
    }

    public void setTenure(Integer tenure) {
        this.tenure = tenure;
    }

    public String getTrType() {
        return trType;
    }

    public void setTrType(String trType) {
        this.trType = trType;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    /**
     * These accessor names keep the field's lowercase first letter after get and set. Gson binds
     * by field and annotation, not by these methods, so renaming them does not change parsing.
     */
    public String getoTMFLag() {
        return oTMFLag;
    }

    public void setoTMFLag(String oTMFLag) {
        this.oTMFLag = oTMFLag;
    }

    /**
     * sTEPUPFlag is declared at the end of the class. Java lets methods use a field declared
     * later, and Gson binds it by its annotation wherever it sits.
     */
    public String getsTEPUPFlag() {
        return sTEPUPFlag;
    }

    public void setsTEPUPFlag(String sTEPUPFlag) {
        this.sTEPUPFlag = sTEPUPFlag;
    }


    public String getSearchByName() {
        return searchByName;
    }

    public void setSearchByName(String searchByName) {
        this.searchByName = searchByName;
    }

    public String getSearchByEmail() {
        return searchByEmail;
    }

    public void setSearchByEmail(String searchByEmail) {
        this.searchByEmail = searchByEmail;
    }

    public String getSchName() {
        return schName;
    }

    public void setSchName(String schName) {
        this.schName = schName;
    }

    public String getSearchByMobile() {
        return searchByMobile;
    }

    public void setSearchByMobile(String searchByMobile) {
        this.searchByMobile = searchByMobile;
    }

    public String getSchdesc() {
        return schdesc;
    }

    public void setSchdesc(String schdesc) {
        this.schdesc = schdesc;
    }

    /**
     * The key "STEPUPFlag" is distinct from "StepUp" and "StepUpCount" above, so each of the three
     * keys gets its own field.
     */
    @SerializedName("STEPUPFlag")
    @Expose
    private String sTEPUPFlag;
}
