/*
 * Receives the amount limits of one reply through Gson, keyed by each field's @SerializedName. The
 * minimums, multiples and flag arrive as text, while the maximum has no fixed type. The accessors
 * only pass values through, so any parsing or range check is left to the code that reads them.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpAmountModel {

    /**
     * This is kept as a String, so a value such as "500" must be parsed before any arithmetic, and
     * a missing key leaves null.
     */
    @SerializedName("LumSumMinamt")
    @Expose
    private String lumSumMinamt;
    /**
     * Because this is declared as Object, Gson fills it with a Double for a JSON number, a String
     * for a JSON string, a map for a JSON object, or null. Readers must test its type before using
     * it.
     */
    @SerializedName("MAXAMT")
    @Expose
    private Object maxamt;
    @SerializedName("Minamt")
    @Expose
    private String minamt;
    @SerializedName("Multiples")
    @Expose
    private String multiples;
    @SerializedName("Multiples_LumSum")
    @Expose
    private String multiplesLumSum;
    @SerializedName("Purallowflag")
    @Expose
    private String purallowflag;
    /**
     * This is null when Return_Code is absent from the reply.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public String getLumSumMinamt() {
        return lumSumMinamt;
    }

    public Object getMaxamt() {
        return maxamt;
    }

    public String getMinamt() {
        return minamt;
    }

    public String getMultiples() {
        return multiples;
    }

    public String getMultiplesLumSum() {
        return multiplesLumSum;
    }

    public String getPurallowflag() {
        return purallowflag;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setLumSumMinamt(String lumSumMinamt) {
        this.lumSumMinamt = lumSumMinamt;
    }

    public void setMaxamt(Object maxamt) {
        this.maxamt = maxamt;
    }

    public void setMinamt(String minamt) {
        this.minamt = minamt;
    }

    public void setMultiples(String multiples) {
        this.multiples = multiples;
    }

    public void setMultiplesLumSum(String multiplesLumSum) {
        this.multiplesLumSum = multiplesLumSum;
    }

    public void setPurallowflag(String purallowflag) {
        this.purallowflag = purallowflag;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
