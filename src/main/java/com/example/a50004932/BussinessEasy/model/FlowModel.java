/*
 * Mutable holder of values gathered across the steps of a transaction flow, such as investor,
 * folio, schemes, amounts, dates and codes, all kept as strings. The constructor starts nearly
 * every field at the empty string and amount at "0", so most getters return non-null before any
 * setter runs. EndDate is the one declared field the constructor leaves unset. Fields without an
 * access modifier can be reached directly from other classes in this package, and monthly_optcode
 * is public, so values may change without going through the setters.
 */
package com.example.a50004932.BussinessEasy.model;

public class FlowModel {
    /**
     * Several of these names begin with a capital letter, so their setters assign without this,
     * since the parameter names start lowercase.
     */
    String transactiontype,investorname,folionumber, funds, amount, frequency,
            stpType,ToDebtScheme,Plan,monthlyoption,Dates,Scheme,SchemeCat,
            SchemeCode,StartDate,EndDate,email;
    String fromscheme,fromschemecode,plancode,
            freeUnits,category,transactionDate,
            validTillDate,investorPanNo,freeAMounts,fromoptcode,fromplancode,refNo;
    String mobile;

    public FlowModel() {
        transactiontype="";
        investorname="";
        folionumber="";
        funds="";
        // amount starts as "0" rather than empty, so Double.parseDouble(getAmount()) on a fresh
        // object gives 0.0 instead of throwing NumberFormatException.
        amount= "0";
        frequency="";
        stpType="";
        ToDebtScheme="";
        Plan="";
        monthlyoption="";
        Dates="";
        Scheme="";
        SchemeCat="";
        SchemeCode="";
        StartDate="";
        email="";
       fromscheme=   "";
       fromschemecode= "";
        plancode=  "";
        freeUnits=  "";
        category= "";
        transactionDate=  "";
        validTillDate=  "";
        investorPanNo=  "";
        freeAMounts=  "";
        fromoptcode=  "";
        fromplancode=  "";
        // monthly_optcode is declared near the end of the class. The constructor can still assign
        // it here, because a constructor body runs after all fields exist, whatever their
        // declaration order.
        monthly_optcode= "";
         refNo = "";
         mobile = "";
    }

    /**
     * setfunds and setFunds both write the same funds field, so either name has the same effect;
     * if both are called, the last value wins.
     */
    public void setfunds(String gotSelectedValues) {
        funds=gotSelectedValues;
    }

    public String getInvestorname() {
        return investorname;
    }

    public String getFolionumber() {
        return folionumber;
    }

    public String getFunds() {
        return funds;
    }

    public String getAmount() {
        return amount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getStpType() {
        return stpType;
    }

    public String getToDebtScheme() {
        return ToDebtScheme;
    }

    public String getPlan() {
        return Plan;
    }

    public String getMonthlyoption() {
        return monthlyoption;
    }

    public String getDates() {
        return Dates;
    }

    public String getScheme() {
        return Scheme;
    }

    public String getSchemeCat() {
        return SchemeCat;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Returns null rather than an empty string until setEndDate is called, because the constructor
     * never assigns EndDate.
     */
    public String getEndDate() {
        return EndDate;
    }

    public String getEmail() {
        return email;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public String getFromscheme() {
        return fromscheme;
    }

    public String getFromschemecode() {
        return fromschemecode;
    }

    public String getPlancode() {
        return plancode;
    }

    public String getFreeUnits() {
        return freeUnits;
    }

    public String getCategory() {
        return category;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getValidTillDate() {
        return validTillDate;
    }

    public String getInvestorPanNo() {
        return investorPanNo;
    }

    public String getFreeAMounts() {
        return freeAMounts;
    }

    public String getFromoptcode() {
        return fromoptcode;
    }

    public String getFromplancode() {
        return fromplancode;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }

    public void setInvestorname(String investorname) {
        this.investorname = investorname;
    }

    public void setFolionumber(String folionumber) {
        this.folionumber = folionumber;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    /**
     * No format is checked, so any text can replace the "0" default, including an empty string or
     * null.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setStpType(String stpType) {
        this.stpType = stpType;
    }

    public void setToDebtScheme(String toDebtScheme) {
        ToDebtScheme = toDebtScheme;
    }

    public void setPlan(String plan) {
        Plan = plan;
    }

    public void setMonthlyoption(String monthlyoption) {
        this.monthlyoption = monthlyoption;
    }

    public void setDates(String dates) {
        Dates = dates;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public void setSchemeCat(String schemeCat) {
        SchemeCat = schemeCat;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFromscheme(String fromscheme) {
        this.fromscheme = fromscheme;
    }

    public void setFromschemecode(String fromschemecode) {
        this.fromschemecode = fromschemecode;
    }

    public void setPlancode(String plancode) {
        this.plancode = plancode;
    }

    public void setFreeUnits(String freeUnits) {
        this.freeUnits = freeUnits;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setValidTillDate(String validTillDate) {
        this.validTillDate = validTillDate;
    }

    public void setInvestorPanNo(String investorPanNo) {
        this.investorPanNo = investorPanNo;
    }

    public void setFreeAMounts(String freeAMounts) {
        this.freeAMounts = freeAMounts;
    }

    public void setFromoptcode(String fromoptcode) {
        this.fromoptcode = fromoptcode;
    }

    public void setFromplancode(String fromplancode) {
        this.fromplancode = fromplancode;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * This field is public, so it can be written directly as well as through setMonthly_optcode.
     * The constructor sets it to the empty string.
     */
    public String monthly_optcode ;

    public void setMonthly_optcode(String monthly_optcode){

        this.monthly_optcode = monthly_optcode;
    }

    public String getMonthly_optcode(){
        return monthly_optcode;

    }
}
