/*
 * Mutable holder that collects a campaign's choices and an investor's details as plain strings,
 * with no JSON binding. Every field starts as an empty string, except amount, which starts at
 * "10000", so reads return "" rather than null until something stores null. The eighteen public
 * fields can be read and written directly, and most of them also through accessors. The five
 * private investor and scheme fields are reachable only through their getters and setters.
 */
package com.example.a50004932.BussinessEasy.model;

public class CampaignFlow {

    public String type="";
    public String frequency="";
    public String Euin="";
    public String mode ="";
    public String camp_code="";
    public String camp_name="";
    public String camp_option="";
    public String camp_plan="";
    public String startdate="";
    public String enddate="";
    /**
     * The only non-empty default, so a flow that never sets amount carries "10000". It has no
     * getter or setter, so it is read and changed only as a field.
     */
    public String amount="10000";
    public String campCat ="";
    public String camp_scheme ="";
    public String camp_link="";
    /**
     * subdistributor, and camp_type below, have no accessors either, so code reaches them only
     * through the public fields.
     */
    public String subdistributor="";
    public String investername="";
    public String investerfolio="";
    public String camp_type="";

    /**
     * These fields are private, so the matching setter and getter are their only way in and out.
     */
    private String invName ="";
    private String invEmail ="";
    private String invMobile ="";
    private String SchemeName ="";
    private String SchemeCode ="";



    public String getCampCat() {
        return campCat;
    }

    public String getCamp_code() {
        return camp_code;
    }

    public String getCamp_link() {
        return camp_link;
    }

    public String getCamp_scheme() {
        return camp_scheme;
    }

    /**
     * The accessor names say EndDate and StartDate while the fields are enddate and startdate. The
     * getter and direct field access return the same value.
     */
    public String getEndDate() {
        return enddate;
    }

    public String getEuin() {
        return Euin;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getInvEmail() {
        return invEmail;
    }

    public String getInvMobile() {
        return invMobile;
    }

    public String getInvName() {
        return invName;
    }

    public String getInvesterfolio() {
        return investerfolio;
    }

    public String getInvestername() {
        return investername;
    }

    public String getMode() {
        return mode;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getStartDate() {
        return startdate;
    }

    public String getType() {
        return type;
    }


    /**
     * These three accessors keep the lower-case camp_ prefix of their fields, unlike getCamp_code
     * and the other accessors written with a capital.
     */
    public String getcamp_name() {
        return camp_name;
    }

    public String getcamp_option() {
        return camp_option;
    }


    public String getcamp_plan() {
        return camp_plan;
    }


    public void setCampCat(String campCat) {
        this.campCat = campCat;
    }

    public void setCamp_code(String camp_code) {
        this.camp_code = camp_code;
    }

    public void setCamp_link(String camp_link) {
        this.camp_link = camp_link;
    }

    public void setCamp_scheme(String camp_scheme) {
        this.camp_scheme = camp_scheme;
    }

    public void setEndDate(String enddate) {
        this.enddate = enddate;
    }

    /**
     * Assigns the capitalised field Euin from the lower-case parameter; no this. is needed because
     * the two names differ in case.
     */
    public void setEuin(String euin) {
        Euin = euin;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setInvEmail(String invEmail) {
        this.invEmail = invEmail;
    }

    public void setInvMobile(String invMobile) {
        this.invMobile = invMobile;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public void setInvesterfolio(String investerfolio) {
        this.investerfolio = investerfolio;
    }

    public void setInvestername(String investername) {
        this.investername = investername;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSchemeCode(String schemeCode) {
        // Same case-only difference as setEuin: the parameter schemeCode writes the field
        // SchemeCode.
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setStartDate(String startdate) {
        this.startdate = startdate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setcamp_name(String camp_name) {
        this.camp_name = camp_name;
    }


    public void setcamp_option(String camp_option) {
        this.camp_option = camp_option;
    }


    public void setcamp_plan(String camp_plan) {
        this.camp_plan = camp_plan;
    }
}
