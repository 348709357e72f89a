/*
 * Maps one set of scheme returns from a Gson-parsed reply: one text value per period, from one day
 * up to twenty-five years, plus a since-inception figure. BusinessEasySchemeList holds these as a
 * list. Each field has a plain getter and setter, and Gson fills the fields directly from the
 * matching keys without calling the setters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessEasySchemeReturn {
    /**
     * Every return is text, not a number. Display code can show it as sent, but arithmetic or
     * sorting needs parsing, which throws on null or empty text.
     */
    @SerializedName("Return1Day")
    @Expose
    private String return1Day;
    @SerializedName("Return1Month")
    @Expose
    private String return1Month;
    @SerializedName("Return3Month")
    @Expose
    private String return3Month;
    @SerializedName("Return6Month")
    @Expose
    private String return6Month;
    @SerializedName("Return1Week")
    @Expose
    private String return1Week;
    @SerializedName("Return1Year")
    @Expose
    private String return1Year;
    @SerializedName("Return3Years")
    @Expose
    private String return3Years;
    @SerializedName("Return5Years")
    @Expose
    private String return5Years;
    /**
     * Each period field is filled on its own, so a key the reply leaves out stays null here.
     * Long-period getters can therefore return null while shorter ones hold values.
     */
    @SerializedName("Return10Years")
    @Expose
    private String return10Years;
    @SerializedName("Return15Years")
    @Expose
    private String return15Years;
    @SerializedName("Return20Years")
    @Expose
    private String return20Years;
    @SerializedName("Return25Years")
    @Expose
    private String return25Years;
    /**
     * The key is "SchemeReturnSinceInception", distinct from "ReturnSinceInception" on
     * BusinessEasySchemeList. The two are stored separately, and nothing here keeps them in step.
     */
    @SerializedName("SchemeReturnSinceInception")
    @Expose
    private String schemeReturnSinceInception;

    /**
     * Getters appear in a different order from the fields; Gson maps by key name and never uses
     * these accessors, so their order has no effect on parsing.
     */
    public String getReturn10Years() {
        return return10Years;
    }

    public String getReturn15Years() {
        return return15Years;
    }

    public String getReturn1Day() {
        return return1Day;
    }

    public String getReturn1Month() {
        return return1Month;
    }

    public String getReturn1Week() {
        return return1Week;
    }

    public String getReturn1Year() {
        return return1Year;
    }

    public String getReturn20Years() {
        return return20Years;
    }

    public String getReturn25Years() {
        return return25Years;
    }

    public String getReturn3Month() {
        return return3Month;
    }

    public String getReturn3Years() {
        return return3Years;
    }

    public String getReturn5Years() {
        return return5Years;
    }

    public String getReturn6Month() {
        return return6Month;
    }

    public String getSchemeReturnSinceInception() {
        return schemeReturnSinceInception;
    }

    public void setReturn10Years(String return10Years) {
        this.return10Years = return10Years;
    }

    public void setReturn15Years(String return15Years) {
        this.return15Years = return15Years;
    }

    public void setReturn1Day(String return1Day) {
        this.return1Day = return1Day;
    }

    public void setReturn1Month(String return1Month) {
        this.return1Month = return1Month;
    }

    public void setReturn1Week(String return1Week) {
        this.return1Week = return1Week;
    }

    public void setReturn1Year(String return1Year) {
        this.return1Year = return1Year;
    }

    public void setReturn20Years(String return20Years) {
        this.return20Years = return20Years;
    }

    public void setReturn25Years(String return25Years) {
        this.return25Years = return25Years;
    }

    public void setReturn3Month(String return3Month) {
        this.return3Month = return3Month;
    }

    public void setReturn3Years(String return3Years) {
        this.return3Years = return3Years;
    }

    public void setReturn5Years(String return5Years) {
        this.return5Years = return5Years;
    }

    public void setReturn6Month(String return6Month) {
        this.return6Month = return6Month;
    }

    public void setSchemeReturnSinceInception(String schemeReturnSinceInception) {
        this.schemeReturnSinceInception = schemeReturnSinceInception;
    }
}
