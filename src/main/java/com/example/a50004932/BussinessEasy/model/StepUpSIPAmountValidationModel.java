/*
 * Carries amount limits, multiples, a Purallowflag and a return code and message, all bound by
 * Gson from JSON keys and kept as strings with no conversion.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepUpSIPAmountValidationModel {
    /**
     * Amounts arrive as text, so callers must parse them before comparing. Compared as strings,
     * "1000" ranks below "500" because '1' comes before '5'.
     */
    @SerializedName("LumSumMinamt")
    @Expose
    private String lumSumMinamt;
    @SerializedName("Minamt")
    @Expose
    private String minamt;
    @SerializedName("Multiples")
    @Expose
    private String multiples;
    /**
     * The Java name drops the underscore, but Gson matches the key Multiples_LumSum given in the
     * annotation.
     */
    @SerializedName("Multiples_LumSum")
    @Expose
    private String multiplesLumSum;
    @SerializedName("Purallowflag")
    @Expose
    private String purallowflag;

    /**
     * The underscored keys Return_Code and Return_Message differ from the ReturnCode spelling used
     * in other replies, so these annotation strings must match this reply exactly.
     */
    @SerializedName("Return_Code")
    @Expose
    private String returnCode;

    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;

    public String getLumSumMinamt() {
        return lumSumMinamt;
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

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setLumSumMinamt(String lumSumMinamt) {
        this.lumSumMinamt = lumSumMinamt;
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

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
