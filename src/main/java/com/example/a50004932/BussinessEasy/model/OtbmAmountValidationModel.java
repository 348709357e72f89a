/*
 * Maps an OTBM amount-validation reply through Gson into a numeric return code and a message.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtbmAmountValidationModel {

    /**
     * An Integer, so it is null when the key is absent and unboxing to int then throws; a
     * non-numeric value fails parsing.
     */
    @SerializedName("Return_code")
    @Expose
    private Integer returnCode;
    @SerializedName("Return_message")
    @Expose
    private String returnMessage;

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

}
