/*
 * Plain holder, filled by its constructor, of an investor's name, folio, email, mobile and tax
 * status for display. Setters can replace name, folio and tax status later. Email and mobile have
 * no setters, so they keep their constructor values for the object's life.
 */
package com.example.a50004932.BussinessEasy.model;

public class FilterNoSipUIDataModel {
    private String investorName;
    private String folioName;
    private String email;
    private String mobile;
    private String taxstatus;

    /**
     * No argument is checked, so a null passed in is stored and later returned as null.
     */
    public FilterNoSipUIDataModel(String investorName, String folioName, String email, String mobile, String taxstatus) {
        this.investorName = investorName;
        this.folioName = folioName;
        this.email = email;
        this.mobile = mobile;
        this.taxstatus = taxstatus;
    }

    public String getEmail() {
        return email;
    }

    public String getFolioName() {
        return folioName;
    }

    public String getInvestorName() {
        return investorName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTaxstatus() {
        return taxstatus;
    }

    public void setFolioName(String folioName) {
        this.folioName = folioName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public void setTaxstatus(String taxstatus) {
        this.taxstatus = taxstatus;
    }

}
