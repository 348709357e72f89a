/*
 * Holds a reply whose return code and StepUpCount arrive as JSON numbers bound to boxed Integer
 * fields, with the message kept as text.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepUpCountFrequencyModel {
    /**
     * Gson fails the parse if this value is fractional or outside the int range, and a missing key
     * leaves it null.
     */
    @SerializedName("RETURNCODE")
    @Expose
    private Integer returncode;
    @SerializedName("RETURNMESSAGE")
    @Expose
    private String returnmessage;
    @SerializedName("StepUpCount")
    @Expose
    private Integer stepUpCount;

    public Integer getReturncode() {
        return returncode;
    }

    public String getReturnmessage() {
        return returnmessage;
    }

    public Integer getStepUpCount() {
        return stepUpCount;
    }

    public void setReturncode(Integer returncode) {
        this.returncode = returncode;
    }

    public void setReturnmessage(String returnmessage) {
        this.returnmessage = returnmessage;
    }

    public void setStepUpCount(Integer stepUpCount) {
        this.stepUpCount = stepUpCount;
    }
}
