/*
 * Plain holder for a fund, a scheme category, a scheme name, a scheme code and a percentage. It
 * has no JSON annotations, so any JSON mapping would use the capitalised field names exactly as
 * written.
 */
package com.example.a50004932.BussinessEasy.model;

public class Scheme {
    private String Fund;
    private String SchCategory;
    private String SchName;
    private String Scheme;
    /**
     * Boxed Double, so an unset percentage reads as null rather than 0.0.
     */
    private Double percentage;

    public String getFund() {
        return Fund;
    }

    public Double getPercentage() {
        return percentage;
    }

    public String getSchCategory() {
        return SchCategory;
    }

    public String getSchName() {
        return SchName;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setFund(String fund) {
        Fund = fund;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setSchCategory(String schCategory) {
        SchCategory = schCategory;
    }

    public void setSchName(String schName) {
        SchName = schName;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }
}
