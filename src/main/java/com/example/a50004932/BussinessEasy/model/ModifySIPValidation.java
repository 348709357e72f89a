/*
 * Holds one Gson-decoded response carrying step-up limits for each SIP frequency, a year count, a
 * date of birth, and a return code and message. Gson fills the private fields by reflection
 * through their @SerializedName keys, and callers read them back through the getters. The setters
 * let code build or change an instance by hand. No value is validated or converted, so every field
 * keeps the text or number the JSON gave, and a key missing from the response leaves its field
 * null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifySIPValidation {

    /**
     * Kept as the raw String, with no date parsing done here.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * The step-up counts arrive as Strings, so numeric checks must parse them first: compared as
     * text, "10" sorts before "4", while Integer.parseInt gives 10 > 4.
     */
    @SerializedName("MaxStepUpCountForHalfyearly")
    @Expose
    private String maxStepUpCountForHalfyearly;
    @SerializedName("MaxStepUpCountForMonthly")
    @Expose
    private String maxStepUpCountForMonthly;
    @SerializedName("MaxStepUpCountForQuarterly")
    @Expose
    private String maxStepUpCountForQuarterly;
    @SerializedName("MaxStepUpCountForYearly")
    @Expose
    private String maxStepUpCountForYearly;
    @SerializedName("NoOfYearsForHalfyearlyCount")
    @Expose
    private String noOfYearsForHalfyearlyCount;
    /**
     * Boxed Integer, so a missing Return_Code stays null, and unboxing it into an int (for example
     * in a switch) throws NullPointerException.
     */
    @SerializedName("Return_Code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_Msg")
    @Expose
    private String returnMsg;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMaxStepUpCountForHalfyearly() {
        return maxStepUpCountForHalfyearly;
    }

    public String getMaxStepUpCountForMonthly() {
        return maxStepUpCountForMonthly;
    }

    public String getMaxStepUpCountForQuarterly() {
        return maxStepUpCountForQuarterly;
    }

    public String getMaxStepUpCountForYearly() {
        return maxStepUpCountForYearly;
    }

    public String getNoOfYearsForHalfyearlyCount() {
        return noOfYearsForHalfyearlyCount;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setMaxStepUpCountForHalfyearly(String maxStepUpCountForHalfyearly) {
        this.maxStepUpCountForHalfyearly = maxStepUpCountForHalfyearly;
    }

    public void setMaxStepUpCountForMonthly(String maxStepUpCountForMonthly) {
        this.maxStepUpCountForMonthly = maxStepUpCountForMonthly;
    }

    public void setMaxStepUpCountForQuarterly(String maxStepUpCountForQuarterly) {
        this.maxStepUpCountForQuarterly = maxStepUpCountForQuarterly;
    }

    public void setMaxStepUpCountForYearly(String maxStepUpCountForYearly) {
        this.maxStepUpCountForYearly = maxStepUpCountForYearly;
    }

    public void setNoOfYearsForHalfyearlyCount(String noOfYearsForHalfyearlyCount) {
        this.noOfYearsForHalfyearlyCount = noOfYearsForHalfyearlyCount;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}
