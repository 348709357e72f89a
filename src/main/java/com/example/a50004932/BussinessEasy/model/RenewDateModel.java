/*
 * Holds a reply with a return code, a message and a new renewal start date, all kept as Strings
 * that Gson fills from the annotated keys. A missing key reads back as null.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewDateModel {

    @SerializedName("Return_code")
    @Expose
    private String returnCode;
    /**
     * The date arrives as text in whatever format the reply uses, and parsing it is left to the
     * caller.
     */
    @SerializedName("NewRenewalStDate")
    @Expose
    private String newRenewalStDate;
    @SerializedName("Return_Message")
    @Expose
    private String returnMessage;

    public String getNewRenewalStDate() {
        return newRenewalStDate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setNewRenewalStDate(String newRenewalStDate) {
        this.newRenewalStDate = newRenewalStDate;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
