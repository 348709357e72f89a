/*
 * Holds one SIP book entry: a name, a folio, an amount, a scheme and an end date, all kept as
 * strings.
 */
package com.example.a50004932.BussinessEasy.model;

public class SipBookModel  {
    private String Name;
    private String Folio;
    /**
     * A String, so sorting or summing amounts needs parsing first.
     */
    private String SipAmount;
    private String SipScheme;
    private String sipendDate;

    /**
     * The fourth argument is stored as SipScheme and the fifth as sipendDate, so callers must pass
     * them in that order. Every value is stored as given, without checks.
     */
    public SipBookModel(String name, String folio, String sipAmount, String fromMfIndentQuickOrder, String sipEndDate) {
        Name = name;
        Folio = folio;
        SipAmount = sipAmount;
        SipScheme = fromMfIndentQuickOrder;
        this.sipendDate = sipEndDate;
    }

    public String getFolio() {
        return Folio;
    }

    public String getName() {
        return Name;
    }

    public String getSipAmount() {
        return SipAmount;
    }

    public String getSipEndDate() {
        return sipendDate;
    }

    public String getSipScheme() {
        return SipScheme;
    }

    public void setFolio(String folio) {
        Folio = folio;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSipAmount(String sipAmount) {
        SipAmount = sipAmount;
    }

    public void setSipEndDate(String sipEndDate) {
        this.sipendDate = sipEndDate;
    }

    public void setSipScheme(String sipScheme) {
        SipScheme = sipScheme;
    }
}
