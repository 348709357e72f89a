/*
 * A validation reply holding Allowflag and Msg as strings. Allowflag stays text, so callers
 * compare its value rather than read a boolean.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EuinValidationModel {
    @SerializedName("Allowflag")
    @Expose
    private String allowflag;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public String getAllowflag() {
        return allowflag;
    }

    public String getMsg() {
        return msg;
    }

    public void setAllowflag(String allowflag) {
        this.allowflag = allowflag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
