/*
 * Maps a JSON reply with FLAG, RETURNCODE and RETURNMESSAGE keys onto a String flag, a boxed
 * Integer code and a message string.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSuspendedARNModel {

    @SerializedName("FLAG")
    @Expose
    private String flag;
    /**
     * This is a boxed Integer, so it is null when RETURNCODE is missing, and unboxing it into an
     * int then throws NullPointerException.
     */
    @SerializedName("RETURNCODE")
    @Expose
    private Integer returncode;
    @SerializedName("RETURNMESSAGE")
    @Expose
    private String returnmessage;

    public String getFlag() {
        return flag;
    }

    public Integer getReturncode() {
        return returncode;
    }

    public String getReturnmessage() {
        return returnmessage;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setReturncode(Integer returncode) {
        this.returncode = returncode;
    }

    public void setReturnmessage(String returnmessage) {
        this.returnmessage = returnmessage;
    }

}
