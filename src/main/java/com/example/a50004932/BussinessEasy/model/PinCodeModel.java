/*
 * Holds a reply carrying three return codes and three return messages, each kept as a String. The
 * values are read or written through plain accessors, and nothing here checks or combines them.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinCodeModel {



    /**
     * JSON keys are matched exactly, including case. No field has a starting value, so a key
     * missing from the reply leaves its field null.
     */
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnCode2")
    @Expose
    private String returnCode2;
    @SerializedName("ReturnCode3")
    @Expose
    private String returnCode3;
    /**
     * This field is bound to ReturnMessage2, but the field and its accessors are spelt
     * returnMesaag2, and callers must use those spellings as they stand.
     */
    @SerializedName("ReturnMessage2")
    @Expose
    private String returnMesaag2;
    @SerializedName("ReturnMessage")
    @Expose
    private String returnMesaage;
    @SerializedName("ReturnMessage3")
    @Expose
    private String returnMesaage3;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnCode2() {
        return returnCode2;
    }

    public String getReturnCode3() {
        return returnCode3;
    }

    public String getReturnMesaag2() {
        return returnMesaag2;
    }

    public String getReturnMesaage() {
        return returnMesaage;
    }

    public String getReturnMesaage3() {
        return returnMesaage3;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnCode2(String returnCode2) {
        this.returnCode2 = returnCode2;
    }

    public void setReturnCode3(String returnCode3) {
        this.returnCode3 = returnCode3;
    }

    public void setReturnMesaag2(String returnMesaag2) {
        this.returnMesaag2 = returnMesaag2;
    }

    public void setReturnMesaage(String returnMesaage) {
        this.returnMesaage = returnMesaage;
    }

    public void setReturnMesaage3(String returnMesaage3) {
        this.returnMesaage3 = returnMesaage3;
    }
}
