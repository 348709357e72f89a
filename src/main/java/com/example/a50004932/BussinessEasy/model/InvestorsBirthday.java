/*
 * Holds one investor's birthday entry parsed by Gson, with contact details kept as text and the
 * folio number kept as a Double.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestorsBirthday {
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;
    /**
     * Kept as raw text in the server's date layout.
     */
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * Parsed as a double, so toString turns a folio like 12345678 into "1.2345678E7", and whole
     * numbers beyond 2^53 lose precision. Format the value before display or comparison.
     */
    @SerializedName("FolioNumber")
    @Expose
    private Double folioNumber;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Double getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(Double folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }
}
