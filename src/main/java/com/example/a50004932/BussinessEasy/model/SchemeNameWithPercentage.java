/*
 * Plain pair of a scheme name and its percentage. The percentage is boxed, so it can be null when
 * unset.
 */
package com.example.a50004932.BussinessEasy.model;

public class SchemeNameWithPercentage {
    private String schname;
    private Double percentage;

    public Double getPercentage() {
        return percentage;
    }

    public String getSchname() {
        return schname;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }
}
